/*
 * Shows an exit screen whose quit and cancel buttons stay disabled through a five-second countdown
 * driven by a main-thread Handler. onCreate loads a large native ad when the network is up, wires
 * the four buttons to DialogButtonListener and then starts the countdown. CountdownTask reposts
 * itself every second until the count reaches zero. countingDown is shared with
 * ExitBackPressedCallback, which ignores back presses while it is true.
 */
package com.example.garderex.acitivity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import app.handlers.DialogButtonListener
import com.example.garderex.AdmobAds.AdMobs
import com.example.garderex.R
import com.example.garderex.SharedPref
import com.example.garderex.Utills
import com.example.garderex.databinding.ActivityExitDialogBinding

class ExitDialogActivity : ThemeActivity() {

    lateinit var binding: ActivityExitDialogBinding
    /**
     * Remaining seconds; startCountdown resets it to 5 and each tick lowers it by one.
     */
    private var secondsLeft = 5
    /**
     * True while the countdown runs; ExitBackPressedCallback reads it to decide whether back may
     * finish the activity.
     */
    var countingDown = false
    private val handler = Handler(Looper.getMainLooper())

    private val adMobs by lazy {
        AdMobs(this, this)
    }

    private var countdownTask: CountdownTask? = null

    private class CountdownTask(private val activity: ExitDialogActivity) : Runnable {

        override fun run() {
            // The count drops before it is shown, so starting from 5 the quit button reads 4, 3,
            // 2, 1 at one-second steps, and the fifth tick, reaching 0, restores the exit label
            // and re-enables both buttons.
            activity.secondsLeft--
            if (activity.secondsLeft > 0) {
                activity.binding.quitDialog.text = "${activity.secondsLeft}"
                activity.handler.postDelayed(this, 1000)
            } else {
                activity.binding.quitDialog.setText(R.string.exit)
                activity.enableInteractions()

                // Clearing the flag lets the back button finish the activity again.
                activity.countingDown = false
            }
        }
    }

    private fun disableInteractions() {
        binding.quitDialog.isEnabled = false
        binding.cancelDialog.isEnabled = false
    }

    private fun enableInteractions() {
        binding.quitDialog.isEnabled = true
        binding.cancelDialog.isEnabled = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExitDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (Utills.isNetworkConnected(this)) {
            adMobs.loadNativeLargeAdmob(
                binding.nativeLarge,
                R.layout.nativead_layout_permissionscreen,
                binding.adareaNative,
                SharedPref(this).nativeAdIds
            )
        } else {
            // Without a connection no ad is requested, and both ad views are hidden so they take
            // no space.
            binding.nativeLarge.visibility = View.GONE
            binding.adareaNative.visibility = View.GONE
        }

        binding.feedbackDialog.setOnClickListener(DialogButtonListener(this, 0))
        binding.rateUsDialog.setOnClickListener(DialogButtonListener(this, 1))
        binding.cancelDialog.setOnClickListener(DialogButtonListener(this, 2))
        binding.quitDialog.setOnClickListener(DialogButtonListener(this, 3))

        disableInteractions()
        startCountdown()
        onBackPressedDispatcher.addCallback(this, ExitBackPressedCallback(this))
    }

    private fun startCountdown() {
        // The guard stops a second call from posting a parallel task, which would make the count
        // fall twice per second.
        if (countingDown) return
        countingDown = true
        secondsLeft = 5
        disableInteractions()
        binding.quitDialog.text = "$secondsLeft"
        countdownTask = CountdownTask(this)
        handler.postDelayed(countdownTask!!, 1000)
    }

    override fun onDestroy() {
        // Removing the pending tick keeps CountdownTask from touching the binding after the
        // activity is destroyed.
        val task = countdownTask ?: return
        handler.removeCallbacks(task)
        super.onDestroy()

    }
}
