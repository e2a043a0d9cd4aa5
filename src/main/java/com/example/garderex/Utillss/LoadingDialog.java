package com.example.garderex.Utillss;

import android.app.Dialog;
import android.content.Context;

import com.example.garderex.R;

public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_loading);
        setCancelable(false);
    }
}
