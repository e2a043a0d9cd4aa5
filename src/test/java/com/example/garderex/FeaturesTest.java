package com.example.garderex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.garderex.acitivity.DirectChat;
import com.example.garderex.acitivity.HowToUseActivity;
import com.example.garderex.acitivity.RemoveAdsActivity;
import com.example.garderex.acitivity.RepeatTextActivity;
import com.example.garderex.acitivity.SpecialFeaturesActivity;
import com.example.garderex.acitivity.StyledTextActivity;
import com.hbb20.CountryCodePicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Direct chat, repeat text, styled text, the feature hub, how to use: each opened as the home screen opens it. */
@RunWith(RobolectricTestRunner.class)
public class FeaturesTest {
    private Application app;
    private ClipboardManager clipboard;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        new SharedPref(app).setFirstTimeOpen(false); // as onboarding leaves it
    }

    @Test
    public void directChatOpensTheChatWithNumberAndPastedMessage() {
        install("com.whatsapp");
        click(home(), R.id.directChat);
        DirectChat chat = open(DirectChat.class);
        ((CountryCodePicker) chat.findViewById(R.id.ccp)).setCountryForPhoneCode(91);
        DirectChat.phoneNumberInput.setText("9876543210");
        clipboard.setPrimaryClip(ClipData.newPlainText("", "hi & bye"));
        click(chat, R.id.paste);
        assertEquals("hi & bye", chat.messageInput.getText().toString());

        click(chat, R.id.SendBtn);
        Intent send = next();
        assertEquals(Intent.ACTION_VIEW, send.getAction());
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals(Uri.parse("https://api.whatsapp.com/send?phone=+919876543210&text=hi+%26+bye"), send.getData());

        click(chat, R.id.contactInfo);
        Intent contact = next();
        assertEquals("com.android.contacts.action.SHOW_OR_CREATE_CONTACT", contact.getAction());
        assertEquals("tel", contact.getData().getScheme());
        assertEquals("9876543210", contact.getData().getSchemeSpecificPart().replace(" ", "")); // the picker has formatted the field
        assertTrue(contact.getBooleanExtra("com.android.contacts.action.FORCE_CREATE", false));
    }

    @Test
    public void directChatRefusesAnEmptyNumberAndAMissingChatApp() {
        click(home(), R.id.directChat);
        DirectChat chat = open(DirectChat.class);
        DirectChat.phoneNumberInput.setText("   ");
        click(chat, R.id.SendBtn);
        assertEquals(app.getString(R.string.Enter_phone_num), ShadowToast.getTextOfLatestToast());
        click(chat, R.id.contactInfo);
        assertNull(next());

        DirectChat.phoneNumberInput.setText("9876543210"); // WhatsApp is not installed
        click(chat, R.id.SendBtn);
        assertEquals(app.getString(R.string.whatsapp_is_not_install), ShadowToast.getTextOfLatestToast());
        assertNull(next());
    }

    @Test
    public void featureHubOpensRepeatStyledAndRemoveAds() {
        click(home(), R.id.tvSpecialFeature);
        SpecialFeaturesActivity hub = open(SpecialFeaturesActivity.class);
        click(hub, R.id.clRepeatText);
        Intent repeat = expect(RepeatTextActivity.class);
        assertEquals(0, repeat.getExtras().getInt("index"));
        assertEquals("Repeat", repeat.getStringExtra("Repeat"));
        click(hub, R.id.clStylishText);
        assertEquals("style", expect(StyledTextActivity.class).getStringExtra("style"));
        click(hub, R.id.inAppIcon);
        assertEquals("Repeat", expect(RemoveAdsActivity.class).getStringExtra("Repeat"));
    }

    @Test
    public void repeatTextRepeatsAndGatesCopyShareOnPurchase() {
        click(home(), R.id.navRepeatTextId);
        RepeatTextActivity repeat = open(RepeatTextActivity.class);
        repeat.inputText.setText("hey");
        repeat.repetitionsInput.setText("3");
        click(repeat, R.id.repeat_button);
        assertEquals("hey\nhey\nhey\n", repeat.outputText.getText().toString());

        click(repeat, R.id.copy);
        assertEquals("Repeat", expect(RemoveAdsActivity.class).getStringExtra("Repeat"));
        assertFalse(clipboard.hasPrimaryClip());
        click(repeat, R.id.share);
        expect(RemoveAdsActivity.class);

        new SharedPref(app).setIsAppPurchase(true);
        click(repeat, R.id.copy);
        assertEquals("hey\nhey\nhey\n", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        shareTarget("text/plain");
        click(repeat, R.id.share);
        assertShared("hey\nhey\nhey\n");
    }

    @Test
    public void repeatTextRejectsEmptyInputAndMoreThan500() {
        click(home(), R.id.navRepeatTextId);
        RepeatTextActivity repeat = open(RepeatTextActivity.class);
        repeat.inputText.setText("a");
        repeat.repetitionsInput.setText("500");
        click(repeat, R.id.repeat_button);
        assertEquals(500, repeat.outputText.getText().toString().split("\n").length);

        repeat.repetitionsInput.setText("501");
        click(repeat, R.id.repeat_button);
        assertEquals(app.getString(R.string.too_many_repetitions), repeat.repetitionsInput.getError().toString());
        assertEquals(500, repeat.outputText.getText().toString().split("\n").length);
        repeat.repetitionsInput.setError(null);
        repeat.repetitionsInput.setText("99999999999"); // past int's range
        click(repeat, R.id.repeat_button);
        assertEquals(app.getString(R.string.too_many_repetitions), repeat.repetitionsInput.getError().toString());

        repeat.inputText.setText(" ");
        click(repeat, R.id.repeat_button);
        assertEquals(app.getString(R.string.verify), ShadowToast.getTextOfLatestToast());
        assertEquals("", repeat.outputText.getText().toString());
    }

    @Test
    public void styledTextListsRowsAfterTheAdAndGatesCopyShare() {
        click(home(), R.id.navStylishTextId);
        StyledTextActivity styled = open(StyledTextActivity.class);
        assertFalse(styled.applyButton.isEnabled());
        styled.inputText.setText("Hello");
        assertTrue(styled.applyButton.isEnabled());
        click(styled, R.id.applyStyled); // online, unpaid: the interstitial fails to fill, then the list shows
        RecyclerView rows = styled.recyclerView;
        assertEquals(17, rows.getAdapter().getItemCount());
        View row = rows.getChildAt(0);
        assertEquals("Hello", ((TextView) row.findViewById(R.id.styled_text_view)).getText().toString());

        row.findViewById(R.id.copy).performClick();
        assertEquals("style", expect(RemoveAdsActivity.class).getStringExtra("style"));
        row.findViewById(R.id.share).performClick();
        expect(RemoveAdsActivity.class);

        new SharedPref(app).setIsAppPurchase(true);
        row.findViewById(R.id.copy).performClick();
        assertEquals("Hello", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        shareTarget("text/*");
        row.findViewById(R.id.share).performClick();
        assertShared("Hello");
    }

    @Test
    public void styledTextListsRowsForBuyersAfterTheDelayAndOffline() {
        new SharedPref(app).setIsAppPurchase(true);
        click(home(), R.id.navStylishTextId);
        StyledTextActivity styled = open(StyledTextActivity.class);
        styled.inputText.setText("Hi");
        click(styled, R.id.applyStyled);
        assertNull(styled.recyclerView.getAdapter()); // the progress dialog runs first
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(17, styled.recyclerView.getAdapter().getItemCount());

        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        styled.inputText.setText("Bye");
        click(styled, R.id.applyStyled);
        assertEquals(View.GONE, styled.adContainer.getVisibility());
        assertEquals("Bye", ((TextView) styled.recyclerView.getChildAt(0).findViewById(R.id.styled_text_view)).getText().toString());
    }

    @Test
    public void howToUseMovesThroughThePagesAndFinishes() {
        click(home(), R.id.ivHowToUseMain);
        HowToUseActivity guide = open(HowToUseActivity.class);
        TextView step = guide.findViewById(R.id.tvStep);
        View prev = guide.findViewById(R.id.prevButton);
        TextView nextButton = guide.findViewById(R.id.nextButton);
        assertEquals(app.getString(R.string.step_1), step.getText().toString());
        assertEquals(View.GONE, prev.getVisibility());

        click(guide, R.id.nextButton);
        assertEquals(app.getString(R.string.step_2), step.getText().toString());
        assertEquals(View.VISIBLE, prev.getVisibility());
        assertEquals(R.drawable.sdbiglight_wa, shadowOf(guide.findViewById(R.id.img2).getBackground()).getCreatedFromResId());
        click(guide, R.id.prevButton);
        assertEquals(app.getString(R.string.step_1), step.getText().toString());

        for (int i = 0; i < 3; i++) click(guide, R.id.nextButton);
        assertEquals(app.getString(R.string.finish), nextButton.getText().toString());
        assertFalse(guide.isFinishing());
        click(guide, R.id.nextButton);
        assertTrue(guide.isFinishing());
    }

    // --- helpers: the home screen, clicks, and the activities the clicks start ---

    private MainActivity1 home() {
        MainActivity1 home = Robolectric.buildActivity(MainActivity1.class).setup().get();
        idle();
        shadowOf(app).clearNextStartedActivities();
        return home;
    }

    private void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    private Intent expect(Class<? extends Activity> type) {
        Intent intent = next();
        assertNotNull("nothing started, expected " + type.getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private <T extends Activity> T open(Class<T> type) {
        T activity = Robolectric.buildActivity(type, expect(type)).setup().get();
        idle();
        return activity;
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** An app that takes shared text, so the share button's resolve check finds one. */
    private void shareTarget(String type) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example.share";
        info.activityInfo.name = "com.example.share.ShareActivity";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = "com.example.share";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType(type), info);
    }

    private void assertShared(String text) {
        Intent chooser = next();
        assertNotNull("no share chooser", chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
