/*
 * Screen that takes text from the user and lists it in a RecyclerView. onCreate themes the top
 * bar, Apply button and input from the "index" extra, keeps Apply disabled while the input is
 * empty, and sends Apply, back and how-to-use taps to handlers in app.handlers. The two static
 * helpers work on a given activity's public fields: loadItems fills items with copies of text, and
 * setupRecyclerView shows them through a StyledTextAdapter set up with styleIndex. This class
 * never assigns text, so it has to be set before loadItems runs, or every row holds null.
 */
package com.example.garderex.acitivity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.garderex.AdmobAds.AdMobs;
import com.example.garderex.R;
import com.example.garderex.SharedPref;
import com.example.garderex.Utillss.LoadingDialog;
import com.example.garderex.adaptor.StyledTextAdapter;

import app.handlers.StyledTextClickListener;
import app.handlers.StyledTextSendClickListener;

import java.util.ArrayList;

public class StyledTextActivity extends ThemeActivity {
    public StyledTextActivity activity;
    public RecyclerView recyclerView;
    /**
     * Raw list that loadItems rebuilds, holding the same text string in each entry; it is null
     * until loadItems runs.
     */
    public ArrayList items;
    public Button applyButton;
    public EditText inputText;
    public ImageView backButton, howToUseButton;
    public RelativeLayout topBar;
    public String text;
    /**
     * Theme selector from the "index" extra, used both for this screen's backgrounds and by the
     * adapter.
     */
    public int styleIndex;
    public LoadingDialog loadingDialog;

    public FrameLayout adContainer;

    public TextView adAreaText;

    public AdMobs adMobs;

    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_styled_text);
        activity = this;
        recyclerView = findViewById(R.id.rv);
        applyButton = findViewById(R.id.applyStyled);
        inputText = findViewById(R.id.input_text);
        backButton = findViewById(R.id.backScreenButton);
        adAreaText = findViewById(R.id.text_adArea);
        adContainer = findViewById(R.id.ad_view);

        // Turns the back arrow around when the stored language is exactly "ur" or "ar".
        if ((new SharedPref(StyledTextActivity.this).getLOCALE_LANGUAGE().matches("ur")) || (new SharedPref(StyledTextActivity.this).getLOCALE_LANGUAGE().matches("ar"))) {

            backButton.setRotation(180);
        }

        howToUseButton = findViewById(R.id.howToUse);
        topBar = findViewById(R.id.bar);
        // getExtras() is null when the intent has no extras, and this line throws; extras without
        // "index" give 0.
        styleIndex = getIntent().getExtras().getInt("index");

        adMobs = new AdMobs(this, StyledTextActivity.this);
        loadingDialog = new LoadingDialog(this);
        // Index 1 and index 2 each get their own bar, button and input backgrounds; any other
        // value, including 0, falls to the third set.
        if (styleIndex == 1) {
            topBar.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_instabar));
            applyButton.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.insta_bgg));
            inputText.setBackgroundResource(R.drawable.edit_text_background1);
        } else if (styleIndex == 2) {
            topBar.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_bar));
            applyButton.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.tab_indicator_back1));
            inputText.setBackgroundResource(R.drawable.edit_text_background);
        } else {
            topBar.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_whatsapp__bar));
            applyButton.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.tab_indicator_bgw));
            inputText.setBackgroundResource(R.drawable.edit_text_background0);
        }
        TextWatcher textWatcher= new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Apply is enabled only while the input holds text.
            @Override
            public void afterTextChanged(Editable s) {
                applyButton.setEnabled(s.length() > 0);
            }
        };
        inputText.addTextChangedListener(textWatcher);

        // The watcher reacts only to edits, so Apply starts disabled to match the empty field.
        applyButton.setEnabled(false);


        applyButton.setOnClickListener(new StyledTextSendClickListener(this));

        backButton.setOnClickListener(new StyledTextClickListener(activity, 0));
        howToUseButton.setOnClickListener(new StyledTextClickListener(activity, 1));

    }
   /**
    * Uses a fresh LinearLayoutManager and a new StatusTextAdapter-style StyledTextAdapter over
    * activity.items; loadItems should run first, because items is otherwise null or holds old
    * text.
    */
   public static void setupRecyclerView(StyledTextActivity activity) {
        activity.recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        activity.recyclerView.setLayoutManager(layoutManager);

        StyledTextAdapter adapter = new StyledTextAdapter(activity.items, activity.activity, activity.styleIndex);
        activity.recyclerView.setAdapter(adapter);

    }
    /**
     * Replaces items with a new list rather than clearing it, so an adapter already built keeps
     * the old list until setupRecyclerView runs again.
     */
    public static void loadItems(StyledTextActivity activity) {
        activity.items = new ArrayList<>();
        // Adds 17 entries, each the current text, for example text "hi" gives 17 copies of "hi".
        for (int i = 0; i < 17; i++) {
            activity.items.add(activity.text);
        }
    }
}
