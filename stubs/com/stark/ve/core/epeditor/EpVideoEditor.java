// Stand-in for the video editor library's ffmpeg-based editor: trim, join and compress.
// Outputs are new .mp4 files under the app's internal files dir.
package com.stark.ve.core.epeditor;

import com.stark.ve.core.IEditorListener;
import com.stark.ve.core.IVideoEditor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import VideoHandle.FfmpegRunner;
import stark.common.basic.utils.WorkPathUtil;

public class EpVideoEditor implements IVideoEditor {

    /** Keeps the part of the video from startMs to endMs. */
    public void crop(String videoPath, long startMs, long endMs, IEditorListener listener) {
        String out = WorkPathUtil.generateVideoFilePath(videoPath);
        FfmpegRunner.runAsync(args -> {
            args.addAll(Arrays.asList("-ss", sec(startMs), "-t", sec(endMs - startMs), "-i", videoPath));
            args.addAll(FfmpegRunner.ENCODE);
            args.add(out);
            return endMs - startMs;
        }, new EpEditorListenerAdapter(this, listener, out, null));
    }

    /** Joins the videos in list order, each scaled and padded to the first one's size. */
    public void merge(List<String> paths, IEditorListener listener) {
        List<String> clips = new ArrayList<>(paths);
        String out = WorkPathUtil.generateVideoFilePath(clips.get(0));
        FfmpegRunner.runAsync(args -> {
            int[] size = FfmpegRunner.videoSize(clips.get(0));
            int w = size[0] & ~1, h = size[1] & ~1;
            // concat needs one frame rate, else the output timing runs away
            double fps = FfmpegRunner.frameRate(clips.get(0));
            boolean anyAudio = false;
            boolean[] audio = new boolean[clips.size()];
            long total = 0;
            for (int i = 0; i < clips.size(); i++) {
                args.addAll(Arrays.asList("-i", clips.get(i)));
                audio[i] = FfmpegRunner.hasAudio(clips.get(i));
                anyAudio |= audio[i];
            }
            StringBuilder fc = new StringBuilder(), concat = new StringBuilder();
            for (int i = 0; i < clips.size(); i++) {
                long d = FfmpegRunner.durationMs(clips.get(i));
                total += d;
                fc.append(String.format(Locale.US, "[%d:v]scale=%d:%d:force_original_aspect_ratio=decrease,"
                        + "pad=%d:%d:(ow-iw)/2:(oh-ih)/2,setsar=1,fps=%.3f,format=yuv420p[v%d];", i, w, h, w, h, fps, i));
                concat.append("[v").append(i).append(']');
                if (anyAudio) {
                    if (audio[i]) {
                        fc.append(String.format(Locale.US, "[%d:a]aresample=44100,aformat=channel_layouts=stereo[a%d];", i, i));
                    } else {
                        fc.append(String.format(Locale.US, "anullsrc=r=44100:cl=stereo,atrim=duration=%s[a%d];", sec(d), i));
                    }
                    concat.append("[a").append(i).append(']');
                }
            }
            fc.append(concat).append(String.format(Locale.US, "concat=n=%d:v=1:a=%d[v]", clips.size(), anyAudio ? 1 : 0));
            if (anyAudio) fc.append("[a]");
            args.addAll(Arrays.asList("-filter_complex", fc.toString(), "-map", "[v]"));
            if (anyAudio) args.addAll(Arrays.asList("-map", "[a]"));
            args.addAll(FfmpegRunner.ENCODE);
            args.add(out);
            return total;
        }, new EpEditorListenerAdapter(this, listener, out, null));
    }

    /** Re-encodes at bitRate (bit/s); width or height 0 keeps the size. */
    public void compress(String path, int width, int height, int bitRate, IEditorListener listener) {
        String out = WorkPathUtil.generateVideoFilePath(path);
        FfmpegRunner.runAsync(args -> {
            args.addAll(Arrays.asList("-i", path));
            if (width > 0 && height > 0) {
                args.addAll(Arrays.asList("-vf", String.format(Locale.US, "scale=%d:%d", width & ~1, height & ~1)));
            }
            args.addAll(Arrays.asList("-b:v", String.valueOf(bitRate), "-maxrate", String.valueOf(bitRate),
                    "-bufsize", String.valueOf(bitRate * 2)));
            args.addAll(FfmpegRunner.ENCODE);
            args.add(out);
            return FfmpegRunner.durationMs(path);
        }, new EpEditorListenerAdapter(this, listener, out, null));
    }

    private static String sec(long ms) {
        return String.format(Locale.US, "%.3f", ms / 1000.0);
    }
}
