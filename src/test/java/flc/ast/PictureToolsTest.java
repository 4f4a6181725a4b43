/*
 * Drives each picture-editing screen from the home screen to a saved file. open() puts generated
 * PNGs into a fresh fake media store, goes to the third home tab, taps a tool tile, picks the
 * pictures and builds the tool screen. The tests tap controls and list rows, and save() presses
 * the screen's save button and decodes the one file the store received. Expected pictures come
 * from the same library calls (PhotoProcessing.filterPhoto, ColorTuneUtils.tuneBitmap) or from
 * drawing a frame drawable. They are compared exactly with sameAs or by counting pixels. media is
 * set by open and read by save, so save must follow open in the same test.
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
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.fliter.PhotoProcessing;
import com.stark.imgedit.utils.ColorTuneUtils;
import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.RotateImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import flc.ast.activity.PictureAdjustActivity;
import flc.ast.activity.PictureCropActivity;
import flc.ast.activity.PictureFilterActivity;
import flc.ast.activity.PictureFrameActivity;
import flc.ast.activity.PictureSplitActivity;
import flc.ast.activity.PictureTextActivity;
import flc.ast.activity.SelPictureActivity;
import gzhj.mkxj.anac.R;
import stark.common.basic.view.PhotoModelView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureToolsTest {

    /**
     * Replaced on each open call; save reads its saved list.
     */
    private MediaProvider media;

    /** Job 14: a left turn made part of the picture, then the 1:1 frame, saved. */
    @Test
    public void cropRotatesThenCropsToSquare() throws Exception {
        // The 200x100 input is red on the left and blue on the right. A left turn gives 100x200
        // with blue on top and red below. The 1:1 crop keeps the middle 100 rows, 50 to 150, so
        // its top half is blue and its bottom half red.
        PictureCropActivity crop = open(R.id.llPictureCrop, picture(200, 100));
        ImageViewTouch image = crop.findViewById(R.id.imageViewTouch);
        crop.findViewById(R.id.tvPictureCropRotate).performClick();
        crop.findViewById(R.id.tvPictureRotateLeft90).performClick();
        crop.findViewById(R.id.tvPictureCropCut).performClick();
        // A height of 200 shows the turned bitmap has replaced the original in the view.
        waitFor(() -> image.getDrawable().getIntrinsicHeight() == 200);
        // Row 3 is the 1:1 ratio, as in the ratios table further down.
        tap(crop.findViewById(R.id.rvCropList), 3);
        Bitmap out = save(crop, R.id.ivPictureCropSave);
        // The delta of 1 allows a one-pixel rounding in the crop.
        assertEquals(100, out.getWidth(), 1);
        assertEquals(100, out.getHeight(), 1);
        assertEquals(Arrays.asList(Color.BLUE, Color.BLUE, Color.RED, Color.RED),
                Arrays.asList(out.getPixel(10, 10), out.getPixel(90, 10), out.getPixel(10, 90), out.getPixel(90, 90)));
    }

    /** Job 15: negative then mono; the saved picture is mono of the original, not of the negative. */
    @Test
    public void filterReplacesThePreviousOne() throws Exception {
        // A gradient gives varied colours, so each filter produces a different result.
        File pic = gradient();
        PictureFilterActivity filter = open(R.id.llPictureFilter, pic);
        RecyclerView list = filter.findViewById(R.id.rvFilterList);
        ImageViewTouch photo = filter.findViewById(R.id.imageViewTouch);
        waitFor(() -> photo.getDrawable() != null);
        tap(list, 9);
        // filtered decodes the file again each time. Matching filter 0 of the original proves the
        // second filter did not build on the first.
        waitFor(() -> shows(photo, filtered(pic, 9)));
        tap(list, 0);
        waitFor(() -> shows(photo, filtered(pic, 0)));
        assertTrue(save(filter, R.id.ivPictureFilterSave).sameAs(filtered(pic, 0)));
    }

    /** Job 16: typed text in a swatch colour is saved over the picture. */
    @Test
    public void textIsComposedOverThePicture() throws Exception {
        PictureTextActivity text = open(R.id.llPictureText, picture(200, 100));
        waitFor(() -> ((ImageView) text.findViewById(R.id.imageViewTouch)).getDrawable() != null);
        ((EditText) text.findViewById(R.id.etPictureText)).setText("HELLO");
        // Row 8 is the swatch whose colour the assertion below looks for.
        tap(text.findViewById(R.id.rvColorList), 8);
        Bitmap out = save(text, R.id.ivPictureTextSave);
        // has needs an exact ARGB match, so at least one text pixel must be fully that colour. Red
        // and blue show the picture is still underneath.
        assertTrue(has(out, 0xFF52C41A) && has(out, Color.RED) && has(out, Color.BLUE));
    }

    /** Job 17: two pictures fill the stacked layout chosen from the list. */
    @Test
    public void jigsawFillsTheChosenLayout() throws Exception {
        // With two pictures, open also presses tvSelPictureRight to go on.
        PictureSplitActivity split = open(R.id.llPictureSplit, picture(200, 100), picture(200, 100));
        View puzzle = split.findViewById(R.id.myPuzzleView);
        // Waits until no pixel of that colour is left in the rendered puzzle view.
        waitFor(() -> !has(draw(puzzle), 0xFFDDDDDD));
        tap(split.findViewById(R.id.rvSplitList), 1);
        Bitmap out = save(split, R.id.ivPictureSplitSave);
        int w = out.getWidth(), h = out.getHeight();
        // With the two cells stacked, a quarter in from the left at half height lies between them
        // and must be white. Each cell keeps red on its left and blue on its right.
        assertEquals(Color.WHITE, out.getPixel(w / 4, h / 2));
        for (int y : new int[]{h / 4, h * 3 / 4}) {
            assertEquals(Color.RED, out.getPixel(w / 4, y));
            assertEquals(Color.BLUE, out.getPixel(w * 3 / 4, y));
        }
    }

    /** Job 18: brightness down and back, saturation 0: saved equals the original tuned once. */
    @Test
    public void adjustRetunesFromTheOriginal() throws Exception {
        File pic = picture(200, 100);
        PictureAdjustActivity adjust = open(R.id.llPictureAdjust, pic);
        adjust.findViewById(R.id.llBrightness).performClick();
        ((SeekBar) adjust.findViewById(R.id.sbBrightness)).setProgress(0);
        ((SeekBar) adjust.findViewById(R.id.sbBrightness)).setProgress(50);
        adjust.findViewById(R.id.llSaturation).performClick();
        ((SeekBar) adjust.findViewById(R.id.sbSaturation)).setProgress(0);
        // Saturation progress 0 maps to 0, so the expected picture is the original tuned once with
        // values 1, 0 and 0.
        Bitmap expected = ColorTuneUtils.tuneBitmap(BitmapFactory.decodeFile(pic.getPath()), 1, 0, 0);
        Bitmap out = save(adjust, R.id.ivPictureAdjustSave);
        // sameAs compares every pixel, so the earlier drop to 0 must not have been applied on top
        // of the original.
        assertTrue(out.sameAs(expected));
    }

    /** Job 19: the third frame is saved over the picture. */
    @Test
    public void frameIsSavedOverThePicture() throws Exception {
        PictureFrameActivity frame = open(R.id.llPictureFrame, picture(200, 100));
        PhotoModelView photo = frame.findViewById(R.id.photoView);
        waitFor(() -> photo.getTfImgView().getDrawable() != null);
        // Row 2 is the third frame, whose drawable is drawn below as the expected overlay.
        tap(frame.findViewById(R.id.rvFrameList), 2);
        Bitmap out = save(frame, R.id.ivPictureFrameSave);
        // The frame stretched over a transparent bitmap of the output's size, so its alpha shows
        // where the frame covers the picture.
        Bitmap expected = Bitmap.createBitmap(out.getWidth(), out.getHeight(), Bitmap.Config.ARGB_8888);
        Drawable d = RuntimeEnvironment.getApplication().getDrawable(R.drawable.aax3);
        d.setBounds(0, 0, out.getWidth(), out.getHeight());
        d.draw(new Canvas(expected));
        // Checks every third pixel in both directions to limit the work.
        int opaque = 0, same = 0, picture = 0;
        for (int x = 0; x < out.getWidth(); x += 3) {
            for (int y = 0; y < out.getHeight(); y += 3) {
                int e = expected.getPixel(x, y), o = out.getPixel(x, y);
                // Where the frame is opaque the output must be near its colour. Where it is fully
                // clear, the picture's red or blue must show through.
                if (Color.alpha(e) == 255) {
                    opaque++;
                    if (near(e, o)) same++;
                } else if (Color.alpha(e) == 0 && (o == Color.RED || o == Color.BLUE)) {
                    picture++;
                }
            }
        }
        // More than 100 opaque samples with over 90% close. The message prints both counts on
        // failure.
        assertTrue(opaque + " " + same, opaque > 100 && same > opaque * 0.9);
        assertTrue(picture > 100);
    }

    /** Crop frame per ratio row; rotation totals 360 -> 0 and 0 -> 360; the flips; a saved turn starts a new total; saving in rotate mode keeps the turn. */
    @Test
    public void cropRatiosAndRotationTotals() throws Exception {
        PictureCropActivity crop = open(R.id.llPictureCrop, picture(200, 100));
        // The bitmap's displayed rectangle in view coordinates, which each crop frame is checked
        // against.
        RectF bmp = ((ImageViewTouch) crop.findViewById(R.id.imageViewTouch)).getBitmapRect();
        CropImageView frame = crop.findViewById(R.id.cropImgView);
        // -1 marks the rows that follow the picture's own shape, so the expected ratio is bmp
        // width over height, 2 for this picture.
        float[] ratios = {-1, -1, 0.5f, 1, 2 / 3f, 1.5f, 0.75f};
        RecyclerView list = crop.findViewById(R.id.rvCropList);
        for (int i = 0; i < ratios.length; i++) {
            tap(list, i);
            RectF r = frame.getCropRect();
            assertEquals(bmp.centerX(), r.centerX(), 0.5);
            assertEquals(bmp.centerY(), r.centerY(), 0.5);
            assertEquals(ratios[i] < 0 ? bmp.width() / bmp.height() : ratios[i], r.width() / r.height(), 0.01);
            // Every frame keeps the full displayed height. No ratio here is wider than the
            // picture's 2, so the width always fits; ratio 1.5 with height H gives width 1.5H.
            assertEquals(bmp.height(), r.height(), 0.5);
        }
        crop.findViewById(R.id.tvPictureCropRotate).performClick();
        RotateImageView rotate = crop.findViewById(R.id.myRotateView);
        int[] taps = {R.id.tvPictureRotateLeft90, R.id.tvPictureRotateRight90, R.id.tvPictureRotateRight90, R.id.tvPictureRotateLeft90};
        // Left gives -90. Right brings the total to 0, which is reported as 360. Right again gives
        // 450, and left brings it back to 360, which is reported as 0.
        int[] totals = {-90, 360, 450, 0};
        for (int i = 0; i < taps.length; i++) {
            crop.findViewById(taps[i]).performClick();
            assertEquals(totals[i], rotate.rotateAngle);
        }
        crop.findViewById(R.id.tvPictureRotatePar).performClick();
        // A flip leaves the angle at 0.
        assertTrue(rotate.reverseHor && !rotate.reverseVer && rotate.rotateAngle == 0);
        crop.findViewById(R.id.tvPictureRotateVer).performClick();
        // Choosing the vertical flip clears the horizontal one.
        assertTrue(!rotate.reverseHor && rotate.reverseVer && rotate.rotateAngle == 0);
        crop.findViewById(R.id.tvPictureRotatePar).performClick();
        // Cutting with only the horizontal flip swaps the halves, giving blue left and red right.
        crop.findViewById(R.id.tvPictureCropCut).performClick();
        ImageViewTouch image = crop.findViewById(R.id.imageViewTouch);
        waitFor(() -> ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(10, 50) == Color.BLUE);
        assertEquals(Color.RED, ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(190, 50));
        crop.findViewById(R.id.tvPictureCropRotate).performClick();
        crop.findViewById(R.id.tvPictureRotateLeft90).performClick();
        crop.findViewById(R.id.tvPictureCropCut).performClick();
        waitFor(() -> image.getDrawable().getIntrinsicHeight() == 200);
        // Going back into rotate mode after a cut starts a new total, so one left turn reads -90
        // and not the sum of both.
        crop.findViewById(R.id.tvPictureCropRotate).performClick();
        crop.findViewById(R.id.tvPictureRotateLeft90).performClick();
        assertEquals(-90, rotate.rotateAngle);
        // Saving while in rotate mode applies the pending turn. Two left turns of the flipped
        // picture are a half turn, so it comes back to 200x100 with red on the left and blue on
        // the right.
        Bitmap out = save(crop, R.id.ivPictureCropSave);
        assertEquals(200, out.getWidth(), 1);
        assertEquals(100, out.getHeight(), 1);
        assertTrue(out.getPixel(10, 50) == Color.RED && out.getPixel(190, 50) == Color.BLUE);
    }

    /** Bars start at the defaults and map progress onto each range. */
    @Test
    public void adjustBarsMapToTheirRanges() throws Exception {
        File pic = picture(200, 100);
        PictureAdjustActivity adjust = open(R.id.llPictureAdjust, pic);
        ImageView image = adjust.findViewById(R.id.imageViewTouch);
        waitFor(() -> image.getDrawable() != null);
        SeekBar b = adjust.findViewById(R.id.sbBrightness), s = adjust.findViewById(R.id.sbSaturation),
                c = adjust.findViewById(R.id.sbContrast);
        // All three bars start at 50.
        assertTrue(b.getProgress() == 50 && s.getProgress() == 50 && c.getProgress() == 50);
        b.setProgress(100);
        s.setProgress(25);
        c.setProgress(0);
        // The test expects 100, 25 and 0 to map to 1.8, 0.5 and -0.5, applied together to the
        // original.
        assertTrue(shows(image, ColorTuneUtils.tuneBitmap(BitmapFactory.decodeFile(pic.getPath()), 1.8f, 0.5f, -0.5f)));
    }

    /** Row i runs filter i; all twelve differ from the original and each other. */
    @Test
    public void eachFilterRowRunsItsOwnFilter() throws Exception {
        File pic = gradient();
        PictureFilterActivity filter = open(R.id.llPictureFilter, pic);
        RecyclerView list = filter.findViewById(R.id.rvFilterList);
        ImageViewTouch photo = filter.findViewById(R.id.imageViewTouch);
        waitFor(() -> photo.getDrawable() != null);
        // The adapter and the filters string array must agree on twelve rows.
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals(12, filter.getResources().getStringArray(R.array.filters).length);
        Set<Integer> pictures = new HashSet<>();
        // The original's hash goes in first, so it counts in the expected 13.
        pictures.add(hash(BitmapFactory.decodeFile(pic.getPath())));
        for (int i = 0; i < 12; i++) {
            Bitmap expected = filtered(pic, i);
            tap(list, i);
            // expected is read inside the lambda, so it is a new local on each pass.
            waitFor(() -> shows(photo, expected));
            pictures.add(hash(expected));
        }
        // Thirteen distinct hashes means no filter left the picture unchanged and no two filters
        // gave the same result.
        assertEquals(13, pictures.size());
    }

    /** Empty text is refused; the colour picker and the alpha bar recolour the text. */
    @Test
    public void textColourPickerAlphaAndEmptyText() throws Exception {
        PictureTextActivity text = open(R.id.llPictureText, picture(200, 100));
        text.findViewById(R.id.ivPictureTextSave).performClick();
        // Lets delayed main-thread work run so the toast exists.
        later(2000);
        assertEquals(string(R.string.please_input_text), toast());
        // An empty text must not open the saving dialog.
        assertNull(ShadowDialog.getLatestDialog());

        View sticker = text.findViewById(R.id.tvStickerView);
        ((EditText) text.findViewById(R.id.etPictureText)).setText("HELLO");
        // Row 0 opens a colour picker dialog instead of choosing a swatch.
        tap(text.findViewById(R.id.rvColorList), 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Sets the first SeekBar found in the dialog's view tree.
        find(dialog.getWindow().getDecorView(), SeekBar.class).setProgress(120);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs only the tasks that are due now.
        later(0);
        assertTrue(has(draw(sticker), Color.GREEN));
        ((SeekBar) text.findViewById(R.id.sbPictureText)).setProgress(50);
        // The test expects progress 50 to give green with alpha 0x7F (127).
        assertTrue(has(draw(sticker), 0x7F00FF00));
        // No fully opaque green pixel may remain once alpha is applied.
        assertFalse(has(draw(sticker), Color.GREEN));
    }

    /**
     * next throws an AssertionError if a step started no screen. A single picture goes on to the
     * tool from its row click alone. waitFor with a true condition idles the main looper once,
     * running pending posts before the screen is returned.
     */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T open(int tile, File... pictures) throws Exception {
        // A new provider on every call, so saved starts empty.
        media = mediaStore();
        media.images.addAll(Arrays.asList(pictures));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvHomeTab3).performClick();
        home.findViewById(tile).performClick();
        SelPictureActivity sel = next(home);
        RecyclerView list = sel.findViewById(R.id.rvSelPictureList);
        // Times out after 20 seconds if the picker never lists all the pictures.
        waitFor(() -> list.getAdapter().getItemCount() == pictures.length);
        for (int i = 0; i < pictures.length; i++) row(list, i).performClick();
        if (pictures.length > 1) sel.findViewById(R.id.tvSelPictureRight).performClick();
        T tool = next(sel);
        waitFor(() -> true);
        return tool;
    }

    /**
     * Each check moves the main looper clock 100 ms, so delayed saving work runs. The loop stops
     * when the latest toast reads the album message. The screen must then start HomeActivity, and
     * exactly one file must have been saved.
     */
    private Bitmap save(Activity tool, int saveId) throws Exception {
        tool.findViewById(saveId).performClick();
        waitFor(() -> {
            later(100);
            return string(R.string.save_my_album).equals(toast());
        });
        assertEquals(HomeActivity.class.getName(), shadowOf(tool).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, media.saved.size());
        return BitmapFactory.decodeFile(media.saved.get(0).getPath());
    }

    /**
     * Scrolling makes the row bind, but the view holder may appear only after layout, hence the
     * wait.
     */
    private static void tap(RecyclerView list, int i) throws InterruptedException {
        list.scrollToPosition(i);
        waitFor(() -> list.findViewHolderForAdapterPosition(i) != null);
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
    }

    /**
     * Red runs 60 to 179, green 40 to 198 and blue 150 to 31, all inside 0 to 255.
     */
    private static File gradient() throws Exception {
        Bitmap b = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 120; x++) {
            for (int y = 0; y < 80; y++) b.setPixel(x, y, Color.rgb(60 + x, 40 + 2 * y, 150 - x));
        }
        File file = File.createTempFile("grad", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Decodes afresh and passes a mutable ARGB_8888 copy, so every expected picture starts from
     * the file.
     */
    private static Bitmap filtered(File pic, int type) {
        return PhotoProcessing.filterPhoto(BitmapFactory.decodeFile(pic.getPath()).copy(Bitmap.Config.ARGB_8888, true), type);
    }

    /**
     * Returns false when there is no drawable or it is not a BitmapDrawable.
     */
    private static boolean shows(ImageView view, Bitmap expected) {
        Drawable d = view.getDrawable();
        return d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap().sameAs(expected);
    }

    /**
     * Draws at the view's current size; a view with no size makes createBitmap throw.
     */
    private static Bitmap draw(View view) {
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(b));
        return b;
    }

    /**
     * Exact ARGB equality, returning at the first match.
     */
    private static boolean has(Bitmap b, int color) {
        for (int x = 0; x < b.getWidth(); x++) {
            for (int y = 0; y < b.getHeight(); y++) {
                if (b.getPixel(x, y) == color) return true;
            }
        }
        return false;
    }

    /**
     * Sums the channel differences and ignores alpha. For example, (255,0,0) against (245,10,5)
     * gives 25, which counts as near.
     */
    private static boolean near(int a, int b) {
        return Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b))
                + Math.abs(Color.blue(a) - Color.blue(b)) < 30;
    }

    /**
     * Equal pictures always give equal hashes; two different pictures could in rare cases share
     * one.
     */
    private static int hash(Bitmap b) {
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return Arrays.hashCode(px);
    }

    /**
     * Depth first, including v itself; returns the first match in child order, or null.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }
}
