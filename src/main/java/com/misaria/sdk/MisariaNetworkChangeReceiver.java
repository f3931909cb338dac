package com.misaria.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.misaria.sdk.internal.commons.NetworkUtil;

import unnamed.SdkLogger;

/**
 * Receives the connectivity broadcast and calls the same MisariaAssistant hooks, in the same order,
 * as NetworkSchedulerService.onNetworkConnectionChanged. Keep both in step when changing either.
 */
public final class MisariaNetworkChangeReceiver extends BroadcastReceiver {

    public final static String TAG = MisariaNetworkChangeReceiver.class.getSimpleName();

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // Check the state of the network
        int status = NetworkUtil.getConnectivityStatus(context);
        // Connectivity broadcasts are only handled here below Lollipop
        if (Build.VERSION.SDK_INT < 21 && "android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())){
            // A status of 0 means no connection. Any other value counts as connected.
            if (status == 0) {
                // No network
                MisariaAssistant.handleNetworkLost();
            } else {
                // Network is back
                MisariaAssistant.handleNetworkAvailable();
                SdkLogger.log('d', TAG, "Network connectivity is back");
                // This runs after handleNetworkAvailable, matching the order used by
                // NetworkSchedulerService.
                MisariaAssistant.resumeAfterNetworkRestored();
            }
        }
    }
}
