/*
 * Opens a chat with any phone number without saving it as a contact. It builds a send link from
 * the country-code picker's full number and the typed message, then hands the link to one
 * messaging app package. The screen can also pass the typed number to the contacts app for saving,
 * and it opens a help screen. onCreate wires the icons to onClick, which dispatches by view id,
 * while the paste button has its own listener.
 */
package com.example.garderex.acitivity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.handlers.PasteClickListener;

import com.example.garderex.AdmobAds.AdMobs;
import com.example.garderex.R;
import com.example.garderex.SharedPref;
import com.example.garderex.Utills;
import com.example.garderex.Utillss.Commonn;
import com.hbb20.CountryCodePicker;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class DirectChat extends ThemeActivity implements View.OnClickListener {

    /**
     * Static, so it refers to the number field of the most recently resumed DirectChat.
     */
    public static EditText phoneNumberInput;
    public DirectChat activity;
    public EditText messageInput;
    public Button sendButton;
    public ImageView backArrow, howToUseIcon, contactInfoIcon;
    public Button pasteButton;
    public TextView adAreaText;
    public CountryCodePicker countryCodePicker;
    public final String whatsappPackage = "com.whatsapp";
    public AdMobs adMobs;
    public String draft = "";

    public FrameLayout adView;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.SendBtn:
                // trim() makes input of only spaces count as empty.
                if (TextUtils.isEmpty(phoneNumberInput.getText().toString().trim()))
                    Toast.makeText(activity, "" + getString(R.string.Enter_phone_num), Toast.LENGTH_SHORT).show();
                else {
                    // Registering the field at send time lets the picker read the typed digits, so
                    // getFullNumberWithPlus below joins them with the chosen code; for example,
                    // code 91 with digits 12345 gives +9112345.
                    countryCodePicker.registerCarrierNumberEditText(phoneNumberInput);
                    phoneNumberInput.setHint(getString(R.string.Enter_Number));
                    String message = messageInput.getText().toString();
                    PackageManager packageManager = getPackageManager();
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    // The view Intent is restricted to the package, so it is started only after
                    // the installed check passes.
                    if (!Commonn.isAppInstalled(whatsappPackage, activity)) {
                        Toast.makeText(activity, "" + getString(R.string.whatsapp_is_not_install), Toast.LENGTH_SHORT).show();

                    } else {
                        String url = null;
                        try {
                            // URLEncoder encodes the message as form data, so spaces become + and
                            // characters such as & or = cannot break the query. For example, "hi
                            // there" becomes hi+there.
                            url = "https://api.whatsapp.com/send?phone="+countryCodePicker.getFullNumberWithPlus()+"&text=" + URLEncoder.encode(message, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        i.setPackage(whatsappPackage);
                        i.setData(Uri.parse(url));
                        startActivity(i);
                    }
                }
                break;
            case R.id.backArrow:
                finish();
                break;
            case R.id.howToUse: {
                // The help screen is opened with index 0 as an extra.
                startActivity(new Intent(this, HowToUseActivity.class)
                        .putExtra("index", 0));
                // this screen is closed as well
                finish();
            }
            break;
            case R.id.contactInfo: {
                // Saving a contact needs a non-blank number, checked the same way as for sending.
                if (!TextUtils.isEmpty(phoneNumberInput.getText().toString().trim())) {
                    saveContactInfo();
                } else {
                    Toast.makeText(activity, "" + getString(R.string.Enter_phone_num), Toast.LENGTH_SHORT).show();
                }
            }
            break;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_direct_chat2);
        activity = this;
        countryCodePicker = findViewById(R.id.ccp);
        phoneNumberInput = findViewById(R.id.phone_number_edt);
        messageInput = findViewById(R.id.message);
        sendButton = findViewById(R.id.SendBtn);
        backArrow = findViewById(R.id.backArrow);
        howToUseIcon = findViewById(R.id.howToUse);
        pasteButton = findViewById(R.id.paste);
        adView = findViewById(R.id.ad_view);
        adAreaText = findViewById(R.id.text_adArea);
        contactInfoIcon = findViewById(R.id.contactInfo);
        if (new SharedPref(DirectChat.this).getLOCALE_LANGUAGE().matches("ur") ||
                new SharedPref(DirectChat.this).getLOCALE_LANGUAGE().matches("ar"))
            backArrow.setRotation(180f);
        backArrow.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        howToUseIcon.setOnClickListener(this);
        contactInfoIcon.setOnClickListener(this);
        pasteButton.setOnClickListener(new PasteClickListener(DirectChat.this));
        adMobs = new AdMobs(this, DirectChat.this);
        if (Utills.isNetworkConnected(activity))
            adMobs.loadCollapsibleBannerBottom(adView,adAreaText);
        else {
            adAreaText.setVisibility(View.GONE);
            adView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        phoneNumberInput = findViewById(R.id.phone_number_edt);
    }

    @Override
    public void onDestroy() {
        if (phoneNumberInput == findViewById(R.id.phone_number_edt))
            phoneNumberInput = null;
        super.onDestroy();
    }

    public void saveContactInfo() {
        // Uses the contacts app's show-or-create action with a tel: URI built from the raw typed
        // digits, without the picker's country code. FORCE_CREATE skips the confirmation prompt
        // when no existing contact matches.
        Intent intent = new Intent("com.android.contacts.action.SHOW_OR_CREATE_CONTACT", Uri.parse("tel:" + phoneNumberInput.getText().toString().trim()));
        intent.putExtra("com.android.contacts.action.FORCE_CREATE", true);
        startActivity(intent);
    }

}
