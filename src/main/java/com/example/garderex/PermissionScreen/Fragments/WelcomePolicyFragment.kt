package com.example.garderex.PermissionScreen.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.dialog.NotificationSwitchListener
import app.listeners.ClickDispatcher
import com.example.garderex.databinding.FragmentWelcomePolicyBinding

/** First onboarding page: the policy checkbox must be ticked before Continue moves on to notification access. */
class WelcomePolicyFragment : Fragment() {
    lateinit var binding: FragmentWelcomePolicyBinding
    var isPolicyAccepted = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentWelcomePolicyBinding.inflate(layoutInflater, container, false)
        binding.cbAgreeTermPolicy.setOnCheckedChangeListener(NotificationSwitchListener(this, 1))
        binding.clContinue.setOnClickListener(ClickDispatcher(this, 3))
        return binding.root
    }
}
