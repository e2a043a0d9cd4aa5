/*
 * Shows the chats for the "Instagram" source, or an empty-state or not-installed panel, plus a
 * delete bar while items are selected. onCreateView resets the static lastChatMessageList.
 * setupChats then gives that same list to a new InstaMainAdapter and observes ChatViewModel's chat
 * LiveData through a ChatListObserver, and onDataChange repeats setupChats. Long clicks report the
 * selected count, which toggles the delete bar and the host's bar. The delete and dialog buttons
 * get dispatcher objects built with this fragment and a numeric code.
 */
package com.example.garderex.fragment;

import app.dialog.ActionClickListener;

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

import app.listeners.ViewClickListener;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.garderex.DataChangeListener;
import com.example.garderex.MainActivity1;
import com.example.garderex.R;
import com.example.garderex.Utillss.Commonn;
import com.example.garderex.acitivity.InstaChatActivity;
import com.example.garderex.adaptor.InstaMainAdapter;
import com.example.garderex.model.ChatModel;

import app.handlers.ChatListObserver;

import java.util.ArrayList;

import app.listeners.ClickDispatcher;

import org.jetbrains.annotations.NotNull;

public class InstagramFragment extends Fragment implements InstaMainAdapter.OnItemClick, DataChangeListener {
    public static final String TAG = "MyFragment";

    public Context context;
    public View fragmentView;
    public RecyclerView recyclerView;
    public InstaMainAdapter adapter;
    public RelativeLayout notFoundLayout, notDirectoryLayout, deleteContainer;
    public ImageView actionDeleteButton;
    /**
     * Static, so it is shared by every instance of this fragment and replaced with a fresh empty
     * list on each onCreateView.
     */
    public static ArrayList<com.example.garderex.model.ChatModel> lastChatMessageList;

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached once here and later cast to MainActivity1 and to Activity, so the host must be a
        // MainActivity1.
        context = requireContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MainActivity1 MainActivity = (MainActivity1) requireActivity();
        fragmentView = inflater.inflate(R.layout.fragment_instagram, container, false);
        deleteContainer = fragmentView.findViewById(R.id.deleteContainer);
        actionDeleteButton = fragmentView.findViewById(R.id.action_delete);
        deleteContainer.setVisibility(View.GONE);
        actionDeleteButton.setOnClickListener(new ClickDispatcher(this, 7));
        notFoundLayout = fragmentView.findViewById(R.id.not_found_layout);
        notDirectoryLayout = fragmentView.findViewById(R.id.notDirectoryFound);
        // Must be reset before setupChats, because the adapter is built around this exact list
        // object.
        lastChatMessageList = new ArrayList<>();
        setupChats();
        updateEmptyState();
        return fragmentView;
    }

    public void delete() {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.layout_delete_dialog);

        ConstraintLayout mainLayout = dialog.findViewById(R.id.main_layout);
        TextView dialogMessage = dialog.findViewById(R.id.message);
        TextView okButton = dialog.findViewById(R.id.ok);
        TextView cancelButton = dialog.findViewById(R.id.cancel);

        okButton.setOnClickListener(new ActionClickListener(9, this, dialog));

        cancelButton.setOnClickListener(new ViewClickListener(7, this, dialog));


        dialogMessage.setText(getString(R.string.Deleted_selected_chats));

        // 80% of the full screen width in pixels; on a 1080-pixel-wide display this gives
        // (int)(1080 * 0.8F) = 864.
        int desiredWidth = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.8F);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mainLayout.getLayoutParams();
        layoutParams.width = desiredWidth;
        layoutParams.gravity = Gravity.CENTER;

        // The dialog is not shown while the host activity is finishing; context must be an
        // Activity for this cast.
        if (!((Activity) context).isFinishing()) {
            dialog.show(); // Show the dialog
        }
        // Reassigning the params makes the view lay out again with the new width and centered
        // gravity.
        mainLayout.setLayoutParams(layoutParams);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }


    @Override
    public void OnLongClick(int selectedSize) {
        // Any selection (count above 0) shows the delete bar and calls rlHideInsta on the host; a
        // count of 0 hides the bar and calls rlShowInsta.
        if (selectedSize > 0) {
            deleteContainer.setVisibility(View.VISIBLE);
            ((MainActivity1) context).rlHideInsta();
        } else {
            deleteContainer.setVisibility(View.GONE);
            ((MainActivity1) context).rlShowInsta();
        }
    }

    public final void setupChats() {
        recyclerView = fragmentView.findViewById(R.id.recycler_view);
        // Runs again on each onDataChange, replacing the layout manager and adapter each time.
        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new InstaMainAdapter(fragmentView.getContext(), lastChatMessageList, this);
        recyclerView.setAdapter(adapter);
        updateEmptyState();
        updateEmptyState();

        // Scoped to the activity, so fragments in the same activity share one ChatViewModel
        // instance.
        ChatViewModel viewModel =
                new ViewModelProvider(requireActivity())
                        .get(ChatViewModel.class);
        // The observer is tied to the view lifecycle, so it stops receiving updates once this
        // fragment's view is destroyed.
        viewModel.getChats("Instagram").observe(getViewLifecycleOwner(), new ChatListObserver(this, 3));
    }

    public final void updateEmptyState() {
        // There are three outcomes. If the package is not installed, only notDirectoryLayout
        // shows. If it is installed and the list is empty, only notFoundLayout shows. If it is
        // installed with, say, 5 chats, only the RecyclerView shows.
        boolean appInstalled = Commonn.isAppInstalled("com.instagram.android", context);
        if (appInstalled) {
            recyclerView.setVisibility(lastChatMessageList.size() == 0 ? View.GONE : View.VISIBLE);
            notFoundLayout.setVisibility(lastChatMessageList.size() == 0 ? View.VISIBLE : View.GONE);
            notDirectoryLayout.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            notFoundLayout.setVisibility(View.GONE);
            notDirectoryLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClicked(int uniModel) {
        // uniModel is a position in lastChatMessageList; an out-of-range position throws, and the
        // null check only covers null entries.
        ChatModel chat = lastChatMessageList.get(uniModel);
        if (chat == null) {
            return;
        }

        // An entry named exactly "Unseen Status" opens with type "type_ad" and any other with
        // "type_chat_item"; getName() must not return null here.
        String type = chat.getName().equals("Unseen Status") ?
                "type_ad" : "type_chat_item";

        InstaChatActivity.start(context, type, chat);
    }

    public void onBackPress() {
        // Reads the adapter through a static field on InstaMainAdapter rather than this fragment's
        // adapter field, and does nothing if it is null.
        InstaMainAdapter instaMainAdapter = InstaMainAdapter.instaMainAdapter;
        if (instaMainAdapter != null) {
            instaMainAdapter.unselectAll();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDataChange() {
        setupChats();
    }
}
