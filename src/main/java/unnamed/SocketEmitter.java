/*
 * Passes an event to AppController's socket client. Any exception from that call is logged rather
 * than rethrown, so callers never see a failure. Note the order: data comes before the event name,
 * the reverse of send.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Sends an event to the game server over the app's socket.
 */
public class SocketEmitter {

    public static void emit(JSONObject data, String event) {
        try {
            AppController.getInstance().socketClient.send(event, data);
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }
}
