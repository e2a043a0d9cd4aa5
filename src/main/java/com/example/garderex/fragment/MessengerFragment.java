/*
 * Shows the chats for the "Messenger" source, with empty-state and not-installed panels and a
 * delete bar while items are selected. onCreateView resets the static lastChatMessageList and sets
 * the not-installed panel from a check for the com.facebook.orca package. It then calls
 * setupChats, which hands that list to a new MessengerMainAdapter and observes ChatViewModel's
 * chat LiveData through a ChatListObserver, and onDataChange repeats setupChats. The delete and
 * dialog buttons get dispatcher objects built with this fragment and a numeric code.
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
import com.example.garderex.acitivity.MessengerChatActivity;
import com.example.garderex.adaptor.MessengerMainAdapter;
import com.example.garderex.model.ChatModel;

import app.handlers.ChatListObserver;

import java.util.ArrayList;

import app.listeners.ClickDispatcher;

import org.jetbrains.annotations.NotNull;

public class MessengerFragment extends Fragment implements MessengerMainAdapter.OnItemClick, DataChangeListener {
    public static final String TAG = "MyFragment";

    public Context context;
    public View fragmentView;
    public RecyclerView recyclerView;
    public MessengerMainAdapter adapter;
    public RelativeLayout notFoundLayout, notDirectoryLayout, deleteContainer;
    /**
     * Static, shared by all instances of this fragment, and replaced with an empty list each time
     * the view is created.
     */
    public static ArrayList<ChatModel> lastChatMessageList;

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = requireContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_messenger, container, false);
        // Throws ClassCastException unless the host is a MainActivity1.
        MainActivity1 MainActivity = (MainActivity1) requireActivity();
        deleteContainer = fragmentView.findViewById(R.id.deleteContainer);
        ImageView actionDeleteButton = fragmentView.findViewById(R.id.action_delete);
        deleteContainer.setVisibility(View.GONE);
        actionDeleteButton.setOnClickListener(new ClickDispatcher(this, 8));
        notFoundLayout = fragmentView.findViewById(R.id.not_found_layout);
        notDirectoryLayout = fragmentView.findViewById(R.id.notDirectoryFound);
        // Reset before setupChats so the new adapter is built around this list object.
        lastChatMessageList = new ArrayList<>();
        boolean appInstalled = Commonn.isAppInstalled("com.facebook.orca", context);
        // Sets the panel early; updateEmptyState inside setupChats sets it again from the same
        // check, together with the list visibility.
        if (appInstalled) {
            notDirectoryLayout.setVisibility(View.GONE);
        } else {
            notDirectoryLayout.setVisibility(View.VISIBLE);
        }
        setupChats();
        return fragmentView;
    }

    public void delete() {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.layout_delete_dialog);

        ConstraintLayout mainLayout = dialog.findViewById(R.id.main_layout);
        TextView dialogMessage = dialog.findViewById(R.id.message);
        TextView okButton = dialog.findViewById(R.id.ok);
        TextView cancelButton = dialog.findViewById(R.id.cancel);

        okButton.setOnClickListener(new ActionClickListener(10, this, dialog));

        cancelButton.setOnClickListener(new ViewClickListener(8, this, dialog));


        dialogMessage.setText(getString(R.string.Deleted_selected_chats));

        // Dialog width is 80% of the screen width in pixels; a 720-pixel screen gives (int)(720 *
        // 0.8F) = 576.
        int desiredWidth = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.8F);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mainLayout.getLayoutParams();
        layoutParams.width = desiredWidth;
        layoutParams.gravity = Gravity.CENTER;

        // context comes from onCreate and must be an Activity for this cast; the dialog is not
        // shown while that activity is finishing.
        if (!((Activity) context).isFinishing()) {
            dialog.show(); // Show the dialog
        }
        mainLayout.setLayoutParams(layoutParams);

        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background leaves only the dialog layout's own drawing visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void OnLongClick(int selectedSize) {
        // Only the delete bar reacts here: it shows for any count above zero and hides at zero.
        deleteContainer.setVisibility(selectedSize > 0 ? View.VISIBLE : View.GONE);
    }

    public final void setupChats() {
        recyclerView = fragmentView.findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new MessengerMainAdapter(fragmentView.getContext(), lastChatMessageList, this);
        recyclerView.setAdapter(adapter);
        updateEmptyState();
        // Activity-scoped, so all fragments of the host share this ChatViewModel; the observer
        // follows the view lifecycle and stops when the view is destroyed.
        ChatViewModel viewModel =
                new ViewModelProvider(requireActivity())
                        .get(ChatViewModel.class);
        viewModel.getChats("Messenger").observe(getViewLifecycleOwner(),
                new ChatListObserver(this, 4));
    }

    public final void updateEmptyState() {
        // If the package is not installed, only notDirectoryLayout shows. If it is installed, an
        // empty list shows notFoundLayout, while, say, 3 chats show only the RecyclerView.
        boolean appInstalled = Commonn.isAppInstalled("com.facebook.orca", context);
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
        // uniModel is a list position; a position outside lastChatMessageList throws before the
        // null check runs.
        ChatModel chat = lastChatMessageList.get(uniModel);
        if (chat == null) {
            return;
        }

        // Calling equals on the constant keeps a null name from throwing; only "Unseen Status"
        // maps to "type_ad".
        String type = "Unseen Status".equals(chat.getName()) ?
                "type_ad" : "type_chat_item";

        MessengerChatActivity.start(context, type, chat);
    }


    public void onBackPress() {
        // Uses the static MessengerMainAdapter.mainAdapter, not this fragment's adapter field, and
        // does nothing when it is null.
        MessengerMainAdapter mainAdapter = MessengerMainAdapter.mainAdapter;
        if (mainAdapter != null) {
            mainAdapter.unselectAll();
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
        // Rebuilds the layout manager and adapter and subscribes to the chat LiveData again.
        setupChats();
    }
}
