/*
 * Routes clicks on the remove-ads screen by action code: going back, buying the selected plan
 * through the activity's billing class, or picking one of three plans. The three selection flags
 * live on the activity, and the picking branches keep them mutually exclusive, so the purchase
 * branch finds at most one set.
 */
package app.handlers

import android.view.View
import com.example.garderex.acitivity.RemoveAdsActivity

// Action 0: back, 1: purchase the selected plan, 2/3/other: select weekly/yearly/lifetime plan.
class RemoveAdsClickListener(
    val activity: RemoveAdsActivity,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                activity.onBackPressed()
            }
            1 -> {
                // Checks weekly first, then yearly, then lifetime; if no flag is set, the buy
                // click does nothing.
                if (activity.weeklySelected) {
                    activity.billingClass.initPurchaseWeekly(activity)
                } else if (activity.yearlySelected) {
                    activity.billingClass.initPurchaseYearly(activity)
                } else if (activity.lifetimeSelected) {
                    activity.billingClass.initPurchase(activity)
                }
            }
            2 -> {
                activity.weeklySelected = true
                activity.yearlySelected = false
                activity.lifetimeSelected = false
                activity.applyPlanSelection()
            }
            3 -> {
                activity.weeklySelected = false
                activity.yearlySelected = true
                activity.lifetimeSelected = false
                activity.applyPlanSelection()
            }
            else -> {
                // Any action outside 0 to 3, for example 4, also lands here and selects lifetime.
                activity.weeklySelected = false
                activity.yearlySelected = false
                activity.lifetimeSelected = true
                activity.applyPlanSelection()
            }
        }
    }
}
