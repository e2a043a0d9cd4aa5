/* Stand-in for the Google User Messaging Platform (UMP) SDK (not served by any registry here): consent is never required, so ads may be requested at once. */
package com.google.android.ump;

public final class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
