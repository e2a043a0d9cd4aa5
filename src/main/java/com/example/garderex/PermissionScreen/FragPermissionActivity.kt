/*
 * Runs the onboarding permission flow inside a navigation host and, on creation, jumps from the
 * welcome step to the first permission step still unmet. The jump happens only when
 * sharedPref.permissionScreenPosition is not 1 and the graph is still on the welcome destination.
 * Notification-listener access is checked before the storage and media permissions, whose set
 * depends on the SDK level. A back-press callback with an empty body consumes system back for as
 * long as this activity is shown.
 */
package com.example.garderex.PermissionScreen

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.example.garderex.R
import com.example.garderex.SharedPref
import com.example.garderex.acitivity.ThemeActivity
import com.example.garderex.databinding.ActivityFragPermissionBinding

class FragPermissionActivity : ThemeActivity() {

    /**
     * Assigned in onCreate from the NavHostFragment. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController
    private val sharedPref by lazy { SharedPref(this) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityFragPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        navController = navHostFragment.navController

        // The destination check stops the redirect from running again when the activity is
        // recreated while the graph is already past the welcome step.
        if (sharedPref.permissionScreenPosition!=1 && navController.currentDestination?.id == R.id.welcomePolicyFragment) {
            // Listener access comes first. If it is missing, the user goes to the notification
            // step even when storage is also missing, and that step forwards to storage later.
            if (!NotificationManagerCompat.getEnabledListenerPackages(this).contains(packageName)) {
                navController?.navigate(R.id.action_welcomePolicyFragment_to_enableNotificationFragment)
            } else if (!(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    (ContextCompat.checkSelfPermission(
                        this,
                        "android.permission.READ_MEDIA_IMAGES"
                    ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        this,
                        "android.permission.READ_MEDIA_AUDIO"
                    ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        this,
                        "android.permission.READ_MEDIA_VIDEO"
                    ) == PackageManager.PERMISSION_GRANTED)

                } else {
                    (ContextCompat.checkSelfPermission(
                        this,
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                    ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        this,
                        "android.permission.READ_EXTERNAL_STORAGE"
                    ) == PackageManager.PERMISSION_GRANTED)
                })
            ) {
                // Reached only when listener access is on but at least one storage or media
                // permission is denied. If everything is granted, the welcome step stays shown.
                navController?.navigate(R.id.action_welcomePolicyFragment_to_enableStorageFragment)
            }
        }
        // Passing true enables the callback, and its empty body swallows every back press. Back
        // can neither pop a step nor leave the flow.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        })
    }
}
