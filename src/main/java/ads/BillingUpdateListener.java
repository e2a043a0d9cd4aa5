package ads;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.example.garderex.AdmobAds.BillingClass;

import java.util.List;

import app.callbacks.AdapterCallback;

/**
 * Result of the Play purchase screen. A completed purchase is acknowledged, and AdapterCallback
 * records it (setIsAppPurchase) once Play confirms; other results get AdapterCallback's messages.
 */
public final class BillingUpdateListener implements PurchasesUpdatedListener {
    public final BillingClass billingClass;

    public BillingUpdateListener(BillingClass billingClass) {
        this.billingClass = billingClass;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            if (purchases == null) {
                return;
            }
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                    continue;
                }
                if (purchase.isAcknowledged()) {
                    billingClass.sharedPref.setIsAppPurchase(true);
                } else {
                    AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
                    billingClass.billingClient.acknowledgePurchase(params, new AdapterCallback(billingClass, 9));
                }
            }
        } else if (billingClass.activity != null) {
            // Cancelled, already owned (marks the app paid) or failed; the messages need the
            // activity that started the purchase.
            new AdapterCallback(billingClass, 9).onAcknowledgePurchaseResponse(billingResult);
        }
    }
}
