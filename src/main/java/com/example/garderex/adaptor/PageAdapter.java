/*
 * Supplies fragments to a pager: the page count is fixed at construction, and a fresh fragment is
 * created for each position the pager asks for.
 */
package com.example.garderex.adaptor;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.example.garderex.fragment.SavedFilesFragmenttt;
import com.example.garderex.fragment.StatusImageFragment;
import com.example.garderex.fragment.StatusVideoFragment;

public class PageAdapter extends FragmentPagerAdapter {
    public final int pageCount;

    public PageAdapter(@NonNull FragmentManager manager, int pageCount) {
        super(manager);
        this.pageCount = pageCount;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    @NonNull
    public Fragment getItem(int position) {
        // Position 1 gives videos, 2 gives saved files, and 0 or any other value gives images. For
        // example, a pageCount of 5 would show images at pages 3 and 4.
        if (position == 1) {
            return new StatusVideoFragment();
        }
        if (position == 2) {
            return new SavedFilesFragmenttt();
        }
        return new StatusImageFragment();
    }
}
