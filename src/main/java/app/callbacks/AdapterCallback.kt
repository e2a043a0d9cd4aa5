/*
 * Adapts one object to many Android, billing, Lottie, ExoPlayer and app listener interfaces. Each
 * callback casts `target` to the type it needs, and where one interface serves several screens,
 * `tag` picks the branch. The object keeps no state beyond these two fields. Its side effects go
 * to the target, to shared preferences reached through it, and to static lists and adapters owned
 * by other classes. `target` must match the type the triggered callback casts to, or that callback
 * throws ClassCastException.
 */
package app.callbacks

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResult

import ads.LifetimePriceListener
import ads.MonthlyYearlyPriceListener

import com.example.garderex.AdmobAds.BillingClass
import com.example.garderex.acitivity.ChatActivity
import com.example.garderex.acitivity.InstaChatActivity
import com.example.garderex.acitivity.MessengerChatActivity
import com.example.garderex.acitivity.StatusSavedIamgesVideoPreviewActivity
import com.example.garderex.acitivity.StatusSavedIamgesVideoPreviewActivityy
import com.example.garderex.adaptor.SavedAdapterrr
import com.example.garderex.fragment.SavedFilesFragmenttt
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters

import java.io.File

// Shared callback object: [tag] selects which behaviour is run against [target].
class AdapterCallback(@JvmField val target: Any?, @JvmField val tag: Int) : androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener, androidx.fragment.app.FragmentResultListener, com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener, androidx.arch.core.util.Function<Any?, Any?>, com.airbnb.lottie.network.LottieNetworkCacheProvider, com.android.billingclient.api.AcknowledgePurchaseResponseListener, com.android.billingclient.api.SkuDetailsResponseListener, com.example.garderex.adaptor.ChatAdapter.ChatAdapterItemClickListener, com.example.garderex.adaptor.InstaChatAdapter.ChatAdapterItemClickListener, com.example.garderex.adaptor.MessengerChatAdapter.ChatAdapterItemClickListener, androidx.activity.result.ActivityResultCallback<ActivityResult>, com.google.android.exoplayer2.util.ListenerSet.Event<com.google.android.exoplayer2.Player.Listener> {
    /**
     * Tag 6 applies the target locale to the database.
     */
    override fun apply(p: Any?): Any? {
        // Every tag returns null. Only tag 6 has a side effect, and it needs a Locale as target
        // and a SupportSQLiteDatabase as argument.
        val result: Any?
        when (tag) {
            6/* APPLY_SQL_LOCALE */ -> {
                val locale: java.util.Locale = target as java.util.Locale
                val supportSQLiteDatabase: androidx.sqlite.db.SupportSQLiteDatabase = p as androidx.sqlite.db.SupportSQLiteDatabase
                supportSQLiteDatabase.setLocale(locale)
                result = null
            }
            else -> {
                // Other tags ignore the argument entirely, so handing this object to an unrelated
                // function caller is a no-op.
                result = null
            }
        }
        return result
    }

    /**
     * Needs a Context target and builds a path under its cache directory. Only the File object is
     * created here; nothing on disk is touched.
     */
    override fun getCacheDir(): File {
        val context = target as Context
        return File(context.cacheDir, "lottie_network_cache")
    }

    /**
     * Tags 25 and 26 send audio attributes and track selection parameters. Any other tag sends the
     * target Metadata.
     */
    override fun invoke(listener: Player.Listener) {
        // The fallback branch has no guard: a tag other than 25 or 26 whose target is not Metadata
        // throws when the event is dispatched to each listener.
        when (tag) {
            25 -> {
                val attributes = target as AudioAttributes
                listener.onAudioAttributesChanged(attributes)
            }
            26 -> {
                val parameters = target as TrackSelectionParameters
                listener.onTrackSelectionParametersChanged(parameters)
            }
            else -> {
                val metadata = target as Metadata
                listener.onMetadata(metadata)
            }
        }
    }

