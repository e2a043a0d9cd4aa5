/*
 * Copies the text shown in one styled-text row to the clipboard, but only for users whose
 * preferences report a purchase; anyone else is sent to RemoveAdsActivity and nothing is copied.
 * Empty text gives a "Nothing to copy" toast instead of an empty clip.
 */
package com.example.garderex.adaptor;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.example.garderex.acitivity.RemoveAdsActivity;

public final class CopyTextClickListener implements View.OnClickListener {

    public final StyledTextAdapter adapter;
    public final StyledTextAdapter.ViewHolder holder;

    public CopyTextClickListener(StyledTextAdapter adapter, StyledTextAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        StyledTextAdapter adapter = this.adapter;

        // The purchase check comes first and returns, so the clipboard is never touched for
        // non-purchasers.
        if (!adapter.preferences.getIsAppPurchase()) {
            Intent intent = new Intent(adapter.context, RemoveAdsActivity.class);
            intent.putExtra("style", "style");
            adapter.context.startActivity(intent);
            return;
        }

        // Get the styled text from the TextView in the holder.
        CharSequence styledText = holder.styledTextView.getText();

        // toString keeps the characters but drops any spans, so the clip carries plain text.
        String styledTexts = styledText.toString();

        if (styledTexts.isEmpty()) {
            Toast.makeText(adapter.context, "Nothing to copy ", Toast.LENGTH_SHORT).show();
        } else {
            ClipboardManager clipboard = (ClipboardManager) adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("", styledTexts);
            clipboard.setPrimaryClip(clipData);
            Toast.makeText(adapter.context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
        }
    }
}
