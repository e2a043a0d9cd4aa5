/*
 * Feeds a ViewPager2 one page per UserGuideScreen in list order, each page a HowToUseFragment
 * built from that screen's image resource alone.
 */
package com.example.garderex.adaptor

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.example.garderex.fragment.HowToUseFragment
import com.example.garderex.model.UserGuideScreen

class HowToUseAdapter(
    activity: AppCompatActivity,
    private val screens: List<UserGuideScreen>
) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return screens.size
    }

    override fun createFragment(position: Int): Fragment {
        val screen = screens[position]
        // Position comes from the pager and stays below getItemCount.
        return HowToUseFragment.newInstance(screen.imageResId)
    }
}
