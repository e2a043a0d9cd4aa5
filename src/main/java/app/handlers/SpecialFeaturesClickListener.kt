/*
 * Action 0 calls the activity's back handling; any other action opens the remove-ads screen with
 * an empty style extra and a Repeat extra set to Repeat.
 */
package app.handlers

import android.content.Intent
import android.view.View
import com.example.garderex.acitivity.RemoveAdsActivity
import com.example.garderex.acitivity.SpecialFeaturesActivity

// Action 0 goes back; any other action opens the remove-ads screen.
class SpecialFeaturesClickListener(
    val activity: SpecialFeaturesActivity,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                activity.onBackPressed()
            }
            else -> {
                // The special features activity stays open beneath, since finish is not called.
                activity.startActivity(
                    Intent(activity, RemoveAdsActivity::class.java)
                        .putExtra("style", "")
                        .putExtra("Repeat", "Repeat")
                )
            }
        }
    }
}
