/*
 * Shows a vertical list of ChatModel entries with multi-select delete. onCreateView resets the
 * static lastChatMessageList and sets up the delete bar and empty layouts. setupChatList then
 * builds a MainAdapter over that list and observes ChatViewModel.getChats through a
 * ChatListObserver; onDataChange repeats this setup. Selection counts toggle the delete bar and
 * MainActivity1.rlHide/rlShow, and delete() opens a confirmation dialog. The host must be a
 * MainActivity1, because onCreateView and OnLongClick cast to it.
 */
package com.example.garderex.fragment;

import app.dialog.ActionClickListener;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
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
import com.example.garderex.SharedPref;
import com.example.garderex.Utillss.Commonn;
import com.example.garderex.acitivity.ChatActivity;
import com.example.garderex.adaptor.MainAdapter;
import com.example.garderex.model.ChatModel;

import app.handlers.ChatListObserver;

import java.util.ArrayList;

import app.listeners.ClickDispatcher;

import org.jetbrains.annotations.NotNull;

public class WhatsappFragment extends Fragment implements MainAdapter.OnItemClick, DataChangeListener {
    public static final String TAG = "MyFragment";
    public RecyclerView chatRecycler;
    public MainAdapter chatAdapter;
    /**
     * Static, so it is shared by all instances and outlives the fragment. Each onCreateView
     * replaces it with an empty list before the adapter is built over it.
     */
    public static ArrayList<ChatModel> lastChatMessageList;
    public RelativeLayout notFoundLayout;
    public RelativeLayout notDirectoryLayout;
    public ImageView deleteAction;
    public RelativeLayout deleteContainer;
    public Context context;
    public View rootView;
    public SharedPref sharedPref;

    public WhatsappFragment() {
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored in onCreate, before any view exists; later casts, dialogs and the install check
        // all use it.
        Context context = this.context = requireContext();
        sharedPref = new SharedPref(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MainActivity1 activity = (MainActivity1) requireActivity();
        rootView = inflater.inflate(R.layout.chat2, container, false);
        deleteContainer = (RelativeLayout) rootView.findViewById(R.id.deleteContainer);
        deleteContainer.setVisibility(View.GONE);
        deleteAction = (ImageView) rootView.findViewById(R.id.action_delete);
        notDirectoryLayout = rootView.findViewById(R.id.notDirectoryFound);
        // The delete icon is routed through ClickDispatcher with code 9.
        deleteAction.setOnClickListener(new ClickDispatcher(this, 9));
        notFoundLayout = rootView.findViewById(R.id.not_found_layout);
        lastChatMessageList = new ArrayList();
        // The result is not used here; updateEmptyState repeats the check when it picks a layout.
        Commonn.isAppInstalled("com.whatsapp", context);
        notDirectoryLayout.setVisibility(View.GONE);
        setupChatList();
        updateEmptyState();
        return rootView;
    }

    @Override
    public void OnLongClick(int selectedCount) {
        if (selectedCount > 0) {
            deleteContainer.setVisibility(View.VISIBLE);
            ((MainActivity1) context).rlHide();
        } else {
            deleteContainer.setVisibility(View.GONE);
            ((MainActivity1) context).rlShow();
        }
    }

    @Override
    public void onItemClicked(int position) {
        // Positions outside the list are ignored; for example, position 3 with three items does
        // nothing.
        if (position >= 0 && position < lastChatMessageList.size()) {
            ChatModel chatModel = lastChatMessageList.get(position);
            if (chatModel == null) {
                Log.d("WhatsappFragmentTAG", "Error: ChatModel is null");
                return;
            }
            chatModel.getName().equals("Unseen Status");
            // Opens ChatActivity with the "type_chat_item" type and the tapped model.
            ChatActivity.start(this.context, "type_chat_item", chatModel);
        }
    }

    /**
     * Builds a confirmation dialog: yes goes to ActionClickListener code 11 and no to
     * ViewClickListener code 9, both given the dialog.
     */
    public void delete() {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.layout_delete_dialog);
        ConstraintLayout mainLayout = dialog.findViewById(R.id.main_layout);
        TextView message = dialog.findViewById(R.id.message);
        TextView yesButton = dialog.findViewById(R.id.ok);
        TextView noButton = dialog.findViewById(R.id.cancel);
        yesButton.setOnClickListener(new ActionClickListener(11, this, dialog));
        noButton.setOnClickListener(new ViewClickListener(9, this, dialog));
        message.setText(getString(R.string.Deleted_selected_chats));
        // The width is 80% of the screen width, so 1080 px gives 864 px; gravity 17 is
        // Gravity.CENTER.
        float width = Resources.getSystem().getDisplayMetrics().widthPixels * 0.8F;
        int dialogWidth = (int) width;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mainLayout.getLayoutParams();
        params.width = dialogWidth;
        params.gravity = 17;
        // Showing a dialog on a finishing activity can throw, so the show is skipped in that case.
        if (!((Activity) this.context).isFinishing()) {
            dialog.show();
        }
        mainLayout.setLayoutParams(params);
        Window window = dialog.getWindow();
        if (window != null) {
            // Color 0 is fully transparent, so only the dialog layout's own background is visible.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();

    }
    public void onBackPress() {
        // Uses the static MainAdapter.mainAdapter rather than chatAdapter, and checks it for null
        // first.
        MainAdapter mainAdapter = MainAdapter.mainAdapter;
        if (mainAdapter != null) {
            mainAdapter.unselectAll();
        }
    }

    @Override
    public void onDataChange() {
        // Rebuilds the adapter and observer through the same path onCreateView uses.
        setupChatList();
    }

    /**
     * Looks up the recycler each time and creates a new adapter over lastChatMessageList. It sets
     * the empty state from current data before observing, because the observer may fill the list
     * later. The observer is bound to the view lifecycle, so this needs a created view.
     */
    public final void setupChatList() {
        chatRecycler = this.rootView.findViewById(R.id.recycler_view);
        chatRecycler.setLayoutManager(new LinearLayoutManager(this.getContext(), RecyclerView.VERTICAL, false));
        chatAdapter = new MainAdapter(this.rootView.getContext(), lastChatMessageList, this);
        chatRecycler.setAdapter(chatAdapter);
        updateEmptyState();
        ViewModelProvider viewModelProvider = new ViewModelProvider(requireActivity());
        ChatViewModel chatViewModel = viewModelProvider.get(ChatViewModel.class);
        // The "`" argument is passed unchanged to getChats; ChatListObserver code 5 handles the
        // results.
        chatViewModel.getChats("`").observe(this.getViewLifecycleOwner(), new ChatListObserver(this, 5));
    }

    /**
     * Chooses one of three states: the package is not installed shows only the directory layout;
     * installed with an empty list shows the not-found layout; otherwise the recycler is shown.
     */
    public final void updateEmptyState() {
        if (!Commonn.isAppInstalled("com.whatsapp", this.context)) {
            this.chatRecycler.setVisibility(View.GONE);
            this.notFoundLayout.setVisibility(View.GONE);
            this.notDirectoryLayout.setVisibility(View.VISIBLE);
        } else {
            if (lastChatMessageList.size() == 0) {
                this.notFoundLayout.setVisibility(View.VISIBLE);
                this.chatRecycler.setVisibility(View.GONE);
            } else {
                this.chatRecycler.setVisibility(View.VISIBLE);
                this.notFoundLayout.setVisibility(View.GONE);
            }

            this.notDirectoryLayout.setVisibility(View.GONE);
        }
    }
}
