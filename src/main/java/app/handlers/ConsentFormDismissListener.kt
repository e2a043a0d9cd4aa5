/*
 * Reacts to the consent form closing by logging any form error as a warning, then starting the
 * mobile ads SDK through the splash activity if consent allows ad requests; the activity's
 * consentInformation must already be set, or the !! throws.
 */
package app.handlers

import android.util.Log
import com.example.garderex.acitivity.SplashActivityy
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError

class ConsentFormDismissListener(
    val activity: SplashActivityy
) : ConsentForm.OnConsentFormDismissedListener {
    override fun onConsentFormDismissed(formError: FormError?) {
        if (formError != null) {
            Log.w("ContentValues", String.format("%s: %s", formError.errorCode, formError.message))
        }
        if (activity.consentInformation!!.canRequestAds()) {
            activity.initializeMobileAdsSdk()
        }
    }
}
