/*
 * Reads the typed text into the activity, then picks one of three paths. Purchasers with a network
 * see a three-second progress dialog before the items load. Other users with a network start an
 * interstitial ad load handled by InterstitialLoadCallback. Users without a network get the items
 * at once, with the ad area hidden. Empty input shows a toast and re-enables the apply button
 * instead.
 */
package app.handlers;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.example.garderex.R;
import com.example.garderex.SharedPref;
import com.example.garderex.Utills;
import com.example.garderex.acitivity.StyledTextActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.InterstitialLoadCallback;

public final class StyledTextSendClickListener implements View.OnClickListener {
    public final StyledTextActivity activity;

    public StyledTextSendClickListener(StyledTextActivity styledTextActivity) {
        this.activity = styledTextActivity;
    }

    @Override
    public final void onClick(View view) {
        // The text is stored on the activity before branching, so the delayed and callback paths
        // read the same value.
        this.activity.text = this.activity.inputText.getText().toString();
        if (!this.activity.text.isEmpty()) {
            if (Utills.isNetworkConnected(this.activity.activity)) {
                if (new SharedPref(this.activity.activity).getIsAppPurchase()) {
                    // Purchased users skip the interstitial and get a short progress dialog instead
                    this.activity.progressDialog = new ProgressDialog(this.activity);
                    this.activity.progressDialog.setMessage(this.activity.getString(R.string.text_applying));
                    // Style 0 is the spinner style. Making the dialog non-cancelable keeps it up
                    // until the delayed task dismisses it.
                    this.activity.progressDialog.setProgressStyle(0);
                    this.activity.progressDialog.setCancelable(false);
                    this.activity.progressDialog.show();
                    // Handler() binds to the looper of the thread running the click, so after 3000
                    // ms the task runs there. It dismisses the dialog first, then loads the items
                    // and sets up the list in that order.
                    new Handler().postDelayed(() -> {
                        this.activity.progressDialog.dismiss();
                        StyledTextActivity.loadItems(this.activity);
                        StyledTextActivity.setupRecyclerView(this.activity);
                    }, 3000L);
                } else {
                    Log.d("INTER_TAG", "interstital method call");
                    Dialog dialog = this.activity.loadingDialog;
                    // The loading dialog is shown only when it exists and is not already showing,
                    // so repeated taps do not call show on a visible dialog.
                    if (dialog != null && !dialog.isShowing()) {
                        this.activity.loadingDialog.show();
                    }
                    AdRequest request = new AdRequest.Builder().build();
                    StyledTextActivity context = this.activity.activity;
                    // The ad unit id comes from SharedPref. The load result goes to
                    // InterstitialLoadCallback, built with this activity and 3.
                    InterstitialAd.load(context, new SharedPref(context).getInterstitialAdIds(), request,
                            new InterstitialLoadCallback(this.activity, 3));
                }
            } else {
                // Without a network, no ad is requested. The ad container and its label are
                // hidden, and the items are built straight away.
                this.activity.adContainer.setVisibility(View.GONE);
                this.activity.adAreaText.setVisibility(View.GONE);
                StyledTextActivity.loadItems(this.activity);
                StyledTextActivity.setupRecyclerView(this.activity);
            }
        } else {
            Toast.makeText(this.activity.activity, "" + this.activity.getString(R.string.Please_enter), 0).show();
            // The apply button is enabled again, so the user can type text and tap it once more.
            this.activity.applyButton.setEnabled(true);
        }
    }
}
