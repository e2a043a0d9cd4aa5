/*
 * Guides the user through granting notification access and storage or media access before entering
 * the main screen. Tapping the notification row opens the system settings and starts a Handler
 * task that checks again every second. Once access is granted, the task brings this activity back
 * to the front with CLEAR_TOP and SINGLE_TOP. onResume cancels that polling and sets both switches
 * from the real grant state. Next and back both require utils.hasAllPermissions; purchased users
 * go straight on, while others first get a loading dialog and an interstitial load whose result is
 * handled by InterstitialLoadCallback.
 */
package com.example.garderex.acitivity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import ads.InterstitialLoadCallback;
import app.dialog.ActionClickListener;

import com.example.garderex.MainActivity1;
import com.example.garderex.R;
import com.example.garderex.SharedPref;
import com.example.garderex.Utills;
import com.example.garderex.Utillss.LoadingDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class PremissionActivity extends ThemeActivity implements View.OnClickListener {
    public Button nextButton;
    public LinearLayout notificationLayout, storageLayout, statusFolderLayout;
    public Button statusFolderButton;
    public SwitchCompat storageSwitch, notificationSwitch;
    /**
     * Used only for the Android 13+ media request; the older storage request passes 100 instead.
     */
    public final int requestCode=753;
    public Utills utils;
    public SharedPref prefs;
    public LoadingDialog loadingDialog;
    /**
     * Reposts itself until access is granted, so it must be removed in onResume and onDestroy or
     * it keeps running.
     */
    public Runnable notificationCheckTask;
    public Handler handler;
    public FrameLayout adContainer;
    public PremissionActivity activity;
    public TextView adLabel;

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onCreate(Bundle savedInstanceState) {

            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_premission1);
            activity=PremissionActivity.this;
            prefs= new SharedPref(this);
            loadingDialog=new LoadingDialog(this);
            utils=new Utills();
            notificationLayout=findViewById(R.id.viewNotification);
            storageLayout=findViewById(R.id.viewStorage);
            statusFolderLayout=findViewById(R.id.viewStatusFolder);
            nextButton=findViewById(R.id.btnNext);
            SwitchCompat statusFolderSwitch=findViewById(R.id.swStatusFolder);
            storageSwitch=findViewById(R.id.swStorage);
            notificationSwitch=findViewById(R.id.swNotification);
            adContainer=findViewById(R.id.cantainer_layout);
            adLabel=findViewById(R.id.text_adAea);
            // Created on the main thread, so the polling task runs on the UI thread and may touch
            // the switch directly.
            handler=new Handler();
            notificationCheckTask = () -> {
                // poll until notification access is granted, then bring this screen back
                if (!utils.hasNotificationAccess(getApplicationContext())) {
                    // Polls again one second later; nothing else stops the loop except granting
                    // access, onResume or onDestroy.
                    handler.postDelayed(notificationCheckTask, 1000);
                } else {
                    notificationSwitch.setChecked(true);
                    // CLEAR_TOP with SINGLE_TOP reuses the existing instance instead of stacking a
                    // new copy, and its onResume then refreshes the switches.
                    startActivity(new Intent(activity, PremissionActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                }
            };

            notificationLayout.setOnClickListener(this);
            storageLayout.setOnClickListener(this);
            statusFolderLayout.setOnClickListener(this);
            nextButton.setOnClickListener(this);
            // Only hides the ad area; this class loads no banner into it.
            if (prefs.getIsAppPurchase() || !Utills.isNetworkConnected(activity)) {
                adContainer.setVisibility(View.GONE);
                adLabel.setVisibility(View.GONE);
            }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public boolean onPermissionEnabled() {
        return utils.hasAllPermissions(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.viewNotification:
                if (!utils.hasNotificationAccess(getApplicationContext())) {
                    utils.openNotificationActivity(this);
                    // Starts polling right after sending the user to settings, so the screen can
                    // come back on its own once access is granted.
                    handler.postDelayed(notificationCheckTask, 1000);
                }
                break;
            case R.id.viewStorage:
                // API 33 and above use the three granular media permissions; if all are already
                // granted, the break leaves the switch without asking again.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED &&
                            checkSelfPermission(Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED &&
                            checkSelfPermission(Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED) {
                        break;
                    } else {
                        ActivityCompat.requestPermissions(this,
                                new String[]{
                                        Manifest.permission.READ_MEDIA_IMAGES,
                                        Manifest.permission.READ_MEDIA_AUDIO,
                                        Manifest.permission.READ_MEDIA_VIDEO
                                },requestCode);

                    }
                }else {
                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                    // Below API 33, both storage permissions are always requested; the system
                    // answers already-granted ones without showing a dialog.
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
                }
                break;
            case R.id.viewStatusFolder:
                Dialog dialog = new Dialog(activity);
                dialog.setContentView(R.layout.diaolog_premission_for_status);
                statusFolderButton = dialog.findViewById(R.id.btnStausPremission);
                dialog.show();
                // The dialog's button listener is given this activity and the dialog, so it can
                // act on both.
                statusFolderButton.setOnClickListener(new ActionClickListener(8,this,dialog));
                break;
            case R.id.btnNext:
                // Continues only when every required permission is granted; purchased users skip
                // the ad and go straight to the next screen.
                if (!onPermissionEnabled()) {
                    Toast.makeText(activity, "Please allow permissions!", Toast.LENGTH_SHORT).show();
                } else {
                    if (!utils.hasAllPermissions(this)) {
                        Toast.makeText(activity, "Please allow all permissions!", Toast.LENGTH_SHORT).show();
                    }else {
                        if (prefs.getIsAppPurchase()) {
                            proceedToNextScreen();
                        } else {
                            loadInterstitial();
                        }
                    }
                }
                break;
        }
    }
    /**
     * The loading dialog is shown only if it is not already up, so repeated taps do not stack
     * dialogs. The ad unit ID comes from SharedPref and the load is asynchronous; the next step is
     * up to the callback.
     */
    public void loadInterstitial() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        String interstitialID = new SharedPref(this).getPermissionInterstitialAdIds();
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(activity, interstitialID, adRequest, new InterstitialLoadCallback(this,2));
    }

    /**
     * Clears the first-time flag before leaving. Non-purchasers get RemoveAdsActivity with empty
     * "style" and "Repeat" extras, and both paths then start MainActivity1 and finish this screen.
     */
    public final void proceedToNextScreen() {
        prefs.setFirstTimeOpen(false);
        if (prefs.getIsAppPurchase()){
            finish();
        }else{
            Intent iapme = new Intent(this, RemoveAdsActivity.class);
            iapme.putExtra("style", "");
            iapme.putExtra("Repeat", "");
            startActivity(iapme);
        }
        startActivity(new Intent(this, MainActivity1.class));
        finish();
    }

    /**
     * Returning from settings cancels any pending poll, and the switches are set from the actual
     * grant state rather than from taps.
     */
    @Override
    public void onResume() {
        super.onResume();
        handler.removeCallbacks(notificationCheckTask);
        notificationSwitch.setChecked(utils.hasNotificationAccess(activity));
        storageSwitch.setChecked(utils.hasStorageAccess(activity));
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(notificationCheckTask);
        super.onDestroy();
    }

    /**
     * super is never called, so back cannot leave this screen until every permission is granted;
     * it then takes the same route as Next.
     */
    @Override
    public void onBackPressed() {
        if (!utils.hasAllPermissions(this)){
            Toast.makeText(activity, "Please allow all permissions!", Toast.LENGTH_SHORT).show();
        }else {
            if (prefs.getIsAppPurchase()) {
                proceedToNextScreen();
            } else {
                loadInterstitial();
            }
        }
    }
}
