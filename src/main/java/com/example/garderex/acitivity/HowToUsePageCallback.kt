/*
 * Keeps HowToUseActivity's four-dot indicator and step text in step with ViewPager2 page changes.
 * Each selection resets all dots to small, highlights the selected one in the guide type's style,
 * and then calls updateStep.
 */
package com.example.garderex.acitivity

import androidx.viewpager2.widget.ViewPager2
import com.example.garderex.R

class HowToUsePageCallback(private val activity: HowToUseActivity) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        updateIndicator(position)
        activity.updateStep(position)
    }

    private fun updateIndicator(position: Int) {
        activity.binding.img1.setBackgroundResource(R.drawable.sdsmall)
        activity.binding.img2.setBackgroundResource(R.drawable.sdsmall)
        activity.binding.img3.setBackgroundResource(R.drawable.sdsmall)
        activity.binding.img4.setBackgroundResource(R.drawable.sdsmall)

        // For an unknown type the function returns here, after the reset, so every dot stays
        // small.
        val drawableRes = when (activity.currentType) {
            0 -> R.drawable.sdbiglight_wa
            1 -> R.drawable.sdbiglight_insta
            2 -> R.drawable.sdbiglight_mesg
            else -> return
        }

        // Only four dots exist, so a position beyond 3 leaves none highlighted.
        val imgView = when (position) {
            0 -> activity.binding.img1
            1 -> activity.binding.img2
            2 -> activity.binding.img3
            3 -> activity.binding.img4
            else -> return
        }

        imgView.setBackgroundResource(drawableRes)
    }
}
