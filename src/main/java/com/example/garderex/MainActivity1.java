/*
 * Runs the app's main screen: a three-page ViewPager of chat fragments, switched from a bottom
 * navigation bar or the side drawer, plus entry points to media, status, text-tool, language,
 * share and purchase screens. onCreate binds every view and registers this activity as the click
 * listener for most of them. It hands the pager, the bottom bar, the unread-count LiveData and the
 * notification switch to separate listener classes, each given this instance. Taps that need
 * storage access first record pendingMediaAction and then request permission;
 * onRequestPermissionsResult or onActivityResult read that value to finish the chosen action.
 * Values from SharedPref decide layout direction, purchase-dependent visibility and whether banner
 * ads load.
 */
package com.example.garderex;

import app.dialog.ActionClickListener;
import app.dialog.AppUpdateFailureListener;
import app.dialog.AppUpdateSuccessListener;
import app.dialog.BottomMenuListener;
import app.dialog.CancelDialogClickListener;
import app.dialog.MainPagerAdapter;
import app.dialog.NotificationSwitchListener;
import app.dialog.SettingsDialogClickListener;
import app.dialog.UnreadCountObserver;
import ads.InterstitialLoadCallback;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.documentfile.provider.DocumentFile;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.etebarian.meowbottomnavigation.MeowBottomNavigation;
import com.example.garderex.AdmobAds.AdMobs;
import com.example.garderex.AdmobAds.BillingClass;
import com.example.garderex.Utillss.Commonn;
import com.example.garderex.Utillss.LoadingDialog;
import com.example.garderex.acitivity.DirectChat;
import com.example.garderex.acitivity.ExitDialogActivity;
import com.example.garderex.acitivity.HowToUseActivity;
import com.example.garderex.acitivity.InstaMediaActivity;
import com.example.garderex.acitivity.MainstatusActivity;
import com.example.garderex.acitivity.MediaActivity;
import com.example.garderex.acitivity.MessengerMediaActivity;
import com.example.garderex.acitivity.RemoveAdsActivity;
import com.example.garderex.acitivity.RepeatTextActivity;
import com.example.garderex.acitivity.SelectLanguageActivity;
import com.example.garderex.acitivity.SpecialFeaturesActivity;
import com.example.garderex.acitivity.StyledTextActivity;
import com.example.garderex.acitivity.ThemeActivity;
import com.example.garderex.adaptor.InstaMainAdapter;
import com.example.garderex.adaptor.MainAdapter;
import com.example.garderex.adaptor.MessengerMainAdapter;
import com.example.garderex.fragment.ChatViewModel;
import com.example.garderex.fragment.InstagramFragment;
import com.example.garderex.fragment.MessengerFragment;
import com.example.garderex.fragment.WhatsappFragment;
import com.example.garderex.model.UnseenApps;
import com.example.garderex.service.DetectorService;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import java.util.Locale;

/**
 * Implements View.OnClickListener so that the single onClick method handles every view registered
 * with setOnClickListener(this) in onCreate, telling them apart by view id.
 */
public class MainActivity1 extends ThemeActivity implements View.OnClickListener {
    /**
     * Set to this at the start of onCreate and used as the Context for dialogs, toasts and
     * preference access; it is null before onCreate runs.
     */
    public MainActivity1 activity;
    /**
     * Bound to the same R.id.drawer view as drawerLayout, so the two fields always refer to one
     * DrawerLayout.
     */
    public DrawerLayout navDrawerLayout;
    public LinearLayout whatsappNavItem, instagramNavItem;
    public WhatsappFragment whatsappFragment;
    public InstagramFragment instagramFragment;
    public MessengerFragment messengerFragment;
    /**
     * Set to true in onCreate; nothing else in this class reads or changes it.
     */
    public boolean isFirst = false;
    public MainPagerAdapter pagerAdapter;
    public ImageView drawerMenuIcon, directChatIcon, statusIcon, mediaIcon, messengerIcon, instagramIcon, whatsappIcon, howToUseIcon, instagramStatusIcon, messengerMediaIcon, featureIcon, featureUpIcon;
    public TextView instagramLabel, specialFeatureLabel, whatsappLabel, messengerLabel, toolbarText;
    public ViewPager viewPager;
    public MeowBottomNavigation bottomNavigation;
    public DrawerLayout drawerLayout;
    public LinearLayout stylishTextNavItem, repeatTextNavItem, privacyNavItem, rateUsNavItem, shareNavItem, messengerNavItem, languageNavItem, featuresLayout, howToUseNavItem;
    public LinearLayout leftDrawer;
    public RelativeLayout whatsappMainLayout, instagramMainLayout, messengerMainLayout, mainDrawerLayout;
    public AdMobs adMobs;
    /**
     * Static, so it is shared by every instance of this activity; each onCreate rebinds it and
     * text_adArea1 to the newest layout, and loadCollapsibleBanner shows or hides whatever they
     * currently point to.
     */
    public static FrameLayout frameLayout;
    public static  TextView text_adArea1;
    public LottieAnimationView removeAdsIcon;
    public ConstraintLayout inAppFeatureLayout;
    public ImageView drawerArrow;
    public LoadingDialog loadingDialog;
    public SwitchCompat notificationsSwitch;
    public UnseenApps unseenApps;
    public Utills utills;
    public SharedPref sharedPref;
    /**
     * Matched in onActivityResult together with RESULT_OK before the granted folder URI is
     * persisted and the status screen is opened.
     */
    public final int storagePermissionRequestCode = 101; // Request code

