/*
 * Takes the result of a SKU details query and starts a purchase. When the list has at least one
 * entry, the first entry is written into slot 0 of the shared array and used to build
 * BillingFlowParams. The flow is then launched on BillingClass's billing client and activity. An
 * empty list shows a "No product found" toast, and a null list does nothing. All three mode
 * branches run the same steps, so mode does not change the behaviour.
 */
package ads;

import android.widget.Toast;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.example.garderex.AdmobAds.BillingClass;

import java.util.List;

public final class SkuDetailsListener implements SkuDetailsResponseListener {
    public final BillingClass bClass;
    /**
     * Only index 0 of this caller-supplied array is written, so it needs a length of at least 1 or
     * the write throws ArrayIndexOutOfBoundsException.
     */
    public final SkuDetails[] skuDetailsCamelcase;
    public final int mode;

    public SkuDetailsListener(BillingClass bClass, SkuDetails[] skuDetails, int mode) {
        this.mode = mode;
        this.bClass = bClass;
        this.skuDetailsCamelcase = skuDetails;
    }

    @Override
    public final void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        switch (mode) {
            case 0 -> {
                // This has no effect on the result, but it throws NullPointerException when bClass
                // is null, before any other work starts.
                bClass.getClass();
                if (skuDetailsList != null) {
                    if (skuDetailsList.size() > 0) {
                        // Only the first SKU is used; any further entries in the list are ignored.
                        skuDetailsCamelcase[0] = skuDetailsList.get(0);

                        // Build the billing flow parameters
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetailsCamelcase[0])
                                .build();
                        // The response code from launchBillingFlow is read and then discarded, so
                        // the outcome of the launch is not acted on here.
                        bClass.billingClient.launchBillingFlow(bClass.activity, billingFlowParams)
                                .getResponseCode();
                    } else {
                        // Reached when the query returned a list that is not null but empty.
                        Toast.makeText(bClass.context, "No product found", Toast.LENGTH_LONG).show();
                    }
                }
            }
            case 1 -> {
                bClass.getClass();
                if (skuDetailsList != null) {
                    if (skuDetailsList.size() > 0) {
                        skuDetailsCamelcase[0] = skuDetailsList.get(0);

                        // Build the billing flow parameters
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetailsCamelcase[0])
                                .build();
                        bClass.billingClient.launchBillingFlow(bClass.activity, billingFlowParams)
                                .getResponseCode();
                    } else {
                        Toast.makeText(bClass.context, "No product found", Toast.LENGTH_LONG).show();
                    }
                }
            }
            default -> {
                bClass.getClass();
                if (skuDetailsList != null) {
                    if (skuDetailsList.size() > 0) {
                        skuDetailsCamelcase[0] = skuDetailsList.get(0);

                        // Build the billing flow parameters
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetailsCamelcase[0])
                                .build();
                        bClass.billingClient.launchBillingFlow(bClass.activity, billingFlowParams)
                                .getResponseCode();
                    } else {
                        Toast.makeText(bClass.context, "No product found", Toast.LENGTH_LONG).show();
                    }
                }
            }
        }
    }
}
