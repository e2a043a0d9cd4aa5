package com.example.garderex.acitivity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.dialog.AppUpdateSuccessListener
import app.handlers.ConsentFormDismissListener
import app.handlers.splashDelay
import com.example.garderex.AdmobAds.AdmobBanner
import com.example.garderex.AdmobAds.BillingClass
import com.example.garderex.MainActivity1
import com.example.garderex.MyApplication
import com.example.garderex.R
import com.example.garderex.SharedPref
import com.example.garderex.Utills
import com.example.garderex.databinding.ActivitySplashBinding
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.launch

/** The launcher: consent, remote config, then the splash ad and the next screen. */
class SplashActivityy : ThemeActivity() {
    var sharedPref: SharedPref? = null
    var remoteConfig: FirebaseRemoteConfig? = null
    var consentInformation: ConsentInformation? = null
    lateinit var binding: ActivitySplashBinding
    private var mobileAdsStarted = false
    private var nextScreenOpened = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sharedPref = SharedPref(this)

        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        consentInformation!!.requestConsentInfoUpdate(this, ConsentRequestParameters.Builder().build(), {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(this, ConsentFormDismissListener(this))
        }, { initializeMobileAdsSdk() })

        val billingClass = BillingClass(this)
        billingClass.monthlyAndYearlyPrice()
        billingClass.lifetimePrice()

        remoteConfig = FirebaseApp.initializeApp(this)?.let { FirebaseRemoteConfig.getInstance(it) }
        val config = remoteConfig
        if (config == null) {
            applyDefaultConfig()
            onConfigReady()
        } else {
            config.setDefaultsAsync(R.xml.remote_config_defaults)
            @Suppress("UNCHECKED_CAST")
            config.fetchAndActivate().addOnCompleteListener(AppUpdateSuccessListener(this, 0) as OnCompleteListener<Boolean>)
        }
    }

    /** The ad settings when remote config has none: the app's own ad unit ids. */
    fun applyDefaultConfig() {
        sharedPref?.apply {
            setIsBannerOrNativeAd(0L)
            setIsSplashTInterFOpen(false)
            setInterstitialAdIds(getString(R.string.interstitial_Ad_id))
            setSplashBannerAdIds(getString(R.string.splash_banner_Ad_id))
            setPermissionInterstitialAdIds(getString(R.string.permission_interstital_Ad_id))
            setSplashInterstitialAdIds(getString(R.string.splash_interstitial_Ad_id))
            setCollapsibleAdIds(getString(R.string.collapsible_Ad_id))
            setNativeAdIds(getString(R.string.native_Ad_id))
            setMediaNativeSmall(getString(R.string.media_native_small))
            setOpenAdIds(getString(R.string.open_Ad_id))
            setSplashOpenAdIds(getString(R.string.splash_open_Ad_id))
            setLanguageNativeAdIds(getString(R.string.language_native_Ad_id))
        }
    }

    fun onConfigReady() {
        AdmobBanner().loadAdaptiveBanner(this, binding.bannerBottom, binding.adarea, sharedPref!!.getSplashBannerAdIds(),
            sharedPref!!.getIsAppPurchase(), Utills.isNetworkConnected(this))
        lifecycleScope.launch { splashDelay(this@SplashActivityy) }
    }

    fun initializeMobileAdsSdk() {
        if (mobileAdsStarted) return
        mobileAdsStarted = true
        MobileAds.initialize(this) {}
    }

    fun whichAdShouldShow() {
        val pref = sharedPref!!
        if (pref.getIsAppPurchase() || !Utills.isNetworkConnected(this)) {
            openNextScreen()
        } else if (pref.getIsSplashTInterFOpen()) {
            InterstitialAd.load(this, pref.getSplashInterstitialAdIds(), AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() = openNextScreen()
                    }
                    ad.show(this@SplashActivityy)
                }

                override fun onAdFailedToLoad(error: LoadAdError) = openNextScreen()
            })
        } else {
            (application as MyApplication).appOpenAdManager.showAdIfAvailable(this) { openNextScreen() }
        }
    }

    private fun openNextScreen() {
        if (nextScreenOpened || isFinishing) return
        nextScreenOpened = true
        val next = if (sharedPref!!.isFirstTimeOpen()) SelectLanguageActivity::class.java else MainActivity1::class.java
        startActivity(Intent(this, next))
        finish()
    }
}
