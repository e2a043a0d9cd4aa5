/*
 * Repeats a word a user-chosen number of times, one copy per line, and shows the result. The
 * "index" extra picks one of three colour sets for the bar, button, inputs and icons, and is
 * passed on to HowToUseActivity. Copy and share act only for users for whom SharedPref reports a
 * purchase; others are sent to RemoveAdsActivity with the "Repeat" extra instead. A collapsible
 * bottom banner is loaded through AdMobs when a network is available, and the ad area is hidden
 * otherwise.
 */
package com.example.garderex.acitivity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.example.garderex.AdmobAds.AdMobs;
import com.example.garderex.R;
import com.example.garderex.SharedPref;
import com.example.garderex.Utills;

public class  RepeatTextActivity extends ThemeActivity implements View.OnClickListener {
    /**
     * Set once from the "index" extra; 1 and 2 choose their own themes, and any other value uses
     * the default one.
     */
    public int startIndex;
    public FrameLayout adContainer;
    public AdMobs adHelper;
    public TextView adLabel;
    public RepeatTextActivity activity;
    public ImageView shareIcon;
    public ImageView copyIcon;
    public ImageView howToUseButton;
    public RelativeLayout barLayout;
    public ImageView backButton;
    public EditText inputText, repetitionsInput;
    public Button repeatButton;
    public TextView outputText;
    public RelativeLayout copyButton, shareButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repeat_text);

        activity = RepeatTextActivity.this;

        inputText = findViewById(R.id.input_text);
        repetitionsInput = findViewById(R.id.input_num_repetitions);
        repeatButton = findViewById(R.id.repeat_button);
        shareIcon = findViewById(R.id.IvShare);
        copyIcon = findViewById(R.id.IVcopy);
        copyButton = findViewById(R.id.copy);
        outputText = findViewById(R.id.output_text);
        shareButton = findViewById(R.id.share);
        adContainer = findViewById(R.id.ad_view);
        adLabel = findViewById(R.id.text_adArea);

        backButton = findViewById(R.id.backScreenButton);
        howToUseButton = findViewById(R.id.howToUse);
        barLayout = findViewById(R.id.bar);
        // String.matches needs a full match, so only the exact codes "ur" and "ar" flip the back
        // arrow for right-to-left layouts.
        if (new SharedPref(this).getLOCALE_LANGUAGE().matches("ur") || new SharedPref(this).getLOCALE_LANGUAGE().matches("ar")) {
            backButton.setRotation(180);
        }
        copyButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        repeatButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        howToUseButton.setOnClickListener(this);
        Intent intent = getIntent();
        adHelper = new AdMobs(this, this);
        // getExtras() must be non-null; a missing "index" key gives 0 and therefore the default
        // theme.
        startIndex = intent.getExtras().getInt("index");
        if (startIndex == 1) {
            this.barLayout.setBackgroundDrawable(ContextCompat.getDrawable(this.activity, R.drawable.ic_instabar));
            this.repeatButton.setBackgroundDrawable(ContextCompat.getDrawable(this.activity, R.drawable.insta_bgg));
            this.inputText.setBackgroundResource(R.drawable.edit_text_background1);
            this.repetitionsInput.setBackgroundResource(R.drawable.edit_text_background1);
            this.shareIcon.setBackground(this.activity.getResources().getDrawable(R.drawable.tab_indicator));
            this.copyIcon.setBackground(this.activity.getResources().getDrawable(R.drawable.tab_indicator));
        } else if (startIndex == 2) {
            this.barLayout.setBackgroundDrawable(ContextCompat.getDrawable(this.activity, R.drawable.ic_bar));
            this.repeatButton.setBackgroundDrawable(ContextCompat.getDrawable(this.activity, R.drawable.tab_indicator_back1));
            this.inputText.setBackgroundResource(R.drawable.edit_text_background);
            this.repetitionsInput.setBackgroundResource(R.drawable.edit_text_background);
            this.shareIcon.setBackgroundDrawable(ContextCompat.getDrawable(this.activity, R.drawable.bg_count_messenger));
            this.copyIcon.setBackgroundDrawable(ContextCompat.getDrawable(this.activity, R.drawable.bg_count_messenger));
        } else {
            this.barLayout.setBackgroundDrawable(ContextCompat.getDrawable(this.activity, R.drawable.ic_whatsapp__bar));
            this.repeatButton.setBackgroundDrawable(ContextCompat.getDrawable(this.activity, R.drawable.tab_indicator_bgw));
            this.inputText.setBackgroundResource(R.drawable.edit_text_background0);
            this.repetitionsInput.setBackgroundResource(R.drawable.edit_text_background0);
            this.shareIcon.setBackgroundDrawable(ContextCompat.getDrawable(this.activity, R.drawable.bg_count));
            this.copyIcon.setBackgroundDrawable(ContextCompat.getDrawable(this.activity, R.drawable.bg_count));
        }
        // Banner loading is skipped offline, and the label and container are hidden so no empty ad
        // space remains.
        if (Utills.isNetworkConnected(activity)) {
            adHelper.loadCollapsibleBannerBottom(adContainer, adLabel);
        } else {
            adLabel.setVisibility(View.GONE);
            adContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        String text;
        switch (v.getId()) {
            // finish() only schedules closing, so the fields below are still cleared in the same
            // call.
            case R.id.backScreenButton:
                finish();
                outputText.setText("");
                repetitionsInput.setText("");
                inputText.setText("");
                break;
            // Empty output only shows a toast; otherwise the purchase check decides between
            // opening RemoveAdsActivity and copying the text under the Repeated_text label.
            case R.id.copy:
                text = outputText.getText().toString();
                if (text.isEmpty()) {
                    Toast.makeText(this, getString(R.string.Nothing_copy), Toast.LENGTH_SHORT).show();
                } else {
                    if (!new SharedPref(activity).getIsAppPurchase()) {
                        startActivity(new Intent(this, RemoveAdsActivity.class).putExtra("Repeat", "Repeat"));
                    } else {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText(getString(R.string.Repeated_text), text);
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(this, getString(R.string.copy), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.howToUse:
                startActivity(new Intent(this, HowToUseActivity.class).putExtra("index", startIndex));
                break;
            case R.id.repeat_button:
                // Both inputs are trimmed, so a word like "  hi  " repeats as "hi" and input made
                // only of spaces counts as empty.
                String inputWord = inputText.getText().toString().trim();
                String numRepetitions = repetitionsInput.getText().toString().trim();
                if (inputWord.isEmpty() || numRepetitions.isEmpty()) {
                    Toast.makeText(activity, "" + getString(R.string.verify), Toast.LENGTH_SHORT).show();
                    outputText.setText("");
                    return;
                }
                int numReps;
                try {
                    // Non-numeric or out-of-int-range input such as "abc" or "99999999999" shows
                    // the same error as a count above the limit and leaves the old output in
                    // place.
                    numReps = Integer.parseInt(numRepetitions);
                } catch (NumberFormatException e) {
                    repetitionsInput.setError(getString(R.string.too_many_repetitions));
                    return;
                }
                // Only an upper bound of 500 is checked; zero or a negative count passes and the
                // loop below runs no times, giving empty output.
                if (numReps > 500) {
                    repetitionsInput.setError(getString(R.string.too_many_repetitions));
                    return;
                }
                // Each copy is followed by a newline, e.g. "hi" with 3 gives "hi\nhi\nhi\n", with
                // a trailing newline.
                StringBuilder output = new StringBuilder();
                for (int i = 0; i < numReps; i++) {
                    output.append(inputWord).append("\n");
                }
                outputText.setText(output.toString());
                break;
            // Empty output shows a toast; non-purchasers go to RemoveAdsActivity, and purchasers
            // get a chooser for a plain-text send intent.
            case R.id.share:
                text = outputText.getText().toString();
                if (text.isEmpty()) {
                    Toast.makeText(this, getString(R.string.Nothing_share), Toast.LENGTH_SHORT).show();
                } else {
                    if (!new SharedPref(activity).getIsAppPurchase()) {
                        startActivity(new Intent(this, RemoveAdsActivity.class).putExtra("Repeat", "Repeat"));
                    } else {
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
                        sendIntent.setType("text/plain");
                        Intent shareIntent = Intent.createChooser(sendIntent, getString(R.string.Share_text));
                        // The inner send intent is checked rather than the chooser, because only
                        // that tells whether any installed app accepts plain text.
                        if (sendIntent.resolveActivity(getPackageManager()) != null) {
                            startActivity(shareIntent);
                        } else {
                            Toast.makeText(this, getString(R.string.No_app_to_handle), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
        }
    }
}
