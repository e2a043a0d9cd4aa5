/*
 * Back-press handler for ExitDialogActivity that finishes it only once the countdown is over;
 * earlier presses are consumed and do nothing.
 */
package com.example.garderex.acitivity

import androidx.activity.OnBackPressedCallback

class ExitBackPressedCallback(
    private val activity: ExitDialogActivity
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        if (!activity.countingDown) {
            activity.finish()
        }
    }
}
