/*
 * A single, eagerly created holder of the socket URL. The config request thread writes it and open
 * reads it; volatile makes the write visible across those threads.
 */
package unnamed;

/**
 * The game socket's URL, as the config request gave it.
 */
public class SocketConfig {

    private static final SocketConfig instance = new SocketConfig();
    private volatile String socketUrl = "";

    public static SocketConfig getInstance() {
        return instance;
    }

    public String getSocketUrl() {
        return socketUrl;
    }

    public void setSocketUrl(String socketUrl) {
        this.socketUrl = socketUrl;
    }
}
