package com.example.garderex;

import static com.example.garderex.CaptureTest.notification;
import static com.example.garderex.CaptureTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.garderex.acitivity.ChatActivity;
import com.example.garderex.acitivity.InstaChatActivity;
import com.example.garderex.acitivity.MessengerChatActivity;
import com.example.garderex.adaptor.InstaMainAdapter;
import com.example.garderex.adaptor.MainAdapter;
import com.example.garderex.adaptor.MessengerMainAdapter;
import com.example.garderex.database.Repository;
import com.example.garderex.fragment.InstagramFragment;
import com.example.garderex.fragment.MessengerFragment;
import com.example.garderex.fragment.WhatsappFragment;
import com.example.garderex.model.ChatModel;
import com.example.garderex.notification.NLService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Chats captured by NLService listed on the home tabs; tap opens the chat; long-press + delete + confirm. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp") // a phone screen: the home list shows all the chats of a tab
public class ChatListTest {
    private Application app;
    private MainActivity1 home;
    private final long now = System.currentTimeMillis();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Repository.INSTANCE.deleteALlMessages();
        // selection flags are static in the app; a new process starts with them off
        MainAdapter.isMultiSelection = InstaMainAdapter.isMultiSelection = MessengerMainAdapter.isMultiSelection = false;
        for (String pkg : new String[]{"com.whatsapp", "com.instagram.android", "com.facebook.orca"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = pkg;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        NLService service = Robolectric.buildService(NLService.class).create().get();
        String[][] posted = {{"com.whatsapp", "Ivy List", "hi"}, {"com.whatsapp", "Ivy List", "how are you"},
                {"com.whatsapp", "Jon List", "yo"}, {"com.whatsapp", "Leo List", "wa text"},
                {"com.instagram.android", "Instagram", "kate_list: insta text"}, {"com.instagram.android", "Unseen Status", "status"},
                {"com.facebook.orca", "Leo List", "fb text"}, {"com.facebook.orca", "Max List", "fb max"}};
        for (int i = 0; i < posted.length; i++) { // a minute apart, the last one a minute ago
            String ticker = posted[i][0].equals("com.whatsapp") ? null : posted[i][1] + ": " + posted[i][2];
            service.onNotificationPosted(notification(app, posted[i][0], posted[i][1], posted[i][2], now - (posted.length - i) * 60_000L, ticker, null, false));
        }
        // the first-run state as onboarding leaves it; then home starts as SplashActivityy starts it
        new SharedPref(app).setFirstTimeOpen(false);
        home = Robolectric.buildActivity(MainActivity1.class, new Intent(app, MainActivity1.class)).setup().get();
        waitUntil(() -> WhatsappFragment.lastChatMessageList.size() == 3 && InstagramFragment.lastChatMessageList.size() == 2);
    }

    private static View row(RecyclerView list, String name) throws InterruptedException {
        View[] found = new View[1];
        waitUntil(() -> {
            found[0] = null;
            for (int i = 0; i < list.getChildCount(); i++) {
                View child = list.getChildAt(i);
                if (name.equals(((TextView) child.findViewById(R.id.title)).getText().toString())
                        && list.getChildViewHolder(child).getBindingAdapterPosition() != RecyclerView.NO_POSITION) found[0] = child;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void confirmDialog(int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(button).performClick();
        assertFalse(dialog.isShowing());
    }

    /** Waits for the tab's list to be read again from the database (new row objects) after a delete. */
    private static void awaitRefresh(List<ChatModel> list, int size) throws InterruptedException {
        List<ChatModel> before = new ArrayList<>(list);
        waitUntil(() -> list.size() == size && list.stream().noneMatch(m -> before.stream().anyMatch(b -> b == m)));
    }

    @Test
    public void whatsAppTabListsCapturedChatsAndTapOpensTheChat() throws Exception {
        WhatsappFragment tab = home.whatsappFragment;
        assertEquals(View.VISIBLE, tab.chatRecycler.getVisibility());
        assertEquals(View.GONE, tab.notFoundLayout.getVisibility());
        View ivy = row(tab.chatRecycler, "Ivy List");
        assertEquals("last message", "how are you", text(ivy, R.id.text));
        assertEquals("7 minutes ago", text(ivy, R.id.tvTime));
        assertEquals("unread count", "2", text(ivy, R.id.ivCount));
        assertEquals("yo", text(row(tab.chatRecycler, "Jon List"), R.id.text));

        ivy.performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("type_chat_item", open.getStringExtra("layout"));
        ChatModel chat = open.getParcelableExtra("chat_model");
        assertEquals("Ivy List", chat.getName());
        assertEquals("`", chat.getPack());
    }

    @Test
    public void instagramAndMessengerTabsListTheirChatsAndOpenTheirScreens() throws Exception {
        home.viewPager.setCurrentItem(2);
        waitUntil(() -> MessengerFragment.lastChatMessageList.size() == 2);

        View kate = row(home.instagramFragment.recyclerView, "kate_list");
        assertEquals("insta text", text(kate, R.id.text).trim());
        kate.performClick();
        Intent insta = shadowOf(home).getNextStartedActivity();
        assertEquals(InstaChatActivity.class.getName(), insta.getComponent().getClassName());
        assertEquals("type_chat_item", insta.getStringExtra("layout"));
        row(home.instagramFragment.recyclerView, "Unseen Status").performClick();
        assertEquals("type_ad", shadowOf(home).getNextStartedActivity().getStringExtra("layout"));

        View leo = row(home.messengerFragment.recyclerView, "Leo List");
        assertEquals("fb text", text(leo, R.id.text));
        assertEquals("1", text(leo, R.id.ivCount));
        leo.performClick();
        Intent messenger = shadowOf(home).getNextStartedActivity();
        assertEquals(MessengerChatActivity.class.getName(), messenger.getComponent().getClassName());
        assertEquals("Messenger", ((ChatModel) messenger.getParcelableExtra("chat_model")).getPack());
    }

    @Test
    public void whatsAppLongPressDeleteConfirmRemovesTheChatsOfThatAppOnly() throws Exception {
        WhatsappFragment tab = home.whatsappFragment;
        row(tab.chatRecycler, "Ivy List").performLongClick();
        assertEquals(View.VISIBLE, tab.deleteContainer.getVisibility());
        assertEquals(View.GONE, home.whatsappMainLayout.getVisibility());
        row(tab.chatRecycler, "Leo List").performClick(); // a tap in selection mode adds to the selection
        assertNull("no chat opened while selecting", shadowOf(home).getNextStartedActivity());

        tab.deleteAction.performClick();
        confirmDialog(R.id.ok);
        awaitRefresh(WhatsappFragment.lastChatMessageList, 1);

        assertTrue(Repository.INSTANCE.findAll("Ivy List", "`").isEmpty());
        assertTrue(Repository.INSTANCE.findAll("Leo List", "`").isEmpty());
        assertEquals("Messenger rows of the same name stay", 1, Repository.INSTANCE.findAll("Leo List", "Messenger").size());
        assertEquals(1, Repository.INSTANCE.findAll("Jon List", "`").size());
        assertEquals("Jon List", WhatsappFragment.lastChatMessageList.get(0).getName());
        assertEquals(View.GONE, tab.deleteContainer.getVisibility());
        assertEquals(View.VISIBLE, home.whatsappMainLayout.getVisibility());
    }

    @Test
    public void cancelKeepsTheChatsAndBackLeavesSelectionOnEachTab() throws Exception {
        WhatsappFragment tab = home.whatsappFragment;
        row(tab.chatRecycler, "Jon List").performLongClick();
        tab.deleteAction.performClick();
        confirmDialog(R.id.cancel);
        assertEquals(1, Repository.INSTANCE.findAll("Jon List", "`").size());
        home.onBackPressed();
        assertFalse(MainAdapter.isMultiSelection);
        assertEquals(View.GONE, tab.deleteContainer.getVisibility());
        assertEquals(View.VISIBLE, home.whatsappMainLayout.getVisibility());

        home.viewPager.setCurrentItem(2);
        waitUntil(() -> MessengerFragment.lastChatMessageList.size() == 2);
        MessengerFragment messenger = home.messengerFragment;
        row(messenger.recyclerView, "Leo List").performLongClick();
        assertEquals(View.VISIBLE, messenger.deleteContainer.getVisibility());
        home.onBackPressed();
        assertFalse(MessengerMainAdapter.isMultiSelection);
        assertEquals(View.GONE, messenger.deleteContainer.getVisibility());
        assertNull("back only left the selection", shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void instagramAndMessengerDeleteConfirmThenANewSelectionStartsAfresh() throws Exception {
        InstagramFragment insta = home.instagramFragment;
        row(insta.recyclerView, "Unseen Status").performLongClick();
        assertEquals(View.GONE, home.instagramMainLayout.getVisibility());
        insta.actionDeleteButton.performClick();
        confirmDialog(R.id.ok);
        awaitRefresh(InstagramFragment.lastChatMessageList, 1);
        assertTrue(Repository.INSTANCE.findAll("Unseen Status", "Instagram").isEmpty());
        assertEquals(1, Repository.INSTANCE.findAll("kate_list", "Instagram").size());
        assertEquals(View.VISIBLE, home.instagramMainLayout.getVisibility());
        row(insta.recyclerView, "kate_list").performLongClick();
        row(insta.recyclerView, "kate_list").performClick(); // unselect the only selected row
        assertEquals(View.GONE, insta.deleteContainer.getVisibility());
        assertEquals(View.VISIBLE, home.instagramMainLayout.getVisibility());

        home.viewPager.setCurrentItem(2);
        waitUntil(() -> MessengerFragment.lastChatMessageList.size() == 2);
        MessengerFragment messenger = home.messengerFragment;
        row(messenger.recyclerView, "Leo List").performLongClick();
        messenger.fragmentView.findViewById(R.id.action_delete).performClick();
        confirmDialog(R.id.ok);
        awaitRefresh(MessengerFragment.lastChatMessageList, 1);
        assertTrue(Repository.INSTANCE.findAll("Leo List", "Messenger").isEmpty());
        assertEquals("WhatsApp rows of the same name stay", 1, Repository.INSTANCE.findAll("Leo List", "`").size());
        row(messenger.recyclerView, "Max List").performLongClick();
        row(messenger.recyclerView, "Max List").performClick();
        assertEquals(View.GONE, messenger.deleteContainer.getVisibility());
    }
}
