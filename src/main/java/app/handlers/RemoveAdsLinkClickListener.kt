package app.handlers

import android.content.Intent
import android.view.View
import com.example.garderex.acitivity.RemoveAdsActivity

// Action 0 opens the privacy policy intent, any other action the terms intent.
class RemoveAdsLinkClickListener(
    val activity: RemoveAdsActivity,
    val intent: Intent,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                activity.startActivity(intent)
            }
            else -> {
                activity.startActivity(intent)
            }
        }
    }
}
