/*
 * Stand-in for the game's server, which is not part of this project. It serves the config that
 * gives the socket URL (GET /config on the config port) and a WebSocket that answers
 * CHANGE_LANGUAGE_PREFERENCE with message type 2738. Start it with
 *   mvn -q compile exec:java -Dexec.mainClass=gameserver.StandInGameServer [-Dexec.args=PORT]
 * on the port of the app's config_url setting (18765 by default).
 */
package gameserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

public final class StandInGameServer extends WebSocketServer {

    private final CountDownLatch started = new CountDownLatch(1);
    private HttpServer config;

    private StandInGameServer() {
        super(new InetSocketAddress("127.0.0.1", 0));
    }

    public static StandInGameServer launch(int configPort) throws IOException, InterruptedException {
        StandInGameServer server = new StandInGameServer();
        server.start();
        server.started.await();
        server.config = HttpServer.create(new InetSocketAddress("127.0.0.1", configPort), 0);
        server.config.createContext("/config", exchange -> {
            JsonObject body = new JsonObject();
            body.addProperty("socket_url", "ws://127.0.0.1:" + server.getPort());
            byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.config.start();
        return server;
    }

    public void shutdown() throws InterruptedException {
        config.stop(0);
        stop();
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        JsonObject frame = JsonParser.parseString(message).getAsJsonObject();
        if ("CHANGE_LANGUAGE_PREFERENCE".equals(frame.get("event").getAsString())) {
            JsonObject data = new JsonObject();
            data.addProperty("success", true);
            data.add("language", frame.getAsJsonObject("data").get("language"));
            JsonObject reply = new JsonObject();
            reply.addProperty("type", 2738);
            reply.add("data", data);
            conn.send(reply.toString());
        }
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket conn, Exception e) {
        e.printStackTrace();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18765;
        StandInGameServer server = launch(port);
        System.out.println("Stand-in game server: config at http://127.0.0.1:" + port + "/config, socket at ws://127.0.0.1:" + server.getPort());
    }
}
