/*
 * Routes a view click to one of eleven actions chosen by the integer kind given at construction,
 * casting the untyped target to the class that action needs. Kind 0 navigates with NavDirections,
 * 1 opens notification-listener settings, 2 and 3 drive onboarding screens, 4 to 6 either toggle
 * selection or open a media viewer for a chat row, and 7 to 10 call delete on a fragment. The
 * caller must pair kind and target correctly, since a mismatched target fails its cast only when
 * clicked. A kind outside 0 to 10 makes the click do nothing.
 */
package app.listeners

import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.View
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.example.garderex.MyApplication
import com.example.garderex.PermissionScreen.Fragments.EnableNotificationFragment
import com.example.garderex.PermissionScreen.Fragments.ProceedContinueFragment
import com.example.garderex.PermissionScreen.Fragments.ProceedContinueFragmentShowInterstitialClosure
import com.example.garderex.PermissionScreen.Fragments.WelcomePolicyFragment
import com.example.garderex.R
import com.example.garderex.SharedPref
import com.example.garderex.acitivity.InstaMediaActivity
import com.example.garderex.acitivity.MediaActivity
import com.example.garderex.acitivity.MessengerMediaActivity
import com.example.garderex.adaptor.ChatViewHolder
import com.example.garderex.adaptor.InstaChatViewHolder
import com.example.garderex.adaptor.MessengerChatViewHolder
import com.example.garderex.fragment.InstagramFragment
import com.example.garderex.fragment.MessengerFragment
import com.example.garderex.fragment.WhatsappFragment
import com.example.garderex.fragment.WhatsappFragmentt
import com.example.garderex.model.ChatModel
import com.example.garderex.notification.NLService
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * target is held as Any and cast only inside onClick, so building a listener with a wrong pairing
 * never fails until the view is tapped.
 */
