/*
 * Drives the language screen's buttons: action 0 leaves for the main or permission screen, and any
 * other action saves the language at SelectLanguageActivity.position, applies its locale and then
 * picks where to go. That choice depends on network state, purchase status, the first-run flag and
 * whether the notification listener is enabled. Online purchased users wait three seconds behind a
 * spinner and then take the action-0 path; online returning users stay on the loading dialog while
 * an interstitial loads, and the ad callback takes over navigation.
 */
package app.handlers

import android.app.ProgressDialog
import android.content.Intent
import android.os.Handler
import android.view.View
import com.example.garderex.MainActivity1
import com.example.garderex.PermissionScreen.FragPermissionActivity
import com.example.garderex.R
import com.example.garderex.SharedPref
import com.example.garderex.Utills
import com.example.garderex.acitivity.SelectLanguageActivity
import com.example.garderex.acitivity.SelectLanguageActivityLoadAndShowInterstitialAdClosure
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import java.util.Locale

// Action 0 skips language selection; any other action applies the selected language.
class SelectLanguageClickListener(
    val activity: SelectLanguageActivity,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                activity.startActivity(
                    if (SharedPref(activity).isFirstTimeOpen) {
                        if (activity.isNotificationListenerEnabled()) {
                            Intent(view.context, MainActivity1::class.java)
                        } else {
                            Intent(view.context, FragPermissionActivity::class.java)
                        }
                    } else {
                        Intent(view.context, MainActivity1::class.java)
                    }
                )
                activity.finish()
            }
            else -> {
                // SelectLanguageActivity.position is read through the class, not the instance, and
                // must be a valid index into arrayList, or the lookup throws.
                val languageCode = activity.arrayList[SelectLanguageActivity.position].languageCode
                val locale = Locale(languageCode)
                Locale.setDefault(locale)
                val resources = activity.resources
                val configuration = resources.configuration
                configuration.setLocale(locale)
                // Updates the activity's resources so that strings loaded from now on use the new
                // locale.
                resources.updateConfiguration(configuration, resources.displayMetrics)
                val preferences = activity.languagePreferences
                val editor = preferences.edit()
                // Stores both the index and the display name here; the language code is saved
                // separately through SharedPref.
                editor.putInt("language", SelectLanguageActivity.position)
                editor.putString("languageselected", activity.arrayList[SelectLanguageActivity.position].languageName)
                val pref = SharedPref(activity)
                pref.setLOCALE_LANGUAGE(activity.arrayList[SelectLanguageActivity.position].languageCode)
                // Nothing put on the editor is saved until this apply.
                editor.apply()
                val intent: Intent
                if (Utills.isNetworkConnected(activity)) {
                    if (SharedPref(activity).isAppPurchase) {
                        activity.progressDialog = ProgressDialog(activity)
                        activity.progressDialog!!.setMessage(activity.getString(R.string.text_applying))
                        activity.progressDialog!!.setProgressStyle(ProgressDialog.STYLE_SPINNER)
                        activity.progressDialog!!.setCancelable(false)
                        activity.progressDialog!!.show()
                        // After three seconds the spinner closes and a new action-0 listener runs
                        // with the same view, so purchased users never reach the first-run flag
                        // update below.
                        Handler().postDelayed({
                            activity.progressDialog?.dismiss()
                            SelectLanguageClickListener(activity, 0).onClick(view)
                        }, 3000L)
                        return
                    }

                    if (SharedPref(activity).isFirstTimeOpen) {
                        if (activity.isNotificationListenerEnabled()) {
                            if (activity.progressDialog != null) {
                                activity.progressDialog!!.dismiss()
                            }
                            // The first-run flag is cleared only when heading to the main screen,
                            // so a user sent to the permission screen still counts as first run
                            // next time.
                            SharedPref(activity).isFirstTimeOpen = false
                            intent = Intent(view.context, MainActivity1::class.java)
                        } else {
                            intent = Intent(view.context, FragPermissionActivity::class.java)
                        }
                    } else {
                        val context = view.context
                        // The loading dialog stays up while the ad loads; the closure passed to
                        // load handles the result, and this method returns without finishing the
                        // activity.
                        activity.loadingDialog.show()

                        InterstitialAd.load(activity, SharedPref(activity).interstitialAdIds, AdRequest.Builder().build(),
                             SelectLanguageActivityLoadAndShowInterstitialAdClosure(activity,context))
                        return
                    }
                } else if (activity.isNotificationListenerEnabled()) {
                    if (activity.progressDialog != null) {
                        activity.progressDialog!!.dismiss()
                    }
                    SharedPref(activity).isFirstTimeOpen = false
                    intent = Intent(view.context, MainActivity1::class.java)
                } else {
                    intent = Intent(view.context, FragPermissionActivity::class.java)
                }
                activity.startActivity(intent)
                activity.finish()
            }
        }
    }
}
