/*
 * Shows the remove-ads paywall with three plans (weekly, yearly, lifetime), their stored prices, a
 * styled heading, and links to the privacy and terms pages. onCreate builds the view, reads the
 * "style" and "Repeat" intent extras, and wires the buttons. Tapping a plan card sets exactly one
 * of three selection flags and calls applyPlanSelection, which repaints all three cards from those
 * flags. The buy button hands off to RemoveAdsClickListener. The two extras decide whether closing
 * the screen returns to MainActivity1 or just finishes.
 */
package com.example.garderex.acitivity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.handlers.RemoveAdsClickListener
import app.handlers.RemoveAdsLinkClickListener
import com.example.garderex.AdmobAds.BillingClass
import com.example.garderex.MainActivity1
import com.example.garderex.R
import com.example.garderex.SharedPref
import com.example.garderex.Utillss.CustomTypefaceSpanTwo
import com.example.garderex.databinding.ActivityRemoveAdsBinding

class RemoveAdsActivity : ThemeActivity() {

    companion object {
        @JvmField
        val DEFAULT_STATE = 0
    }

    private lateinit var binding: ActivityRemoveAdsBinding
    /**
     * Set to this in onCreate; applyPlanSelection resolves its colours through it, so it must be
     * assigned before the first repaint.
     */
    internal lateinit var context:RemoveAdsActivity
    /**
     * The three selection flags are kept mutually exclusive by the click handlers. They are
     * internal, so same-module handlers can read them.
     */
    internal var weeklySelected = false
    /**
     * Null when the launching intent carries no such extra; compared against literal strings when
     * closing.
     */
    internal var style: String? = null
    internal var repeat: String? = null
    internal var yearlySelected = false
    /**
     * Starts true, so the lifetime card is highlighted on first display.
     */
    internal var lifetimeSelected = true
    internal lateinit var billingClass: BillingClass
    lateinit var sharedPref: SharedPref

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRemoveAdsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        context = this
        sharedPref = SharedPref(this@RemoveAdsActivity)
        billingClass = BillingClass(context)
        style = intent.getStringExtra("style")
        repeat = intent.getStringExtra("Repeat")

        // Prices are shown exactly as SharedPref stores them.
        binding.subWeeklyPriceTxtv.text = sharedPref.inAPP_WEEKLY_PRICE
        binding.subYearlyPriceTxtv.text = sharedPref.inAPP_YEARLY_PRICE
        binding.subLifeTimePriceTxtv.text = sharedPref.inAPP_LIFETIME_PRICE

        // Runs after binding and context are set, because it reads both; this draws the initial
        // lifetime highlight.
        applyPlanSelection()

        styleTextHeading()

        binding.ivCross.setOnClickListener{
            // The cross launches MainActivity1 only when an extra matches; otherwise it only
            // finishes. Back navigation handles these cases the other way round.
            if (style=="style" || repeat=="Repeat") {
                startActivity(Intent(this, MainActivity1::class.java))
                finish()
            } else {
                finish()
            }
        }

        val privacyUrl =Uri.parse("https://privacy.example/home")
        val privacyIntent = Intent(
            Intent.ACTION_VIEW,
            privacyUrl)
        // Both link texts get a view intent for their page; the last argument, 0 here and 1 for
        // terms, is passed unchanged to the listener.
        binding.privacyTxt.setOnClickListener(RemoveAdsLinkClickListener(this, privacyIntent, 0))

        val termsUrl =Uri.parse("https://terms.example/home")
        val termsIntent = Intent(Intent.ACTION_VIEW, termsUrl)
        binding.termText.setOnClickListener(RemoveAdsLinkClickListener(this, termsIntent, 1))



        // The listener receives the activity itself, so it can reach billingClass and the
        // selection flags.
        binding.btnBuy.setOnClickListener(RemoveAdsClickListener(this, 1))

        binding.btnWeekly.setOnClickListener{
            weeklySelected = true
            yearlySelected = false
            lifetimeSelected = false
            applyPlanSelection()
        }

        binding.btnYearly.setOnClickListener{
            weeklySelected = false
            yearlySelected = true
            lifetimeSelected = false
            applyPlanSelection()
        }

