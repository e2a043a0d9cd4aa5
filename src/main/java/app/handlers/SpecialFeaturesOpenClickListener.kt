/*
 * Opens one of two text screens from the special features list and passes the item index along.
 * Action 0 starts the repeat screen with a Repeat marker extra; any other action starts the styled
 * screen with a style marker extra.
 */
package app.handlers

import android.content.Intent
import android.view.View
import com.example.garderex.acitivity.RepeatTextActivity
import com.example.garderex.acitivity.SpecialFeaturesActivity
import com.example.garderex.acitivity.StyledTextActivity

// Action 0 opens the repeat-text screen; any other action the styled-text screen.
class SpecialFeaturesOpenClickListener(
    val activity: SpecialFeaturesActivity,
    val index: Int?,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                activity.startActivity(
                    Intent(activity, RepeatTextActivity::class.java)
                        .putExtra("index", index)
                        .putExtra("Repeat", "Repeat")
                )
            }
            else -> {
                activity.startActivity(
                    Intent(activity, StyledTextActivity::class.java)
                        .putExtra("index", index)
                        .putExtra("style", "style")
                )
            }
        }
    }
}
