/*
 * Runs as a scheduled job that watches network changes and brings the app's socket back when a
 * network appears. onStartJob registers one lazily created NetworkCallback with the
 * ConnectivityManager fetched in onCreate, and onStopJob unregisters it. When a network becomes
 * available while the socket on the shared AppController is not connected, the callback first
 * requests config if no socket URL is stored, and otherwise connects straight away.
 */
package in.ludo.supreme.utils;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.text.TextUtils;

import in.ludo.supreme.R;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppController;
import unnamed.AppLogger;
import unnamed.NetworkUtils;
import unnamed.ServiceLogger;
import unnamed.SocketConfig;

public class NetworkSchedulerService extends JobService {

    public ConnectivityManager connectivityManager;
    public ConnectivityManager.NetworkCallback networkCallback;
    /**
     * Captured once when the service object is constructed; the callback reads its socketClient on
     * every network event.
     */
    public AppController app = AppController.getInstance();

    @Override
    public void onCreate() {
        super.onCreate();
        ServiceLogger.log("NetworkSchedulerService", "Service created");
        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ServiceLogger.log("NetworkSchedulerService", "Service destroyed");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ServiceLogger.log("NetworkSchedulerService", "onStartCommand");
        // Matters only if the service is started directly rather than run as a job; the system
        // will not recreate it after killing it.
        return START_NOT_STICKY;
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        // If the system service lookup returned null, no callback is registered, yet the job still
        // reports that work is in progress.
        if (connectivityManager != null) {
            ServiceLogger.log("NetworkSchedulerService", "onStartJob");
            registerNetworkCallback();
        }
        // Returning true tells JobScheduler the job keeps running after this method returns; it
        // stays active until stopped, since this class never calls jobFinished.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        ServiceLogger.log("NetworkSchedulerService", "onStopJob");
        try {
            // The null check covers a stop that arrives before any registration. The field is not
            // cleared here, so the next onStartJob registers the same callback object again.
            if (networkCallback != null) {
                connectivityManager.unregisterNetworkCallback(networkCallback);
            }
        } catch (Exception e) {
            AppLogger.logException(e);
        }
        // Returning true asks JobScheduler to reschedule the job after it is stopped.
        return true;
    }

    public void registerNetworkCallback() {
        try {
            // The callback is built only once per service instance and reused for every later
            // registration.
            if (networkCallback == null) {
                networkCallback = new ConnectivityManager.NetworkCallback() {
                    @Override
                    public void onAvailable(Network network) {
                        // Events are ignored while the socket reports connected, so a switch from
                        // Wi-Fi to mobile data with a live socket does nothing.
                        if (!app.socketClient.connected) {
                            try {
                                AppLogger.log("Connection Strength ---> " + NetworkUtils.getConnectionStrength(getApplicationContext()));
                            } catch (Exception e) {
                                AppLogger.logException(e);
                            }
                            AppLogger.log("Network is Connected - Network Switch");
                            // With no socket URL stored, there is no connection target yet, so
                            // config is requested instead of connecting.
                            if (TextUtils.isEmpty(SocketConfig.getInstance().getSocketUrl())) {
                                AppLogger.log("Requesting config on Network Change and Socket Url is Empty");
                                JSONObject objectData = new JSONObject();
                                try {
                                    objectData.put("message", getString(R.string.in_no_bed_of_roses));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // message type 70 precedes the config request
                                app.socketClient.dispatchMessage(70, objectData.toString(), true);
                                app.socketClient.requestConfig();
                            } else {
                                AppLogger.log("Calling socket connection on Network Change");
                                app.socketClient.connect(getString(R.string.in_no_bed_of_roses));
                            }
                        }
                    }

                    @Override
                    public void onLost(Network network) {
                        AppLogger.log("Network is not Connected - Network Switch");
                    }
                };
            }
            // An empty NetworkRequest.Builder keeps its default capabilities, so onAvailable fires
            // for each matching network that becomes available, not only the first.
            connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().build(), networkCallback);
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }
}
