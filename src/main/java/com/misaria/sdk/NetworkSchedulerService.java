package com.misaria.sdk;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import unnamed.ConnectivityReceiver;
import unnamed.SdkLogger;

/**
 * Job service that listens for connectivity broadcasts while a job is running and forwards each
 * change to MisariaAssistant.
 */
public final class NetworkSchedulerService extends JobService implements
        ConnectivityReceiver.Listener {
  public static final String TAG = NetworkSchedulerService.class
      .getSimpleName();
  public ConnectivityReceiver networkMonitor;

  @Override
  public void onCreate() {
    super.onCreate();
    Log.i(TAG, "Service created");
    // Created once per service instance, with this service as the listener. onStartJob registers
    // this same instance and onStopJob unregisters it.
    networkMonitor = new ConnectivityReceiver(this);
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // Ask the system to restart the service if it gets killed
    Log.i(TAG, "onStartCommand");
    return START_STICKY;
  }

  @Override
  public boolean onStartJob(JobParameters params) {
    Log.i(TAG, "onStartJob" + networkMonitor);
    registerReceiver(networkMonitor,
        new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    // Returning true tells JobScheduler that work continues after this method returns. The job
    // stays active until jobFinished or onStopJob.
    return true;
  }

  @Override
  public boolean onStopJob(JobParameters params) {
    Log.i(TAG, "onStopJob");
    // Unregister only when the app process is not started or already destroyed
    try {
      // DESTROYED is below STARTED, so a destroyed process passes this check too
      if (!ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
        // Throws IllegalArgumentException if the receiver is not registered. The catch below turns
        // that into a log entry.
        unregisterReceiver(networkMonitor);
      }
    } catch (Exception e) {
      SdkLogger.log('e', TAG,
          "Network monitoring service already unregistered by system");
    }
    // Returning true asks JobScheduler to reschedule the job.
    return true;
  }

  // Connectivity change callback from the network monitor
  @Override
  public void onNetworkConnectionChanged(boolean isNetworkOn) {
    // Changes are ignored only while the state is exactly CREATED. Every other state passes,
    // DESTROYED included.
    if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
      if (isNetworkOn) {
        MisariaAssistant.handleNetworkAvailable();
        SdkLogger.log('d', TAG, "Network connectivity is back");
        MisariaAssistant.resumeAfterNetworkRestored();
      } else {
        MisariaAssistant.handleNetworkLost();
      }
    }

  }

}
