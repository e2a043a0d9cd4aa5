/* Stand-in for the Google User Messaging Platform (UMP) SDK (not served by any registry here): consent is never required, so ads may be requested at once. */
package com.google.android.ump;

/** No form is ever shown; only the dismissal listener type is used. */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
