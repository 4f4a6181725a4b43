// Plumbing shared by the video stand-ins (not a library API): runs /usr/bin/ffmpeg and ffprobe,
// reports progress on the main thread.
package VideoHandle;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FfmpegRunner {
    private FfmpegRunner() {
    }

    /** Encoder arguments used for every output: H.264 + AAC in an mp4 container. */
    public static final List<String> ENCODE = Arrays.asList("-c:v", "libx264", "-preset", "veryfast",
            "-pix_fmt", "yuv420p", "-c:a", "aac", "-f", "mp4");

    /** Builds the ffmpeg arguments (after the program name); returns the expected output length in ms. */
    public interface Job {
        long build(List<String> args);
    }

    /** Builds and runs the job on a background thread; the listener is called on the main thread. */
    public static void runAsync(Job job, OnEditorListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<String> args = new ArrayList<>();
            long outDurationMs = job.build(args);
            boolean ok = run(args, outDurationMs, p -> main.post(() -> listener.onProgress(p)));
            main.post(ok ? listener::onSuccess : listener::onFailure);
        }, "ffmpeg").start();
    }

    interface Progress {
        void on(float p);
    }

    static boolean run(List<String> args, long outDurationMs, Progress progress) {
        List<String> cmd = new ArrayList<>(Arrays.asList("/usr/bin/ffmpeg", "-y", "-hide_banner",
                "-loglevel", "error", "-nostats", "-progress", "pipe:1"));
        cmd.addAll(args);
        try {
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            p.getOutputStream().close();
            int last = -1;
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                for (String line; (line = r.readLine()) != null; ) {
                    if (!line.startsWith("out_time_us=") || outDurationMs <= 0) continue;
                    try {
                        long us = Long.parseLong(line.substring(12).trim());
                        int pct = (int) Math.max(0, Math.min(100, us / 10 / outDurationMs));
                        if (pct != last) {
                            last = pct;
                            progress.on(pct / 100f);
                        }
                    } catch (NumberFormatException ignored) {
                        // "N/A" before the first frame
                    }
                }
            }
            return p.waitFor() == 0;
        } catch (Exception e) {
            return false;
        }
    }

    /** Runs ffprobe and returns its trimmed output, or "" on failure. */
    public static String probe(String path, String... opts) {
        List<String> cmd = new ArrayList<>(Arrays.asList("/usr/bin/ffprobe", "-v", "error"));
        cmd.addAll(Arrays.asList(opts));
        cmd.add("-of");
        cmd.add("default=nw=1:nk=1");
        cmd.add(path);
        try {
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            p.getOutputStream().close();
            String out = new String(p.getInputStream().readAllBytes()).trim();
            return p.waitFor() == 0 ? out : "";
        } catch (Exception e) {
            return "";
        }
    }

    /** Container duration in ms, 0 on failure. */
    public static long durationMs(String path) {
        try {
            return Math.round(Double.parseDouble(probe(path, "-show_entries", "format=duration")) * 1000);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static boolean hasAudio(String path) {
        return !probe(path, "-select_streams", "a", "-show_entries", "stream=index").isEmpty();
    }

    /** Average frame rate of the first video stream, 30 when unknown. */
    public static double frameRate(String path) {
        String[] s = probe(path, "-select_streams", "v:0", "-show_entries", "stream=avg_frame_rate").split("/");
        try {
            double fps = Double.parseDouble(s[0]) / Double.parseDouble(s[1]);
            return fps > 0 ? fps : 30;
        } catch (RuntimeException e) {
            return 30;
        }
    }

    /** {width, height} of the first video stream, {0, 0} on failure. */
    public static int[] videoSize(String path) {
        String[] s = probe(path, "-select_streams", "v:0", "-show_entries", "stream=width,height").split("\\s+");
        try {
            return new int[]{Integer.parseInt(s[0]), Integer.parseInt(s[1])};
        } catch (RuntimeException e) {
            return new int[]{0, 0};
        }
    }
}
