/*
 * Turns each broadcast it receives into a yes or no for its listener. The action of the intent is
 * not checked, so whoever registers the receiver decides which broadcasts reach it.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.misaria.sdk.internal.commons.NetworkUtil;

/**
 * Tells its listener, on each connectivity broadcast, whether a network is connected.
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    public interface Listener {
        void onNetworkConnectionChanged(boolean isNetworkOn);
    }

    private final Listener listener;

    public ConnectivityReceiver(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Status 1 (Wi-Fi) and 2 (any other network) both become true; only 0 becomes false.
        listener.onNetworkConnectionChanged(NetworkUtil.getConnectivityStatus(context) != 0);
    }
}
