/*
 * Shows the step that asks for notification-listener access and sends the user to the system
 * listener settings screen. The grant is checked in onResume, which runs on first display and
 * again when the user returns from settings. Once access is present, the fragment moves on. It
 * goes to the continue step if the storage or media permissions for this SDK level are all held,
 * and to the storage step otherwise.
 */
package com.example.garderex.PermissionScreen.Fragments

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.example.garderex.PermissionScreen.FragPermissionActivity
import com.example.garderex.R
import com.example.garderex.databinding.FragmentEnableNotificationBinding

class EnableNotificationFragment : Fragment() {
    lateinit var binding: FragmentEnableNotificationBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentEnableNotificationBinding.inflate(layoutInflater,container, false)

        // The cast requires the host to be FragPermissionActivity and throws ClassCastException
        // under any other activity.
        binding.clEnableNotification.setOnClickListener {
            (activity as FragPermissionActivity).startActivity(Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"))
        }
        return binding.root
    }

    /**
     * Also runs when the fragment first appears. If access was already granted, it navigates away
     * straight away without waiting for a tap.
     */
    override fun onResume() {
        // Compares the enabled listener package set against this app's package name.
        if (NotificationManagerCompat.getEnabledListenerPackages(requireContext())
                .contains(context?.packageName)
        ) {
            // The target follows the same permission test as the activity. For example, on Android
            // 13 with images and audio granted but video denied, the test is false, so the storage
            // step is chosen.
            NavHostFragment.findNavController(this).navigate(
                when (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    (ContextCompat.checkSelfPermission(
                        requireContext(),
                        "android.permission.READ_MEDIA_IMAGES"
                    ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        requireContext(),
                        "android.permission.READ_MEDIA_AUDIO"
                    ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        requireContext(),
                        "android.permission.READ_MEDIA_VIDEO"
                    ) == PackageManager.PERMISSION_GRANTED)

                } else {
                    (ContextCompat.checkSelfPermission(
                        requireContext(),
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                    ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        requireContext(),
                        "android.permission.READ_EXTERNAL_STORAGE"
                    ) == PackageManager.PERMISSION_GRANTED)
                }) {
                    // true means every required permission is granted, so the storage step is
                    // skipped.
                    true -> R.id.action_enableNotificationFragment_to_proceedContinueFragment
                    else -> R.id.action_enableNotificationFragment_to_enableStorageFragment
                }
            )
        }
        super.onResume()
    }

    companion object {
        const val ZERO=0
    }
}