        binding.btnLifetime.setOnClickListener{
            weeklySelected = false
            yearlySelected = false
            lifetimeSelected = true
            applyPlanSelection()
        }

    }

    /**
     * super is not called, so back never closes the screen by default. If an extra is present but
     * matches neither literal, neither branch runs and the screen stays open.
     */
    @SuppressLint("MissingSuperCall")
    public override fun onBackPressed() {
        if (style=="style" || repeat=="Repeat") {
            finish()
        } else if (style.isNullOrEmpty() && repeat.isNullOrEmpty()) {
            startActivity(Intent(this, MainActivity1::class.java))
            finish()
        }
    }

    /**
     * Gives the whole heading a bold font and black colour, then overlays a second font and a
     * green colour on the first occurrence of the highlight string.
     */
    fun styleTextHeading(){
        val fullText =getString(R.string.unlock_premium_ncalm_experience)   // base heading
        val highlightText = getString(R.string.calm)  // text to style
        val customColor = Color.parseColor("#4EC95C")

        val spannable = SpannableString(fullText)

        // The !! throws if the font cannot be loaded. The second font stays nullable and is only
        // dereferenced when the substring is found.
        val nunitoBold: Typeface = ResourcesCompat.getFont(this@RemoveAdsActivity, R.font.ubuntu_bold)!!
        val Bold: Typeface? = ResourcesCompat.getFont(this@RemoveAdsActivity, R.font.caveat_bold)

        // Normal text span
        spannable.setSpan(CustomTypefaceSpanTwo(nunitoBold), 0, fullText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(ForegroundColorSpan(Color.BLACK), 0, fullText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Apply style to substring
        val startIndex = fullText.indexOf(highlightText)
        // indexOf returns -1 when the highlight is absent; the heading then keeps only the base
        // style. Example: a match at index 10 with length 4 gives spans over 10 until 14, end
        // exclusive.
        if (startIndex != -1) {
            val endIndex = startIndex + highlightText.length
            spannable.setSpan(CustomTypefaceSpanTwo(Bold!!), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(ForegroundColorSpan(customColor), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Set into TextView
        binding.tvHeading.text= spannable
    }

    /**
     * Each true flag rewrites every card's background, icon and two text colours. With one flag
     * true, only that card turns blue with white content. If several flags were true, the last
     * block run would win; with none true, nothing changes. Example: tapping yearly clears the
     * other two flags, so only the middle block runs.
     */
    fun applyPlanSelection() {
        // Colours are resolved on every call, so the current theme's white and black are used.
        val white = ContextCompat.getColor(context, R.color.white)
        val black = ContextCompat.getColor(context, R.color.black)

        // WEEKLY SELECTED
        if (weeklySelected) {
            binding.btnWeekly.setBackgroundResource(R.drawable.bg_blue_offer)
            binding.btnYearly.setBackgroundResource(R.drawable.bg_white_offer)
            binding.btnLifetime.setBackgroundResource(R.drawable.bg_white_offer)

            binding.weeklyImg.setImageResource(R.drawable.ic_inapp_premium_white)
            binding.yearlyImg.setImageResource(R.drawable.ic_inapp_premium)
            binding.lifetimeImg.setImageResource(R.drawable.ic_inapp_premium)

            binding.subWeeklyPriceTxtv.setTextColor(white)
            binding.subYearlyPriceTxtv.setTextColor(black)
            binding.subLifeTimePriceTxtv.setTextColor(black)

            binding.weeklyTxt.setTextColor(white)
            binding.yearlyTxt.setTextColor(black)
            binding.lifetimeTxt.setTextColor(black)
        }

        // YEARLY SELECTED
        if (yearlySelected) {
            binding.btnWeekly.setBackgroundResource(R.drawable.bg_white_offer)
            binding.btnYearly.setBackgroundResource(R.drawable.bg_blue_offer)
            binding.btnLifetime.setBackgroundResource(R.drawable.bg_white_offer)

            binding.weeklyImg.setImageResource(R.drawable.ic_inapp_premium)
            binding.yearlyImg.setImageResource(R.drawable.ic_inapp_premium_white)
            binding.lifetimeImg.setImageResource(R.drawable.ic_inapp_premium)

            binding.subWeeklyPriceTxtv.setTextColor(black)
            binding.subYearlyPriceTxtv.setTextColor(white)
            binding.subLifeTimePriceTxtv.setTextColor(black)

            binding.weeklyTxt.setTextColor(black)
            binding.yearlyTxt.setTextColor(white)
            binding.lifetimeTxt.setTextColor(black)
        }

        // LIFETIME SELECTED
        if (lifetimeSelected) {
            binding.btnWeekly.setBackgroundResource(R.drawable.bg_white_offer)
            binding.btnYearly.setBackgroundResource(R.drawable.bg_white_offer)
            binding.btnLifetime.setBackgroundResource(R.drawable.bg_blue_offer)

            binding.weeklyImg.setImageResource(R.drawable.ic_inapp_premium)
            binding.yearlyImg.setImageResource(R.drawable.ic_inapp_premium)
            binding.lifetimeImg.setImageResource(R.drawable.ic_inapp_premium_white)

            binding.subWeeklyPriceTxtv.setTextColor(black)
            binding.subYearlyPriceTxtv.setTextColor(black)
            binding.subLifeTimePriceTxtv.setTextColor(white)

            binding.weeklyTxt.setTextColor(black)
            binding.yearlyTxt.setTextColor(black)
            binding.lifetimeTxt.setTextColor(white)
        }
    }

}
