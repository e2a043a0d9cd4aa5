package com.example.garderex;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.garderex.model.UnseenApps;

public class SharedPref {
    // keys read through getBoolean / putBoolean
    public static final String IS_OPEN_FIRST_TIME = "IS_OPEN_FIRST_TIME";
    public static final String IS_IMAGE_BACKUP_ALLOWED = "IS_IMAGE_BACKUP_ALLOWED";
    public static final String IS_AUDIO_BACKUP_ALLOWED = "IS_AUDIO_BACKUP_ALLOWED";
    public static final String IS_VIDEO_BACKUP_ALLOWED = "IS_VIDEO_BACKUP_ALLOWED";
    public static final String IS_VOICE_BACKUP_ALLOWED = "IS_VOICE_BACKUP_ALLOWED";
    public static final String IS_DOC_BACKUP_ALLOWED = "IS_DOC_BACKUP_ALLOWED";
    public static final String IS_STATUS_BACKUP_ALLOWED = "IS_STATUS_BACKUP_ALLOWED";
    public static final String HIDE_DATA = "HIDE_DATA";

    // remote config keys
    public static final String IS_BANNER_OR_NATIVE_AD = "is_banner_or_native_ad";
    public static final String Is_Splash_T_Inter_F_Open = "is_splash_t_inter_f_open";
    public static final String INTERSTITIAL_AD_IDS = "interstitial_ad_ids";
    public static final String SPLASH_BANNER_AD_IDS = "splash_banner_ad_ids";
    public static final String PERMISSION_INTERSTITIAL_AD_IDS = "permission_interstitial_ad_ids";
    public static final String SPLASH_INTERSTITIAL_AD_IDS = "splash_interstitial_ad_ids";
    public static final String COLLAPSIBLE_AD_IDS = "collapsible_ad_ids";
    public static final String NATIVE_AD_IDS = "native_ad_ids";
    public static final String MEDIA_NATIVE_SMALL = "media_native_small";
    public static final String OPEN_AD_IDS = "open_ad_ids";
    public static final String SPLASH_OPEN_AD_IDS = "splash_open_ad_ids";
    public static final String LANGUAGE_NATIVE_AD_IDS = "language_native_ad_ids";

    private static final String LOCALE_LANGUAGE = "LOCALE_LANGUAGE";
    private static final String IS_APP_PURCHASE = "IS_APP_PURCHASE";
    private static final String NOTIFICATIONS = "NOTIFICATIONS";
    private static final String PERMISSION_SCREEN_POSITION = "PERMISSION_SCREEN_POSITION";
    private static final String INAPP_WEEKLY_PRICE = "INAPP_WEEKLY_PRICE";
    private static final String INAPP_YEARLY_PRICE = "INAPP_YEARLY_PRICE";
    private static final String INAPP_LIFETIME_PRICE = "INAPP_LIFETIME_PRICE";

    private final SharedPreferences preferences;

