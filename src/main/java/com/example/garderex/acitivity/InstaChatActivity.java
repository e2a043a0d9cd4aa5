/*
 * Shows one conversation captured from notifications, identified by a contact name and an app
 * package, and lets the user copy, share or delete selected messages or reply through a stored
 * notification reply action. onCreate reads the ChatModel extra and stores its name and package in
 * static fields. It then marks that chat read and observes the repository's live message list into
 * an InstaChatAdapter. The static name, pack and chatVisible fields are shared by every instance,
 * and isChatOpen, markAsRead, findAllLive and sendReply all read them, so onCreate and onResume
 * refresh them before use. A reply first opens a confirmation dialog, while sendReply sends
 * through the Action stored for the name and saves a sent copy to the repository.
 */
package com.example.garderex.acitivity;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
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
import com.example.garderex.adaptor.InstaChatAdapter;
import com.example.garderex.database.Repository;
import com.example.garderex.model.ChatModel;
import com.example.garderex.notification.NLService;

import java.util.ArrayList;

import app.callbacks.AdapterCallback;
import app.dialog.ActionClickListener;
import app.handlers.ChatListObserver;
import app.listeners.ActivityClickListener;
import app.listeners.ViewClickListener;
import timber.log.Timber;

public class InstaChatActivity extends ThemeActivity implements View.OnClickListener {

    public static final String PACK = "pack";

    public static final String TEXT = "text";
    /**
     * Set true in onResume and false in onPause, so it is true only while a chat screen is in the
     * foreground.
     */
    public static boolean chatVisible = false;

    /**
     * Static, so whichever instance last ran onCreate or onResume with a model decides the value
     * that every instance and isChatOpen see.
     */
    public static String name;
    public static String pack;
    public static final String FROM_NOTIFICATION = "FROM_NOTIFICATION";


    public EditText replyInput;

    public LinearLayout messageLayout;
    public ChatModel chatModel;
    public RecyclerView chatRecyclerView;
    public InstaChatAdapter chatAdapter;


    public ImageView deleteButton, copyButton, shareButton;
    public ImageView replyButton;
    public ImageView backButton;
    public TextView nameText;
    public InstaChatActivity activity;
    public ImageView profileImage;
    public Utills utills;

    public TextView adAreaText;
    public FrameLayout adContainer;
    public AdMobs adMobs;

    public Dialog replyDialog;
    private Dialog deleteDialog;


    /**
     * True only while a chat screen is resumed and both arguments equal the stored pack and name.
     * A null title or stored name always gives false, and a null package leaves the result false
     * because &= cannot raise it. Example with pack "p", name "Ann" and visible: ("p","Ann") gives
     * true, ("p","Bob") gives false, and (null,"Ann") gives false.
     */
    public static boolean isChatOpen(final String chatPack, final String chatTitle) {
        if (!chatVisible) {
            return false;
        }
        boolean chatOpen = false;


        if (chatPack != null && pack != null) {
            chatOpen = chatPack.equals(pack);
        }
        if (chatTitle != null && name != null) {
            chatOpen &= chatTitle.equals(name);
        } else {
            chatOpen = false;
        }

        return chatOpen;
    }

