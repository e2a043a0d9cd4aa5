package app.listeners

import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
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
import com.google.android.exoplayer2.ui.s_2
import com.google.android.exoplayer2.ui.v_2
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.util.Util
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.datepicker.MaterialDatePicker
import dialog.CancelableDialog
import input.ClearTextIconDelegate
import input.IconActionDelegate
import input.PasswordToggleDelegate

class ClickDispatcher(
    private val target: Any,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> Navigation.findNavController(v).navigate(target as NavDirections)
            1 -> {
                val fragment = target as EnableNotificationFragment
                MyApplication.returningFromExternalActivity = true
                try {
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
                    e.printStackTrace()
                    fragment.requireContext()
                        .startActivity(Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"))
                }
            }
            2 -> {
                val fragment = target as ProceedContinueFragment
                if (fragment.sharedPref.value.getIsAppPurchase()) {
                    fragment.navigateNext()
                } else {
                    val request = AdRequest.Builder().build()
                    val permissionInterstitialAdIds = fragment.sharedPref.value.getPermissionInterstitialAdIds()
                    fragment.loadingDialog.value.show()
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
                if (fragment.isPolicyAccepted) {
                    SharedPref(fragment.requireContext()).setPermissionScreenPosition(2)
                    fragment.findNavController()
                        .navigate(R.id.action_welcomePolicyFragment_to_enableNotificationFragment)
                }
            }
            4 -> {
                val holder = target as ChatViewHolder
                val adapter = holder.chatAdapter
                if (adapter.isMultiSelection) {
                    holder.toggleSelection()
                } else {
                    val position = holder.adapterPosition
                    if (position != -1) {
                        val text = (adapter.chatList[position] as ChatModel).text
                        val context = adapter.context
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
                val adapter = holder.chatAdapter
                if (adapter.isMultiSelection) {
                    holder.toggleSelection()
                } else {
                    val position = holder.adapterPosition
                    if (position != -1) {
                        val text = (adapter.chatList[position] as ChatModel).text
                        val context = adapter.context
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
                        context.startActivity(intent.putExtra("fromVideo", fromVideo))
                    }
                }
            }
            6 -> {
                val holder = target as MessengerChatViewHolder
                val adapter = holder.chatAdapter
                if (adapter.isMultiSelection) {
                    holder.toggleSelection()
                } else {
                    val position = holder.adapterPosition
                    if (position != -1) {
                        val text = (adapter.chatList[position] as ChatModel).text
                        val context = adapter.context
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
            7 -> (target as InstagramFragment).delete()
            8 -> (target as MessengerFragment).delete()
            9 -> (target as WhatsappFragment).delete()
            10 -> (target as WhatsappFragmentt).delete()
            11 -> {
                val controlView = (target as com.google.android.exoplayer2.ui.o_2).l
                val mainPlayer = controlView.n0
                if (mainPlayer != null && mainPlayer.isCommandAvailable(29)) {
                    val trackSelectionParameters = controlView.n0.trackSelectionParameters
                    Util.castNonNull(controlView.n0).trackSelectionParameters = trackSelectionParameters
                        .buildUpon()
                        .clearOverridesOfType(1)
                        .setTrackTypeDisabled(1, false)
                        .build()
                    controlView.l.k[1] = controlView.resources
                        .getString(com.google.android.exoplayer2.ui.R.string.exo_track_selection_auto)
                    controlView.q.dismiss()
                }
            }
            12 -> {
                val holder = target as s_2
                val position = holder.adapterPosition
                val controlView = holder.C
                if (position == 0) {
                    controlView.d(controlView.m, Assertions.checkNotNull(controlView.F))
                } else if (position == 1) {
                    controlView.d(controlView.o, Assertions.checkNotNull(controlView.F))
                } else {
                    controlView.q.dismiss()
                }
            }
            13 -> {
                val controlView = (target as v_2).l
                val mainPlayer = controlView.n0
                if (mainPlayer != null && mainPlayer.isCommandAvailable(29)) {
                    controlView.n0.trackSelectionParameters = mainPlayer.trackSelectionParameters
                        .buildUpon()
                        .clearOverridesOfType(3)
                        .setIgnoredTextSelectionFlags(-3)
                        .build()
                    controlView.q.dismiss()
                }
            }
            14 -> {
                val picker = target as MaterialDatePicker<*>
                picker.G.isEnabled = picker.dateSelector.isSelectionComplete
                picker.E.toggle()
                picker.t = if (picker.t == 1) 0 else 1
                picker.E.setContentDescription(
                    if (picker.t == 1) {
                        picker.E.context.getString(
                            com.google.android.material.R.string.mtrl_picker_toggle_to_calendar_input_mode,
                        )
                    } else {
                        picker.E.context.getString(
                            com.google.android.material.R.string.mtrl_picker_toggle_to_text_input_mode,
                        )
                    },
                )
                picker.k()
            }
            15 -> {
                val dialog = target as CancelableDialog
                if (dialog.cancelable && dialog.isShowing) {
                    // The theme's close-on-touch-outside flag is read once and cached.
                    if (!dialog.canceledOnTouchOutsideSet) {
                        val cancelSlide = dialog.context.obtainStyledAttributes(
                            intArrayOf(
                                android.R.attr.windowCloseOnTouchOutside,
                            ),
                        )
                        dialog.canceledOnTouchOutside = cancelSlide.getBoolean(0, true)
                        cancelSlide.recycle()
                        dialog.canceledOnTouchOutsideSet = true
                    }
                    if (dialog.canceledOnTouchOutside) {
                        dialog.cancel()
                    }
                }
            }
            16 -> {
                val picker = target as ClearTextIconDelegate
                val monthInput = picker.editText
                if (monthInput != null) {
                    monthInput.text?.clear()
                    picker.refreshIconState()
                }
            }
            17 -> (target as IconActionDelegate).performIconAction()
            else -> {
                val textInputLayout = target as PasswordToggleDelegate
                val rawInput = textInputLayout.editText
                val showingPassword = rawInput != null && rawInput.transformationMethod is PasswordTransformationMethod
                rawInput?.let { editText ->
                    val cursorIndex = editText.selectionEnd
                    editText.transformationMethod = if (showingPassword) null else PasswordTransformationMethod.getInstance()
                    if (cursorIndex >= 0) {
                        editText.setSelection(cursorIndex)
                    }
                    textInputLayout.refreshIconState()
                }
            }
        }
    }
}
