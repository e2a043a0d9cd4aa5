package com.example.garderex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.garderex.acitivity.RemoveAdsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The remove-ads screen from the home drawer: prices, plan choice, buy through billing (no Play Store here: unpaid), links. */
@RunWith(RobolectricTestRunner.class)
public class RemoveAdsTest {
    @Test
    public void plansPricesBuyAndLinks() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPref pref = new SharedPref(app);
        pref.setFirstTimeOpen(false);
        pref.setInAPP_WEEKLY_PRICE("$1.99");
        pref.setInAPP_YEARLY_PRICE("$19.99");
        pref.setInAPP_LIFETIME_PRICE("$49.99");
        MainActivity1 home = Robolectric.buildActivity(MainActivity1.class).setup().get();
        idle();
        shadowOf(app).clearNextStartedActivities();
        home.findViewById(R.id.navInAppFeatureId).performClick();
        Intent start = shadowOf(app).getNextStartedActivity();
        assertEquals(RemoveAdsActivity.class.getName(), start.getComponent().getClassName());
        RemoveAdsActivity ads = Robolectric.buildActivity(RemoveAdsActivity.class, start).setup().get();
        idle();

        assertEquals("$1.99", text(ads, R.id.subWeeklyPriceTxtv));
        assertEquals("$19.99", text(ads, R.id.subYearlyPriceTxtv));
        assertEquals("$49.99", text(ads, R.id.subLifeTimePriceTxtv));
        int white = ContextCompat.getColor(app, R.color.white);
        assertEquals(white, ((TextView) ads.findViewById(R.id.lifetimeTxt)).getCurrentTextColor()); // lifetime by default
        ads.findViewById(R.id.btn_weekly).performClick();
        assertEquals(white, ((TextView) ads.findViewById(R.id.weeklyTxt)).getCurrentTextColor());
        assertEquals(ContextCompat.getColor(app, R.color.black), ((TextView) ads.findViewById(R.id.lifetimeTxt)).getCurrentTextColor());

        ads.findViewById(R.id.btnBuy).performClick(); // weekly plan: the billing client finds no Play Store
        idle();
        assertEquals("Billing unavailable", ShadowToast.getTextOfLatestToast());
        assertFalse(pref.getIsAppPurchase());
        assertNull(shadowOf(app).getNextStartedActivity());

        ads.findViewById(R.id.privacyTxt).performClick();
        Intent privacy = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(Uri.parse("https://privacy.example/home"), privacy.getData());
        ads.findViewById(R.id.termText).performClick();
        assertEquals(Uri.parse("https://terms.example/home"), shadowOf(app).getNextStartedActivity().getData());
    }

    private static String text(RemoveAdsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
