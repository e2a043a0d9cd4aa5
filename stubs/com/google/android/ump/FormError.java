/* Stand-in for the Google User Messaging Platform (UMP) SDK (not served by any registry here): consent is never required, so ads may be requested at once. */
package com.google.android.ump;

public final class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
