/*
 * Fragment pager adapter backed by two parallel lists that addFragments fills together, one
 * fragment and one tab title per call, so index i in each list describes the same page.
 */
package com.example.garderex.adaptor;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class Adaptormy extends FragmentPagerAdapter {
    /**
     * Raw list of tab titles; getCount uses its size, so it must stay the same length as
     * fragments.
     */
    public final ArrayList titles=new ArrayList();
    public final ArrayList fragments=new ArrayList();

    public Adaptormy(@NonNull FragmentManager fm) {
        super(fm);
    }
    /**
     * Appends at the end, so pages appear in the order they are added.
     */
    public void addFragments(Fragment fragment,String title){
        this.fragments.add(fragment);
        this.titles.add(title);
    }
    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager treat every existing page as changed on
        // notifyDataSetChanged, so pages are removed and set up again instead of being kept in
        // place.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public int getCount() {
        return titles.size();
    }
    @Override
    public CharSequence getPageTitle(int position){
        return (CharSequence) this.titles.get(position);
    }

}
