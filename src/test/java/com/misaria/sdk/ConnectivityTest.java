/*
 * Checks under Robolectric how network changes move MisariaAssistant between paused and playing.
 * The paths covered are the SDK job service, a receiver whose effect shows only below API 21, a
 * process-lifecycle gate on the service callback, and NetworkUtil's status code. Each test starts
 * paused, because @Before calls handleNetworkLost, and the lifecycle goes back to CREATED
 * afterwards; both are static state that survives between tests. A network is faked by setting the
 * shadow ConnectivityManager's active NetworkInfo and broadcasting CONNECTIVITY_ACTION.
 */
package com.misaria.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.misaria.sdk.internal.apimodels.Analytics;
import com.misaria.sdk.internal.commons.NetworkUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ConnectivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Cast to LifecycleRegistry so the tests can set the process state directly.
     */
    private final LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();

    @Before
    public void pauseAssistant() {
        MisariaAssistant.handleNetworkLost();
    }

    @After
    public void resetProcess() {
        process.setCurrentState(Lifecycle.State.CREATED);
    }

    private void network(int type) {
        // A negative type means no network and sets null info; any other type gives a connected
        // NetworkInfo of that type.
        NetworkInfo info = type < 0 ? null : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(info);
    }

    private void broadcast() {
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idling the main looper delivers the broadcast to receivers before the next assertion
        // runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void jobServiceReceiverDrivesTheAssistant() {
        // RESUMED, because the next test shows that changes are ignored while the process is
        // CREATED.
        process.setCurrentState(Lifecycle.State.RESUMED);
        // Starts the job as the system would, passing null job parameters.
        Robolectric.setupService(NetworkSchedulerService.class).onStartJob(null);
        network(ConnectivityManager.TYPE_WIFI);
        broadcast();
        // After the service has started, a Wi-Fi broadcast alone is expected to move the state
        // from paused to playing.
        assertEquals(Analytics.Type.ASSISTANT_PLAY, MisariaAssistant.getState());
        network(-1);
        // With the network cleared, the same broadcast must pause the assistant again.
        broadcast();
        assertEquals(Analytics.Type.ASSISTANT_PAUSED, MisariaAssistant.getState());
    }

    @Test
    public void manifestReceiverActsOnlyBelowApi21() {
        network(ConnectivityManager.TYPE_MOBILE);
        broadcast();
        // At the runner's default SDK level, this mobile-network broadcast leaves the state
        // paused.
        assertEquals(Analytics.Type.ASSISTANT_PAUSED, MisariaAssistant.getState());
        // Saved so the finally block can restore it; otherwise later tests in the same run would
        // see 19.
        int sdk = Build.VERSION.SDK_INT;
        // Sets SDK_INT to 19, below 21, through reflection; the same broadcast must now resume
        // play.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 19);
        try {
            broadcast();
            assertEquals(Analytics.Type.ASSISTANT_PLAY, MisariaAssistant.getState());
            network(-1);
            broadcast();
            assertEquals(Analytics.Type.ASSISTANT_PAUSED, MisariaAssistant.getState());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void changesAreIgnoredOnlyWhileCreated() {
        // The service is only created here and onStartJob is never called, so the test calls
        // onNetworkConnectionChanged directly.
        NetworkSchedulerService service = Robolectric.setupService(NetworkSchedulerService.class);
        process.setCurrentState(Lifecycle.State.CREATED);
        MisariaAssistant.handleNetworkAvailable();
        // While CREATED, this false is ignored, so the flag set just before survives and the
        // resume below reaches play.
        service.onNetworkConnectionChanged(false);
        MisariaAssistant.resumeAfterNetworkRestored();
        assertEquals(Analytics.Type.ASSISTANT_PLAY, MisariaAssistant.getState());
        process.setCurrentState(Lifecycle.State.RESUMED);
        // At RESUMED, the same false takes effect and pauses.
        service.onNetworkConnectionChanged(false);
        assertEquals(Analytics.Type.ASSISTANT_PAUSED, MisariaAssistant.getState());
        process.setCurrentState(Lifecycle.State.DESTROYED);
        // DESTROYED is not gated either, so true resumes play; only CREATED drops changes.
        service.onNetworkConnectionChanged(true);
        assertEquals(Analytics.Type.ASSISTANT_PLAY, MisariaAssistant.getState());
    }

    @Test
    public void stopJobUnregistersOnlyWhenTheProcessIsNotStarted() {
        network(ConnectivityManager.TYPE_WIFI);
        NetworkSchedulerService service = Robolectric.setupService(NetworkSchedulerService.class);
        // Stops a job that never started: the service's third log line under its TAG must report
        // that it was already unregistered.
        service.onStopJob(null);
        assertEquals("Network monitoring service already unregistered by system", ShadowLog.getLogsForTag(NetworkSchedulerService.TAG).get(2).msg);

        service.onStartJob(null);
        process.setCurrentState(Lifecycle.State.STARTED);
        // A stop while the process is STARTED keeps the watcher alive, so the Wi-Fi broadcast
        // below still resumes play.
        service.onStopJob(null);
        broadcast();
        assertEquals(Analytics.Type.ASSISTANT_PLAY, MisariaAssistant.getState());

        process.setCurrentState(Lifecycle.State.CREATED);
        // A stop while CREATED removes the watcher, so after a manual pause the broadcast at
        // RESUMED no longer resumes.
        service.onStopJob(null);
        process.setCurrentState(Lifecycle.State.RESUMED);
        MisariaAssistant.handleNetworkLost();
        broadcast();
        assertEquals(Analytics.Type.ASSISTANT_PAUSED, MisariaAssistant.getState());
    }

    @Test
    public void resumeNeedsTheNetworkMarkedUp() {
        // The flag cleared in @Before makes this resume a no-op.
        MisariaAssistant.resumeAfterNetworkRestored();
        assertEquals(Analytics.Type.ASSISTANT_PAUSED, MisariaAssistant.getState());
        MisariaAssistant.handleNetworkAvailable();
        // Once the flag is raised, the same call moves paused to playing.
        MisariaAssistant.resumeAfterNetworkRestored();
        assertEquals(Analytics.Type.ASSISTANT_PLAY, MisariaAssistant.getState());
    }

    @Test
    public void statusIsZeroOnlyWithoutAConnectedNetwork() {
        network(-1);
        // No active network gives 0.
        assertEquals(0, NetworkUtil.getConnectivityStatus(app));
        network(ConnectivityManager.TYPE_WIFI);
        // A connected Wi-Fi network gives 1.
        assertEquals(1, NetworkUtil.getConnectivityStatus(app));
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        // Wi-Fi info that exists but is DISCONNECTED also gives 0.
        assertEquals(0, NetworkUtil.getConnectivityStatus(app));
    }
}