    public SharedPref(Context context) {
        preferences = context.getSharedPreferences("unseen_prefs", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    private String getString(String key) {
        return preferences.getString(key, "");
    }

    private void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String getLOCALE_LANGUAGE() {
        return preferences.getString(LOCALE_LANGUAGE, "en");
    }

    public void setLOCALE_LANGUAGE(String language) {
        putString(LOCALE_LANGUAGE, language);
    }

    public boolean getIsAppPurchase() {
        return preferences.getBoolean(IS_APP_PURCHASE, false);
    }

    public void setIsAppPurchase(boolean purchased) {
        putBoolean(IS_APP_PURCHASE, purchased);
    }

    public boolean getNotifications() {
        return preferences.getBoolean(NOTIFICATIONS, true);
    }

    public void setNotifications(boolean enabled) {
        putBoolean(NOTIFICATIONS, enabled);
    }

    /** The first run lasts until onboarding ends; MainActivity1 reads the same key. */
    public boolean isFirstTimeOpen() {
        return preferences.getBoolean(IS_OPEN_FIRST_TIME, true);
    }

    public void setFirstTimeOpen(boolean firstTime) {
        putBoolean(IS_OPEN_FIRST_TIME, firstTime);
    }

    public int getPermissionScreenPosition() {
        return preferences.getInt(PERMISSION_SCREEN_POSITION, 1);
    }

    public void setPermissionScreenPosition(int position) {
        preferences.edit().putInt(PERMISSION_SCREEN_POSITION, position).apply();
    }

    public UnseenApps getUnseenSetting() {
        return new UnseenApps();
    }

    public long getIsBannerOrNativeAd() {
        return preferences.getLong(IS_BANNER_OR_NATIVE_AD, 0L);
    }

    public void setIsBannerOrNativeAd(long value) {
        preferences.edit().putLong(IS_BANNER_OR_NATIVE_AD, value).apply();
    }

    public boolean getIsSplashTInterFOpen() {
        return preferences.getBoolean(Is_Splash_T_Inter_F_Open, false);
    }

    public void setIsSplashTInterFOpen(boolean value) {
        putBoolean(Is_Splash_T_Inter_F_Open, value);
    }

    public String getInterstitialAdIds() { return getString(INTERSTITIAL_AD_IDS); }
    public void setInterstitialAdIds(String ids) { putString(INTERSTITIAL_AD_IDS, ids); }
    public String getSplashBannerAdIds() { return getString(SPLASH_BANNER_AD_IDS); }
    public void setSplashBannerAdIds(String ids) { putString(SPLASH_BANNER_AD_IDS, ids); }
    public String getPermissionInterstitialAdIds() { return getString(PERMISSION_INTERSTITIAL_AD_IDS); }
    public void setPermissionInterstitialAdIds(String ids) { putString(PERMISSION_INTERSTITIAL_AD_IDS, ids); }
    public String getSplashInterstitialAdIds() { return getString(SPLASH_INTERSTITIAL_AD_IDS); }
    public void setSplashInterstitialAdIds(String ids) { putString(SPLASH_INTERSTITIAL_AD_IDS, ids); }
    public String getCollapsibleAdIds() { return getString(COLLAPSIBLE_AD_IDS); }
    public void setCollapsibleAdIds(String ids) { putString(COLLAPSIBLE_AD_IDS, ids); }
    public String getNativeAdIds() { return getString(NATIVE_AD_IDS); }
    public void setNativeAdIds(String ids) { putString(NATIVE_AD_IDS, ids); }
    public String getMediaNativeSmall() { return getString(MEDIA_NATIVE_SMALL); }
    public void setMediaNativeSmall(String ids) { putString(MEDIA_NATIVE_SMALL, ids); }
    public String getOpenAdIds() { return getString(OPEN_AD_IDS); }
    public void setOpenAdIds(String ids) { putString(OPEN_AD_IDS, ids); }
    public String getSplashOpenAdIds() { return getString(SPLASH_OPEN_AD_IDS); }
    public void setSplashOpenAdIds(String ids) { putString(SPLASH_OPEN_AD_IDS, ids); }
    public String getLanguageNativeAdIds() { return getString(LANGUAGE_NATIVE_AD_IDS); }
    public void setLanguageNativeAdIds(String ids) { putString(LANGUAGE_NATIVE_AD_IDS, ids); }

    public String getInAPP_WEEKLY_PRICE() { return getString(INAPP_WEEKLY_PRICE); }
    public void setInAPP_WEEKLY_PRICE(String price) { putString(INAPP_WEEKLY_PRICE, price); }
    public String getInAPP_YEARLY_PRICE() { return getString(INAPP_YEARLY_PRICE); }
    public void setInAPP_YEARLY_PRICE(String price) { putString(INAPP_YEARLY_PRICE, price); }
    public String getInAPP_LIFETIME_PRICE() { return getString(INAPP_LIFETIME_PRICE); }
    public void setInAPP_LIFETIME_PRICE(String price) { putString(INAPP_LIFETIME_PRICE, price); }
}
