package ads;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsParams;
import com.example.garderex.AdmobAds.BillingClass;

import java.util.Arrays;

import app.callbacks.AdapterCallback;

/**
 * Fetches the weekly and yearly subscription prices; AdapterCallback tag 10 stores them in
 * SharedPref. Without a connection the stored prices stay as they are.
 */
public final class MonthlyYearlyPriceListener implements BillingClientStateListener {
    public final BillingClass billingClass;
    /** The client this listener was started on; lifetimePrice() builds another into BillingClass. */
    public final BillingClient billingClient;

    public MonthlyYearlyPriceListener(BillingClass billingClass) {
        this.billingClass = billingClass;
        this.billingClient = billingClass.billingClient;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            SkuDetailsParams params = SkuDetailsParams.newBuilder()
                    .setSkusList(Arrays.asList(BillingClass.WEEKLY_SUBSCRIPTION_ID, BillingClass.YEARLY_SUBSCRIPTION_ID))
                    .setType(BillingClient.SkuType.SUBS)
                    .build();
            billingClient.querySkuDetailsAsync(params, new AdapterCallback(this, 10));
        } else {
            Log.d("BillingClass", "Price query skipped, billing setup failed: " + billingResult.getResponseCode());
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        Log.d("BillingClass", "Billing service disconnected");
    }
}
