/*
 * Shared string constants: item type keys, a notification channel id, package names of messaging
 * apps and display labels named after them.
 */
package com.example.garderex;

public class Constants {
    public static final String TYPE_AD = "type_ad";
    public static final String TYPE_CHAT_ITEM= "type_chat_item";

    /**
     * Not final, unlike the others, so it can be reassigned at runtime.
     */
    public static String CHANNEL_ID="UNSEEN_lpa_id";

    /**
     * Package names; each *_STATE string below carries the matching app's name.
     */
    public static final String MESSENGER = "com.facebook.orca";
    public static final String MESSENGER2 = "com.facebook.katana";
    public static final String WHATS_APP = "com.whatsapp";
    public static final String IMO = "com.imo.android.imoim";
    public static final String INSTAGRAM = "com.instagram.android";
    public static final String MESSENGER_STATE = "Messenger";
    public static final String WHATSAPP_STATE = "`";
    public static final String IMO_STATE = "IMO";
    public static final String INSTAGRAM_STATE = "Instagram";

    public static final String LAYOUT = "layout";
}
