/*
 * Sends a message to logcat at the level chosen by a single character.
 */
package unnamed;

import android.util.Log;

/**
 * The assistant SDK's log, at the level given: 'd', 'e', 'i' or 'w'.
 */
public class SdkLogger {

    public static void log(char level, String tag, String message) {
        switch (level) {
            case 'e':
                Log.e(tag, message);
                break;
            case 'i':
                Log.i(tag, message);
                break;
            case 'w':
                Log.w(tag, message);
                break;
            // Any other character, including 'd' and upper-case letters, logs at debug level.
            default:
                Log.d(tag, message);
        }
    }
}
