// Stand-in for the app framework's media helper: duration via ffprobe.
package stark.common.basic.utils;

import VideoHandle.FfmpegRunner;

public class MediaUtil {
    /** Duration of the media file in ms, 0 on failure. */
    public static long getDuration(String path) {
        return FfmpegRunner.durationMs(path);
    }
}
