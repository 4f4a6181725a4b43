/*
 * Checks that the manifest's launcher entry resolves to HomeActivity and starts it with that same
 * intent, then clicks each of the three tab views in turn. After each click only the marker view
 * of the chosen tab may be shown. The whole window is then rendered into a PNG by writePng.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import gzhj.mkxj.anac.R;

/**
 * Starts the app as the host does, from the manifest's launcher entry, and switches the three
 * tabs. Each tab's screen is written to target/home-tabN.png for a person to look at.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class HomeActivityTest {

    @Test
    public void launcherOpensHomeAndTabsSwitch() throws Exception {
        // If the manifest declares no launcher entry this is null, and the next line stops with a
        // NullPointerException instead of an assertion message.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        assertEquals(HomeActivity.class, launcher);
        // setup() runs the activity through create, start and resume and makes it visible, so its
        // views are attached and clickable.
        Activity home = Robolectric.buildActivity(launcher, launch).setup().get();

        int[] tabs = {R.id.tvHomeTab1, R.id.tvHomeTab2, R.id.tvHomeTab3};
        // marks[j] is a view found only on tab j + 1, so its order must match tabs.
        int[] marks = {R.id.ivTab1Baby, R.id.ivDiaryAdd, R.id.llVideoCrop};
        for (int i = 0; i < tabs.length; i++) {
            home.findViewById(tabs[i]).performClick();
            for (int j = 0; j < marks.length; j++) {
                // isShown is true only if the view and all its ancestors are visible, so a hidden
                // tab hides its mark. For i = 1 the expected values are false, true, false.
                assertEquals(i == j, home.findViewById(marks[j]).isShown());
            }
            // The path is relative to the working directory, giving home-tab1.png to
            // home-tab3.png.
            writePng(home, new File("target/home-tab" + (i + 1) + ".png"));
        }
    }

    static void writePng(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Measuring with EXACTLY at the current size keeps layout from resizing the window before
        // drawing. A zero width or height makes createBitmap throw.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
