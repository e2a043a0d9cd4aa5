package com.example.garderex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Icon;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.widget.ImageView;

import com.example.garderex.acitivity.ChatActivity;
import com.example.garderex.database.Repository;
import com.example.garderex.model.ChatModel;
import com.example.garderex.notification.NLService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Notifications posted to the app's NLService become ChatModel rows in the "UnSeen" database. */
@RunWith(RobolectricTestRunner.class)
public class CaptureTest {
    private Application app;
    private NLService service;

    /** A notification as the messaging app posts it (title/text extras, when, ticker, large icon, quick reply). */
    static StatusBarNotification notification(Context ctx, String pkg, String title, String text, long when,
                                              String ticker, Bitmap largeIcon, boolean quickReply) {
        Notification.Builder b = new Notification.Builder(ctx, "chats").setSmallIcon(R.drawable.appicon)
                .setContentTitle(title).setContentText(text).setWhen(when);
        if (ticker != null) b.setTicker(ticker);
        if (largeIcon != null) b.setLargeIcon(largeIcon);
        if (quickReply) {
            PendingIntent pi = PendingIntent.getBroadcast(ctx, 0, new Intent("reply"), PendingIntent.FLAG_MUTABLE);
            b.addAction(new Notification.Action.Builder(Icon.createWithResource(ctx, R.drawable.appicon), "Reply", pi)
                    .addRemoteInput(new RemoteInput.Builder("reply").setLabel("Reply").build()).build());
        }
        return new StatusBarNotification(pkg, pkg, 1, null, 0, 0, b.build(), Process.myUserHandle(), null, when);
    }

    /** Runs the main looper and waits for the app's background threads until cond holds (a few seconds at most). */
    static void waitUntil(BooleanSupplier cond) throws InterruptedException {
        waitUntil(cond, () -> "condition not reached");
    }

    static void waitUntil(BooleanSupplier cond, java.util.function.Supplier<String> what) throws InterruptedException {
        for (int i = 0; i < 250 && !cond.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(what.get(), cond.getAsBoolean());
    }

    /** The intent that an app screen's start(ctx, ...) call starts (called from an activity, as the app calls it). */
    static Intent startedBy(java.util.function.Consumer<Activity> start) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        start.accept(from);
        return shadowOf(from).getNextStartedActivity();
    }

    private void post(String pkg, String title, String text, long when) {
        service.onNotificationPosted(notification(app, pkg, title, text, when, null, null, false));
    }

    private static List<String> texts(String name, String pack) {
        List<String> texts = new ArrayList<>();
        for (ChatModel m : Repository.INSTANCE.findAll(name, pack)) texts.add(m.getText());
        Collections.sort(texts);
        return texts;
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Repository.INSTANCE.deleteALlMessages();
        NLService.replyActions.clear();
        service = Robolectric.buildService(NLService.class).create().get();
    }

    @Test
    public void whatsAppMessageIsStoredWithAvatarReplyActionAndAlert() {
        new SharedPref(app).setNotifications(true);
        Bitmap red = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        service.onNotificationPosted(notification(app, "com.whatsapp", "Alice Capture", "hello there", 1_000_000L, null, red, true));

        List<ChatModel> rows = Repository.INSTANCE.findAll("Alice Capture", "`");
        assertEquals(1, rows.size());
        assertEquals("hello there", rows.get(0).getText());
        assertEquals(1_000_000L, rows.get(0).getId());
        assertEquals(0, rows.get(0).getRead());
        assertFalse(rows.get(0).isDeleted());
        assertNotNull("quick-reply action kept for the chat", NLService.replyActions.get("Alice Capture"));

        ImageView avatar = new ImageView(app);
        new Utills().loadProfileIcon(avatar, rows.get(0), app);
        assertEquals("saved avatar is shown", Color.RED, ((BitmapDrawable) avatar.getDrawable()).getBitmap().getPixel(4, 4));

        Notification alert = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(425);
        assertNotNull("the app's own notification", alert);
        Intent open = shadowOf(alert.contentIntent).getSavedIntent();
        assertEquals(MainActivity1.class.getName(), open.getComponent().getClassName());
        assertEquals(NLService.APP_WHATSAPP, open.getStringExtra(NLService.APP));
    }

    @Test
    public void whatsAppDeletionMarksTheEarlierMessageDeleted() {
        post("com.whatsapp", "Bob Capture", "secret plan", 2_000L);
        post("com.whatsapp", "Bob Capture", "This message was deleted", 2_000L);

        List<ChatModel> rows = Repository.INSTANCE.findAll("Bob Capture", "`");
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).isDeleted());
        assertEquals("the deleted text stays readable", "secret plan", rows.get(0).getText());
    }

    @Test
    public void instagramAndMessengerNeedATickerAndLandInTheirOwnPack() {
        service.onNotificationPosted(notification(app, "com.instagram.android", "Instagram", "carol_cap: see you", 3_000L, "carol_cap: see you", null, false));
        service.onNotificationPosted(notification(app, "com.facebook.orca", "Dave Capture", "on my way", 4_000L, "Dave Capture: on my way", null, false));
        service.onNotificationPosted(notification(app, "com.instagram.android", "Erin Capture", "no ticker", 5_000L, null, null, false));

        List<ChatModel> insta = Repository.INSTANCE.findAll("carol_cap", "Instagram");
        assertEquals(1, insta.size());
        assertEquals("see you", insta.get(0).getText().trim());
        assertEquals(Collections.singletonList("on my way"), texts("Dave Capture", "Messenger"));
        assertTrue(Repository.INSTANCE.findAll("Erin Capture").isEmpty());
    }

    @Test
    public void whatsAppSummaryTitlesAppTitlesAndRepeatsAreFolded() {
        post("com.whatsapp", "Frank Capture (2 messages):", "first", 6_000L);
        post("com.whatsapp", "WhatsApp", "3 new messages", 6_500L);
        post("com.whatsapp", "Frank Capture", "first", 7_000L);
        post("com.whatsapp", "Frank Capture", "second", 8_000L);

        assertEquals(List.of("first", "second"), texts("Frank Capture", "`"));
        assertTrue(Repository.INSTANCE.findAll("WhatsApp").isEmpty());
    }

    @Test
    public void alertFollowsTheSwitchAndAnOpenChatStoresRead() {
        new SharedPref(app).setNotifications(false);
        ChatModel earlier = new ChatModel(9_000L, "Gina Capture", "earlier", "`");
        Repository.INSTANCE.saveTrackUploadedFile(earlier);
        Robolectric.buildActivity(ChatActivity.class, startedBy(from -> ChatActivity.start(from, "type_chat_item", earlier))).setup();

        post("com.whatsapp", "Gina Capture", "while open", 10_000L);
        post("com.whatsapp", "Hank Capture", "elsewhere", 11_000L);

        for (ChatModel m : Repository.INSTANCE.findAll("Gina Capture", "`")) assertEquals(m.getText(), 1, m.getRead());
        assertEquals(0, Repository.INSTANCE.findAll("Hank Capture", "`").get(0).getRead());
        assertNull("switch off: no own notification", shadowOf(app.getSystemService(NotificationManager.class)).getNotification(425));
    }
}
