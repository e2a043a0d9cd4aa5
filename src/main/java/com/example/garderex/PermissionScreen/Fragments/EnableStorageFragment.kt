/*
 * Asks for storage or media read access and moves to the continue step once it is held. A tap
 * requests the three READ_MEDIA permissions under request code 1112 on TIRAMISU and later, and the
 * two external-storage permissions under 1111 before that. onRequestPermissionsResult moves
 * forward only when every result is granted. Otherwise it shows a dialog that cannot be dismissed
 * and offers settings or cancel. onResume repeats the permission test, so returning from settings
 * with access granted also moves forward. Skip goes to the continue step with no check.
 */
package com.example.garderex.PermissionScreen.Fragments

import android.app.AlertDialog
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.dialog.CancelDialogClickListener
import app.dialog.SettingsDialogClickListener
import com.example.garderex.R
import com.example.garderex.databinding.FragmentEnableStorageBinding

class EnableStorageFragment : Fragment() {
    lateinit var binding: FragmentEnableStorageBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentEnableStorageBinding.inflate(layoutInflater, container, false)
        // The request code tells the result handler which permission set was asked for, though
        // both codes are handled the same way.
        binding.clEnableNotification.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestPermissions(
                    arrayOf(
                        "android.permission.READ_MEDIA_IMAGES",
                        "android.permission.READ_MEDIA_AUDIO",
                        "android.permission.READ_MEDIA_VIDEO"
                    ), 1112
                )
            } else {
                requestPermissions(
                    arrayOf(
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE"
                    ), 1111
                )
            }
        }
        // Skip bypasses the permission check entirely, so the continue step can be reached with
        // storage still denied.
        binding.tvSkip.setOnClickListener {
            NavHostFragment.findNavController(this).navigate(R.id.action_enableStorageFragment_to_proceedContinueFragment)
        }
        return binding.root
    }
    companion object {}



    /**
     * Handles only this fragment's two request codes. Results for any other code are passed to
     * super and then ignored.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1111 || requestCode == 1112
        ) {
            // An interrupted request returns an empty array, and all() on an empty array is true.
            // The isNotEmpty check stops that case from counting as granted.
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                // onResume can run after the system permission dialog closes and may already have
                // navigated. This action is defined from the storage destination, so it cannot be
                // taken from the continue step.
                if (NavHostFragment.findNavController(this).currentDestination?.id != R.id.proceedContinueFragment) {
                    NavHostFragment.findNavController(this).navigate(R.id.action_enableStorageFragment_to_proceedContinueFragment)
                }
            } else {

                // activity?.let skips the dialog if the fragment is no longer attached.
                // setCancelable(false) makes the user choose one of the two buttons.
                activity?.let {
                    AlertDialog.Builder(it).setTitle(getString(R.string.permission_denied))
                        .setMessage(
                            getString(
                                R.string.storage_permissions_are_required_to_proceed_please_grant_the_necessary_permissions
                            )
                        )
                        .setPositiveButton(
                            getString(R.string.go_to_settings),
                            SettingsDialogClickListener(this, 1)
                        ).setNegativeButton(
                            getString(R.string.cancel), CancelDialogClickListener(1)
                        ).setCancelable(false).show()
                }
            }
        }
    }

    /**
     * Covers both a fresh display with permissions already held and a return from the settings
     * screen.
     */
    override fun onResume() {
        super.onResume()
        if ((if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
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
            })
        ) {
            // Runs on every resume while the test passes, so this step is never shown to a user
            // who already has the permissions.
            NavHostFragment.findNavController(this).navigate(R.id.action_enableStorageFragment_to_proceedContinueFragment)
        }
    }

}
