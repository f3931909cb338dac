/*
 * Writes app messages and exceptions to logcat under one tag.
 */
package unnamed;

import android.util.Log;

public class AppLogger {

    public static void log(String message) {
        Log.d("AppLogger", message);
    }

    public static void logException(Exception e) {
        // String.valueOf turns a null message into the text "null".
        Log.e("AppLogger", String.valueOf(e.getMessage()), e);
    }
}
