package app.handlers

import android.view.View
import com.example.garderex.acitivity.HowToUseActivity

// Action 0 goes to the previous page; any other action goes to the next page or finishes on the last one.
class HowToUseNavClickListener(
    val activity: HowToUseActivity,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                if (activity.binding.viewPager.currentItem > 0) {
                    activity.binding.viewPager.setCurrentItem(activity.binding.viewPager.currentItem - 1)
                }
            }
            else -> {
                val currentItem = activity.binding.viewPager.currentItem
                val adapter = activity.binding.viewPager.adapter!!
                if (currentItem < adapter.itemCount - 1) {
                    activity.binding.viewPager.setCurrentItem(activity.binding.viewPager.currentItem + 1)
                } else {
                    activity.finish()
                }
            }
        }
    }
}
