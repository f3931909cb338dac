/*
 * Reads the signal strength of the active network from its capabilities.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public class NetworkUtils {

    /**
     * The active network's signal strength as ConnectivityManager reports it.
     */
    public static int getConnectionStrength(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        // If there is no active network, or no capabilities for it, the result is
        // SIGNAL_STRENGTH_UNSPECIFIED instead of an exception.
        return capabilities == null ? NetworkCapabilities.SIGNAL_STRENGTH_UNSPECIFIED : capabilities.getSignalStrength();
    }
}
