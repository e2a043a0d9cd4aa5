package ads;

import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.example.garderex.AdmobAds.BillingClass;

import java.util.Collections;

/**
 * Connection step of a purchase: mode 0 weekly, 1 yearly (subscriptions), 2 lifetime (in-app).
 * Once connected it looks the product up; SkuDetailsListener then opens the Play purchase screen.
 */
public final class BillingConnectionListener implements BillingClientStateListener {
    public final BillingClass billingClass;
    public final int mode;
    /** The client this listener was started on; BillingClass may build a newer one meanwhile. */
    public final BillingClient billingClient;

    public BillingConnectionListener(BillingClass billingClass, int mode) {
        this.billingClass = billingClass;
        this.mode = mode;
        this.billingClient = billingClass.billingClient;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            String productId;
            String type;
            switch (mode) {
                case 0 -> {
                    productId = BillingClass.WEEKLY_SUBSCRIPTION_ID;
                    type = BillingClient.SkuType.SUBS;
                }
                case 1 -> {
                    productId = BillingClass.YEARLY_SUBSCRIPTION_ID;
                    type = BillingClient.SkuType.SUBS;
                }
                default -> {
                    productId = BillingClass.LIFETIME_PURCHASE_ID;
                    type = BillingClient.SkuType.INAPP;
                }
            }
            SkuDetailsParams params = SkuDetailsParams.newBuilder()
                    .setSkusList(Collections.singletonList(productId))
                    .setType(type)
                    .build();
            billingClient.querySkuDetailsAsync(params, new SkuDetailsListener(billingClass, new SkuDetails[1], mode));
        } else {
            // No Play Store or billing service: the purchase does not start and the app stays unpaid.
            Log.d("BillingClass", "Billing setup failed: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
            Toast.makeText(billingClass.activity, "Billing unavailable", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        Log.d("BillingClass", "Billing service disconnected");
    }
}