    /**
     * Needs a BillingClass target. Codes 0 and 7 set the purchased flag, a set of other codes only
     * show a toast, and any remaining code is ignored.
     */
    override fun onAcknowledgePurchaseResponse(billingResult: com.android.billingclient.api.BillingResult) {
        val billingClass = target as BillingClass
        val responseCode = billingResult.responseCode
        val sharedPref = billingClass.sharedPref
        // Success records the purchase without any toast.
        if (responseCode == 0) {
            sharedPref.setIsAppPurchase(true)
        } else {
            val activity: Activity
            val message: String
            // Already-owned is treated as a purchase too, so the flag is set before the toast is
            // shown.
            if (billingResult.responseCode == 7) {
                sharedPref.setIsAppPurchase(true)
                activity = billingClass.activity
                message = "Already owned"
            } else if (billingResult.responseCode == 1) {
                activity = billingClass.activity
                message = "User Cancelled"
            } else if (billingResult.responseCode == 3) {
                activity = billingClass.activity
                message = "Billing unavailable"
            } else if (billingResult.responseCode == 8) {
                activity = billingClass.activity
                message = "Item not owned"
            } else if (billingResult.responseCode == -1) {
                activity = billingClass.activity
                message = "Service Disconnected"
            } else if (billingResult.responseCode == -3) {
                activity = billingClass.activity
                message = "Service timeout"
            } else {
                // Codes not matched so far and not 2, for example 4 or 6, return here without
                // touching preferences or showing a toast.
                if (billingResult.responseCode != 2) {
                    return
                }
                activity = billingClass.activity
                message = "Service unavailable"
            }
            // The BillingClass activity is the toast context; exactly one toast is shown per
            // handled error code.
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Tag 15 drives StatusSavedIamgesVideoPreviewActivity, and every other tag drives
     * StatusSavedIamgesVideoPreviewActivityy. Results other than OK leave both screens untouched.
     */
    override fun onActivityResult(result: ActivityResult) {
        when (tag) {
            15 -> {
                val activity = target as StatusSavedIamgesVideoPreviewActivity
                // -1 is Activity.RESULT_OK. The item at currentIndex is removed and both
                // adapters are refreshed; when it was the only item, the preview activity
                // finishes.
                if (result.resultCode == -1) {
                    val list = activity.items
                    // Example: a list of one item with currentIndex 0 becomes empty, both adapters
                    // refresh, and the screen closes.
                    if (list.size == 1 && activity.currentIndex == 0) {
                        list.removeAt(activity.currentIndex)
                        activity.viewPager.adapter!!.notifyDataSetChanged()
                        SavedAdapterrr.savedAdapterr.notifyDataSetChanged()
                        activity.finish()
                    } else if (activity.currentIndex == list.size - 1) {
                        list.removeAt(activity.currentIndex)
                        SavedAdapterrr.savedAdapterr.notifyDataSetChanged()
                        activity.viewPager.adapter!!.notifyDataSetChanged()
                    } else {
                        list.removeAt(activity.currentIndex)
                        activity.viewPager.adapter!!.notifyDataSetChanged()
                        SavedAdapterrr.savedAdapterr.notifyDataSetChanged()
                    }
                    // Sent after every branch, including the one that finishes the activity, so
                    // receivers hear of the deletion either way.
                    activity.sendBroadcast(Intent("deleteFromActivitiesVideos"))
                }
            }
            else -> {
                val activity = target as StatusSavedIamgesVideoPreviewActivityy
                // -1 is Activity.RESULT_OK here too. The item at deleteIndex is removed from
                // statusItems and from the fragment's shared list.
                if (result.resultCode == -1) {
                    val list = activity.statusItems
                    if (list.size == 1 && activity.deleteIndex == 0) {
                        list.removeAt(activity.deleteIndex)
                        activity.viewPager.adapter!!.notifyDataSetChanged()
                        // Uses the same index in the fragment's shared list as in statusItems, so
                        // both lists must keep the same order.
                        SavedFilesFragmenttt.savedFilesList.removeAt(activity.deleteIndex)
                        SavedAdapterrr.savedAdapterr.notifyDataSetChanged()
                        activity.finish()
                    } else {
                        list.size
                        list.removeAt(activity.deleteIndex)
                        SavedFilesFragmenttt.savedFilesList.removeAt(activity.deleteIndex)
                        SavedAdapterrr.savedAdapterr.notifyDataSetChanged()
                        activity.viewPager.adapter!!.notifyDataSetChanged()
                    }
                    // This broadcast uses a different action string from tag 15, so receivers must
                    // register for each one separately.
                    activity.sendBroadcast(Intent("deletedActivityImagesVideos"))
                }
            }
        }
    }

    override fun onCommitContent(info: androidx.core.view.inputmethod.InputContentInfoCompat, flags: Int, extras: android.os.Bundle?): Boolean {
        var result = false
        val view: android.view.View = target as android.view.View
        var bundle: Bundle? = extras
        // Flag bit 1 requests URI read permission on API 25 and above. If the grant throws, a
        // warning is logged and false is returned without delivering any content.
        if (android.os.Build.VERSION.SDK_INT >= 25 && (flags and 1) != 0) {
            try {
                info.requestPermission()
            } catch (e: Exception) {
                android.util.Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return result
            }
            val parcelable = info.unwrap() as Parcelable?
            bundle = if (bundle == null) Bundle() else Bundle(bundle)
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
        }
        // The content URI is wrapped in a single-item ClipData that carries the IME's description.
        // Source 2 is ContentInfoCompat's input-method source.
        val contentInfoCompat = androidx.core.view.ContentInfoCompat.Builder(android.content.ClipData(info.description, android.content.ClipData.Item(info.contentUri)), 2).setLinkUri(info.linkUri).setExtras(bundle).build()

        // performReceiveContent returns whatever the view did not consume. Null means the view
        // took everything, so the commit reports true; any leftover gives false.
        result = androidx.core.view.ViewCompat.performReceiveContent(view, contentInfoCompat) == null
        return result
    }

    /**
     * The target must be a two-argument function. The key and bundle are passed through unchanged,
     * and its return value is dropped.
     */
    override fun onFragmentResult(key: String, result: android.os.Bundle) {
        val callback: Function2<String?, Bundle?, Unit?> = target as Function2<String?, Bundle?, Unit?>
        callback.invoke(key, result)
    }

    /**
     * The argument is the current selection count. Tag 12 drives ChatActivity, tag 13 drives
     * InstaChatActivity, and any other tag drives MessengerChatActivity.
     */
    override fun onLongClick(selectedChats: Int) {
        when (tag) {
            12/* CHAT_LONG_CLICK_LISTENER */ -> {
                // Example: selecting the first chat gives count 1, which shows delete, copy and
                // share and hides the profile picture and name. Clearing the last selection gives
                // 0 and restores them.
                if (selectedChats > 0) {
                    (target as ChatActivity).deleteIcon.setVisibility(View.VISIBLE)
                    (target as ChatActivity).copyIcon.setVisibility(View.VISIBLE)
                    (target as ChatActivity).shareIcon.setVisibility(View.VISIBLE)
                    (target as ChatActivity).profileIcon.setVisibility(View.GONE)
                    (target as ChatActivity).nameView.setVisibility(View.GONE)
                } else {
                    (target as ChatActivity).deleteIcon.setVisibility(View.GONE)
                    (target as ChatActivity).copyIcon.setVisibility(View.GONE)
                    (target as ChatActivity).shareIcon.setVisibility(View.GONE)
                    (target as ChatActivity).profileIcon.setVisibility(View.VISIBLE)
                    (target as ChatActivity).nameView.setVisibility(View.VISIBLE)
                }
            }
            13/* INSTA_CHAT_LONG_CLICK_LISTENER */ -> {
                if (selectedChats > 0) {
                    (target as InstaChatActivity).deleteButton.setVisibility(View.VISIBLE)
                    (target as InstaChatActivity).copyButton.setVisibility(View.VISIBLE)
                    (target as InstaChatActivity).shareButton.setVisibility(View.VISIBLE)
                    (target as InstaChatActivity).profileImage.setVisibility(View.GONE)
                    (target as InstaChatActivity).nameText.setVisibility(View.GONE)
                } else {
                    (target as InstaChatActivity).deleteButton.setVisibility(View.GONE)
                    (target as InstaChatActivity).copyButton.setVisibility(View.GONE)
                    (target as InstaChatActivity).shareButton.setVisibility(View.GONE)
                    (target as InstaChatActivity).profileImage.setVisibility(View.VISIBLE)
                    (target as InstaChatActivity).nameText.setVisibility(View.VISIBLE)
                }
            }
            else -> {
                // Any tag other than 12 and 13 lands here, so the target must then be a
                // MessengerChatActivity.
                if (selectedChats > 0) {
                    (target as MessengerChatActivity).deleteButton.setVisibility(View.VISIBLE)
                    (target as MessengerChatActivity).copyButton.setVisibility(View.VISIBLE)
                    (target as MessengerChatActivity).shareButton.setVisibility(View.VISIBLE)
                    (target as MessengerChatActivity).profileImage.setVisibility(View.GONE)
                    (target as MessengerChatActivity).nameText.setVisibility(View.GONE)
                } else {
                    (target as MessengerChatActivity).deleteButton.setVisibility(View.GONE)
                    (target as MessengerChatActivity).copyButton.setVisibility(View.GONE)
                    (target as MessengerChatActivity).shareButton.setVisibility(View.GONE)
                    (target as MessengerChatActivity).profileImage.setVisibility(View.VISIBLE)
                    (target as MessengerChatActivity).nameText.setVisibility(View.VISIBLE)
                }
            }
        }
    }

    /**
     * Navigation is delegated to NavigationUI with the target NavController. Its Boolean is
     * returned as whether the selection was handled.
     */
    override fun onNavigationItemSelected(item: android.view.MenuItem): Boolean {
        val navController = target as androidx.navigation.NavController
        return androidx.navigation.ui.NavigationUI.onNavDestinationSelected(item, navController)
    }

    /**
     * Tag 10 reads two SKUs, index 0 as weekly and index 1 as yearly. Other tags read one lifetime
     * SKU. Nothing is stored unless the response code is 0 and the list is non-null.
     */
    override fun onSkuDetailsResponse(billingResult: com.android.billingclient.api.BillingResult, list: List<com.android.billingclient.api.SkuDetails>?) {
        when (tag) {
            10/* SKU_DETAILS_RESPONSE_WEEKLY_YEARLY */ -> {
                val priceListener = target as MonthlyYearlyPriceListener
                if (billingResult.responseCode == 0 && list != null && list.size > 0) {
                    val billingClass = priceListener.billingClass
                    // Example: "$1,299.99" gives currency "$" and digits "1299.99". The comma is
                    // dropped and the dot is kept as the decimal point.
                    val price1: String = list[0].price.trim()
                    val currency = StringBuilder()
                    val digits1 = StringBuilder()
                    val digits2 = StringBuilder()
                    // Split the first price into its currency symbols and its number, dropping grouping commas
                    for (index in 0 until price1.length) {
                        if (!Character.isDigit(price1[index])) {
                            val symbol = price1[index].toString()
                            if (symbol == ",") {
                                continue
                            }
                            if (symbol != ".") {
                                currency.append(price1[index])
                                continue
                            }
                        }
                        // Reached for digits and for ".", since a dot skips both continue
                        // statements above.
                        digits1.append(price1[index])
                    }
                    // Parsing throws NumberFormatException if the price held no digit or dot,
                    // because the builder is then empty.
                    val weeklyPrice = digits1.toString().toDouble()
                    // Only the number of the second price is extracted. Its currency symbols are
                    // skipped, and the yearly text reuses the symbol taken from the first price.
                    val price2: String = list[1].price.trim()
                    for (index in 0 until price2.length) {
                        if (!Character.isDigit(price2[index])) {
                            val symbol = price2[index].toString()
                            // The condition is true for every non-digit except ".", so commas and
                            // currency signs are both dropped here.
                            if (symbol == "," || symbol != ".") {
                                continue
                            }
                        }
                        digits2.append(price2[index])
                    }
                    val yearlyPrice = digits2.toString().toDouble()
                    // Double's own text form is used, so "$4.00" is stored as "$4.0" and
                    // "$1,299.99" as "$1299.99".
                    val weeklyText = currency.toString() + weeklyPrice
                    val sharedPref = billingClass.sharedPref
                    sharedPref.setInAPP_WEEKLY_PRICE(weeklyText)
                    // The yearly text pairs the first price's symbols with the second price's
                    // number. Example: "$49.99" for the second SKU stores "$49.99".
                    sharedPref.setInAPP_YEARLY_PRICE(currency.toString() + yearlyPrice)
                }
            }
            else -> {
                // Other tags expect a LifetimePriceListener target and read only the first SKU.
                val priceListener = target as LifetimePriceListener
                if (billingResult.responseCode == 0 && list != null) {
                    val price1: String = list[0].price.trim()
                    val digits = StringBuilder()
                    val currency = StringBuilder()
                    // Split the price into its currency symbols and its number, dropping grouping commas
                    for (index in 0 until price1.length) {
                        if (!Character.isDigit(price1[index])) {
                            val symbol = price1[index].toString()
                            if (symbol == ",") {
                                continue
                            }
                            if (symbol != ".") {
                                currency.append(price1[index])
                                continue
                            }
                        }
                        digits.append(price1[index])
                    }
                    // Example: "₹1,499.00" splits into "₹" and "1499.00", which parses to 1499.0.
                    val lifetimePrice = digits.toString().toDouble()
                    // The stored text is the symbols followed by the Double text, for example
                    // "₹1499.0", written through the listener's BillingClass preferences.
                    priceListener.billingClass.sharedPref.setInAPP_LIFETIME_PRICE(currency.toString() + lifetimePrice)
                }
            }
        }
    }
}