    /**
     * Remembers which media screen to open once storage access is granted: 0 means none, 1 the
     * first tab's media, 2 the second tab's, 3 the third's; onClick sets it and both result
     * callbacks read it.
     */
    public int pendingMediaAction = 0;
    public int counter = 0;
    /**
     * Not assigned in this class, so it holds 0 unless other code sets it; it is passed as the
     * "index" extra to the how-to, text-tool and language screens.
     */
    public int languageIndex;
    /**
     * This field and repeatExtra are copied into locals in onClick and sent as the "style" and
     * "Repeat" extras.
     */
    public final String styleExtra = "";
    public final String repeatExtra = "";
    /**
     * Reassigned each time the status-permission dialog is built in onClick, so it always refers
     * to the button of the most recent dialog.
     */
    public Button statusPermissionButton;
    public AppUpdateManager appUpdateManager;

    public RelativeLayout mainFeatureLayout;
    public RelativeLayout barLayout;
    /**
     * The order matters: the layout must be inflated before any findViewById call, and listeners
     * are attached only after the views are bound and their initial state is set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below returns null unless this layout has already been set.
        setContentView(R.layout.activity_main1);
        activity = MainActivity1.this;
        isFirst = true;


        utills = new Utills();
        // Initialize the AppUpdateManager
        appUpdateManager = AppUpdateManagerFactory.create(this);
        // The update check runs asynchronously; exactly one of the two listeners receives the
        // result later, on success or on failure.
        appUpdateManager.getAppUpdateInfo()
                .addOnSuccessListener(new AppUpdateSuccessListener(this, 0))
                .addOnFailureListener(new AppUpdateFailureListener(0));

        messengerIcon = findViewById(R.id.messengerIconId);
        instagramIcon = findViewById(R.id.instagramIconId);
        whatsappIcon = findViewById(R.id.whatsappIconId);
        viewPager = findViewById(R.id.viewpager);
        messengerLabel = findViewById(R.id.TvMessenger);
        instagramLabel = findViewById(R.id.TvInsta);
        whatsappLabel = findViewById(R.id.TvWhatsapp);
        specialFeatureLabel = findViewById(R.id.tvSpecialFeature);
        bottomNavigation = findViewById(R.id.bottomNavigation);
        drawerLayout = findViewById(R.id.drawer);
        directChatIcon = findViewById(R.id.directChat);
        ImageView howToUseImage = findViewById(R.id.howToUse);
        howToUseIcon = findViewById(R.id.ivHowToUseMain);
        ImageView chatIcon = findViewById(R.id.IVChat);
        statusIcon = findViewById(R.id.IVstatus);
        mediaIcon = findViewById(R.id.IVMedia);
        whatsappMainLayout = findViewById(R.id.mainWhatsapp);
        instagramMainLayout = findViewById(R.id.mainInstagram);
        leftDrawer = findViewById(R.id.left_drawer);
        drawerMenuIcon = findViewById(R.id.drawerMenu);
        instagramStatusIcon = findViewById(R.id.IVStatusInsta);
        messengerMainLayout = findViewById(R.id.mainMessenger);
        messengerMediaIcon = findViewById(R.id.IVMediaMessenger);
        ImageView messengerChat = findViewById(R.id.IVChatMessenger);
        toolbarText = findViewById(R.id.toolbarText);
        stylishTextNavItem = findViewById(R.id.navStylishTextId);
        repeatTextNavItem = findViewById(R.id.navRepeatTextId);
        privacyNavItem = findViewById(R.id.navPrivacyId);
        rateUsNavItem = findViewById(R.id.navRateUsId);
        shareNavItem = findViewById(R.id.navShareId);
        notificationsSwitch = findViewById(R.id.notificationsSwitch);
        barLayout = findViewById(R.id.bar);
        mainFeatureLayout = findViewById(R.id.navMainFeatureId);
        featureIcon = findViewById(R.id.IVFeature);
        featureUpIcon = findViewById(R.id.IVFeatureUp);
        featuresLayout = findViewById(R.id.mainFeaturesLL);
        whatsappNavItem = findViewById(R.id.navWhatsappId);
        instagramNavItem = findViewById(R.id.navInstagramId);
        navDrawerLayout = findViewById(R.id.drawer);
        // Kept in a field so that showInterstitialAd can show it while an ad loads.
        loadingDialog = new LoadingDialog(this);
        messengerNavItem = findViewById(R.id.navMessengerId);
        languageNavItem = findViewById(R.id.navLanguageId);
        mainDrawerLayout = findViewById(R.id.mainDrawer);

       frameLayout = findViewById(R.id.ad_view);
       text_adArea1 = findViewById(R.id.text_adArea);
        removeAdsIcon = findViewById(R.id.inAppIcon);
        inAppFeatureLayout = findViewById(R.id.navInAppFeatureId);
        howToUseNavItem = findViewById(R.id.navHowtoUseTextId);
        // Searched inside leftDrawer rather than the whole window, so the arrow must be a child of
        // the drawer panel.
        drawerArrow = leftDrawer.findViewById(R.id.arrow_btn_drwar1);
        sharedPref = new SharedPref(activity);
        // The BillingClass instance is built with this activity and no reference to it is kept
        // here.
        new BillingClass(activity);
        // Selects slot 0 before any menu models exist; the call is repeated after the models and
        // listeners are added further down.
        bottomNavigation.show(0, true);
        whatsappLabel.setVisibility(View.VISIBLE);
        instagramLabel.setVisibility(View.GONE);
        messengerLabel.setVisibility(View.GONE);

        // Each view registered here is routed to onClick; a view whose id has no case there, such
        // as leftDrawer, reaches the default branch and nothing happens.
        directChatIcon.setOnClickListener(this);
        mediaIcon.setOnClickListener(this);
        statusIcon.setOnClickListener(this);
        leftDrawer.setOnClickListener(this);
        drawerMenuIcon.setOnClickListener(this);
        instagramStatusIcon.setOnClickListener(this);
        messengerMediaIcon.setOnClickListener(this);
        howToUseIcon.setOnClickListener(this);

            removeAdsIcon.setOnClickListener(this);
            repeatTextNavItem.setOnClickListener(this);
            rateUsNavItem.setOnClickListener(this);
            stylishTextNavItem.setOnClickListener(this);
            privacyNavItem.setOnClickListener(this);
            mainFeatureLayout.setOnClickListener(this);
            featuresLayout.setOnClickListener(this);
            featureIcon.setOnClickListener(this);
            specialFeatureLabel.setOnClickListener(this);
            featureUpIcon.setOnClickListener(this);
        whatsappNavItem.setOnClickListener(this);
        instagramNavItem.setOnClickListener(this);
        messengerNavItem.setOnClickListener(this);
        languageNavItem.setOnClickListener(this);
        shareNavItem.setOnClickListener(this);
        inAppFeatureLayout.setOnClickListener(this);
        howToUseNavItem.setOnClickListener(this);


        // Replaces sharedPref with a fresh instance and reads which apps have unread tracking
        // enabled; the three observer blocks below depend on this result.
        unseenApps = (sharedPref = new SharedPref(activity)).getUnseenSetting();

        // Needed by loadCollapsibleBanner, which asks it to load the banner into frameLayout.
        adMobs = new AdMobs(MainActivity1.this, this);


        // String.matches needs the whole stored code to equal the pattern, so only exactly "ur" or
        // "ar" qualifies; a value such as "ur-PK" would not.
        if (sharedPref.getLOCALE_LANGUAGE().matches("ur") || sharedPref.getLOCALE_LANGUAGE().matches("ar")) {
            drawerArrow.setRotation(360);
            viewPager.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }

        // After a purchase the remove-ads icon becomes INVISIBLE, so it keeps its space in the
        // toolbar, while the drawer item becomes GONE and leaves no gap.
        if (new SharedPref(activity).getIsAppPurchase()) {
            removeAdsIcon.setVisibility(View.INVISIBLE);
            inAppFeatureLayout.setVisibility(View.GONE);
        } else {
            removeAdsIcon.setVisibility(View.VISIBLE);
            inAppFeatureLayout.setVisibility(View.VISIBLE);
        }


        // clear the first-launch flag
        if (sharedPref.getBoolean(SharedPref.IS_OPEN_FIRST_TIME, true)) {
            // The read defaults to true, so a missing key counts as a first launch; after false is
            // written once, every later launch skips this block.
            sharedPref.putBoolean(SharedPref.IS_OPEN_FIRST_TIME, false);
        }
        // The saved state is applied before NotificationSwitchListener is attached further down,
        // so setting it here does not fire that listener.
        notificationsSwitch.setChecked(sharedPref.getNotifications());


        // Either storage permission is enough to start the foreground service; when neither is
        // granted it is not started from here.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
            ContextCompat.startForegroundService(activity, new Intent(activity, DetectorService.class));


        // Model ids 0, 1 and 2 follow the same order as the pager pages, which onBackPressed also
        // assumes when it casts getItem(0), getItem(1) and getItem(2) to specific fragment types.
        bottomNavigation.add(new MeowBottomNavigation.Model(0, R.drawable.ic_whatsapp1));
        bottomNavigation.add(new MeowBottomNavigation.Model(1, R.drawable.ic_instgram1));
        bottomNavigation.add(new MeowBottomNavigation.Model(2, R.drawable.ic_messenger1));

        // Uses the support FragmentManager; onBackPressed reaches the fragments through this
        // adapter's getItem.
        pagerAdapter = new MainPagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        if (sharedPref.getLOCALE_LANGUAGE().matches("ur") || sharedPref.getLOCALE_LANGUAGE().matches("ar")) {
            drawerArrow.setRotation(360);
            viewPager.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        // The page listener receives this activity, so page swipes can update this screen's views.
        viewPager.setOnPageChangeListener(new MainActivityTabListener(this));

        // The same listener class handles click, show and reselect events, but each registration
        // creates its own instance.
        bottomNavigation.setOnClickMenuListener(new BottomMenuListener(this));

        bottomNavigation.setOnShowListener(new BottomMenuListener(this));

        bottomNavigation.setOnReselectListener(new BottomMenuListener(this));
        bottomNavigation.show(0, true);

        // ViewModelProvider(this) returns the same ChatViewModel for this activity on every call,
        // and each LiveData observer is tied to this activity's lifecycle, so it stops receiving
        // updates once the activity is destroyed.
        if (unseenApps.isEnableWhatsApp()) {
            ChatViewModel chatViewModel = new ViewModelProvider(this).get(ChatViewModel.class);
            chatViewModel.getIndividualUnreadCount("`").observe(this, new UnreadCountObserver(0));

        }

        if (unseenApps.isEnableInstagram()) {
            ChatViewModel chatViewModel = new ViewModelProvider(this).get(ChatViewModel.class);
            chatViewModel.getIndividualUnreadCount("Instagram").observe(this, new UnreadCountObserver(2));

        }
        if (unseenApps.isEnableMessenger()) {
            ChatViewModel chatViewModel = new ViewModelProvider(this).get(ChatViewModel.class);
            chatViewModel.getIndividualUnreadCount("Messenger").observe(this, new UnreadCountObserver(1));

        }
        // Attached only after setChecked above, so only user toggles reach this listener.
        notificationsSwitch.setOnCheckedChangeListener(new NotificationSwitchListener(this, 0));

        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(this);

        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older devices
        // skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(MainActivity1.this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(MainActivity1.this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 852);
            }
        }


    }



    /**
     * This method and the five below each show or hide one of the three per-app main layouts and
     * change no other state.
     */
    public void rlHide() {
        whatsappMainLayout.setVisibility(View.GONE);
    }

