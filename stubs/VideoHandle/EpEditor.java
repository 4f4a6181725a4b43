// Stand-in for the video library's editor entry point; the work is done by /usr/bin/ffmpeg.
package VideoHandle;

import java.util.Arrays;
import java.util.Locale;

public class EpEditor {
    public enum PTS {VIDEO, AUDIO, ALL}

    public static class OutputOption {
        public final String outPath;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }

    /** Draws every EpDraw picture over the whole video; output is always mp4. */
    public static void exec(EpVideo video, OutputOption option, OnEditorListener listener) {
        FfmpegRunner.runAsync(args -> {
            args.addAll(Arrays.asList("-i", video.path));
            StringBuilder fc = new StringBuilder();
            String last = "0:v";
            for (int i = 0; i < video.draws.size(); i++) {
                EpDraw d = video.draws.get(i);
                args.addAll(Arrays.asList("-i", d.picPath));
                fc.append(String.format(Locale.US, "[%d:v]scale=%d:%d", i + 1, Math.round(d.width), Math.round(d.height)));
                if (d.rotate != 0) {
                    fc.append(String.format(Locale.US, ",format=rgba,rotate=%d*PI/180:c=none:ow=rotw(a):oh=roth(a)", d.rotate));
                }
                fc.append(String.format(Locale.US, "[p%d];[%s][p%d]overlay=%d:%d[o%d];", i, last, i, d.x, d.y, i));
                last = "o" + i;
            }
            if (fc.length() == 0) {
                args.addAll(Arrays.asList("-map", "0:v"));
            } else {
                fc.setLength(fc.length() - 1);
                args.addAll(Arrays.asList("-filter_complex", fc.toString(), "-map", "[" + last + "]"));
            }
            args.addAll(Arrays.asList("-map", "0:a?"));
            args.addAll(FfmpegRunner.ENCODE);
            args.add(option.outPath);
            return FfmpegRunner.durationMs(video.path);
        }, listener);
    }

    /** Plays the video and/or the audio backwards. */
    public static void reverse(String in, String out, boolean videoReverse, boolean audioReverse, OnEditorListener listener) {
        FfmpegRunner.runAsync(args -> {
            args.addAll(Arrays.asList("-i", in));
            if (videoReverse) args.addAll(Arrays.asList("-vf", "reverse"));
            if (audioReverse && FfmpegRunner.hasAudio(in)) args.addAll(Arrays.asList("-af", "areverse"));
            args.addAll(FfmpegRunner.ENCODE);
            args.add(out);
            return FfmpegRunner.durationMs(in);
        }, listener);
    }

    /** Changes the speed by {@code times} (2 = twice as fast). VIDEO drops the audio, AUDIO leaves the video as is. */
    public static void changePTS(String in, String out, float times, PTS pts, OnEditorListener listener) {
        FfmpegRunner.runAsync(args -> {
            args.addAll(Arrays.asList("-i", in));
            if (pts != PTS.AUDIO) {
                // raise/lower the frame rate with the speed so that no frame is dropped
                args.addAll(Arrays.asList("-vf", String.format(Locale.US, "setpts=PTS/%f", times),
                        "-r", String.format(Locale.US, "%.3f", FfmpegRunner.frameRate(in) * times)));
            }
            if (pts == PTS.VIDEO) {
                args.add("-an");
            } else if (FfmpegRunner.hasAudio(in)) {
                // atempo takes 0.5..100 per instance, so chain it for larger changes
                StringBuilder af = new StringBuilder();
                float rest = times;
                for (; rest < 0.5f; rest /= 0.5f) af.append("atempo=0.5,");
                for (; rest > 100f; rest /= 100f) af.append("atempo=100,");
                af.append(String.format(Locale.US, "atempo=%f", rest));
                args.addAll(Arrays.asList("-af", af.toString()));
            }
            args.addAll(FfmpegRunner.ENCODE);
            args.add(out);
            long dur = FfmpegRunner.durationMs(in);
            return pts == PTS.AUDIO ? dur : (long) (dur / times);
        }, listener);
    }
}
