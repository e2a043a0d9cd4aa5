package com.example.garderex;

import static com.example.garderex.CaptureTest.startedBy;
import static com.example.garderex.CaptureTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.garderex.acitivity.ChatActivity;
import com.example.garderex.acitivity.InstaChatActivity;
import com.example.garderex.acitivity.InstaMediaActivity;
import com.example.garderex.acitivity.MediaActivity;
import com.example.garderex.acitivity.MessengerChatActivity;
import com.example.garderex.acitivity.MessengerMediaActivity;
import com.example.garderex.database.Repository;
import com.example.garderex.model.ChatModel;
import com.example.garderex.notification.NLService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** The chat screens, opened through their own start(ctx, layout, chat): messages, read, select, copy, share, delete, reply. */
@RunWith(RobolectricTestRunner.class)
public class ChatScreenTest {
    private Application app;
    private final ChatModel mia = new ChatModel(1_001L, "Mia Screen", "first line", "`");
    private final ChatModel olive = new ChatModel(2_001L, "olive_screen", "insta one", "Instagram");
    private final ChatModel pat = new ChatModel(3_001L, "Pat Screen", "fb one", "Messenger");

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Repository.INSTANCE.deleteALlMessages();
        NLService.replyActions.clear();
        for (ChatModel m : new ChatModel[]{mia, new ChatModel(1_002L, "Mia Screen", "second line", "`"),
                new ChatModel(1_500L, "Ned Screen", "not opened", "`"), olive, pat, new ChatModel(3_002L, "Pat Screen", "fb two", "Messenger")}) {
            Repository.INSTANCE.saveTrackUploadedFile(m);
        }
    }

    private static <T extends Activity> T open(Class<T> screen, Consumer<Activity> start) {
        return Robolectric.buildActivity(screen, startedBy(start)).setup().get();
    }

    private static List<String> bubbles(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.message)).getText().toString());
        }
        return texts;
    }

    private static View bubble(RecyclerView list, int position) throws InterruptedException {
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void press(int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(button).performClick();
        assertFalse(dialog.isShowing());
    }

    private String clipboard() {
        return app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static void assertSend(Intent send, String pkg, String text) {
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(pkg, send.getPackage());
        assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void whatsAppChatListsMarksReadCopiesAndShares() throws Exception {
        ChatActivity screen = open(ChatActivity.class, from -> ChatActivity.start(from, "type_chat_item", mia));
        RecyclerView list = screen.chatRecyclerView;
        waitUntil(() -> bubbles(list).equals(List.of("first line", "second line")), () -> bubbles(list).toString());
        assertEquals("Mia Screen", screen.nameView.getText().toString());
        for (ChatModel m : Repository.INSTANCE.findAll("Mia Screen", "`")) assertEquals(1, m.getRead());
        assertEquals("another chat stays unread", 0, Repository.INSTANCE.findAll("Ned Screen", "`").get(0).getRead());

        bubble(list, 0).performLongClick();
        assertEquals(View.VISIBLE, screen.copyIcon.getVisibility());
        assertEquals(View.GONE, screen.nameView.getVisibility());
        screen.copyIcon.performClick();
        assertEquals("first line\n", clipboard());
        assertEquals(View.VISIBLE, screen.nameView.getVisibility());

        bubble(list, 0).performLongClick();
        bubble(list, 1).performClick(); // a tap while selecting adds to the selection
        screen.shareIcon.performClick();
        assertSend(shadowOf(screen).getNextStartedActivity(), "com.whatsapp", "first line\nsecond line\n");
    }

    @Test
    public void unselectingTheLastMessageLeavesSelectionAlsoAfterACopy() throws Exception {
        ChatActivity screen = open(ChatActivity.class, from -> ChatActivity.start(from, "type_chat_item", mia));
        RecyclerView list = screen.chatRecyclerView;
        waitUntil(() -> list.getChildCount() == 2);
        bubble(list, 1).performLongClick();
        screen.copyIcon.performClick();

        bubble(list, 0).performLongClick();
        assertEquals(View.VISIBLE, screen.deleteIcon.getVisibility());
        bubble(list, 0).performClick();
        assertEquals(View.GONE, screen.deleteIcon.getVisibility());
        assertEquals(View.VISIBLE, screen.nameView.getVisibility());
        assertFalse(screen.adapter.isMultiSelection);
    }

    @Test
    public void whatsAppDeleteAsksFirstThenRemovesTheSelectedMessage() throws Exception {
        ChatActivity screen = open(ChatActivity.class, from -> ChatActivity.start(from, "type_chat_item", mia));
        RecyclerView list = screen.chatRecyclerView;
        waitUntil(() -> list.getChildCount() == 2);
        bubble(list, 1).performLongClick();
        screen.deleteIcon.performClick();
        press(R.id.cancel);
        assertEquals(2, Repository.INSTANCE.findAll("Mia Screen", "`").size());

        Object shown = screen.adapter.messages;
        screen.deleteIcon.performClick();
        press(R.id.ok);
        List<ChatModel> left = Repository.INSTANCE.findAll("Mia Screen", "`");
        assertEquals(1, left.size());
        assertEquals("first line", left.get(0).getText());
        // the list is read again from the database
        waitUntil(() -> screen.adapter.messages != shown && bubbles(list).equals(List.of("first line")));
        assertEquals(View.GONE, screen.deleteIcon.getVisibility());
    }

    @Test
    public void whatsAppReplyNeedsTextAndConfirmationThenSendsToTheApp() throws Exception {
        ChatActivity screen = open(ChatActivity.class, from -> ChatActivity.start(from, "type_chat_item", mia));
        screen.replyIcon.performClick();
        assertNotNull("empty reply is refused", screen.messageInput.getError());
        assertNull(screen.dialog);

        screen.messageInput.setText("thanks");
        screen.replyIcon.performClick();
        press(R.id.ok);
        assertSend(shadowOf(screen).getNextStartedActivity(), "com.whatsapp", "thanks");
    }

    @Test
    public void instagramChatListsCopiesAndRepliesThroughInstagram() throws Exception {
        InstaChatActivity screen = open(InstaChatActivity.class, from -> InstaChatActivity.start(from, "type_chat_item", olive));
        RecyclerView list = screen.chatRecyclerView;
        waitUntil(() -> bubbles(list).equals(List.of("insta one")));
        assertEquals(1, Repository.INSTANCE.findAll("olive_screen", "Instagram").get(0).getRead());
        bubble(list, 0).performLongClick();
        screen.copyButton.performClick();
        assertEquals("insta one\n", clipboard());

        screen.replyInput.setText("hey");
        screen.replyButton.performClick();
        press(R.id.ok);
        assertSend(shadowOf(screen).getNextStartedActivity(), "com.instagram.android", "hey");
    }

    @Test
    public void messengerChatDeletesSharesAndRepliesThroughMessenger() throws Exception {
        MessengerChatActivity screen = open(MessengerChatActivity.class, from -> MessengerChatActivity.start(from, "type_chat_item", pat));
        RecyclerView list = screen.chatRecyclerView;
        waitUntil(() -> bubbles(list).equals(List.of("fb one", "fb two")));
        for (ChatModel m : Repository.INSTANCE.findAll("Pat Screen", "Messenger")) assertEquals(1, m.getRead());

        Object shown = screen.chatAdapter.chats;
        bubble(list, 0).performLongClick();
        screen.deleteButton.performClick();
        press(R.id.ok);
        assertEquals(1, Repository.INSTANCE.findAll("Pat Screen", "Messenger").size());
        waitUntil(() -> screen.chatAdapter.chats != shown && bubbles(list).equals(List.of("fb two")));

        bubble(list, 0).performLongClick();
        screen.shareButton.performClick();
        assertSend(shadowOf(screen).getNextStartedActivity(), null, "fb two\n");

        // A WhatsApp contact of the same name left its quick reply: the reply still goes through Messenger.
        NLService.replyActions.put("Pat Screen", new Action(new NotificationCompat.Action(0, "Reply", null), "com.whatsapp", true));
        screen.messageInput.setText("see you");
        screen.replyButton.performClick();
        press(R.id.ok);
        assertSend(shadowOf(screen).getNextStartedActivity(), "com.facebook.orca", "see you");
    }

    @Test
    public void mediaBubblesOpenTheMediaScreensAndAStatusRowShowsNoList() throws Exception {
        ChatModel photo = new ChatModel(4_001L, "Quin Screen", "\uD83D\uDCF7 Photo", "`");
        ChatModel video = new ChatModel(4_002L, "rae_screen", "\uD83C\uDFA5 Video", "Instagram");
        Repository.INSTANCE.saveTrackUploadedFile(photo);
        Repository.INSTANCE.saveTrackUploadedFile(video);

        ChatActivity chat = open(ChatActivity.class, from -> ChatActivity.start(from, "type_chat_item", photo));
        bubble(chat.chatRecyclerView, 0).performClick();
        Intent media = shadowOf(chat).getNextStartedActivity();
        assertEquals(MediaActivity.class.getName(), media.getComponent().getClassName());
        assertEquals("pic", media.getStringExtra("from"));

        InstaChatActivity insta = open(InstaChatActivity.class, from -> InstaChatActivity.start(from, "type_chat_item", video));
        bubble(insta.chatRecyclerView, 0).performClick();
        Intent instaMedia = shadowOf(insta).getNextStartedActivity();
        assertEquals(InstaMediaActivity.class.getName(), instaMedia.getComponent().getClassName());
        assertEquals("Vid", instaMedia.getStringExtra("from"));
        assertEquals(1, Robolectric.buildActivity(InstaMediaActivity.class, instaMedia).setup().get().tabLayout.getSelectedTabPosition());

        ChatModel fbVideo = new ChatModel(4_003L, "Sam Screen", "\uD83C\uDFA5 Video", "Messenger");
        Repository.INSTANCE.saveTrackUploadedFile(fbVideo);
        MessengerChatActivity messenger = open(MessengerChatActivity.class, from -> MessengerChatActivity.start(from, "type_chat_item", fbVideo));
        bubble(messenger.chatRecyclerView, 0).performClick();
        Intent fbMedia = shadowOf(messenger).getNextStartedActivity();
        assertEquals(1, Robolectric.buildActivity(MessengerMediaActivity.class, fbMedia).setup().get().tabLayout.getSelectedTabPosition());

        InstaChatActivity status = open(InstaChatActivity.class, from -> InstaChatActivity.start(from, "type_ad", olive));
        assertEquals(View.GONE, status.chatRecyclerView.getVisibility());
        assertEquals(View.GONE, status.messageLayout.getVisibility());
    }
}