class ClickDispatcher(
    private val target: Any,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> Navigation.findNavController(v).navigate(target as NavDirections)
            1 -> {
                val fragment = target as EnableNotificationFragment
                // Set before either launch is attempted, so it stays true even when no settings
                // screen opens.
                MyApplication.returningFromExternalActivity = true
                try {
                    // API 30 and up can open the detail page for a single listener; the extra
                    // names this app's NLService as a flattened component string of package and
                    // class name.
                    val intent = if (Build.VERSION.SDK_INT >= 30) {
                        Intent("android.settings.NOTIFICATION_LISTENER_DETAIL_SETTINGS").apply {
                            putExtra(
                                "android.provider.extra.NOTIFICATION_LISTENER_COMPONENT_NAME",
                                ComponentName(
                                    fragment.requireContext().packageName,
                                    NLService::class.java.name,
                                ).flattenToString(),
                            )
                        }
                    } else {
                        Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")
                    }
                    fragment.requireContext().startActivity(intent)
                } catch (e: Exception) {
                    // If the detail intent fails, for example because no activity handles it, the
                    // general notification-listener list is opened instead.
                    e.printStackTrace()
                    fragment.requireContext()
                        .startActivity(Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"))
                }
            }
            2 -> {
                val fragment = target as ProceedContinueFragment
                // Purchasers skip the interstitial and finish onboarding at once; everyone else
                // sees the loading dialog while an ad is requested with the ad unit ids stored in
                // SharedPref, and the load result goes to the closure built around this fragment.
                if (fragment.sharedPref.getIsAppPurchase()) {
                    fragment.finishOnboarding()
                } else {
                    val request = AdRequest.Builder().build()
                    val permissionInterstitialAdIds = fragment.sharedPref.getPermissionInterstitialAdIds()
                    fragment.loadingDialog.show()
                    InterstitialAd.load(
                        fragment.requireContext(),
                        permissionInterstitialAdIds,
                        request,
                        ProceedContinueFragmentShowInterstitialClosure(fragment),
                    )
                }
            }
            3 -> {
                val fragment = target as WelcomePolicyFragment
                // Until the policy is accepted the click is ignored; once it is, the saved
                // permission-screen position is set to 2 before navigating to the notification
                // step, so the stored step is written first.
                if (fragment.isPolicyAccepted) {
                    SharedPref(fragment.requireContext()).setPermissionScreenPosition(2)
                    NavHostFragment.findNavController(fragment)
                        .navigate(R.id.action_welcomePolicyFragment_to_enableNotificationFragment)
                }
            }
            4 -> {
                val holder = target as ChatViewHolder
                val adapter = holder.chatAdapter
                // In multi-selection mode a tap only toggles this row's selection and opens no
                // viewer.
                if (adapter.isMultiSelection) {
                    holder.toggleSelection()
                } else {
                    val position = holder.adapterPosition
                    // -1 is RecyclerView.NO_POSITION, reported when the holder is not bound to an
                    // item, so such clicks are dropped.
                    if (position != -1) {
                        val text = (adapter.messages[position] as ChatModel).text
                        val context = adapter.context
                        // from defaults to Vid and only the Photo and Audio branches overwrite it;
                        // Photo is tested first, so text with both Photo and Video markers opens
                        // as pic, and text with none of the three markers returns without starting
                        // anything.
                        var from = "Vid"
                        val intent: Intent
                        if (text.contains("\ud83d\udcf7 Photo")) {
                            intent = Intent(context, MediaActivity::class.java)
                            from = "pic"
                        } else if (text.contains("\ud83c\udfa5 Video")) {
                            intent = Intent(context, MediaActivity::class.java)
                        } else {
                            if (!text.contains("\ud83c\udfb5 Audio")) {
                                return
                            }
                            Log.e("get", "setter")
                            intent = Intent(context, MediaActivity::class.java)
                            from = "audio"
                        }
                        context.startActivity(intent.putExtra("from", from))
                    }
                }
            }
            5 -> {
                val holder = target as InstaChatViewHolder
                val adapter = holder.instaChatAdapter
                if (adapter.isMultiSelection) {
                    holder.toggleSelection()
                } else {
                    val position = holder.adapterPosition
                    if (position != -1) {
                        val text = (adapter.messages[position] as ChatModel).text
                        val context = adapter.context
                        // Unlike the WhatsApp row, only Photo and Video are handled here, so an
                        // Audio message falls through to the return; fromVideo decides whether the
                        // extra is Vid or pic.
                        var fromVideo = false
                        val intent: Intent
                        if (text.contains("\ud83d\udcf7 Photo")) {
                            intent = Intent(context, InstaMediaActivity::class.java)
                        } else {
                            if (!text.contains("\ud83c\udfa5 Video")) {
                                return
                            }
                            intent = Intent(context, InstaMediaActivity::class.java)
                            fromVideo = true
                        }
                        context.startActivity(intent.putExtra("from", if (fromVideo) "Vid" else "pic"))
                    }
                }
            }
            6 -> {
                val holder = target as MessengerChatViewHolder
                val adapter = holder.adapter
                if (adapter.isMultiSelection) {
                    holder.toggleSelection()
                } else {
                    val position = holder.adapterPosition
                    if (position != -1) {
                        val text = (adapter.chats[position] as ChatModel).text
                        val context = adapter.context
                        // Same rule as the Instagram row but reading adapter.chats: Vid by
                        // default, pic for photos, and any other text returns.
                        var from = "Vid"
                        val intent: Intent
                        if (text.contains("\ud83d\udcf7 Photo")) {
                            intent = Intent(context, MessengerMediaActivity::class.java)
                            from = "pic"
                        } else {
                            if (!text.contains("\ud83c\udfa5 Video")) {
                                return
                            }
                            intent = Intent(context, MessengerMediaActivity::class.java)
                        }
                        context.startActivity(intent.putExtra("from", from))
                    }
                }
            }
            // Kinds 7 to 10 each delegate to that fragment's own delete.
            7 -> (target as InstagramFragment).delete()
            8 -> (target as MessengerFragment).delete()
            9 -> (target as WhatsappFragment).delete()
            10 -> (target as WhatsappFragmentt).delete()
        }
    }
}
