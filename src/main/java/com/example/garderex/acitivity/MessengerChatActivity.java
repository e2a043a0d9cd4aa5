/*
 * Shows one conversation's stored messages and lets the user answer it through a reply action that
 * a notification listener has saved. start() passes a ChatModel, and onCreate copies its name and
 * package into static fields, marks that conversation read in Repository, and feeds Repository's
 * live message list to the adapter through ChatListObserver. The static chatOpen, name and pack
 * are shared with other code through isChatOpen. chatOpen is true between onResume and onPause.
 * The reply button opens an information dialog, and sendReply looks up the reply action in
 * NLService.replyActions, sends the text and stores it as a sent message. While messages are
 * selected, the copy, share and delete buttons act on the adapter's selection.
 */
package com.example.garderex.acitivity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.garderex.Action;
import com.example.garderex.AdmobAds.AdMobs;
import com.example.garderex.R;
import com.example.garderex.SharedPref;
import com.example.garderex.Utills;
import com.example.garderex.adaptor.MessengerChatAdapter;
import com.example.garderex.database.Repository;
import com.example.garderex.model.ChatModel;
import com.example.garderex.notification.NLService;

import app.callbacks.AdapterCallback;
import app.dialog.ActionClickListener;
import app.handlers.ChatListObserver;
import app.listeners.ActivityClickListener;
import app.listeners.ViewClickListener;

import java.util.ArrayList;

import timber.log.Timber;

public class MessengerChatActivity extends ThemeActivity implements View.OnClickListener {
    public static final String FROM_NOTIFICATION = "FROM_NOTIFICATION";
    public static final String TEXT = "text";
    public static final String PACK = "pack";
    public MessengerChatAdapter chatAdapter;
    public RecyclerView chatRecyclerView;
    public EditText messageInput;
    public ImageView backButton, replyButton, profileImage;
    public TextView nameText;
    public ChatModel chatModel;
    /**
     * Static, so it is shared by every instance and can be read through isChatOpen without a
     * reference to the activity.
     */
    public static boolean chatOpen = false;
    /**
     * Key of the conversation on screen, used by Repository calls, sendReply and isChatOpen.
     * onResume sets these again from chatModel, so a returning instance restores its own key if
     * another instance overwrote them.
     */
    public static String name, pack;
    public LinearLayout messageViewLayout;
    public MessengerChatActivity activity;
    public Dialog dialog;
    /**
     * Kept apart from dialog because onPause dismisses only dialog, while onDestroy dismisses
     * both.
     */
    private Dialog deleteDialog;
    public Utills utils;
    public ImageView deleteButton, copyButton, shareButton;
    public FrameLayout adView;
    public TextView adAreaText;
    public AdMobs adMobs;


    /**
     * A null argument returns false before equals is reached, so isChatOpen(p, null) is false even
     * while a chat is showing; otherwise both values must equal the current static pack and name.
     */
    public static boolean isChatOpen(String pack, String chatNameOrNumber) {
        return chatOpen && pack != null && chatNameOrNumber != null &&
                pack.equals(MessengerChatActivity.pack) &&
                chatNameOrNumber.equals(MessengerChatActivity.name);
    }

    /**
     * The "layout" and "chat_model" keys are the ones onCreate reads; a layout value of "type_ad"
     * hides the message list and input box.
     */
    public static void start(Context context, String layoutAdapterType, ChatModel chatModel) {
        final Intent i = new Intent(context, MessengerChatActivity.class);
        i.putExtra("layout", layoutAdapterType);
        i.putExtra("chat_model", chatModel);
        context.startActivity(i);
    }

