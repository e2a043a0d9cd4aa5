package network;

import android.net.ConnectivityManager;

import androidx.annotation.DoNotInline;

/**
 * Utility class for making direct calls to {@link ConnectivityManager}.
 */
public abstract class NetworkPolicyHelper {

    @DoNotInline
    public static int queryRestrictBackgroundStatus(ConnectivityManager mConnectivityManager) {
        return mConnectivityManager.getRestrictBackgroundStatus();
    }
}
