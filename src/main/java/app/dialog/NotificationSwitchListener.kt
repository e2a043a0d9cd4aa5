/*
 * Recolors controls when a compound button's checked state changes, on one of two screens picked
 * by type. For type 0 it saves the notification preference on MainActivity1 and tints the
 * notifications switch thumb with a color chosen by the view pager's current page, or grey when
 * notifications are off. For type 1 it tints the policy checkbox and the continue button blue or
 * gray on WelcomePolicyFragment and records acceptance there. Any other type does nothing.
 */
package app.dialog

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.widget.CompoundButton

import androidx.core.content.ContextCompat

import com.example.garderex.MainActivity1
import com.example.garderex.PermissionScreen.Fragments.WelcomePolicyFragment
import com.example.garderex.R

// type selects what target is: 0 = MainActivity1, 1 = WelcomePolicyFragment
class NotificationSwitchListener(
    val target: Any,
    val type: Int,
) : CompoundButton.OnCheckedChangeListener {
    /**
     * target is cast by type without a check, so a target that does not match its type throws
     * ClassCastException here.
     */
    override fun onCheckedChanged(
        buttonView: CompoundButton,
        isChecked: Boolean,
    ) {
        when (type) {
            0 -> {
                val mainActivity1 = target as MainActivity1
                // Only the notifications switch writes the preference; any other button wired to
                // this listener just repaints from the stored value.
                if (buttonView.getId() == R.id.notificationsSwitch) {
                    mainActivity1.sharedPref.setNotifications(isChecked)
                }
                // The color follows the preference read back here, not isChecked, so the thumb
                // always matches what was saved.
                if (mainActivity1.sharedPref.getNotifications()) {
                    // Pages 0, 1 and 2 each have their own color, and any other page leaves the
                    // thumb's current filter as it is; MULTIPLY multiplies the thumb's pixels by
                    // the color, tinting rather than replacing it.
                    if (mainActivity1.viewPager.getCurrentItem() == 0) {
                        mainActivity1.notificationsSwitch.getThumbDrawable().setColorFilter(
                            mainActivity1.getResources().getColor(R.color.green),
                            PorterDuff.Mode.MULTIPLY,
                        )
                    } else if (mainActivity1.viewPager.getCurrentItem() == 1) {
                        mainActivity1.notificationsSwitch.getThumbDrawable().setColorFilter(
                            mainActivity1.getResources().getColor(R.color.insta_),
                            PorterDuff.Mode.MULTIPLY,
                        )
                    } else if (mainActivity1.viewPager.getCurrentItem() == 2) {
                        mainActivity1.notificationsSwitch.getThumbDrawable().setColorFilter(
                            mainActivity1.getResources().getColor(R.color.messenger_blue1),
                            PorterDuff.Mode.MULTIPLY,
                        )
                    }
                } else {
                    // Off is grey whatever page is showing.
                    mainActivity1.notificationsSwitch.getThumbDrawable().setColorFilter(
                        mainActivity1.getResources().getColor(R.color.grey),
                        PorterDuff.Mode.MULTIPLY,
                    )
                }
            }
            1 -> {
                val welcomePolicyFragment = target as WelcomePolicyFragment
                // This branch uses isChecked directly and does not check which button fired.
                if (isChecked) {
                    welcomePolicyFragment.binding.cbAgreeTermPolicy.setButtonTintList(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                welcomePolicyFragment.requireContext(),
                                R.color.permission_btn_blue,
                            ),
                        ),
                    )
                    // The continue button takes the same color as the checkbox, so both show the
                    // checked or unchecked look together.
                    welcomePolicyFragment.binding.clContinue.setBackgroundTintList(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                welcomePolicyFragment.requireContext(),
                                R.color.permission_btn_blue,
                            ),
                        ),
                    )
                } else {
                    welcomePolicyFragment.binding.cbAgreeTermPolicy.setButtonTintList(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                welcomePolicyFragment.requireContext(),
                                R.color.permission_btn_gray,
                            ),
                        ),
                    )
                    welcomePolicyFragment.binding.clContinue.setBackgroundTintList(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                welcomePolicyFragment.requireContext(),
                                R.color.permission_btn_gray,
                            ),
                        ),
                    )
                }
                // This is set after tinting, so isPolicyAccepted always mirrors the last checkbox
                // state.
                welcomePolicyFragment.isPolicyAccepted = isChecked
            }
        }
    }
}
