/*
 * Drives each video tool screen end to end under Robolectric: it opens the tool from the home
 * screen through the video picker, works its controls, then saves and checks the written file with
 * ffmpeg and ffprobe. Test clips are built from solid-colour segments, so sampling one averaged
 * pixel shows which segment a frame came from. Durations show whether trimming, reversing, joining
 * or a speed change took effect. Each call to open sets up a fresh media store, and the checks on
 * saved files go through that store.
 */
package flc.ast;

import static flc.ast.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import flc.ast.activity.PlayActivity;
import flc.ast.activity.SelVideoActivity;
import flc.ast.activity.VideoCompressActivity;
import flc.ast.activity.VideoCropActivity;
import flc.ast.activity.VideoSpeedActivity;
import flc.ast.activity.VideoSplitActivity;
import flc.ast.activity.VideoTextActivity;
import flc.ast.activity.VideoUpendActivity;
import flc.ast.adapter.CompressAdapter;
import flc.ast.bean.MyCompressBean;
import gzhj.mkxj.anac.R;
import stark.common.basic.utils.FastClickUtil;

/**
 * Native graphics mode is needed so that draw and has read pixels that were really rendered from
 * the sticker view.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoToolsTest {

    /**
     * Replaced by every open call; save and the refusal tests read its saved list to see what the
     * tool wrote.
     */
    private MediaProvider media;

    @Test
    public void trimKeepsTheChosenRange() throws Exception {
        // Two one-second segments give a 2 s clip: red for the first second, then blue.
        VideoCropActivity crop = open(R.id.llVideoCrop, clip(1, "red", "blue"));
        View track = crop.mDataBinding.clipTrackView;
        int w = track.getWidth();
        // Dragging the left handle to a quarter and the right handle to three quarters selects 0.5
        // s to 1.5 s of the 2 s clip, so the result is 1 s long, starting red and ending blue.
        drag(track, 0, w / 4f);
        drag(track, w, w * 3 / 4f);
        File out = save(crop, crop.mDataBinding.ivVideoCropSave);
        assertEquals(1.0, duration(out), 0.2);
        // A time starting with "-" is measured back from the end, so "-0.1" samples the last frame
        // area.
        assertEquals("rb", hue(out, "0") + hue(out, "-0.1"));
    }

    @Test
    public void reverseShowsReversedOrOriginalAndSavesWhatIsShown() throws Exception {
        // Three 0.6 s segments make a 1.8 s clip.
        File in = clip(0.6, "red", "green", "blue");
        VideoUpendActivity up = open(R.id.llVideoUpend, in);
        up.mDataBinding.tvVideoUpendStart.performClick();
        // Reversing runs in the background; the preview path moves off the input only once the
        // reversed file is ready.
        waitFor(() -> !in.getPath().equals(playing(up)));
        up.mDataBinding.tvVideoUpendNormal.performClick();
        assertEquals(in.getPath(), playing(up));
        up.mDataBinding.tvVideoUpendStart.performClick();
        waitFor(() -> !in.getPath().equals(playing(up)));
        File shown = new File(playing(up)), out = save(up, up.mDataBinding.ivVideoUpendSave);
        // Files.mismatch returns -1 only for identical files, so the saved file must be byte for
        // byte the previewed one.
        assertEquals(-1, Files.mismatch(shown.toPath(), out.toPath()));
        // Reversed, the clip runs blue, then green around its middle (0.9 s of 1.8 s), then red at
        // the end.
        assertEquals("bgr", hue(out, "0") + hue(out, "0.9") + hue(out, "-0.1"));
        assertEquals(duration(in), duration(out), 0.15);
    }

    @Test
    public void textIsDrawnOntoTheVideo() throws Exception {
        File in = clip(1, "black");
        VideoTextActivity text = open(R.id.llVideoText, in);
        // Hands the prepared listener a player that reports the clip's real 160x120 size, as a
        // real prepare would.
        prepared(text.mDataBinding.videoView, in);
        text.mDataBinding.etVideoText.setText("HELLO");
        row(text.mDataBinding.rvVideoTextColor, 6).performClick();
        File out = save(text, text.mDataBinding.ivVideoTextSave);
        assertEquals("160\n120", probe(out, "stream=width,height"));
        // One rgb24 frame at 0.5 s, kept at 160x120, so each pixel takes 3 bytes.
        byte[] f = frame(out, "0.5", "160:120");
        int yellow = 0, x = 0, y = 0;
        for (int i = 0; i < f.length; i += 3) {
            int r = f[i] & 255, g = f[i + 1] & 255;
            // A pixel counts as yellow when red and green are both above 90 and blue is at least
            // 40 below the smaller of them. For example, (200,190,30) counts and (200,190,170)
            // does not. The ++yellow > 0 term only counts the pixel.
            if (r > 90 && g > 90 && (f[i + 2] & 255) < Math.min(r, g) - 40 && ++yellow > 0) {
                // i / 3 is the pixel index; % 160 gives its column and / 160 its row.
                x += i / 3 % 160;
                y += i / 3 / 160;
            }
        }
        assertTrue("yellow " + yellow, yellow > 40);
        // The centroid of the yellow pixels must lie within 10 px of the frame centre (80, 60).
        assertEquals(80, x / yellow, 10);
        assertEquals(60, y / yellow, 10);
    }

    @Test
    public void joinSavesTheClipsInListOrder() throws Exception {
        File red = clip(0.5, "red"), green = clip(0.5, "green"), blue = clip(1, "blue");
        VideoSplitActivity split = open(R.id.llVideoSplit, red, green, blue);
        add(split, 1);
        add(split, 2);
        RecyclerView list = split.mDataBinding.rvVideoSplit;
        // Moving row 2 up gives red, blue, green, and deleting row 0 leaves blue, green. That is 1
        // s of blue plus 0.5 s of green, hence 1.5 s and "bbg".
        tap(list, 2, R.id.ivVideoSplitItemChange);
        tap(list, 0, R.id.ivVideoSplitItemDel);
        // Tapping a thumbnail loads that clip into the preview; row 1 now holds green.
        tap(list, 1, R.id.ivVideoSplitItemImg);
        assertEquals(green.getPath(), playing(split));
        File out = save(split, split.mDataBinding.ivVideoSplitSave);
        assertEquals(1.5, duration(out), 0.15);
        assertEquals("bbg", hue(out, "0") + hue(out, "0.9") + hue(out, "-0.1"));
    }

    @Test
    public void compressUsesTheChosenBitRateAndFormat() throws Exception {
        File in = File.createTempFile("noise", ".mp4");
        // Heavy temporal noise at crf 10 pushes the source above 1 Mbit/s (checked below), so the
        // drop to the chosen rate can be seen.
        run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "color=gray:s=160x120:r=10:d=1,noise=alls=60:allf=t",
                "-pix_fmt", "yuv420p", "-crf", "10", in.getPath());
        VideoCompressActivity c = open(R.id.llVideoCompress, in);
        assertEquals(Arrays.asList(in.getName(), FileUtils.getSize(in), "00:01"), Arrays.asList(
                c.mDataBinding.tvVideoCompressName.getText().toString(), c.mDataBinding.tvVideoCompressSize.getText().toString(),
                c.mDataBinding.tvVideoCompressDuration.getText().toString()));
        prepared(c.mDataBinding.vvVideoCompress, in);
        c.mDataBinding.ivVideoCompressPlay.performClick();
        // The play icon must start a player screen on the same file.
        PlayActivity play = next(c);
        assertEquals(in.getPath(), playing(play));
        row(c.mDataBinding.rvVideoCompressValue, 5).performClick();
        row(c.mDataBinding.rvVideoCompressFormat, 3).performClick();
        List<MyCompressBean> rates = ((CompressAdapter) c.mDataBinding.rvVideoCompressValue.getAdapter()).getData();
        // Selection is single: only row 5 stays marked after the click.
        for (int i = 0; i < rates.size(); i++) assertEquals(i == 5, rates.get(i).selected);
        File out = save(c, c.mDataBinding.tvVideoCompressSave);
        // The chosen format shows up at the end of the saved file's name.
        assertTrue(out.getName(), out.getName().endsWith("matroska"));
        assertEquals("160\n120", probe(out, "stream=width,height"));
        assertTrue(Long.parseLong(probe(in, "format=bit_rate")) > 1000000);
        long rate = Long.parseLong(probe(out, "format=bit_rate"));
        assertTrue("bit rate " + rate, rate > 300000 && rate < 1100000);
    }

    @Test
    public void speedSlowNormalFastThenSave() throws Exception {
        File in = video(2, 160, 120);
        VideoSpeedActivity speed = open(R.id.llVideoSpeed, in);
        speed.mDataBinding.tvVideoSpeedSlow.performClick();
        waitFor(() -> !in.getPath().equals(playing(speed)));
        // Slow playback must double the 2 s source to about 4 s.
        assertEquals(4.0, duration(new File(playing(speed))), 0.2);
        speed.mDataBinding.tvVideoSpeedNormal.performClick();
        assertEquals(in.getPath(), playing(speed));
        speed.mDataBinding.ivVideoPlay.performClick();
        // The play icon toggles playback, and after this click the view is not playing.
        assertFalse(speed.mDataBinding.videoView.isPlaying());
        speed.mDataBinding.tvVideoSpeedFast.performClick();
        waitFor(() -> !in.getPath().equals(playing(speed)));
        File out = save(speed, speed.mDataBinding.ivVideoSpeedSave);
        // Saving keeps the fast version shown last, so the 2 s source halves to about 1 s.
        assertEquals(1.0, duration(out), 0.15);
    }

    @Test
    public void trimNeedsARange() throws Exception {
        VideoCropActivity crop = open(R.id.llVideoCrop, clip(1, "red"));
        // Saving with no range dragged must show the crop tip and neither save a file nor leave
        // the screen.
        crop.mDataBinding.ivVideoCropSave.performClick();
        later(2000);
        assertEquals(string(R.string.crop_tip), toast());
        assertTrue(media.saved.isEmpty());
        assertNull(shadowOf(crop).getNextStartedActivity());
    }

    @Test
    public void joinKeepsOneClipNeedsTwoAndMovesUp() throws Exception {
        File a = clip(0.5, "red"), b = clip(0.5, "green"), c = clip(0.5, "blue");
        VideoSplitActivity split = open(R.id.llVideoSplit, a, b, c);
        RecyclerView list = split.mDataBinding.rvVideoSplit;
        // Only one clip is in the list, so saving is refused.
        split.mDataBinding.ivVideoSplitSave.performClick();
        later(2000);
        assertEquals(string(R.string.please_sel_two_video), toast());
        // Deleting the only clip is refused with a tip, and the list still holds a.
        tap(list, 0, R.id.ivVideoSplitItemDel);
        assertEquals(string(R.string.split_tip_text), toast());
        assertEquals(List.of(a.getPath()), clips(split));
        add(split, 1);
        add(split, 2);
        // Moving the top row up leaves the order unchanged.
        tap(list, 0, R.id.ivVideoSplitItemChange);
        assertEquals(List.of(a.getPath(), b.getPath(), c.getPath()), clips(split));
        // Trace: [a,b,c], then row 2 up gives [a,c,b], then row 1 up gives [c,a,b].
        tap(list, 2, R.id.ivVideoSplitItemChange);
        tap(list, 1, R.id.ivVideoSplitItemChange);
        assertEquals(List.of(c.getPath(), a.getPath(), b.getPath()), clips(split));
        assertTrue(media.saved.isEmpty());
        // The screen icon toggles the list panel off and then back on.
        split.mDataBinding.ivVideoScreen.performClick();
        assertFalse(split.mDataBinding.llVideoSplitView.isShown());
        split.mDataBinding.ivVideoScreen.performClick();
        assertTrue(split.mDataBinding.llVideoSplitView.isShown());
    }

    @Test
    public void brokenVideoShowsEachToolsFailure() throws Exception {
        File bad = File.createTempFile("bad", ".mp4");
        Files.writeString(bad.toPath(), "not a video");
        // Each row holds the home tile, the button that starts the work, and the failure toast
        // expected for an unreadable file.
        int[][] cases = {{R.id.llVideoUpend, R.id.tvVideoUpendStart, R.string.upend_def},
                {R.id.llVideoSpeed, R.id.tvVideoSpeedFast, R.string.speed_def},
                {R.id.llVideoCompress, R.id.tvVideoCompressSave, R.string.compress_def},
                {R.id.llVideoText, R.id.ivVideoTextSave, R.string.add_text_def}};
        for (int[] c : cases) {
            Activity tool = open(c[0], bad);
            // The text tool needs text first, or it would show the input prompt instead of its
            // failure toast.
            if (c[2] == R.string.add_text_def) ((EditText) tool.findViewById(R.id.etVideoText)).setText("HI");
            // The speed tool must report failure on two clicks in a row, not only on the first.
            for (int tries = c[2] == R.string.speed_def ? 2 : 1; tries > 0; tries--) {
                // Clearing old toasts keeps an earlier message from satisfying this wait.
                ShadowToast.reset();
                tool.findViewById(c[1]).performClick();
                waitFor(() -> {
                    later(100);
                    return string(c[2]).equals(toast());
                });
            }
            assertTrue(media.saved.isEmpty());
            assertNull(shadowOf(tool).getNextStartedActivity());
        }
    }

    @Test
    public void textNeedsTextAndTakesPickerAndAlpha() throws Exception {
        VideoTextActivity text = open(R.id.llVideoText, clip(1, "black"));
        text.mDataBinding.ivVideoTextSave.performClick();
        later(2000);
        assertEquals(string(R.string.please_input_text), toast());
        assertTrue(media.saved.isEmpty());

        View sticker = text.mDataBinding.tvVideoTextSticker;
        text.mDataBinding.etVideoText.setText("HELLO");
        row(text.mDataBinding.rvVideoTextColor, 0).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        find(dialog.getWindow().getDecorView()).setProgress(120);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        later(0);
        assertTrue(has(draw(sticker), Color.GREEN));
        text.mDataBinding.sbVideoTextAlpha.setProgress(50);
        assertTrue(has(draw(sticker), 0x7F00FF00));
        assertFalse(has(draw(sticker), Color.GREEN));
    }

    @SuppressWarnings("unchecked")
    private <T extends Activity> T open(int tile, File... videos) throws Exception {
        media = mediaStore();
        media.videos.addAll(Arrays.asList(videos));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvHomeTab3).performClick();
        home.findViewById(tile).performClick();
        SelVideoActivity sel = next(home);
        RecyclerView list = sel.findViewById(R.id.rvSelVideoList);
        // The picker fills its list in the background, so the wait lasts until all the given
        // videos are listed.
        waitFor(() -> list.getAdapter().getItemCount() == videos.length);
        row(list, 0).performClick();
        T tool = next(sel);
        waitFor(() -> true);
        return tool;
    }

    private File save(Activity tool, View button) throws Exception {
        button.performClick();
        // Polls for the album toast and moves the clock 100 ms before each check.
        waitFor(() -> {
            later(100);
            return string(R.string.save_my_album).equals(toast());
        });
        // After saving, the tool must go back to the home screen, and exactly one file must have
        // been stored.
        assertEquals(HomeActivity.class.getName(), shadowOf(tool).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, media.saved.size());
        return media.saved.get(0);
    }

    /**
     * Opens the picker from the split screen, picks the given row and passes the picker's result
     * back, which appends that clip to the list.
     */
    private static void add(VideoSplitActivity split, int row) throws Exception {
        split.mDataBinding.ivVideoSplitAdd.performClick();
        assertEquals(6, SelVideoActivity.kind);
        SelVideoActivity sel = next(split);
        RecyclerView list = sel.mDataBinding.rvSelVideoList;
        waitFor(() -> list.getAdapter().getItemCount() > row);
        row(list, row).performClick();
        result(split, sel);
    }

    /**
     * Clicks a child view of a list row by id. The fast-click guard is first triggered and then
     * left to expire, so several taps in one test are not dropped.
     */
    private static void tap(RecyclerView list, int pos, int id) {
        FastClickUtil.isFastClick(); // the host clock restarts each test; let a full guard interval pass
        later(600);
        row(list, pos).findViewById(id).performClick();
    }

    @SuppressWarnings("unchecked")
    private static List<String> clips(VideoSplitActivity split) {
        // Returns the adapter's data list, whose order is the display order that the tests compare
        // against.
        return ((BaseQuickAdapter<String, ?>) split.mDataBinding.rvVideoSplit.getAdapter()).getData();
    }

    /**
     * Sends only a DOWN at from and an UP at to, 50 ms apart at y = 5, with no MOVE events, so the
     * view must act on the position of the up event.
     */
    private static void drag(View view, float from, float to) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, to, 5, 0));
    }

    private static String playing(Activity a) {
        // Reads the path last set on the view with id videoView, so each tool's preview must use
        // that id.
        return shadowOf((VideoView) a.findViewById(R.id.videoView)).getVideoPath();
    }

    private static void prepared(VideoView view, File video) throws Exception {
        String[] size = probe(video, "stream=width,height").split("\\s+");
        // Only the size getters are overridden; the other player methods keep the behaviour of a
        // plain MediaPlayer.
        shadowOf(view).getOnPreparedListener().onPrepared(new MediaPlayer() {
            @Override
            public int getVideoWidth() {
                return Integer.parseInt(size[0]);
            }

            @Override
            public int getVideoHeight() {
                return Integer.parseInt(size[1]);
            }
        });
    }

    /**
     * For example, clip(0.5,"red","green") builds
     * "color=red:s=160x120:r=10:d=0.5[v0];color=green:s=160x120:r=10:d=0.5[v1];[v0][v1]concat=n=2",
     * a 1 s clip at 10 fps.
     */
    private static File clip(double sec, String... colours) throws Exception {
        File file = File.createTempFile("clip", ".mp4");
        StringBuilder fc = new StringBuilder(), cat = new StringBuilder();
        for (int i = 0; i < colours.length; i++) {
            fc.append("color=").append(colours[i]).append(":s=160x120:r=10:d=").append(sec).append("[v").append(i).append("];");
            cat.append("[v").append(i).append(']');
        }
        run("ffmpeg", "-y", "-v", "error", "-filter_complex", fc + cat.toString() + "concat=n=" + colours.length,
                "-pix_fmt", "yuv420p", file.getPath());
        return file;
    }

    private static double duration(File f) throws Exception {
        return Double.parseDouble(probe(f, "format=duration"));
    }

    private static byte[] frame(File f, String at, String scale) throws Exception {
        // A negative time uses -sseof to seek back from the end. One frame is written raw as rgb24
        // to stdout at the given scale.
        Process p = new ProcessBuilder("ffmpeg", "-v", "error", at.startsWith("-") ? "-sseof" : "-ss", at, "-i", f.getPath(),
                "-frames:v", "1", "-vf", "scale=" + scale, "-f", "rawvideo", "-pix_fmt", "rgb24", "-").start();
        byte[] b = p.getInputStream().readAllBytes();
        // All output is read before waiting for the process, so ffmpeg never blocks on a full
        // pipe.
        p.waitFor();
        return b;
    }

    private static String hue(File f, String at) throws Exception {
        // Scaling to 1:1 averages the frame into one pixel. Red wins only when it is strictly
        // above both other channels, otherwise green wins when above blue, else blue. For example,
        // (0,128,0) gives "g".
        byte[] b = frame(f, at, "1:1");
        int r = b[0] & 255, g = b[1] & 255, bl = b[2] & 255;
        return r > g && r > bl ? "r" : g > bl ? "g" : "b";
    }

    private static Bitmap draw(View view) {
        // The view must already be laid out, since a zero width or height cannot make a bitmap.
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(b));
        return b;
    }

    private static boolean has(Bitmap b, int color) {
        for (int x = 0; x < b.getWidth(); x++) {
            for (int y = 0; y < b.getHeight(); y++) {
                // Colours must match exactly, so blended edge pixels do not count; one exact pixel
                // is enough.
                if (b.getPixel(x, y) == color) return true;
            }
        }
        return false;
    }

    private static SeekBar find(View v) {
        // Depth first, it returns the first SeekBar found, or null if the tree has none.
        if (v instanceof SeekBar) return (SeekBar) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            SeekBar s = find(((ViewGroup) v).getChildAt(i));
            if (s != null) return s;
        }
        return null;
    }
}
