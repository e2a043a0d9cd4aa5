/*
 * Shows one conversation's stored messages and lets the user copy, share, delete or reply to them.
 * The conversation is identified by the name and pack read from the ChatModel extra that start()
 * puts into the Intent. Both are kept in static fields so isChatOpen can be asked from elsewhere,
 * while chatVisible, toggled by onResume and onPause, says whether the screen is in front.
 * onCreate marks the conversation read, wires the header icons to onClick and observes the
 * repository's live message list for that pair. Replies go through the Action stored in
 * NLService.replyActions under the contact name, and sent text is saved back as a sent ChatModel.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ActionClickListener;
import app.handlers.ChatListObserver;

import com.example.garderex.Action;
import com.example.garderex.AdmobAds.AdMobs;
import com.example.garderex.R;
import com.example.garderex.SharedPref;
import com.example.garderex.Utills;
import com.example.garderex.adaptor.ChatAdapter;
import com.example.garderex.database.Repository;
import com.example.garderex.model.ChatModel;
import com.example.garderex.notification.NLService;

import app.callbacks.AdapterCallback;
import app.listeners.ActivityClickListener;
import app.listeners.ViewClickListener;

import java.util.ArrayList;

import timber.log.Timber;

public class ChatActivity extends ThemeActivity implements View.OnClickListener {

    public static final String TEXT = "text";
    public static final String PACK = "pack";
    public ImageView backIcon, deleteIcon, copyIcon, replyIcon, shareIcon, profileIcon;
    public TextView adAreaText;
    /**
     * Shared by all instances: each ChatActivity that receives a model overwrites pack and name,
     * and isChatOpen compares against whichever values were written last.
     */
    public static String pack;
    public static String name;
    /**
     * True only between onResume and onPause of a ChatActivity.
     */
    public static boolean chatVisible = false;
    public ChatAdapter adapter;
    public RecyclerView chatRecyclerView;
    public ChatActivity activity;
    public ChatModel chatModel;
    public TextView nameView;
    public final static String FROM_NOTIFICATION = "FROM_NOTIFICATION";
    public Dialog dialog;
    private Dialog deleteConfirmDialog;
    public EditText messageInput;
    public Utills utils;
    public LinearLayout messageViewLayout;
    public AdMobs adMobs;
    public FrameLayout adView;
    /**
     * Matches only when the screen is in front and both the package and the title equal the stored
     * ones. A null argument or an unset static gives false instead of throwing. Example: with "p"
     * and "Ann" stored and chatVisible true, isChatOpen("p", "Ann") is true but isChatOpen("p",
     * null) is false.
     */
    public static boolean isChatOpen(String pack1, String title) {
        return chatVisible && (pack1 != null && pack != null && pack1.equals(pack)) && (title != null && name != null && title.equals(name));
    }


    /**
     * onCreate reads the model back with getParcelableExtra to set name and pack. The type is
     * stored under "layout" and later compared with "type_ad".
     */
    static public void start(Context context, String type, ChatModel mModel) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("layout", type);
        intent.putExtra("chat_model", mModel);
        context.startActivity(intent);
    }

    /**
     * Empty card callback; nothing calls it (the adapter's selection callback is AdapterCallback 12).
     */
    public void cardView(CardView cardView) {
    }

    @Override
    public void onBackPressed() {
        // While the shared adapter is in multi-selection mode, back clears the selection instead
        // of leaving the screen.
        if (ChatAdapter.adapter.isMultiSelection) {
            if (ChatAdapter.adapter != null)
                ChatAdapter.adapter.unselectAll();
        } else
            super.onBackPressed();
    }


    @Override
    public void onClick(View view) {
        // The reply button first requires non-empty text and then asks for confirmation. The text
        // is captured now and handed to the OK listener, so edits made while the dialog is open
        // are not what gets passed on.
        if (view.getId() == R.id.reply) {
            final String replyMessage = messageInput.getText().toString();
            if (replyMessage.isEmpty()) {
                messageInput.setError(getString(R.string.write_message_first));
                messageInput.requestFocus();
                return;
            }
            dialog = new Dialog(activity);
            dialog.setContentView(R.layout.layout_delete_dialog);
            ConstraintLayout layout = (ConstraintLayout) dialog.findViewById(R.id.main_layout);
            TextView titleTv = (TextView) dialog.findViewById(R.id.title);
            TextView messageTv = (TextView) dialog.findViewById(R.id.message);
            TextView okBtn = (TextView) dialog.findViewById(R.id.ok);
            TextView cancelBtn = (TextView) dialog.findViewById(R.id.cancel);
            okBtn.setText(R.string.ok);
            cancelBtn.setText(R.string.cancel);
            cancelBtn.setOnClickListener(new ActivityClickListener(this, 4));
            okBtn.setOnClickListener(new ActionClickListener(3, this, replyMessage));
            titleTv.setText(getString(R.string.Information));
            messageTv.setText(R.string.mMessage);
            // Back presses and outside touches cannot close this dialog; only its buttons can.
            dialog.setCancelable(false);
            // Width comes from the whole display's metrics, not the window's. On a 1080-pixel-wide
            // display the card is (int)(1080 * 0.80) = 864 pixels wide and centred.
            DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
            int width = (int) (dm.widthPixels * 0.80F);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layout.getLayoutParams();
            params.width = width;
            params.gravity = Gravity.CENTER;
            // The dialog is shown only while the activity is not finishing. Its layout params and
            // transparent window background are applied after show().
            if (!activity.isFinishing())
                dialog.show();
            layout.setLayoutParams(params);
            Window window = dialog.getWindow();
            if (window != null) window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        }
        // The reply branch above has no case here, so a reply click matches nothing in this
        // switch.
        switch (view.getId()) {

            // Copies the adapter's selected messages as one plain-text clip labelled "Unseen mgs".
            // The header then goes back to showing the profile icon and name instead of the
            // selection actions.
            case R.id.copy:
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Unseen mgs", this.adapter.getSelectedMessages());
                cmb.setPrimaryClip(clip);
                deleteIcon.setVisibility(View.GONE);
                copyIcon.setVisibility(View.GONE);
                shareIcon.setVisibility(View.GONE);
                profileIcon.setVisibility(View.VISIBLE);
                nameView.setVisibility(View.VISIBLE);
                Toast.makeText(activity, getString(R.string.copy), Toast.LENGTH_SHORT).show();
                break;
            // Sends the selected text with ACTION_SEND restricted to a single package. setPackage
            // returns the same Intent, so the restriction is part of what is started.
            case R.id.share:
                String msg = this.adapter.getSelectedMessages();
                Intent whatsapp = new Intent(Intent.ACTION_SEND);
                whatsapp.setType("text/plain");
                whatsapp.putExtra(Intent.EXTRA_TEXT, msg);
                startActivity(whatsapp.setPackage("com.whatsapp"));

                deleteIcon.setVisibility(View.GONE);
                copyIcon.setVisibility(View.GONE);
                shareIcon.setVisibility(View.GONE);
                profileIcon.setVisibility(View.VISIBLE);
                nameView.setVisibility(View.VISIBLE);
                break;
            // Deletion is confirmed in the same dialog layout, with the OK listener given code 2
            // and this dialog. Unlike the reply dialog, onPause does not dismiss it; only
            // onDestroy does.
            case R.id.delete:
                final Dialog deleteDialog = new Dialog(activity);
                deleteConfirmDialog = deleteDialog;
                deleteDialog.setContentView(R.layout.layout_delete_dialog);

                ConstraintLayout layout1 = (ConstraintLayout) deleteDialog.findViewById(R.id.main_layout);
                TextView okBtn1 = (TextView) deleteDialog.findViewById(R.id.ok);
                TextView cancelBtn1 = (TextView) deleteDialog.findViewById(R.id.cancel);
                okBtn1.setOnClickListener(new ActionClickListener(2, this, deleteDialog));
                cancelBtn1.setOnClickListener(new ViewClickListener(3, this, deleteDialog));

                DisplayMetrics dm1 = Resources.getSystem().getDisplayMetrics();
                int width1 = (int) (dm1.widthPixels * 0.80F);
                FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) layout1.getLayoutParams();
                params1.width = width1;
                params1.gravity = Gravity.CENTER;
                if (!activity.isFinishing())
                    deleteDialog.show();
                layout1.setLayoutParams(params1);
                Window window1 = deleteDialog.getWindow();
                if (window1 != null) window1.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                break;

            case R.id.back:
                // Same rule as onBackPressed: leave selection mode first, and finish only when not
                // in multi-selection.
                if (ChatAdapter.adapter.isMultiSelection)
                    ChatAdapter.adapter.unselectAll();
                else
                    this.finish();
                break;

        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        RelativeLayout activityChat = (RelativeLayout) findViewById(R.id.activity_chat);
        messageInput = findViewById(R.id.editText);
        messageViewLayout = findViewById(R.id.messageViewlayout);
        backIcon = findViewById(R.id.back);
        TextView message = findViewById(R.id.message);
        adAreaText = findViewById(R.id.text_adArea);
        adView = findViewById(R.id.ad_view);
        replyIcon = findViewById(R.id.reply);
        // For Urdu and Arabic the reply and back arrows are rotated 180 degrees. matches() needs
        // the whole stored code to be exactly "ur" or "ar".
        if (new SharedPref(ChatActivity.this).getLOCALE_LANGUAGE().matches("ur") || new SharedPref(this).getLOCALE_LANGUAGE().matches("ar")) {
            replyIcon.setRotation(180);
            backIcon.setRotation(180);
        }
        nameView = findViewById(R.id.textViewName);
        profileIcon = findViewById(R.id.ivProfile);
        chatRecyclerView = findViewById(R.id.recycler_view_chat);
        deleteIcon = findViewById(R.id.delete);
        copyIcon = findViewById(R.id.copy);
        shareIcon = findViewById(R.id.share);
        backIcon.setOnClickListener(this);
        replyIcon.setOnClickListener(this);
        deleteIcon.setOnClickListener(this);
        copyIcon.setOnClickListener(this);
        shareIcon.setOnClickListener(this);
        activity = this;
        utils = new Utills();
        adMobs = new AdMobs(this, this);
        Intent intent = getIntent();
        // Ads are requested only with a network connection. Otherwise the ad area and its label
        // are hidden so no empty space remains.
        if (Utills.isNetworkConnected(activity))
            adMobs.loadCollapsibleBannerTop(adView, adAreaText);
        else {
            adAreaText.setVisibility(View.GONE);
            adView.setVisibility(View.GONE);
        }

        chatModel = intent.getParcelableExtra("chat_model");
        // If the extra is missing, name and pack keep the values of an earlier ChatActivity,
        // because the statics are only overwritten when a model arrives.
        if (chatModel != null) {
            name = chatModel.getName();
            pack = chatModel.getPack();
        }
        // The conversation is marked read before its messages are observed.
        Repository.INSTANCE.markAsRead(name, pack);
        String layout = intent.getStringExtra("layout");

        Repository.INSTANCE.getAllUnreadCount();

        switch (pack) {
            case "`":
                break;
        }

        nameView.setText(name);
        utils.loadProfileIcon(profileIcon, chatModel,activity);
        // The adapter starts empty; rows arrive through the ChatListObserver registered below.
        // That observer is tied to this activity's lifecycle, so updates stop when the activity is
        // destroyed.
        adapter = new ChatAdapter(activity, new ArrayList<>(), new AdapterCallback(this, 12));
        chatRecyclerView.setLayoutManager(new LinearLayoutManager(activity, OrientationHelper.VERTICAL, false));
        chatRecyclerView.setAdapter(adapter);
        Repository.INSTANCE.findAllLive(name,pack).observe(ChatActivity.this, new ChatListObserver(this, 0));

        if ("type_ad".equals(layout)) {
            chatRecyclerView.setVisibility(View.GONE);
            messageViewLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        // Dismisses a reply or delete dialog that is still showing, so its window is not left
        // attached to a destroyed activity.
        super.onDestroy();
        if (dialog != null) {
            if (dialog.isShowing())
                dialog.dismiss();
        }
        if (deleteConfirmDialog != null && deleteConfirmDialog.isShowing())
            deleteConfirmDialog.dismiss();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag makes isChatOpen return false while the screen is in the background. A
        // pending reply confirmation is closed along with it.
        chatVisible = false;
        if (dialog != null) {
            if (dialog.isShowing())
                dialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The input is cleared every time the screen returns, so typed but unsent text is
        // discarded.
        chatVisible = true;
        if (chatModel != null) {
            name = chatModel.getName();
            pack = chatModel.getPack();
        }
        messageInput.setText("");
    }

    public void sendReply() {
        // The reply Action is looked up by contact name only, not by pack. Without one, a toast is
        // shown and the input is hidden unless an action has appeared since the first lookup,
        // while the reply icon stays visible.
        Action action = NLService.replyActions.get(name);
        if (action == null) {
            Toast.makeText(this, getString(R.string.Cannot_reply), Toast.LENGTH_SHORT).show();
            if (NLService.replyActions.get(name) == null)
                messageInput.setVisibility(View.INVISIBLE);
            else
                messageInput.setVisibility(View.VISIBLE);
            replyIcon.setVisibility(View.VISIBLE);
            return;
        }
        try {
            String message = messageInput.getText().toString();
            if (message.isEmpty()) {
                Toast.makeText(this, getString(R.string.Enter_message), Toast.LENGTH_SHORT).show();
                return;
            }
            // The text goes to the Action first. Only if that does not throw is a sent ChatModel,
            // with the current millisecond time as its id, stored and the input cleared. A
            // CanceledException leaves the text in place, is logged and is reported with a toast.
            action.sendReply(getApplicationContext(), message);
            ChatModel newMessage = new ChatModel();
            newMessage.setId(System.currentTimeMillis());
            newMessage.setText(message);
            newMessage.setName(name);
            newMessage.setSent(true);
            newMessage.setPack(pack);
            Repository.INSTANCE.saveTrackUploadedFile(newMessage);
            Timber.i("Message sent from whatsapp");
            messageInput.getText().clear();
        } catch (PendingIntent.CanceledException e) {
            Timber.i("CRAP %s", e.toString());
            Toast.makeText(this, getString(R.string.Cannot_reply), Toast.LENGTH_SHORT).show();
        }
    }

}
