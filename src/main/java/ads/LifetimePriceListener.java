package ads;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsParams;
import com.example.garderex.AdmobAds.BillingClass;

import java.util.Collections;

import app.callbacks.AdapterCallback;

/**
 * Fetches the lifetime in-app price; AdapterCallback tag 11 stores it in SharedPref. Without a
 * connection the stored price stays as it is.
 */
public final class LifetimePriceListener implements BillingClientStateListener {
    public final BillingClass billingClass;
    /** The client this listener was started on. */
    public final BillingClient billingClient;

    public LifetimePriceListener(BillingClass billingClass) {
        this.billingClass = billingClass;
        this.billingClient = billingClass.billingClient;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            SkuDetailsParams params = SkuDetailsParams.newBuilder()
                    .setSkusList(Collections.singletonList(BillingClass.LIFETIME_PURCHASE_ID))
                    .setType(BillingClient.SkuType.INAPP)
                    .build();
            billingClient.querySkuDetailsAsync(params, new AdapterCallback(this, 11));
        } else {
            Log.d("BillingClass", "Price query skipped, billing setup failed: " + billingResult.getResponseCode());
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        Log.d("BillingClass", "Billing service disconnected");
    }
}
