package com.example.garderex.acitivity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.garderex.SharedPref;

import java.util.Locale;

/** Base of the app's screens: applies the language chosen in SelectLanguageActivity before the layout. */
public class ThemeActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Locale locale = new Locale(new SharedPref(this).getLOCALE_LANGUAGE());
        Locale.setDefault(locale);
        Resources res = getResources();
        Configuration conf = res.getConfiguration();
        conf.setLocale(locale);
        res.updateConfiguration(conf, res.getDisplayMetrics());
        super.onCreate(savedInstanceState);
    }
}
