package stark.common.basic.utils;

import android.os.SystemClock;

/**
 * Stand-in for the stark base library's double-tap guard.
 */
public class FastClickUtil {

    private static final long MIN_INTERVAL = 500;
    private static long lastClick = -MIN_INTERVAL;

    /**
     * True when the previous call came less than 500 ms ago.
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClick < MIN_INTERVAL;
        lastClick = now;
        return fast;
    }
}
