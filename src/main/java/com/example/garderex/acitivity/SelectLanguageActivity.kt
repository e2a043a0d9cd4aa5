/*
 * Builds the language picker. It fills a fixed list of ten languages and passes it to an adapter
 * along with the theme index from the intent, then sets the select button's background to match
 * that theme. The saved choice is read from the "music_player" preferences under "language" into
 * the shared companion position. Skip and select use one listener class, told apart by 0 and 1.
 * When the network is up, no purchase is recorded and isFirstTimeOpen is true, the select button
 * is blocked while a native ad loads, and the ad callback posts a runnable with 1 on failure or 0
 * on load. Otherwise the ad area is hidden and the adapter's loading state is cleared at once.
 */
package com.example.garderex.acitivity

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.garderex.AdmobAds.AdMobs
import com.example.garderex.AdmobAds.interfaces.NativeAdCallback
import com.example.garderex.R
import com.example.garderex.SharedPref
import com.example.garderex.Utills
import com.example.garderex.Utillss.LoadingDialog
import com.example.garderex.adaptor.LanguagesAdapter
import com.example.garderex.databinding.ActivitySelectLanguageBinding
import com.example.garderex.model.ModelClass

import app.handlers.SelectLanguageClickListener
import app.handlers.SelectLanguageResetRunnable

import com.google.android.gms.ads.LoadAdError

class SelectLanguageActivity : ThemeActivity() {

    lateinit var binding: ActivitySelectLanguageBinding
    lateinit var recyclerView: RecyclerView
    lateinit var languagesAdapter: LanguagesAdapter
    lateinit var arrayList: ArrayList<ModelClass>
    lateinit var select_Button: TextView
    lateinit var languagePreferences: SharedPreferences
    lateinit var tvSkip: TextView
    /**
     * Built on first access with this activity as its context. It is internal so the interstitial
     * callback in the same package can dismiss it.
     */
    internal val loadingDialog by lazy { LoadingDialog(this) }
    lateinit var adMobs: AdMobs

    /**
     * Asks the platform which packages hold notification-listener access and checks whether this
     * app's package name is among them.
     */
    fun isNotificationListenerEnabled(): Boolean {
        val enabledListeners = NotificationManagerCompat.getEnabledListenerPackages(this)
        return enabledListeners.contains(packageName)
    }

    companion object {
        /**
         * Shared by every instance and overwritten in onCreate with the stored index, which is 0
         * (the English row) when nothing was saved.
         */
        var position = 0
    }

    var progressDialog: ProgressDialog? = null
    /**
     * Theme index taken from the intent. Values 1 and 2 get their own button backgrounds, and any
     * other value gets the default one.
     */
    var posTheme = 0

    /**
     * Redraws every row, because the adapter is given no hint about which rows changed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun notifyAdapter() {
        languagesAdapter.notifyDataSetChanged()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val layout = findViewById<ConstraintLayout>(R.id.mainLayout)
        tvSkip = findViewById(R.id.tv_skip)
        // Skip is hidden when isFirstTimeOpen is true, leaving the select button as the only way
        // on; otherwise it is shown.
        if (SharedPref(this).isFirstTimeOpen()) {
            tvSkip.visibility = View.GONE
        } else {
            tvSkip.visibility = View.VISIBLE
        }


        languagePreferences = getSharedPreferences("music_player", MODE_PRIVATE)
        adMobs = AdMobs(this, this)

        // Falls back to 0 when no "language" key is stored, which matches English at index 0 of
        // the list below.
        position = languagePreferences.getInt("language", 0)

        // A missing extras bundle and a missing "index" key both give 0, the default theme.
        posTheme = intent.extras?.getInt("index") ?: 0

        // Insertion order gives each row its index. English is the only entry built with the last
        // flag set to true.
        arrayList = ArrayList()
        arrayList.add(ModelClass(R.drawable.english, "English", "en", true))
        arrayList.add(ModelClass(R.drawable.spanish, "Spanish", "es", false))
        arrayList.add(ModelClass(R.drawable.chinese, "Chinese", "zh", false))
        arrayList.add(ModelClass(R.drawable.urdu, "Urdu", "ur", false))
        arrayList.add(ModelClass(R.drawable.arabic, "Arabic", "ar", false))
        arrayList.add(ModelClass(R.drawable.french, "French", "fr", false))
        arrayList.add(ModelClass(R.drawable.germani, "German", "de", false))
        arrayList.add(ModelClass(R.drawable.hindi, "Hindi", "hi", false))
        arrayList.add(ModelClass(R.drawable.portuguese, "Portuguese", "pt", false))
        arrayList.add(ModelClass(R.drawable.dutch, "Dutch", "nl", false))

        recyclerView = findViewById(R.id.recyclerview)
        select_Button = findViewById(R.id.select_button)
        languagesAdapter = LanguagesAdapter(this, arrayList, this, posTheme)
        // For example, posTheme 1 gives round_button1, 2 gives round_button2, and 0 or 5 both fall
        // through to round_button.
        if (posTheme == 1) {
            select_Button.setBackgroundResource(R.drawable.round_button1)
        } else if (posTheme == 2) {
            select_Button.setBackgroundResource(R.drawable.round_button2)
        } else {
            select_Button.setBackgroundResource(R.drawable.round_button)
        }
        recyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerView.setHasFixedSize(false)
        recyclerView.adapter = languagesAdapter


        // Both views share one listener class. The integer argument, 0 for skip and 1 for select,
        // tells the two apart.
        tvSkip.setOnClickListener(SelectLanguageClickListener(this, 0))
        select_Button.setOnClickListener(SelectLanguageClickListener(this, 1))

        // Show the native ad and keep the select button disabled until the ad finishes loading
        if (Utills.isNetworkConnected(this)
            && !SharedPref(this).getIsAppPurchase() && SharedPref(this).isFirstTimeOpen()
        ) {
            // Clickable and focusable are both cleared, so neither a tap nor key focus can trigger
            // the button while the ad is pending. The alpha of 0.7 and the loading text show that
            // state.
            binding.selectButton.alpha = 0.7f
            binding.selectButton.text = getString(R.string.loading_languages)
            binding.selectButton.isClickable = false
            binding.selectButton.isFocusable = false
            binding.adLayout.visibility = View.VISIBLE
            // Ad unit ids come from SharedPref. The ad is drawn into nativeAdArea with the small
            // layout without media, and adTextArea is passed alongside.
            adMobs.loadNativeLargeAdmob(
                binding.nativeAdArea,
                R.layout.small_native_without_media,
                binding.adTextArea,
                SharedPref(this).getLanguageNativeAdIds()
            )

            // Both outcomes post the same runnable class to the UI thread because it works on
            // views. Its second argument is 1 on failure and 0 on success.
            adMobs.setNativeAdCallback(object : NativeAdCallback {
                override fun onAdFailed(error: LoadAdError) {
                    Log.d("CheckAdLoadTAG", "ad failed: $error")
                    runOnUiThread(
                        SelectLanguageResetRunnable(this@SelectLanguageActivity, 1)
                    )
                }

                override fun onAdLoaded() {
                    Log.d("CheckAdLoadTAG", "onAdLoaded")
                    runOnUiThread(
                        SelectLanguageResetRunnable(this@SelectLanguageActivity, 0)
                    )
                }
            })
        } else {
            // With no ad to wait for, the adapter's loading state is switched off straight away.
            binding.adLayout.visibility = View.GONE
            languagesAdapter.setLoadingState(false)
        }
    }


}
