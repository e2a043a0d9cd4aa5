/*
 * Keeps the main screen in step with a three-page ViewPager. When a page is selected, it rewrites
 * the activity's toolbar text, labels, visible main layout, tab icons, bottom navigation tint,
 * drawer background and notification switch tint for that page. Positions 0, 1 and 2 each get
 * their own colour scheme. The listener keeps no state of its own and writes straight into public
 * fields of the activity it was built with. Scroll callbacks are left empty.
 */
package com.example.garderex;

import android.graphics.PorterDuff;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.example.garderex.fragment.InstagramFragment;
import com.example.garderex.fragment.MessengerFragment;
import com.example.garderex.fragment.WhatsappFragment;

public final class MainActivityTabListener implements ViewPager.OnPageChangeListener {

    /**
     * Activity whose public views and fields every selection rewrites; they must be bound before
     * the first page is selected, or the writes below throw NullPointerException.
     */
    public final MainActivity1 activity;

    public MainActivityTabListener(MainActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float v, int i1) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {
        // Greys the switch thumb up front when notifications are off; for a position outside 0 to
        // 2, this is the only change made.
        if (!activity.sharedPref.getNotifications()) {
            activity.notificationsSwitch.getThumbDrawable().setColorFilter(activity.getResources().getColor(R.color.grey), PorterDuff.Mode.MULTIPLY);
        }
        if (position == 0) {
            // The banner loads only when that page's static chat list is non-empty; otherwise the
            // activity's static banner frame is hidden.
            if (WhatsappFragment.lastChatMessageList.size() > 0) {
                activity.loadCollapsibleBanner();
            } else {
                MainActivity1.frameLayout.setVisibility(View.GONE);
            }
            activity.bottomNavigation.setSelectedIconColor(activity.getResources().getColor(R.color.whatsapp_colour));
            activity.bottomNavigation.show(0, true);
            activity.whatsappLabel.setVisibility(View.VISIBLE);
            activity.toolbarText.setText(R.string.whatsapp_);
            activity.instagramLabel.setVisibility(View.GONE);
            activity.messengerLabel.setVisibility(View.GONE);
            activity.whatsappMainLayout.setVisibility(View.VISIBLE);
            activity.instagramMainLayout.setVisibility(View.GONE);
            activity.messengerMainLayout.setVisibility(View.GONE);
            activity.howToUseIcon.setImageResource(R.drawable.ic_how_to_use_main_wa);
            // languageIndex follows the page: 0 here, and 1 and 2 in the other two branches.
            activity.languageIndex = 0;
            activity.mainDrawerLayout.setBackgroundColor(activity.getResources().getColor(R.color.green));
            activity.whatsappIcon.setImageResource(R.drawable.ic_wtsap_selected);
            activity.instagramIcon.setImageResource(R.drawable.ic_instagram);
            activity.messengerIcon.setImageResource(R.drawable.ic_messenger);
            // The thumb takes the page colour when notifications are on and grey when off; the
            // returns only end this branch, since nothing follows it.
            if (activity.sharedPref.getNotifications()) {
                activity.notificationsSwitch.getThumbDrawable().setColorFilter(activity.getResources().getColor(R.color.green), PorterDuff.Mode.MULTIPLY);
                return;
            } else {
                activity.notificationsSwitch.getThumbDrawable().setColorFilter(activity.getResources().getColor(R.color.grey), PorterDuff.Mode.MULTIPLY);
                return;
            }
        } else if (position == 1) {
            if (InstagramFragment.lastChatMessageList.size() > 0) {
                activity.loadCollapsibleBanner();
            } else {
                MainActivity1.frameLayout.setVisibility(View.GONE);
            }
            activity.bottomNavigation.setSelectedIconColor(activity.getResources().getColor(R.color.insta_));
            activity.bottomNavigation.show(1, true);
            activity.whatsappLabel.setVisibility(View.GONE);
            activity.toolbarText.setText(R.string.instagram_);
            // Only pages 1 and 2 set the bar background and hide the direct chat icon, so going
            // back to page 0 leaves both as the previous page set them.
            activity.barLayout.setBackgroundDrawable(ContextCompat.getDrawable(activity.activity, R.drawable.ic_instabar));
            activity.instagramLabel.setVisibility(View.VISIBLE);
            activity.messengerLabel.setVisibility(View.GONE);
            activity.whatsappMainLayout.setVisibility(View.GONE);
            activity.instagramMainLayout.setVisibility(View.VISIBLE);
            activity.messengerMainLayout.setVisibility(View.GONE);
            activity.directChatIcon.setVisibility(View.GONE);
            activity.howToUseIcon.setImageResource(R.drawable.ic_how_to_use_main_insta);
            activity.languageIndex = 1;
            // Page 1 sets the drawer background from a drawable, while pages 0 and 2 use flat
            // colours.
            activity.mainDrawerLayout.setBackgroundDrawable(ContextCompat.getDrawable(activity.activity, R.drawable.drawer_bg));
            activity.whatsappIcon.setImageResource(R.drawable.ic_wtsap);
            activity.instagramIcon.setImageResource(R.drawable.ic_instagram_selected);
            activity.messengerIcon.setImageResource(R.drawable.ic_messenger);
            if (activity.sharedPref.getNotifications()) {
                activity.notificationsSwitch.getThumbDrawable().setColorFilter(activity.getResources().getColor(R.color.insta_), PorterDuff.Mode.MULTIPLY);
            } else {
                activity.notificationsSwitch.getThumbDrawable().setColorFilter(activity.getResources().getColor(R.color.grey), PorterDuff.Mode.MULTIPLY);
            }
        } else if (position == 2) {

            // Same rule as the other pages: banner only when this page's static chat list has
            // entries, else the banner frame is hidden.
            if (MessengerFragment.lastChatMessageList.size() > 0) {
                activity.loadCollapsibleBanner();
            } else {
                MainActivity1.frameLayout.setVisibility(View.GONE);
            }
            activity.bottomNavigation.setSelectedIconColor(activity.getResources().getColor(R.color.messenger_blue1));
            activity.bottomNavigation.show(2, true);
            activity.whatsappLabel.setVisibility(View.GONE);
            activity.toolbarText.setText(R.string.messenger_);
            activity.barLayout.setBackgroundDrawable(ContextCompat.getDrawable(activity.activity, R.drawable.ic_bar));
            activity.mainDrawerLayout.setBackgroundColor(activity.getResources().getColor(R.color.messenger_blue1));
            activity.instagramLabel.setVisibility(View.GONE);
            activity.messengerLabel.setVisibility(View.VISIBLE);
            activity.instagramMainLayout.setVisibility(View.GONE);
            activity.whatsappMainLayout.setVisibility(View.GONE);
            activity.messengerMainLayout.setVisibility(View.VISIBLE);
            activity.directChatIcon.setVisibility(View.GONE);
            activity.whatsappIcon.setImageResource(R.drawable.ic_wtsap);
            activity.instagramIcon.setImageResource(R.drawable.ic_instagram);
            activity.messengerIcon.setImageResource(R.drawable.ic_messenger_selected);
            activity.howToUseIcon.setImageResource(R.drawable.ic_how_to_use_main_mesg);
            activity.languageIndex = 2;
            if (activity.sharedPref.getNotifications()) {
                activity.notificationsSwitch.getThumbDrawable().setColorFilter(activity.getResources().getColor(R.color.messenger_blue1), PorterDuff.Mode.MULTIPLY);
            } else {
                activity.notificationsSwitch.getThumbDrawable().setColorFilter(activity.getResources().getColor(R.color.grey), PorterDuff.Mode.MULTIPLY);
            }
        }
    }
}
