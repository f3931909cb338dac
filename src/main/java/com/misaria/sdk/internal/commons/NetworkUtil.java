/*
 * Reduces the active network reported by ConnectivityManager to a status code, which callers
 * compare with 0 to learn whether any network is connected.
 */
package com.misaria.sdk.internal.commons;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtil {

    /**
     * 0 with no connection, 1 on Wi-Fi, 2 on any other connected network.
     */
    public static int getConnectivityStatus(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // No active network at all and one that exists but is not connected both give 0.
        if (activeNetwork == null || !activeNetwork.isConnected()) {
            return 0;
        }
        return activeNetwork.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
    }
}
