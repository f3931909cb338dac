/*
 * Robolectric tests for the reconnect path. networkComesBack, inherited from GameServerTest, fires
 * the network scheduler service, whose work posts a reconnect notice to the registered screen
 * handler and connects the app's socket client, fetching the socket URL from the server's config
 * when none is known.
 */
package in.ludo.supreme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import in.ludo.supreme.utils.NetworkSchedulerService;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppController;
import unnamed.HandlerRegistry;
import unnamed.SocketConfig;

@RunWith(RobolectricTestRunner.class)
public class ReconnectServiceTest extends GameServerTest {

    private final List<String> notices = new ArrayList<>();

    @Before
    public void registerScreen() {
        // Each message reaching this screen handler is recorded as its what and obj joined by a
        // space, and returning add's true marks it handled.
        HandlerRegistry.register(new Handler(Looper.getMainLooper(), message -> notices.add(message.what + " " + message.obj)));
    }

    private void assertReconnectNotice() {
        // The notice arrives through the main looper, so idle() runs the queued messages before
        // the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("70 {\"message\":\"Connection lost, reconnecting…\"}", notices.get(0));
    }

    @Test
    public void withoutSocketUrlTheConfigIsFetchedAndTheSocketConnects() throws Exception {
        networkComesBack();
        assertReconnectNotice();
        waitFor(() -> AppController.getInstance().socketClient.connected);
        // The URL now names the test server's own port, which shows it was taken from the fetched
        // config.
        assertEquals("ws://127.0.0.1:" + server.getPort(), SocketConfig.getInstance().getSocketUrl());
        waitFor(() -> server.getConnections().size() == 1);
    }

    @Test
    public void withKnownSocketUrlTheSocketConnects() throws Exception {
        SocketConfig.getInstance().setSocketUrl("ws://127.0.0.1:" + server.getPort());
        networkComesBack();
        assertReconnectNotice();
        waitFor(() -> AppController.getInstance().socketClient.connected);
    }

    @Test
    public void connectedSocketGetsNoNoticeAndStopJobUnregisters() {
        // Marking the client connected first must keep the service from posting any notice.
        AppController.getInstance().socketClient.connected = true;
        NetworkSchedulerService service = networkComesBack();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(notices.isEmpty());

        service.onStopJob(null);
        // onStopJob must remove every network callback the service registered with
        // ConnectivityManager.
        assertTrue(shadowOf(service.getSystemService(ConnectivityManager.class)).getNetworkCallbacks().isEmpty());
    }
}
