/*
 * Writes a debug-level logcat line under the caller's tag.
 */
package unnamed;

import android.util.Log;

public class ServiceLogger {

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