    /**
     * The text travels under the "layout" key, and onCreate compares it with "type_ad" to hide the
     * message list and reply bar.
     */
    public static void start(final Context context, final String text, final ChatModel chatModel) {
        Intent intent = new Intent(context, InstaChatActivity.class);
        intent.putExtra("layout", text);
        intent.putExtra("chat_model", chatModel);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // While messages are selected, back clears the selection instead of leaving the screen.
        if (InstaChatAdapter.instaChatAdapter.isMultiSelection) {
            if (InstaChatAdapter.instaChatAdapter != null) {
                InstaChatAdapter.instaChatAdapter.unselectAll();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {

        // Reply is handled before the switch, and its id matches no case there, so the switch does
        // nothing for it.
        if (view.getId() == R.id.reply) {
            final String replyMessage = replyInput.getText().toString();

            // An empty input shows an inline error and no dialog is built.
            if (replyMessage.isEmpty()) {
                replyInput.setError(getString(R.string.write_message_first));
                replyInput.requestFocus();
            } else {
                replyDialog = new Dialog(activity);
                replyDialog.setContentView(R.layout.layout_delete_dialog);
                ConstraintLayout main_layout = replyDialog.findViewById(R.id.main_layout);
                TextView textView = replyDialog.findViewById(R.id.title);
                TextView tvMessage = replyDialog.findViewById(R.id.message);
                TextView ok = replyDialog.findViewById(R.id.ok);
                TextView cancel = replyDialog.findViewById(R.id.cancel);

                cancel.setText(R.string.cancel);
                cancel.setOnClickListener(new ActivityClickListener(this, 5));

                ok.setText(R.string.ok);
                // The typed text is captured now for the OK listener, but sendReply reads the
                // input field again on its own.
                ok.setOnClickListener(new ActionClickListener(4, this, replyMessage));

                textView.setText("Information");
                tvMessage.setText("Your message will be seen if you reply.\nNote: Your reply will be sent from your messaging app.");

                // Not cancelable, so outside taps and back do not close it and only its buttons or
                // onPause/onDestroy do.
                replyDialog.setCancelable(false);

                // Eighty percent of the whole device screen width in pixels, for example 1080
                // gives 864. Resources.getSystem gives device metrics, not this activity's window.
                int width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.80F);

                // The cast only succeeds while main_layout's parent supplies FrameLayout layout
                // params.
                FrameLayout.LayoutParams paramss = (FrameLayout.LayoutParams) main_layout.getLayoutParams();
                paramss.width = width;
                paramss.gravity = Gravity.CENTER;
                // Showing a dialog for a finishing activity would fail to attach its window, so it
                // is skipped. The width is still applied either way.
                if (!activity.isFinishing()) {
                    replyDialog.show();
                }
                main_layout.setLayoutParams(paramss);
                Window window = replyDialog.getWindow();
                if (window != null) {
                    // A transparent window background leaves only the layout's own drawing visible
                    // around the narrowed content.
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
            }
        }
        switch (view.getId()) {
            case R.id.back:

                // Same rule as onBackPressed: clear the selection first, finish only when nothing
                // is selected.
                if (InstaChatAdapter.instaChatAdapter.isMultiSelection == true) {
                    InstaChatAdapter.instaChatAdapter.unselectAll();
                } else {
                    this.finish();
                }
                break;
            case R.id.delete:
                // Kept in deleteDialog so onDestroy can dismiss it, and passed to both button
                // listeners so they can close it.
                Dialog dialog = new Dialog(activity);
                deleteDialog = dialog;
                dialog.setContentView(R.layout.layout_delete_dialog);
                ConstraintLayout main_layout = dialog.findViewById(R.id.main_layout);
                TextView ok = dialog.findViewById(R.id.ok);
                TextView cancel = dialog.findViewById(R.id.cancel);
                ok.setOnClickListener(new ActionClickListener(5, this, dialog));
                cancel.setOnClickListener(new ViewClickListener(4, this, dialog));
                int width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.80F);
                FrameLayout.LayoutParams paramss = (FrameLayout.LayoutParams) main_layout.getLayoutParams();
                paramss.width = width;
                paramss.gravity = Gravity.CENTER;
                if (!activity.isFinishing()) {
                    dialog.show();
                }
                main_layout.setLayoutParams(paramss);
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                break;

            case R.id.copy:
                // Takes the selected messages' text from the adapter as one string.
                String allMessages = chatAdapter.getSelectedMessages();
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Unseen mgs", allMessages);
                clipboard.setPrimaryClip(clip);
                // After copying, the header returns to normal: the action icons are hidden and the
                // profile image and name are shown again.
                deleteButton.setVisibility(View.GONE);
                copyButton.setVisibility(View.GONE);
                shareButton.setVisibility(View.GONE);
                Toast.makeText(activity, "Copied to clipboard!", Toast.LENGTH_SHORT).show();
                profileImage.setVisibility(View.VISIBLE);
                nameText.setVisibility(View.VISIBLE);
                break;
            case R.id.share:
                String allMessages2 = chatAdapter.getSelectedMessages();
                // A plain-text ACTION_SEND lets any app that accepts text receive it, and the
                // header is restored as after copying.
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, allMessages2);
                startActivity(sendIntent);
                deleteButton.setVisibility(View.GONE);
                copyButton.setVisibility(View.GONE);
                shareButton.setVisibility(View.GONE);
                profileImage.setVisibility(View.VISIBLE);
                nameText.setVisibility(View.VISIBLE);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_insta);
        final RelativeLayout activity_chat = findViewById(R.id.activity_chat);
        replyInput = findViewById(R.id.editText);

        messageLayout = findViewById(R.id.messageViewlayout);
        backButton = findViewById(R.id.back);
        TextView emptyText = findViewById(R.id.message);
        replyButton = findViewById(R.id.reply);

        adAreaText = findViewById(R.id.text_adArea);
        adContainer = findViewById(R.id.ad_view);


        // Urdu and Arabic read right to left, so the arrow icons are turned 180 degrees. matches
        // needs the whole code to equal "ur" or "ar".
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
        utills = new Utills();

        adMobs = new AdMobs(this, this);
        final Intent intent = getIntent();
        // May be null, and then the static name and pack keep whatever an earlier instance stored.
        chatModel = intent.getParcelableExtra("chat_model");

        // The top banner is only requested with a network connection, and otherwise the ad area is
        // hidden.
        if (Utills.isNetworkConnected(activity)) {
            adMobs.loadCollapsibleBannerTop(adContainer, adAreaText);
        } else {
            adAreaText.setVisibility(View.GONE);
            adContainer.setVisibility(View.GONE);

        }

        if (chatModel != null) {
            name = chatModel.getName();
            pack = chatModel.getPack();
        }


        // Marks the chat read with the name and pack just stored, before the list starts
        // observing.
        Repository.INSTANCE.markAsRead(name, pack);
        final String layoutId = intent.getStringExtra("layout");


        // No per-app styling is applied; the switch only requires a non-null pack
        switch (pack) {
            case "`":
                break;
        }


        nameText.setText(name);
        utills.loadProfileIcon(profileImage, chatModel, activity);
        // The adapter starts empty, and the live-data observer below supplies the messages.
        chatAdapter = new InstaChatAdapter(activity, new ArrayList<>(), new AdapterCallback(this, 13));

        chatRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        chatRecyclerView.setAdapter(chatAdapter);

        // Observing with this activity as lifecycle owner stops updates once the activity is
        // destroyed.
        Repository.INSTANCE.findAllLive(name,pack).observe(this, new ChatListObserver(this, 1));

        // An ad-type launch hides the message list and input, leaving only the header and ad area.
        if ("type_ad".equals(layoutId)) {
            chatRecyclerView.setVisibility(View.GONE);
            messageLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here means no dialog window outlives the activity.
        if (deleteDialog != null && deleteDialog.isShowing()) {
            deleteDialog.dismiss();
        }
        if (replyDialog != null && replyDialog.isShowing()) {
            replyDialog.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared so isChatOpen reports false while the screen is in the background.
        chatVisible = false;
        if (replyDialog != null && replyDialog.isShowing()) {
            replyDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        chatVisible = true;
        // The fields are static, so another instance may have replaced them while this one was
        // paused.
        if (chatModel != null) {
            name = chatModel.getName();
            pack = chatModel.getPack();
        }
        // The input is emptied every time the screen returns.
        replyInput.setText("");
    }

    public void sendReply() {
        // Reply actions are looked up by contact name only, not by package.
        Action action = NLService.replyActions.get(name);
        if (action == null) {
            // Without a stored action, the input is hidden (INVISIBLE keeps its space) and the
            // reply button stays visible.
            Toast.makeText(this, getString(R.string.Cannot_reply), Toast.LENGTH_SHORT).show();
            if (NLService.replyActions.get(name) == null) {
                replyInput.setVisibility(View.INVISIBLE);
            } else {
                replyInput.setVisibility(View.VISIBLE);
            }
            replyButton.setVisibility(View.VISIBLE);
            return;
        }
        try {
            String replyMessage = replyInput.getText().toString();
            // Checked again here because this method reads the field itself rather than using the
            // dialog's captured text.
            if (replyMessage.isEmpty()) {
                Toast.makeText(this, getString(R.string.Enter_message), Toast.LENGTH_SHORT).show();
                return;
            }
            // The reply is sent first. If the PendingIntent is cancelled, the exception skips
            // saving and clearing, so nothing is stored for a failed reply.
            action.sendReply(getApplicationContext(), replyMessage);

            ChatModel messageModel = new ChatModel();
            // The id is the current time in milliseconds, and setSent(true) marks the saved copy
            // as outgoing.
            messageModel.setId(System.currentTimeMillis());
            messageModel.setText(replyMessage);
            messageModel.setName(name);
            messageModel.setSent(true);
            messageModel.setPack(pack);
            Repository.INSTANCE.saveTrackUploadedFile(messageModel);

            Timber.i("Message sent from whatsapp");

            replyInput.getText().clear();

        } catch (final PendingIntent.CanceledException canceledException) {
            // The typed text stays in the input after a cancelled action.
            Timber.i("CRAP %s", canceledException.toString());
            Toast.makeText(this, getString(R.string.Cannot_reply), Toast.LENGTH_SHORT).show();
        }
    }


}
