/*
 * Base for tests that talk to a game server over the socket. Before each test it resets the URL in
 * SocketConfig and starts a server on the port taken from the app's config_url; after each test it
 * shuts the server down. Its helpers poll for replies that arrive on other threads and simulate a
 * network coming back to the reconnect job service.
 */
package in.ludo.supreme;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;

import gameserver.StandInGameServer;
import in.ludo.supreme.utils.NetworkSchedulerService;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import unnamed.SocketConfig;

/** Starts the stand-in game server on the port of the app's config_url for each test. */
public abstract class GameServerTest {

    protected StandInGameServer server;

    @Before
    public void startServer() throws Exception {
        // SocketConfig is a static holder, so a URL left over from an earlier test is replaced
        // before this one.
        SocketConfig.getInstance().setSocketUrl("");
        String configUrl = RuntimeEnvironment.getApplication().getString(R.string.config_url);
        // Uri.getPort returns -1 when config_url names no port.
        server = StandInGameServer.launch(Uri.parse(configUrl).getPort());
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /** Runs the main looper until the condition holds, as replies arrive on the socket's thread. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 400 rounds of 25 ms, about ten seconds, before the final assertion fails the
        // test.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            // Delivers the Messages that the socket thread posted to screen handlers.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Starts the reconnect job as the system would and tells its callback that a network came up. */
    protected static NetworkSchedulerService networkComesBack() {
        NetworkSchedulerService service = Robolectric.setupService(NetworkSchedulerService.class);
        service.onStartJob(null);
        ConnectivityManager connectivityManager = service.getSystemService(ConnectivityManager.class);
        // Every NetworkCallback registered with the shadow ConnectivityManager gets onAvailable,
        // with a null Network.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivityManager).getNetworkCallbacks()) {
            callback.onAvailable(null);
        }
        return service;
    }
}
