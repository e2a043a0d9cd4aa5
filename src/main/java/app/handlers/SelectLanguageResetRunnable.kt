/*
 * Puts the select button back to its idle state: select label, full opacity, clickable and
 * focusable, then ends the languages adapter's loading state. Action 0 and any other action set
 * the same values, only in a slightly different order.
 */
package app.handlers

import com.example.garderex.R
import com.example.garderex.acitivity.SelectLanguageActivity

class SelectLanguageResetRunnable(
    val activity: SelectLanguageActivity,
    val action: Int
) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                activity.binding.selectButton.text = activity.getString(R.string.select)
                activity.binding.selectButton.alpha = 1f
                activity.binding.selectButton.isClickable = true
                activity.binding.selectButton.isFocusable = true
                // The adapter's loading state is cleared last in both branches, after the button
                // is usable again.
                activity.languagesAdapter.setLoadingState(false)
            }
            else -> {
                activity.binding.selectButton.alpha = 1f
                activity.binding.selectButton.text = activity.getString(R.string.select)
                activity.binding.selectButton.isClickable = true
                activity.binding.selectButton.isFocusable = true
                activity.languagesAdapter.setLoadingState(false)
            }
        }
    }
}
