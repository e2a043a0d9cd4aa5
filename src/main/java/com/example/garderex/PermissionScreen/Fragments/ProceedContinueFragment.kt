/*
 * Final onboarding step. A tap on continue shows a loading dialog and loads an interstitial ad
 * using the ad ID stored in SharedPref. ProceedContinueFragmentShowInterstitialClosure receives
 * the load result, dismisses the dialog and calls finishOnboarding. sharedPref and loadingDialog
 * are internal so that callback can reach them.
 */
package com.example.garderex.PermissionScreen.Fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.example.garderex.MainActivity1
import com.example.garderex.R
import com.example.garderex.SharedPref
import com.example.garderex.Utillss.LoadingDialog
import com.example.garderex.databinding.FragmentProceedContinueBinding
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd

class ProceedContinueFragment : Fragment() {
    lateinit var binding: FragmentProceedContinueBinding
    internal val sharedPref by lazy { SharedPref(requireContext()) }
    /**
     * Both lazies call requireContext, so they must first be used while the fragment is attached.
     */
    internal val loadingDialog by lazy { LoadingDialog(requireContext()) }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentProceedContinueBinding.inflate(layoutInflater, container, false)
        // Each tap starts a separate ad load with its own callback.
        binding.clContinue.setOnClickListener {
            loadingDialog.show()

            InterstitialAd.load(
                requireContext(),
                sharedPref.getPermissionInterstitialAdIds(),
                AdRequest.Builder().build(),
                ProceedContinueFragmentShowInterstitialClosure(this@ProceedContinueFragment)
            )

        }
        return binding.root
    }

    /**
     * Clears the first-open flag, opens MainActivity1 and finishes the host activity so back
     * cannot return to onboarding.
     */
    fun finishOnboarding() {
        sharedPref.isFirstTimeOpen = false
        startActivity(Intent(requireContext(), MainActivity1::class.java))
        requireActivity().finish()
    }

    companion object {
        const val ZERO=0
    }

}
