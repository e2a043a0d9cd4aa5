/*
 * Drives MainActivity1's bottom navigation bar. When an item is shown, its id (0, 1 or 2) moves
 * the activity's view pager to the matching page, swaps the bar background and the three app icons
 * to that page's selected set, and tints the notifications switch thumb. Any click, and a reselect
 * of item 2, advance a counter kept on the activity, and the third step triggers an interstitial
 * ad. All mutable state lives on the activity, so this listener keeps only a reference to it.
 */
package app.dialog;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.etebarian.meowbottomnavigation.MeowBottomNavigation;
import com.example.garderex.MainActivity1;
import com.example.garderex.R;

public final class BottomMenuListener implements MeowBottomNavigation.ClickListener, MeowBottomNavigation.ShowListener, MeowBottomNavigation.ReselectListener {
    /**
     * Activity whose fields this listener reads and changes: counter, sharedPref, viewPager,
     * barLayout, the icons and the switch. It is set once in the constructor.
     */
    public final MainActivity1 activity;

    public BottomMenuListener(MainActivity1 mainActivity1) {
        this.activity = mainActivity1;
    }

    @Override
    public final void onClickItem(MeowBottomNavigation.Model model) {
        MainActivity1 mainActivity1 = this.activity;
        // Every third click calls showInterstitialAd unless the app was purchased
        int i = mainActivity1.counter + 1;
        mainActivity1.counter = i;
        // The incremented value is stored before the check, so counts run 1, 2, 3 and then reset
        // to 0.
        if (i == 3) {
            if (!mainActivity1.sharedPref.getIsAppPurchase()) {
                mainActivity1.showInterstitialAd();
            }
            // The reset runs whether or not the app was purchased, so purchased users also cycle
            // through 1, 2, 3, 0, just without the ad.
            mainActivity1.counter = 0;
        }
    }

    @Override
    public final void onReselectItem(MeowBottomNavigation.Model model) {
        FrameLayout frameLayout = MainActivity1.frameLayout;
        MainActivity1 mainActivity1 = this.activity;
        mainActivity1.getClass();
        // Only a reselect of id 2 counts toward the ad. Reselecting id 0 or 1 returns without
        // touching the counter.
        if (model.getId() != 2) {
            return;
        }
        // This uses the same counter as onClickItem, so clicks and reselects of id 2 add up
        // together; for example, two clicks followed by one reselect shows the ad.
        int i = mainActivity1.counter + 1;
        mainActivity1.counter = i;
        if (i == 3) {
            if (!mainActivity1.sharedPref.getIsAppPurchase()) {
                mainActivity1.showInterstitialAd();
            }
            mainActivity1.counter = 0;
        }
    }

    @Override
    public final void onShowItem(MeowBottomNavigation.Model model) {
        FrameLayout frameLayout = MainActivity1.frameLayout;
        MainActivity1 mainActivity1 = this.activity;
        mainActivity1.getClass();
        int id = model.getId();
        // Each branch picks the drawable, the resources and a color, and the single tint call at
        // the end applies them. An unknown id returns before that call.
        Drawable thumbDrawable;
        Resources resources;
        int colorRes;
        if (id == 0) {
            mainActivity1.viewPager.setCurrentItem(0, true);
            mainActivity1.barLayout.setBackgroundDrawable(ContextCompat.getDrawable(mainActivity1.activity, R.drawable.ic_whatsapp__bar));
            // Only this branch touches directChatIcon, so pages 1 and 2 leave its visibility as it
            // was.
            mainActivity1.directChatIcon.setVisibility(View.VISIBLE);
            mainActivity1.whatsappIcon.setImageResource(R.drawable.ic_wtsap_selected);
            mainActivity1.instagramIcon.setImageResource(R.drawable.ic_instagram);
            mainActivity1.messengerIcon.setImageResource(R.drawable.ic_messenger);
            // The thumb takes the page's own color only while notifications are enabled in
            // sharedPref; otherwise it is grey.
            if (mainActivity1.sharedPref.getNotifications()) {
                thumbDrawable = mainActivity1.notificationsSwitch.getThumbDrawable();
                resources = mainActivity1.getResources();
                colorRes = R.color.green;
            } else {
                thumbDrawable = mainActivity1.notificationsSwitch.getThumbDrawable();
                resources = mainActivity1.getResources();
                colorRes = R.color.grey;
            }
        } else if (id == 1) {
            mainActivity1.viewPager.setCurrentItem(1, true);
            mainActivity1.barLayout.setBackgroundDrawable(ContextCompat.getDrawable(mainActivity1.activity, R.drawable.ic_instabar));
            mainActivity1.whatsappIcon.setImageResource(R.drawable.ic_wtsap);
            mainActivity1.instagramIcon.setImageResource(R.drawable.ic_instagram_selected);
            mainActivity1.messengerIcon.setImageResource(R.drawable.ic_messenger);
            if (mainActivity1.sharedPref.getNotifications()) {
                thumbDrawable = mainActivity1.notificationsSwitch.getThumbDrawable();
                resources = mainActivity1.getResources();
                colorRes = R.color.insta_;
            } else {
                thumbDrawable = mainActivity1.notificationsSwitch.getThumbDrawable();
                resources = mainActivity1.getResources();
                colorRes = R.color.grey;
            }
        } else if (id == 2) {
            mainActivity1.viewPager.setCurrentItem(2, true);
            mainActivity1.barLayout.setBackgroundDrawable(ContextCompat.getDrawable(mainActivity1.activity, R.drawable.ic_bar));
            mainActivity1.whatsappIcon.setImageResource(R.drawable.ic_wtsap);
            mainActivity1.instagramIcon.setImageResource(R.drawable.ic_instagram);
            mainActivity1.messengerIcon.setImageResource(R.drawable.ic_messenger_selected);
            if (mainActivity1.sharedPref.getNotifications()) {
                thumbDrawable = mainActivity1.notificationsSwitch.getThumbDrawable();
                resources = mainActivity1.getResources();
                colorRes = R.color.messenger_blue1;
            } else {
                thumbDrawable = mainActivity1.notificationsSwitch.getThumbDrawable();
                resources = mainActivity1.getResources();
                colorRes = R.color.grey;
            }
        } else {
            return;
        }
        // MULTIPLY multiplies the thumb's existing pixels by the color, so the result depends on
        // the thumb's base drawable, and this call replaces any filter set by an earlier page.
        thumbDrawable.setColorFilter(resources.getColor(colorRes), PorterDuff.Mode.MULTIPLY);
    }
}
