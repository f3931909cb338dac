/*
 * Owns the app's one game WebSocket. requestConfig fetches a JSON config over HTTP on a new
 * thread, stores its socket_url in SocketConfig, and only then opens the socket. connect instead
 * posts a message code to the front screen and opens with whatever URL SocketConfig already holds.
 * Every incoming frame becomes a Message for the Handler in HandlerRegistry; with no screen
 * registered, frames are logged and dropped.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import in.ludo.supreme.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.stream.Collectors;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The game socket: sends {"event", "data"} frames and dispatches each {"type", "data"} frame from
 * the server to the handler of the screen in front.
 */
public class SocketClient {

    /**
     * Written from the socket's callback thread and read elsewhere, hence volatile; false until
     * onOpen, and false again after onClose.
     */
    public volatile boolean connected;
    private final Context context;
    /**
     * Null until open runs, so send needs connect or a completed requestConfig first.
     */
    private WebSocketClient socket;

    public SocketClient(Context context) {
        // Keeps the application context rather than the caller's, because this client lives as
        // long as the app.
        this.context = context.getApplicationContext();
    }

    public void connect(String message) {
        JSONObject objectData = new JSONObject();
        try {
            objectData.put("message", message);
        } catch (JSONException e) {
            AppLogger.logException(e);
        }
        // Posted at the front of the queue, so the screen sees code 70 ahead of any messages
        // already waiting, and before the socket opens.
        dispatchMessage(70, objectData.toString(), true);
        open();
    }

    public void requestConfig() {
        // Runs off the calling thread, because Android forbids blocking network I/O on the main
        // thread.
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(context.getString(R.string.config_url)).openConnection();
                try (BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                    // Joins every line of the body and parses the result as one JSON object;
                    // getString throws if socket_url is missing, which skips open.
                    JSONObject config = new JSONObject(in.lines().collect(Collectors.joining("\n")));
                    SocketConfig.getInstance().setSocketUrl(config.getString("socket_url"));
                } finally {
                    // Disconnects even when reading or parsing fails.
                    connection.disconnect();
                }
                // Reached only after the URL is stored, so open uses the new value.
                open();
            } catch (Exception e) {
                // Any failure here (HTTP, JSON or URI) is logged, and the socket is left unopened.
                AppLogger.logException(e);
            }
        }).start();
    }

    public void send(String event, JSONObject data) throws JSONException {
        // Wraps the payload, so send("join", {"id":1}) sends {"event":"join","data":{"id":1}}.
        socket.send(new JSONObject().put("event", event).put("data", data).toString());
    }

    public void dispatchMessage(int what, String data, boolean atFront) {
        // Read only once, so a screen registering mid-call cannot swap the handler between the
        // null check and the send.
        Handler handler = HandlerRegistry.getHandler();
        if (handler == null) {
            AppLogger.log("No screen to take message " + what);
            return;
        }
        // The code becomes the Message's what field and the text becomes its obj.
        Message message = handler.obtainMessage(what, data);
        // Only connect uses the front of the queue; server frames keep their arrival order.
        if (atFront) {
            handler.sendMessageAtFrontOfQueue(message);
        } else {
            handler.sendMessage(message);
        }
    }

    private void open() {
        socket = new WebSocketClient(URI.create(SocketConfig.getInstance().getSocketUrl())) {
            @Override
            public void onOpen(ServerHandshake handshake) {
                connected = true;
            }

            @Override
            public void onMessage(String text) {
                try {
                    JSONObject frame = new JSONObject(text);
                    // A frame {"type":5,"data":{"a":1}} becomes code 5 with the text {"a":1}. A
                    // missing data field gives the text "null". A missing or non-numeric type
                    // throws, and the frame is logged and dropped.
                    dispatchMessage(frame.getInt("type"), String.valueOf(frame.opt("data")), false);
                } catch (JSONException e) {
                    AppLogger.logException(e);
                }
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                connected = false;
            }

            @Override
            public void onError(Exception e) {
                AppLogger.logException(e);
            }
        };
        // The handshake runs on the library's own thread, so all of the callbacks above arrive off
        // the main thread.
        socket.connect();
    }
}