    public void rlHideInsta() {
        instagramMainLayout.setVisibility(View.GONE);
    }

    public void rlHideMess() {
        messengerMainLayout.setVisibility(View.GONE);
    }

    public void rlShow() {
        whatsappMainLayout.setVisibility(View.VISIBLE);
    }

    public void rlShowInsta() {
        instagramMainLayout.setVisibility(View.VISIBLE);
    }

    public void rlShowMess() {
        messengerMainLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Returns true only when the fixed tree URI resolves to a directory that exists and that this
     * app can both read and write; as a result, the status and media paths in onClick and
     * openWhatsappMedia work only after the user has granted that folder.
     */
    public final boolean isStatusFolderAccessible() {
        Uri uri = Uri.parse("content://com.android.externalstorage"
                + ".documents/tree/primary%3AAndroid%2Fmedia%2F"
                + "com.whatsapp%2FWhatsApp%2FMedia%2F"
                + ".Statuses");
        // fromTreeUri can return null, which the first condition below handles by returning false.
        DocumentFile statusDir = DocumentFile.fromTreeUri(
                activity.getApplicationContext(), uri);


        // All five checks must pass; read access alone is not enough, because write access is
        // required too.
        if (statusDir != null
                && statusDir.exists()
                && statusDir.isDirectory()
                && statusDir.canRead()
                && statusDir.canWrite()) {
            return true;
        } else {
            return false;

        }
    }


    /**
     * Shows the loading dialog and starts an interstitial load; the result is handled
     * asynchronously by InterstitialLoadCallback, which receives this activity.
     */
    public final void showInterstitialAd() {
        Log.d("INTER_TAG", "interstital method call");

        // Guards against showing the dialog twice when the method is called again before an
        // earlier load finishes.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        AdRequest adRequestInterstitial = new AdRequest.Builder().build();
        // The ad unit id comes from preferences, so changing the stored value changes the ad that
        // loads.
        InterstitialAd.load(activity, new SharedPref(activity).getInterstitialAdIds(), adRequestInterstitial, new InterstitialLoadCallback(this, 1));

    }


    /**
     * Opens the media screen only when the app with this package name is installed; otherwise it
     * shows a toast and starts nothing.
     */
    public final void openInstagramMedia() {
        Log.d("MEDIA_TAG", "Instagram Media");
        boolean instagramAppInstalled1 = Commonn.isAppInstalled("com.instagram.android", activity);
        if (instagramAppInstalled1) {
            startActivity(new Intent(this, InstaMediaActivity.class).putExtra("from", "from"));
        } else {
            Toast.makeText(activity, getString(R.string.instagram_is_not_install), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Works the same way as openInstagramMedia, but checks a different package and opens the
     * messenger media screen.
     */
    public final void openMessengerMedia() {
        Log.d("MEDIA_TAG", "Messenger Media");
        boolean messengerAppInstalled = Commonn.isAppInstalled("com.facebook.orca", activity);
        if (messengerAppInstalled) {
            startActivity(new Intent(this, MessengerMediaActivity.class).putExtra("from", "from"));
        } else {
            Toast.makeText(activity, getString(R.string.messenger_is_not_install), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Requests the media permissions that fit the OS level; the answer arrives in
     * onRequestPermissionsResult as request code 1125 or 1126.
     */
    public final void requestMediaPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // If any one of the three media permissions is missing, all three are requested
            // together.
            if (checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED ||
                    checkSelfPermission(Manifest.permission.READ_MEDIA_AUDIO) != PackageManager.PERMISSION_GRANTED ||
                    checkSelfPermission(Manifest.permission.READ_MEDIA_VIDEO) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{
                                Manifest.permission.READ_MEDIA_IMAGES,
                                Manifest.permission.READ_MEDIA_AUDIO,
                                Manifest.permission.READ_MEDIA_VIDEO
                        },
                        1125);
            }
        } else {
            // Below API 33 the request is made only when both storage permissions are missing; if
            // either is already granted, nothing is requested.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        },
                        1126);
            }
        }
    }

    /**
     * Not cancelable, so the user must choose one of the two buttons: settings or cancel.
     */
    public final void showPermissionDeniedDialog() {
        new AlertDialog.Builder(MainActivity1.this)
                .setTitle(getString(R.string.permission_denied))
                .setTitle(getString(R.string.permission_denied))
                .setMessage(getString(R.string.storage_permissions_are_required_to_proceed_please_grant_the_necessary_permissions))
                .setPositiveButton(getString(R.string.go_to_settings), new SettingsDialogClickListener(this, 0))
                .setNegativeButton(getString(R.string.cancel), new CancelDialogClickListener(0))
                .setCancelable(false)
                .show();
    }


    /**
     * Shows the banner area only when the device is online and no purchase is recorded; otherwise
     * it hides both the ad frame and its label.
     */
    public void loadCollapsibleBanner() {

        if (Utills.isNetworkConnected(activity) && !sharedPref.getIsAppPurchase()) {
            Log.d("TestAdTAG", "Collapsible ad: " + AdMobs.bottomBannerAdView);
            frameLayout.setVisibility(View.VISIBLE);

            // bottomBannerAdView is static, so a banner loaded earlier, even by another instance,
            // is reused and not requested again.
            if (AdMobs.bottomBannerAdView == null) {
                adMobs.loadCollapsibleBannerMainScreen(frameLayout, text_adArea1);
            }
        } else {
            frameLayout.setVisibility(View.GONE);
            text_adArea1.setVisibility(View.GONE);
        }
    }

    /**
     * Handles two results: the folder grant under storagePermissionRequestCode, and request code
     * 1127, which resumes the pending media action.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == storagePermissionRequestCode && resultCode == RESULT_OK) {
            // The folder must already pass the access check before the returned URI is persisted;
            // if the check fails, the user sees the toast instead.
            if (isStatusFolderAccessible()) {
                // Persisting read and write permission on the returned URI keeps the grant across
                // app restarts, so later checks succeed without asking again.
                activity.getContentResolver().takePersistableUriPermission(data.getData(),
                        Intent.FLAG_GRANT_READ_URI_PERMISSION |
                                Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                if (isStatusFolderAccessible()) {
                    startActivity(new Intent(this, MainstatusActivity.class));
                }
            } else {
                Toast.makeText(activity, R.string.kindly_give_the_required_folder_permission_to_continue, Toast.LENGTH_SHORT).show();
            }
        }

        // resultCode is not checked here; whether to continue depends only on hasStorageAccess,
        // and pendingMediaAction picks which screen opens.
        if (requestCode == 1127) {
            if (utills.hasStorageAccess(this)) {
                if (pendingMediaAction == 1) openWhatsappMedia();
                else if (pendingMediaAction == 2) openInstagramMedia();
                else if (pendingMediaAction == 3) openMessengerMedia();
            }
        }
    }

    /**
     * Decides whether to open MediaActivity. Above API 29 it opens when the status folder is
     * accessible or the app is installed. At API 29 and below it always opens. For example, on API
     * 30 with the folder not granted and the app not installed, it shows a toast and returns
     * before any intent is started.
     */
    public final void openWhatsappMedia() {
        Intent intent;

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            if (isStatusFolderAccessible()) {
                intent = new Intent(this, MediaActivity.class);
            } else {
                if (Commonn.isAppInstalled("com.whatsapp", activity)) {
                    intent = new Intent(this, MediaActivity.class);
                } else {
                    Toast.makeText(activity, getString(R.string.whatsapp_is_not_install), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        } else {
            intent = new Intent(this, MediaActivity.class);
        }
        // Each path that reaches this line sends the same "from" extra.
        startActivity(intent.putExtra("from", "from"));
    }


    /**
     * Back is handled in this order: close an open drawer, then leave multi-selection in a
     * fragment, then step the pager back one page, and only on the first page open the exit
     * dialog.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout dL = findViewById(R.id.drawer);
        if (dL.isDrawerOpen(GravityCompat.START)) {
            dL.closeDrawer(GravityCompat.START);
        } else {
            // These flags are static on the adapter classes and are checked in order, so if the
            // first tab's adapter is in multi-selection, that fragment gets the back press even
            // when another tab is showing.
            if (MainAdapter.isMultiSelection) {
                ((WhatsappFragment) pagerAdapter.getItem(0)).onBackPress();
            } else if (InstaMainAdapter.isMultiSelection) {
                ((InstagramFragment) pagerAdapter.getItem(1)).onBackPress();
            } else if (MessengerMainAdapter.isMultiSelection) {
                ((MessengerFragment) pagerAdapter.getItem(2)).onBackPress();
            } else {
                // Example: on page 2 back moves to page 1 and changes no layouts; on page 1 it
                // first makes whatsappMainLayout and directChatIcon visible, then moves to page 0.
                if (viewPager.getCurrentItem() > 0) {
                    if (viewPager.getCurrentItem() == 1) {
                        whatsappMainLayout.setVisibility(View.VISIBLE);
                        directChatIcon.setVisibility(View.VISIBLE);
                    }

                    viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                } else {
                    Intent intent = new Intent(this, ExitDialogActivity.class);
                    startActivity(intent);
                }
            }
        }

    }

    /**
     * Routes every registered view by id; each case returns, so no case falls through into the
     * next.
     */
    @Override
    public void onClick(View aView) {
        String temp2 = styleExtra;
        String temp = repeatExtra;
        Intent intent;
        switch (aView.getId()) {

            // This case, IVFeatureUp and navMainFeatureId share one toggle that keeps featureIcon
            // visible exactly when featuresLayout is hidden, and featureUpIcon visible exactly
            // when it is shown.
            case R.id.IVFeature:
                if (featuresLayout.getVisibility() == View.VISIBLE) {
                    featuresLayout.setVisibility(View.GONE);
                    featureIcon.setVisibility(View.VISIBLE);
                    featureUpIcon.setVisibility(View.GONE);
                    return;
                }
                featuresLayout.setVisibility(View.VISIBLE);
                featureIcon.setVisibility(View.GONE);
                featureUpIcon.setVisibility(View.VISIBLE);
                return;
            case R.id.IVFeatureUp:
                if (featuresLayout.getVisibility() == View.VISIBLE) {
                    featuresLayout.setVisibility(View.GONE);
                    featureIcon.setVisibility(View.VISIBLE);
                    featureUpIcon.setVisibility(View.GONE);
                    return;
                }
                featuresLayout.setVisibility(View.VISIBLE);
                featureIcon.setVisibility(View.GONE);
                featureUpIcon.setVisibility(View.VISIBLE);
                return;
            // requestPermissions returns at once and its result arrives later on the main thread,
            // so setting pendingMediaAction after the call is still in time for the result
            // callback.
            case R.id.IVMedia:
                Log.d("MEDIA_TAG", "Whatsapp Media");
                if (utills.hasStorageAccess(this)) openWhatsappMedia();
                else {
                    requestMediaPermissions();
                    pendingMediaAction = 1;
                }
                return;

            // Same flow as the media case above, but records 2 so that the callbacks open the
            // Instagram media screen.
            case R.id.IVStatusInsta:
                if (utills.hasStorageAccess(this)) openInstagramMedia();
                else {
                    requestMediaPermissions();
                    pendingMediaAction = 2;
                }
                return;

            // Same flow again, recording 3 for the Messenger media screen.
            case R.id.IVMediaMessenger:
                if (utills.hasStorageAccess(this)) openMessengerMedia();
                else {
                    requestMediaPermissions();
                    pendingMediaAction = 3;
                }
                return;


            // Above API 29 the status screen opens only after folder access is granted; otherwise,
            // if the app is installed, a permission dialog is shown whose button is handled by
            // ActionClickListener with this activity and the dialog.
            case R.id.IVstatus:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {

                    if (isStatusFolderAccessible()) {
                        intent = new Intent(this, MainstatusActivity.class);
                        startActivity(intent);
                    } else {
                        boolean whatsAppInstalled = Commonn.isAppInstalled("com.whatsapp", activity);
                        if (whatsAppInstalled) {
                            Dialog dialog = new Dialog(activity);
                            dialog.setContentView(R.layout.diaolog_premission_for_status);
                            // The button is looked up in the dialog's own layout, so
                            // setContentView must run first.
                            statusPermissionButton = dialog.findViewById(R.id.btnStausPremission);
                            dialog.show();
                            statusPermissionButton.setOnClickListener(new ActionClickListener(1, MainActivity1.this, dialog));

                        } else {
                            Toast.makeText(activity, getString(R.string.whatsapp_is_not_install), Toast.LENGTH_SHORT).show();
                        }
                    }

                } else {
                    intent = new Intent(this, MainstatusActivity.class);
                    startActivity(intent);
                }

                return;
            case R.id.ivHowToUseMain:
                intent = new Intent(this, HowToUseActivity.class);
                startActivity(intent.putExtra("index", languageIndex).putExtra("style", temp2));
                return;
            // Unlike the drawer's remove-ads item below, this path also finishes the main screen
            // after starting RemoveAdsActivity.
            case R.id.inAppIcon:
                startActivity(new Intent(this, RemoveAdsActivity.class).putExtra("style", temp2).putExtra("Repeat", temp));
                finish();
                return;
            // Toggles the drawer from the toolbar icon by checking whether it is currently visible
            // at the start edge.
            case R.id.drawerMenu:
                if (drawerLayout.isDrawerVisible(Gravity.START)) {
                    drawerLayout.closeDrawer(Gravity.START);
                } else {
                    drawerLayout.openDrawer(Gravity.START);
                }
                return;

            case R.id.directChat:
                intent = new Intent(this, DirectChat.class);
                startActivity(intent);
                return;
            // Closes the drawer first so that it is not left open when the user returns from the
            // how-to screen.
            case R.id.navHowtoUseTextId:
                if (navDrawerLayout.isDrawerOpen(GravityCompat.START)) {
                    navDrawerLayout.closeDrawer(GravityCompat.START);
                }
                intent = new Intent(this, HowToUseActivity.class);
                startActivity(intent.putExtra("index", languageIndex).putExtra("style", temp2));
                return;
            // Opens the purchase screen but, unlike the toolbar icon, keeps this activity alive.
            case R.id.navInAppFeatureId:
                startActivity(new Intent(this, RemoveAdsActivity.class).putExtra("style", temp2).putExtra("Repeat", temp));
                return;
            case R.id.navMainFeatureId:
                if (featuresLayout.getVisibility() == View.VISIBLE) {
                    featuresLayout.setVisibility(View.GONE);
                    featureIcon.setVisibility(View.VISIBLE);
                    featureUpIcon.setVisibility(View.GONE);
                    return;
                }
                featuresLayout.setVisibility(View.VISIBLE);
                featureIcon.setVisibility(View.GONE);
                featureUpIcon.setVisibility(View.VISIBLE);
                return;
            case R.id.navStylishTextId:
                if (navDrawerLayout.isDrawerOpen(GravityCompat.START)) {
                    navDrawerLayout.closeDrawer(GravityCompat.START);
                }
                intent = new Intent(this, StyledTextActivity.class);
                startActivity(intent.putExtra("index", languageIndex).putExtra("style", temp2));
                return;
            case R.id.navRepeatTextId:
                if (navDrawerLayout.isDrawerOpen(GravityCompat.START)) {
                    navDrawerLayout.closeDrawer(GravityCompat.START);
                }
                intent = new Intent(this, RepeatTextActivity.class);
                startActivity(intent.putExtra("index", languageIndex).putExtra("Repeat", temp));
                return;
            // Opens the privacy page with an ACTION_VIEW intent, which is handled by whatever
            // browser the device provides.
            case R.id.navPrivacyId:
                String url = "https://privacy.example/home";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
                return;
            // Tries the market: scheme first; if no app can handle it, ActivityNotFoundException
            // is thrown and the same listing opens as a web page instead.
            case R.id.navRateUsId:
                Uri uri = null;
                try {
                    uri = Uri.parse("market://details?id=" + "com.unseen.messenger.unseenread.garderex");
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (ActivityNotFoundException anfe) {
                    uri = Uri.parse("http://play.google.com/store/apps/details?id=" + "com.unseen.messenger.unseenread.garderex");
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                }
                return;
            case R.id.navShareId:
                shareApp();
                return;
            case R.id.navLanguageId: {
                intent = new Intent(this, SelectLanguageActivity.class);
                startActivity(intent.putExtra("index", languageIndex));

                return;
            }
            // The drawer's tab items each collapse the features list, show only their own label
            // and move the pager: Messenger to page 2, Instagram to 1, WhatsApp to 0.
            case R.id.navMessengerId:
                if (navDrawerLayout.isDrawerOpen(GravityCompat.START)) {
                    navDrawerLayout.closeDrawer(GravityCompat.START);
                }
                messengerLabel.setVisibility(View.VISIBLE);
                whatsappLabel.setVisibility(View.GONE);
                instagramLabel.setVisibility(View.GONE);
                featuresLayout.setVisibility(View.GONE);
                viewPager.setCurrentItem(2);
                featureIcon.setVisibility(View.VISIBLE);
                featureUpIcon.setVisibility(View.GONE);
                return;
            case R.id.navInstagramId:
                featuresLayout.setVisibility(View.GONE);
                featureIcon.setVisibility(View.VISIBLE);
                featureUpIcon.setVisibility(View.GONE);
                if (navDrawerLayout.isDrawerOpen(GravityCompat.START)) {
                    navDrawerLayout.closeDrawer(GravityCompat.START);
                }
                messengerLabel.setVisibility(View.GONE);
                whatsappLabel.setVisibility(View.GONE);
                instagramLabel.setVisibility(View.VISIBLE);
                viewPager.setCurrentItem(1);
                return;
            case R.id.navWhatsappId:
                featuresLayout.setVisibility(View.GONE);
                featureIcon.setVisibility(View.VISIBLE);
                featureUpIcon.setVisibility(View.GONE);
                if (navDrawerLayout.isDrawerOpen(GravityCompat.START)) {
                    navDrawerLayout.closeDrawer(GravityCompat.START);
                }
                messengerLabel.setVisibility(View.GONE);
                whatsappLabel.setVisibility(View.VISIBLE);
                instagramLabel.setVisibility(View.GONE);
                viewPager.setCurrentItem(0);
                return;
            // Opens the special-features screen with the same index and style extras as the other
            // text tools.
            case R.id.tvSpecialFeature:
                intent = new Intent(this, SpecialFeaturesActivity.class);
                startActivity(intent.putExtra("index", languageIndex).putExtra("style", temp2));
                return;
            default:
                return;
        }
    }



    /**
     * Adds nothing beyond the superclass; no state is refreshed on resume.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Builds a Locale from the stored language code, makes it the JVM default and applies it to
     * this activity's resources; only resources loaded after this call use the new language.
     */
    public void setLanguage() {
        Locale myLocale = new Locale(new SharedPref(this).getLOCALE_LANGUAGE());
        Locale.setDefault(myLocale);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.setLocale(myLocale);
        res.updateConfiguration(conf, dm);
    }

    /**
     * Shares a plain-text message containing a store link built from this app's own package name,
     * so the link follows the installed application id.
     */
    public void shareApp() {
        try {
            final String appPackageName = this.getPackageName();
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            String shareBody = "\nLet me recommend you this application\n\n";
            shareBody = shareBody + "https://play.google.com/store/apps/details?id=" + appPackageName;
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "UnSeen Chat");
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
        } catch (Exception e) {
            Toast.makeText(this, "error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Both request codes follow the same path: when the first permission is granted, the pending
     * media action runs; otherwise the settings dialog is shown.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 1125) {
            // Only the first entry is checked. For example, on API 33 with images granted but
            // audio denied, grantResults[0] is granted, so the pending screen still opens. An
            // empty array, as when the request is interrupted, leads to the denied dialog.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (pendingMediaAction == 1) {
                    openWhatsappMedia();
                } else if (pendingMediaAction == 2) {
                    openInstagramMedia();
                } else if (pendingMediaAction == 3) {
                    openMessengerMedia();
                }
            } else {
                showPermissionDeniedDialog();
            }
        }

        // Below API 33, WRITE_EXTERNAL_STORAGE is listed first in the request, so its result alone
        // decides between opening the pending screen and showing the denied dialog.
        if (requestCode == 1126) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (pendingMediaAction == 1) {
                    openWhatsappMedia();
                } else if (pendingMediaAction == 2) {
                    openInstagramMedia();
                } else if (pendingMediaAction == 3) {
                    openMessengerMedia();
                }
            } else {
                showPermissionDeniedDialog();
            }
        }
    }

}
