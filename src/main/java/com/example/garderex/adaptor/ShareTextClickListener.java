/*
 * Shares the text of one styled-text row through the system share sheet, but only when the
 * preferences report a purchase; otherwise it opens RemoveAdsActivity with the "style" extra and
 * returns. Empty text gives a "Nothing to share" toast.
 */
package com.example.garderex.adaptor;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.example.garderex.acitivity.RemoveAdsActivity;

public final class ShareTextClickListener implements View.OnClickListener {

    public final StyledTextAdapter adapter;
    public final StyledTextAdapter.ViewHolder holder;

    public ShareTextClickListener(StyledTextAdapter adapter, StyledTextAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        StyledTextAdapter adapter = this.adapter;

        if (!adapter.preferences.getIsAppPurchase()) {
            Intent intent = new Intent(adapter.context, RemoveAdsActivity.class);
            intent.putExtra("style", "style");
            adapter.context.startActivity(intent);
            return;
        }

        // Get the styled text from the TextView in the holder.
        CharSequence styledText = holder.styledTextView.getText();

        // toString drops any spans, so only plain characters are sent.
        String styledTexts = styledText.toString();

        if (styledTexts.isEmpty()) {
            Toast.makeText(adapter.context, "Nothing to share", Toast.LENGTH_SHORT).show();
        } else {
            Intent sendIntent = new Intent();
            sendIntent.setAction("android.intent.action.SEND");
            sendIntent.putExtra("android.intent.extra.TEXT", styledTexts);
            sendIntent.setType("text/*");

            Intent shareIntent = Intent.createChooser(sendIntent, "Share text");

            // The check runs on the send intent, not the chooser, so the chooser opens only when
            // at least one app can take the text; otherwise a toast is shown.
            ComponentName resolvedActivity = sendIntent.resolveActivity(adapter.context.getPackageManager());
            if (resolvedActivity != null) {
                adapter.context.startActivity(shareIntent);
            } else {
                Toast.makeText(adapter.context, "No app available to handle the share intent", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