    /**
     * While messages are multi-selected, back only clears the selection; otherwise the default
     * back handling closes the screen.
     */
    @Override
    public void onBackPressed() {
        if (MessengerChatAdapter.adapter.isMultiSelection && MessengerChatAdapter.adapter != null) {
            MessengerChatAdapter.adapter.unselectAll();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The reply id is handled by the if block and then reaches the switch's default, which
     * returns; the other toolbar ids are handled only by the switch.
     */
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.reply) {
            String message = messageInput.getText().toString();
            // With an empty input, an inline error is shown and no dialog opens.
            if (message.isEmpty()) {
                messageInput.setError(getString(R.string.write_message_first));
                messageInput.requestFocus();
            } else {
                // The information dialog's OK listener receives the typed text.
                dialog = new Dialog(activity);
                dialog.setContentView(R.layout.layout_delete_dialog);

                ConstraintLayout main_layout = dialog.findViewById(R.id.main_layout);
                TextView title, text;

                TextView btnOk, btnCancel;

                title = dialog.findViewById(R.id.title);
                text = dialog.findViewById(R.id.message);

                btnCancel = dialog.findViewById(R.id.cancel);
                btnOk = dialog.findViewById(R.id.ok);

                btnCancel.setText(R.string.cancel);
                btnCancel.setOnClickListener(new ActivityClickListener(MessengerChatActivity.this, 7));
                btnOk.setText(R.string.ok);
                btnOk.setOnClickListener(new ActionClickListener(7, MessengerChatActivity.this, message));

                title.setText("Information");
                text.setText(
                        "Your message will be seen if you reply."
                                + "\n" + "Note: Your reply will be sent from your messaging app."
                );

                // Not cancelable, so it closes only through its buttons or when onPause or
                // onDestroy dismisses it.
                dialog.setCancelable(false);
                DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
                // The dialog takes 80% of the screen width, e.g. 1080 px wide gives (int) 864.0 =
                // 864 px.
                int width = (int) (displayMetrics.widthPixels * 0.80F);

                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) main_layout.getLayoutParams();
                params.width = width;
                params.gravity = Gravity.CENTER;
                // No dialog is shown for an activity that is already finishing, because it has no
                // usable window.
                if (!activity.isFinishing()) dialog.show();
                main_layout.setLayoutParams(params);

                Window window = dialog.getWindow();
                if (window != null) {
                    // A transparent window background stops the default dialog frame from showing
                    // around main_layout.
                    window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                }
            }
        }
        switch (v.getId()) {
            case R.id.back:
                // The toolbar back button matches the system back key: it clears a selection first
                // and closes the screen only when nothing is selected.
                if (MessengerChatAdapter.adapter.isMultiSelection) {
                    MessengerChatAdapter.adapter.unselectAll();
                } else finish();
                break;
            case R.id.share:
                // The selected messages go out as one plain-text ACTION_SEND intent; then the
                // selection buttons are hidden and the name and profile image come back.
                final String shareText = this.chatAdapter.getSelectedMessages();
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                startActivity(sendIntent);
                deleteButton.setVisibility(View.GONE);
                copyButton.setVisibility(View.GONE);
                shareButton.setVisibility(View.GONE);
                profileImage.setVisibility(View.VISIBLE);
                nameText.setVisibility(View.VISIBLE);
                break;
            case R.id.delete:
                // This dialog is kept in deleteDialog, so onDestroy dismisses it.
                Dialog dialog = new Dialog(activity);
                deleteDialog = dialog;
                dialog.setContentView(R.layout.layout_delete_dialog);

                ConstraintLayout main_layout = dialog.findViewById(R.id.main_layout);
                TextView btnYes, btnCancel;
                btnYes = dialog.findViewById(R.id.ok);
                btnCancel = dialog.findViewById(R.id.cancel);
                // Both listeners get the dialog so they can close it.
                btnYes.setOnClickListener(new ActionClickListener(6, MessengerChatActivity.this, dialog));
                btnCancel.setOnClickListener(new ViewClickListener(5, MessengerChatActivity.this, dialog));
                DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
                int width = (int) (displayMetrics.widthPixels * 0.80F);

                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) main_layout.getLayoutParams();
                params.width = width;
                params.gravity = Gravity.CENTER;
                if (!activity.isFinishing()) dialog.show();
                main_layout.setLayoutParams(params);

                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                }
                break;
            case R.id.copy:
                // The selected messages go to the clipboard as plain text; the toolbar then goes
                // back to its normal state and a toast confirms the copy.
                final ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                final ClipData clip = ClipData.newPlainText("Unseen mgs", this.chatAdapter.getSelectedMessages());
                clipboardManager.setPrimaryClip(clip);
                deleteButton.setVisibility(View.GONE);
                copyButton.setVisibility(View.GONE);
                shareButton.setVisibility(View.GONE);
                Toast.makeText(activity, getString(R.string.copy), Toast.LENGTH_SHORT).show();
                profileImage.setVisibility(View.VISIBLE);
                nameText.setVisibility(View.VISIBLE);
                break;
            default:
                return;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_messenger);
        final RelativeLayout rootView = findViewById(R.id.activity_chat);
        messageInput = findViewById(R.id.editText);
        messageViewLayout = findViewById(R.id.messageViewlayout);
        backButton = findViewById(R.id.back);
        TextView messageText = findViewById(R.id.message);
        replyButton = findViewById(R.id.reply);
        adAreaText = findViewById(R.id.text_adArea);
        adView = findViewById(R.id.ad_view);
        // For the "ur" and "ar" locales, the reply and back arrows are turned 180 degrees so they
        // point the right way in right-to-left layouts.
        if (new SharedPref(this).getLOCALE_LANGUAGE().matches("ur") || new SharedPref(this).getLOCALE_LANGUAGE().matches("ar")) {
            replyButton.setRotation(180);
            backButton.setRotation(180);
        }
        nameText = findViewById(R.id.textViewName);
        profileImage = findViewById(R.id.ivProfile);
        chatRecyclerView = findViewById(R.id.recycler_view_chat);
        deleteButton = findViewById(R.id.delete);
        copyButton = findViewById(R.id.copy);
        shareButton = findViewById(R.id.share);
        backButton.setOnClickListener(this);
        replyButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        copyButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        activity = this;
        utils = new Utills();


        adMobs = new AdMobs(this, this);


        final Intent intent = getIntent();
        // The top collapsible banner is requested only with a network connection; offline, both ad
        // views are removed from the layout.
        if (Utills.isNetworkConnected(activity)) {
            adMobs.loadCollapsibleBannerTop(adView, adAreaText);
        } else {
            adAreaText.setVisibility(View.GONE);
            adView.setVisibility(View.GONE);

        }
        this.chatModel = intent.getParcelableExtra("chat_model");
        // Without a chat_model extra, name and pack keep whatever values the static fields already
        // hold.
        if (this.chatModel != null) {
            name = this.chatModel.getName();
            pack = this.chatModel.getPack();
        }
        Repository.INSTANCE.markAsRead(name, pack);

        String layoutType = intent.getStringExtra("layout");
        switch (pack) {
            default:
                break;
        }

        nameText.setText(name);
        utils.loadProfileIcon(profileImage, this.chatModel, activity);


        // The adapter starts with an empty list; the observer registered below fills it.
        chatAdapter = new MessengerChatAdapter(activity, new ArrayList<>(), new AdapterCallback(this, 14));
        chatRecyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        chatRecyclerView.setAdapter(chatAdapter);

        // The observation is tied to this activity's lifecycle, so list updates stop when it is
        // destroyed.
        Repository.INSTANCE.findAllLive(name, pack).observe(this, new ChatListObserver(this, 2));

        // The "type_ad" layout hides the message list and reply bar; the header stays visible.
        if ("type_ad".equals(layoutType)) {
            chatRecyclerView.setVisibility(View.GONE);
            messageViewLayout.setVisibility(View.GONE);
        }
    }

    @SuppressLint("StringFormatInvalid")
    public void sendReply() {
        // Reply actions are looked up by chat name only; pack is not part of the key.
        Action replyAction = NLService.replyActions.get(name);
        // With no stored action the input becomes INVISIBLE, which keeps its space in the layout,
        // and the reply button stays visible.
        if (replyAction == null) {
            Toast.makeText(this, getString(R.string.Cannot_reply), Toast.LENGTH_SHORT).show();
            if (NLService.replyActions.get(name) == null) {
                messageInput.setVisibility(View.INVISIBLE);
            } else {
                messageInput.setVisibility(View.VISIBLE);
            }
            replyButton.setVisibility(View.VISIBLE);
            return;
        }

        try {
            final String reply = messageInput.getText().toString();
            if (reply.isEmpty()) {
                Toast.makeText(this, getString(R.string.Enter_message), Toast.LENGTH_SHORT).show();
                return;

            }
            // Sending can throw PendingIntent.CanceledException if the notification's action is
            // gone; the catch only logs it, so nothing is saved and the input keeps its text.
            replyAction.sendReply(getApplicationContext(), reply);
            ChatModel sentMessage = new ChatModel();
            // The current time in milliseconds is used as the id of the sent message.
            sentMessage.setId(System.currentTimeMillis());
            sentMessage.setText(reply);
            sentMessage.setName(name);
            sentMessage.setSent(true);

            sentMessage.setPack(pack);
            Repository.INSTANCE.saveTrackUploadedFile(sentMessage);
            Timber.i("Message sent from whatsapp", new Object[0]);
            // The input is cleared only after the send and save succeed.
            messageInput.getText().clear();
        } catch (PendingIntent.CanceledException e) {
            Timber.i("CRAP %s", e.toString());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both dialogs are dismissed here so no dialog window outlives the activity.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        if (deleteDialog != null && deleteDialog.isShowing()) deleteDialog.dismiss();
    }


    @Override
    public void onPause() {
        super.onPause();
        // From here on, isChatOpen returns false for this conversation.
        chatOpen = false;
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }


    @Override
    public void onResume() {
        super.onResume();
        chatOpen = true;
        if (chatModel != null) {
            name = chatModel.getName();
            pack = chatModel.getPack();
        }
        // Any draft in the input box is cleared each time the screen comes back to the front.
        this.messageInput.setText("");
    }


}
