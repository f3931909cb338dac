/*
 * Keeps one Handler in a volatile static field, so a handler registered on the main thread is
 * visible to the socket thread. Each register replaces the previous handler.
 */
package unnamed;

import android.os.Handler;

/**
 * Holds the handler of the screen in front; the socket client dispatches to it.
 */
public class HandlerRegistry {

    private static volatile Handler handler;

    public static void register(Handler screenHandler) {
        handler = screenHandler;
    }

    public static Handler getHandler() {
        return handler;
    }
}
