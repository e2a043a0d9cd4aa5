/*
 * Shows chat entries in a RecyclerView, with an empty-list panel and a separate panel for when the
 * com.whatsapp package is not installed. onCreateView inflates the layout, wires the views and the
 * delete icon, starts an empty list and calls setupChatList. setupChatList builds an adapter over
 * that list and observes chat data from an activity-scoped ChatViewModel. Taps reported through
 * the adapter's ItemSelection callback toggle a ChatModel's selected flag and show or hide the
 * delete bar, and onDataChange reruns setupChatList, so rootView must already exist.
 */
package com.example.garderex.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.garderex.DataChangeListener;
import com.example.garderex.MainActivity1;
import com.example.garderex.R;
import com.example.garderex.SharedPref;
import com.example.garderex.Utillss.Commonn;
import com.example.garderex.adaptor.MainAdapterr;
import com.example.garderex.model.ChatModel;

import app.handlers.ChatListObserver;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class WhatsappFragmentt extends Fragment implements MainAdapterr.ItemSelection, DataChangeListener {

    public static final String TAG = "MyFragment";
    public Context context;
    /**
     * Raw list whose elements are cast to ChatModel in onItemSelect; the same list object is
     * passed to every adapter that setupChatList creates.
     */
    public ArrayList chatList;
    public RecyclerView recyclerView;
    public RelativeLayout deleteContainer;
    public ImageView deleteIcon;
    public RelativeLayout notFoundLayout, notDirectoryFoundLayout;
    /**
     * Static, so the value is shared by every instance of this fragment rather than held per
     * instance.
     */
    public static boolean isMultiSelection = false;
    public MainAdapterr adapter;

    public View rootView;

    /**
     * Builds a confirmation dialog 80% of the screen wide and centred; pressing either button
     * dismisses it.
     */
    public void delete() {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.layout_delete_dialog);
        ConstraintLayout mainContainer = dialog.findViewById(R.id.main_layout);
        TextView message = dialog.findViewById(R.id.message);
        TextView okButton = dialog.findViewById(R.id.ok);
        TextView cancelButton = dialog.findViewById(R.id.cancel);
        okButton.setOnClickListener(view -> {
            dialog.dismiss();

        });
        cancelButton.setOnClickListener(v -> dialog.dismiss());
        // Set dialog-specific properties
        message.setText(getString(R.string.Deleted_selected_chats));

        // Optional: Set dialog width to a percentage of the screen width
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        // Uses the system display metrics, not the activity's; on a 1080-pixel-wide screen, 1080 *
        // 0.8 = 864 pixels, and the cast drops any fraction.
        int dialogWidth = (int) (screenWidth * 0.8f); // 80% of screen width

        // Get the FrameLayout's LayoutParams and adjust width
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mainContainer.getLayoutParams();
        layoutParams.width = dialogWidth;
        layoutParams.gravity = Gravity.CENTER; // Center the dialog
        // context must be an Activity or this cast throws; showing is skipped while the activity
        // finishes, since a dialog cannot attach to a closing window.
        if (!((Activity) context).isFinishing()) {
            dialog.show();
        }

        // Width and gravity are applied after show, on the already-displayed layout.
        mainContainer.setLayoutParams(layoutParams);


        // Set dialog background to transparent if needed
        Window window = dialog.getWindow();
        if (window != null) {
            // Clears the default window background so only the inflated layout's own background is
            // visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }


    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured once here; delete, onCreateView and updateEmptyState all read this field.
        context = requireContext();
        SharedPref sharedPref = new SharedPref(context);


    }

    @Override
    public void onDataChange() {
        setupChatList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Throws ClassCastException if the host activity is not a MainActivity1.
        MainActivity1 activity = (MainActivity1) requireActivity();
        rootView = inflater.inflate(R.layout.chat2, container, false);
        deleteContainer = rootView.findViewById(R.id.deleteContainer);
        deleteContainer.setVisibility(View.GONE);
        deleteIcon = rootView.findViewById(R.id.action_delete);
        notDirectoryFoundLayout = rootView.findViewById(R.id.notDirectoryFound);
        deleteIcon.setOnClickListener(v -> delete());
        notFoundLayout = rootView.findViewById(R.id.not_found_layout);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        // A fresh empty list on every view creation, so entries from an earlier view are not
        // carried over.
        chatList = new ArrayList();
        if (Commonn.isAppInstalled("com.whatsapp", context)) {
            notDirectoryFoundLayout.setVisibility(View.GONE);
        } else {
            // Without the package only this panel shows; updateEmptyState returns early in that
            // case, so this state stays.
            notDirectoryFoundLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            notFoundLayout.setVisibility(View.GONE);
        }
        setupChatList();
        return rootView;
    }

    @Override
    public void onItemSelect(int pos) {
        // A negative pos only hides the delete bar; otherwise the entry's flag flips, e.g. pos 2
        // unselected becomes selected. pos must be below chatList.size().
        if (pos >= 0) {
            deleteContainer.setVisibility(View.VISIBLE);

            if (((ChatModel) chatList.get(pos)).isSelected()) {
                ((ChatModel) chatList.get(pos)).setSelected(false);
            } else {
                ((ChatModel) chatList.get(pos)).setSelected(true);
            }
        } else {
            deleteContainer.setVisibility(View.GONE);

        }
        // Redraws every row; adapter is set by setupChatList, which must have run first.
        adapter.notifyDataSetChanged();
    }


    public final void setupChatList() {
        recyclerView = rootView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        adapter = new MainAdapterr(rootView.getContext(), chatList, this);



        recyclerView.setAdapter(adapter);
        updateEmptyState();
        // Activity scope means the ViewModel is shared with the activity's other fragments and
        // outlives this fragment's view.
        ChatViewModel chatViewModel =  new ViewModelProvider(requireActivity()).get(ChatViewModel.class);
        // getViewLifecycleOwner throws IllegalStateException if no view exists, so this method
        // only works between onCreateView and onDestroyView.
        chatViewModel.getChats("`").observe(getViewLifecycleOwner(), new ChatListObserver(this, 6));


    }


    public final void updateEmptyState() {
        if (!Commonn.isAppInstalled("com.whatsapp", context)) {
            return;
        }
        // Example: with the package installed and zero entries, the not-found panel shows and the
        // list is hidden.
        if (chatList.size() == 0) {
            notFoundLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            notFoundLayout.setVisibility(View.GONE);
        }
        notDirectoryFoundLayout.setVisibility(View.GONE);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


}
