// Stand-in for the app framework's time helper.
package stark.common.basic.utils;

import java.util.Locale;

public class TimeUtil {
    /** Formats ms as "mm:ss". */
    public static String getMmss(long ms) {
        long s = Math.max(0, ms) / 1000;
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }
}
