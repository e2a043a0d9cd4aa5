/*
 * Wraps Play Billing. Each entry point builds a new BillingClient with the shared purchaseListener
 * and pending purchases enabled. It then starts a connection whose listener receives this
 * instance: price queries via monthlyAndYearlyPrice or lifetimePrice, or a purchase connection
 * with mode 0 (initPurchaseWeekly), 1 (initPurchaseYearly) or 2 (initPurchase). The purchase entry
 * points store the activity first. closeConnection ends only the client created by the most recent
 * call.
 */
package com.example.garderex.AdmobAds;

import android.app.Activity;
import android.content.Context;

import ads.BillingUpdateListener;
import ads.MonthlyYearlyPriceListener;
import ads.LifetimePriceListener;
import ads.BillingConnectionListener;

import com.android.billingclient.api.BillingClient;
import com.example.garderex.SharedPref;

public class BillingClass {
    /**
     * Product ids of the three plans, kept in this one place; the first commit names none, so
     * these are chosen here and must match the ids set up in the Play Console.
     */
    public static final String WEEKLY_SUBSCRIPTION_ID = "weekly_subscription";
    public static final String YEARLY_SUBSCRIPTION_ID = "yearly_subscription";
    public static final String LIFETIME_PURCHASE_ID = "lifetime_purchase";

    public final Context context;
    public final SharedPref sharedPref;
    /**
     * Overwritten by every entry point.
     */
    public BillingClient billingClient;
    /**
     * Null until one of the purchase entry points runs; the price entry points leave it unchanged.
     */
    public Activity activity;

    public BillingClass(Context context) {
        this.context = context;
        sharedPref = new SharedPref(context);
    }

    public void monthlyAndYearlyPrice() {
        billingClient = BillingClient.newBuilder(context)
                .setListener(purchaseListener)
                .enablePendingPurchases()
                .build();
        billingClient.startConnection(new MonthlyYearlyPriceListener(this));
    }

    public void lifetimePrice() {
        billingClient = BillingClient.newBuilder(context)
                .setListener(purchaseListener)
                .enablePendingPurchases()
                .build();
        billingClient.startConnection(new LifetimePriceListener(this));
    }

    public void initPurchaseWeekly(Activity activity) {
        this.activity = activity;
        billingClient = BillingClient.newBuilder(context)
                .setListener(purchaseListener)
                .enablePendingPurchases()
                .build();
        billingClient.startConnection(new BillingConnectionListener(this, 0));
    }

    public void initPurchaseYearly(Activity activity) {
        this.activity = activity;
        billingClient = BillingClient.newBuilder(context)
                .setListener(purchaseListener)
                .enablePendingPurchases()
                .build();
        billingClient.startConnection(new BillingConnectionListener(this, 1));
    }

    public void initPurchase(Activity activity) {
        this.activity = activity;
        // Unlike the other entry points, this client is built from the activity rather than the
        // stored context.
        billingClient = BillingClient.newBuilder(activity)
                .setListener(purchaseListener)
                .enablePendingPurchases()
                .build();
        if (!billingClient.isReady()) {
            billingClient.startConnection(new BillingConnectionListener(this, 2));
        }
    }

    public void closeConnection() {
        if (billingClient != null) {
            billingClient.endConnection();
        }
    }

    /**
     * Field initializers run before the constructor body, so when BillingUpdateListener is
     * constructed, context and sharedPref of this instance are still null.
     */
    public final BillingUpdateListener purchaseListener = new BillingUpdateListener(this);
}
