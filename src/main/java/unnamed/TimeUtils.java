/*
 * Returns wall-clock milliseconds since the Unix epoch, so the value jumps when the device clock
 * changes.
 */
package unnamed;

public class TimeUtils {

    public static long currentTime() {
        return System.currentTimeMillis();
    }
}
