/*
 * Supplies the three pages of MainActivity1's view pager. Each requested position gets a fresh
 * fragment, which is stored on the activity so other code can reach the current instance.
 */
package app.dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.example.garderex.MainActivity1;
import com.example.garderex.fragment.InstagramFragment;
import com.example.garderex.fragment.MessengerFragment;
import com.example.garderex.fragment.WhatsappFragment;

public final class MainPagerAdapter extends FragmentStatePagerAdapter {
    public final MainActivity1 activity;

    public MainPagerAdapter(MainActivity1 mainActivity1, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = mainActivity1;
    }

    @Override
    public final Fragment getItem(int i) {
        // Each call replaces the stored fragment, so the activity field refers to the most
        // recently created one for that page. A position outside 0–2 would get a WhatsappFragment
        // that is not stored.
        MainActivity1 mainActivity1 = this.activity;
        if (i == 0) {
            mainActivity1.whatsappFragment = new WhatsappFragment();
            return mainActivity1.whatsappFragment;
        } else if (i == 1) {
            mainActivity1.instagramFragment = new InstagramFragment();
            return mainActivity1.instagramFragment;
        } else if (i != 2) {
            return new WhatsappFragment();
        } else {
            mainActivity1.messengerFragment = new MessengerFragment();
            return mainActivity1.messengerFragment;
        }
    }

    @Override
    public final int getCount() {
        // With three pages, the bottom menu's setCurrentItem calls for 0, 1 and 2 all resolve to a
        // page.
        return 3;
    }
}
