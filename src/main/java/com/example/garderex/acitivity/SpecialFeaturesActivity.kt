/*
 * Shows the special features screen. The intent's "index" picks which drawable fills the bar, and
 * four views get click listeners. Back and the in-app icon share SpecialFeaturesClickListener,
 * with 0 and 1. The repeat-text and stylish-text panels share SpecialFeaturesOpenClickListener,
 * which also receives the index, with 0 and 1.
 */
package com.example.garderex.acitivity

import android.annotation.SuppressLint
import android.os.Bundle

import androidx.core.content.ContextCompat

import com.example.garderex.R
import com.example.garderex.databinding.ActivitySpecialFeaturesBinding

import app.handlers.SpecialFeaturesClickListener
import app.handlers.SpecialFeaturesOpenClickListener

class SpecialFeaturesActivity : ThemeActivity() {
    lateinit var binding: ActivitySpecialFeaturesBinding
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Calls finish directly without calling super, which is why the missing-super-call lint check
     * is suppressed.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpecialFeaturesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This is null only when the intent carries no extras. With extras present but no "index"
        // key, getInt returns 0.
        val index = intent.extras?.getInt("index")
        binding.bar.setBackgroundDrawable(
            ContextCompat.getDrawable(
                this@SpecialFeaturesActivity, when (index) {
                    1 -> R.drawable.ic_instabar
                    2 -> R.drawable.ic_bar
                    else -> {
                        R.drawable.ic_whatsapp__bar
                    }
                }
            )
        )
        binding.backScreenButton.setOnClickListener(
            SpecialFeaturesClickListener(
                this, 0)
        )
        binding.inAppIcon.setOnClickListener(
            SpecialFeaturesClickListener(
                this, 1)
        )
        // The raw, possibly null index is passed on unchanged, and the last argument, 0 here and 1
        // for the stylish panel, tells the two panels apart.
        binding.clRepeatText.setOnClickListener(
            SpecialFeaturesOpenClickListener(
                this,index, 0)

        )

        binding.clStylishText.setOnClickListener(
            SpecialFeaturesOpenClickListener(
                this,index, 1)
        )

    }
}
