/*
 * Robolectric tests that drive the baby profile screens starting from the home screen, then check
 * both the views and the JSON list saved in shared preferences under "BABY_INFO". Each test seeds
 * that list with store, opens HomeActivity, clicks views, and follows each started activity with
 * next. Results from a finished screen are passed back with result, and the saved list is read
 * back with babies. BabyEditActivity.babyId is a static field, so its value carries from one test
 * to the next, and some tests set it first. born gives birthdays relative to today, so the age
 * labels do not depend on the day the suite runs. redBlue checks that a test picture really
 * decoded into a view.
 */
package flc.ast;

import static flc.ast.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import flc.ast.activity.BabyEditActivity;
import flc.ast.activity.BabyInfoActivity;
import flc.ast.activity.BabyManageActivity;
import flc.ast.activity.SelPictureActivity;
import flc.ast.bean.MyAlbumBean;
import flc.ast.bean.MyAlbumDetailsBean;
import flc.ast.bean.MyBabyBean;
import gzhj.mkxj.anac.R;
import stark.common.basic.utils.SPUtil;

/**
 * Native graphics mode gives real bitmap pixels, which redBlue reads.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BabyTest {

    /**
     * Walks from home to the manage list, then the edit screen, then the picture picker and back.
     * A new baby is added after an existing one, with a picked icon, a date from the wheel dialog,
     * a sex and an extra choice.
     */
    @Test
    public void addBabyFromHome() throws Exception {
        // Only this one picture is added to the fake media store, so the picker is expected to
        // list exactly one row.
        MediaProvider media = mediaStore();
        File icon = picture(40, 40);
        media.images.add(icon);
        // Ann is stored selected, and the new baby is expected to be saved after her with selected
        // false.
        store(new MyBabyBean("1", "Ann", string(R.string.man_text), born(10), "a.png", true));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ivTab1Baby).performClick();
        BabyManageActivity manage = next(home);
        manage.findViewById(R.id.tvBabyManageAdd).performClick();
        BabyEditActivity edit = next(manage);

        edit.findViewById(R.id.ivBabyEditIcon).performClick();
        SelPictureActivity sel = next(edit);
        RecyclerView list = sel.findViewById(R.id.rvSelPictureList);
        // The picker fills its list some time after opening, so the test waits for the single
        // image before clicking it.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // One click on a row closes the picker here, with no confirm button, as the next assertion
        // requires.
        row(list, 0).performClick();
        assertTrue(sel.isFinishing());
        // Passes the picker's result to the edit screen, so the icon saved later is the path of
        // the picked file.
        result(edit, sel);

        ((EditText) edit.findViewById(R.id.etBabyEditName)).setText("Tom");
        edit.findViewById(R.id.tvBabyEditDate).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The wheels are children 0, 2 and 4 of the dialog view (year, month, day), and the
        // children between them are left alone.
        ViewGroup wheels = (ViewGroup) shadowOf(dialog).getView();
        ((NumberPicker) wheels.getChildAt(0)).setValue(2020);
        ((NumberPicker) wheels.getChildAt(2)).setValue(5);
        ((NumberPicker) wheels.getChildAt(4)).setValue(17);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets queued main-thread work run, so the picked date reaches the date text view.
        later(0);
        // Wheels set to 2020, 5 and 17 must read back as a zero-padded "2020-05-17", the same form
        // born produces.
        assertEquals("2020-05-17", text(edit, R.id.tvBabyEditDate));
        edit.findViewById(R.id.ivBabyEditWoMan).performClick();
        // Clicking the other-info row must show the extra choices and hide the row itself, which
        // the next two assertions check.
        edit.findViewById(R.id.llBabyEditOther).performClick();
        assertTrue(edit.findViewById(R.id.tvBabyEditText3).isShown() && edit.findViewById(R.id.llBabyEditView).isShown());
        assertFalse(edit.findViewById(R.id.llBabyEditOther).isShown());
        // This choice is expected to be stored as the baby_edit_text11 string under "MY_INFO", not
        // in the baby record.
        edit.findViewById(R.id.tvBabyEditText5).performClick();
        edit.findViewById(R.id.tvBabyEditSave).performClick();
        // The wait covers the edit screen's delayed close, and the assertion message is the last
        // toast, so a refused save reports why.
        later(600);
        assertTrue(toast(), edit.isFinishing());

        List<MyBabyBean> babies = babies();
        assertEquals(2, babies.size());
        assertEquals("Ann", babies.get(0).name);
        MyBabyBean tom = babies.get(1);
        assertEquals(Arrays.asList("Tom", string(R.string.woman_text), "2020-05-17", icon.getPath(), false),
                Arrays.asList(tom.name, tom.sex, tom.birthday, tom.icon, tom.selected));
        assertEquals(string(R.string.baby_edit_text11), SPUtil.getString(RuntimeEnvironment.getApplication(), "MY_INFO", ""));
    }

    /**
     * With nothing stored, the manage screen shows its no-data view. With three babies stored,
     * clicking one row must leave only that baby selected and close the screen.
     */
    @Test
    public void chooseCurrentBabyFromHome() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ivTab1Baby).performClick();
        BabyManageActivity empty = next(home);
        assertTrue(empty.findViewById(R.id.tvBabyManageNoData).isShown());
        assertFalse(empty.findViewById(R.id.rvBabyManageList).isShown());

        String icon = picture(40, 40).getPath();
        // Ann and Cy are both stored as selected, so choosing Bob must clear two flags, not one.
        store(new MyBabyBean("1", "Ann", "", born(10), icon, true), new MyBabyBean("2", "Bob", "", born(800), icon, false),
                new MyBabyBean("3", "Cy", "", born(100), icon, true));
        home.findViewById(R.id.ivTab1Baby).performClick();
        BabyManageActivity manage = next(home);
        assertFalse(manage.findViewById(R.id.tvBabyManageNoData).isShown());
        RecyclerView list = manage.findViewById(R.id.rvBabyManageList);
        String[] names = {"Ann", "Bob", "Cy"};
        // Ages under a year show days and older ones show whole years: 10 days gives "10" plus the
        // day suffix, 800 days gives 800/365 = 2 years, and 100 days gives "100" plus the day
        // suffix.
        String[] ages = {"10" + string(R.string.years_text2), "2" + string(R.string.years_text1), "100" + string(R.string.years_text2)};
        // The two selected rows expect the same fill color and Bob's unselected row expects a
        // different one.
        int[] colors = {0xFFDFF5F3, 0xFFFFFFFF, 0xFFDFF5F3};
        for (int i = 0; i < 3; i++) {
            View r = row(list, i);
            assertEquals(names[i], text(r, R.id.tvBabyManageItemName));
            assertEquals(ages[i], text(r, R.id.tvBabyManageItemYears));
            assertEquals(colors[i], ((GradientDrawable) r.getBackground()).getColor().getDefaultColor());
        }
        // Bob's icon loads some time after the row is bound, so the test waits until the red/blue
        // test bitmap is actually shown.
        waitFor(() -> redBlue(row(list, 1).findViewById(R.id.ivBabyManageItemImg)));

        row(list, 1).performClick();
        assertTrue(manage.isFinishing());
        List<MyBabyBean> babies = babies();
        assertEquals(Arrays.asList(false, true, false),
                Arrays.asList(babies.get(0).selected, babies.get(1).selected, babies.get(2).selected));
    }

    /**
     * Opens the info screen from the home icon and edits the selected baby there, then checks that
     * only that record changed.
     */
    @Test
    public void editCurrentBabyFromHome() throws Exception {
        File icon = picture(40, 40);
        String woman = string(R.string.woman_text);
        MyBabyBean bob = new MyBabyBean("2", "Bob", string(R.string.man_text), born(800), "b.png", false);
        store(new MyBabyBean("1", "Ann", woman, born(30), icon.getPath(), true), bob);
        // babyId is set to Bob's id on purpose, yet the screen opened from the info view is
        // expected to load Ann, the selected baby.
        BabyEditActivity.babyId = "2";
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ivTab1Icon).performClick();
        BabyInfoActivity info = next(home);
        assertEquals(Arrays.asList("Ann", born(30), woman), Arrays.asList(text(info, R.id.tvBabyInfoName),
                text(info, R.id.tvBabyInfoDate), text(info, R.id.tvBabyInfoSex)));
        waitFor(() -> redBlue(info.findViewById(R.id.ivBabyInfoIcon)));

        info.findViewById(R.id.llBabyInfoView).performClick();
        BabyEditActivity edit = next(info);
        assertEquals("Ann", text(edit, R.id.etBabyEditName));
        assertEquals(born(30), text(edit, R.id.tvBabyEditDate));
        ((EditText) edit.findViewById(R.id.etBabyEditName)).setText("Anna");
        // After this click and the save, the stored sex is still expected to be the woman string.
        edit.findViewById(R.id.tvBabyEditText2).performClick();
        edit.findViewById(R.id.tvBabyEditSave).performClick();
        later(600);
        assertTrue(toast(), edit.isFinishing());

        List<MyBabyBean> babies = babies();
        assertEquals(2, babies.size());
        MyBabyBean ann = babies.get(0);
        assertEquals(Arrays.asList("1", "Anna", woman, born(30), icon.getPath(), true),
                Arrays.asList(ann.getId(), ann.name, ann.sex, ann.birthday, ann.icon, ann.selected));
        // Comparing Bob's full JSON before and after the save shows that every field of the
        // unselected record was kept.
        assertEquals(GsonUtils.toJson(bob), GsonUtils.toJson(babies.get(1)));
    }

    /**
     * Checks the home summary (name, age, picture count and video count) first with nothing
     * stored, then after babies and albums are saved and the screen resumes.
     */
    @Test
    public void homeSummaryShowsCurrentBabyAndAlbumCounts() throws Exception {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        // With no baby, the name shows no_baby_info1, the age shows "0" plus the year suffix, and
        // both counts show zero.
        assertEquals(Arrays.asList(string(R.string.no_baby_info1), "0" + string(R.string.years_text1), "0", "0"), summary(home));

        File icon = picture(40, 40);
        store(new MyBabyBean("1", "Ann", "", born(800), "a.png", false), new MyBabyBean("2", "Bob", "", born(10), icon.getPath(), true));
        String pic = picture(8, 8).getPath();
        String video = video(1, 64, 48).getPath();
        // Only album a's details are counted: d1 holds two pictures and d2 one video, giving "2"
        // and "1". Album b's picture and video, and the cover paths, add nothing.
        MyAlbumBean shown = new MyAlbumBean("a", true, born(20), "A", pic, true, null);
        shown.details = Arrays.asList(new MyAlbumDetailsBean("d1", born(5) + " 10:00", Arrays.asList(pic, picture(8, 8).getPath()), ""),
                new MyAlbumDetailsBean("d2", born(4) + " 10:00", Arrays.asList(video), ""));
        MyAlbumBean other = new MyAlbumBean("b", true, born(20), "B", pic, false, null);
        other.details = Arrays.asList(new MyAlbumDetailsBean("d3", born(3) + " 10:00", Arrays.asList(pic, video), ""));
        SPUtil.putString(RuntimeEnvironment.getApplication(), "ALBUM_DATA", GsonUtils.toJson(Arrays.asList(shown, other)));
        // Pausing and then resuming makes home read the stored data again, since it changed after
        // setup.
        controller.pause().resume();

        assertEquals(Arrays.asList("Bob", "10" + string(R.string.years_text2), "2", "1"), summary(home));
        waitFor(() -> redBlue(home.findViewById(R.id.ivTab1Icon)));
    }

    /**
     * Each save click must toast only the first missing field, in the order icon, name, date, then
     * extra info. After each toast the fill for that field runs, so the next click moves on to the
     * next field.
     */
    @Test
    public void emptyFieldsRefusedInOrder() throws Exception {
        // babyId is static, so it is cleared here so that a value left by another test is not
        // carried into this one.
        BabyEditActivity.babyId = "";
        BabyEditActivity edit = Robolectric.buildActivity(BabyEditActivity.class).setup().get();
        int[] toasts = {R.string.please_sel_baby_icon, R.string.please_sel_baby_name, R.string.please_sel_baby_date,
                R.string.please_sel_my_info};
        Runnable[] fills = {() -> {
            edit.findViewById(R.id.ivBabyEditIcon).performClick();
            // Skips the picker by answering its started request directly with an IMG_PATH extra.
            shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().putExtra("IMG_PATH", "a.png"));
        }, () -> ((EditText) edit.findViewById(R.id.etBabyEditName)).setText("Tom"), () -> {
            edit.findViewById(R.id.tvBabyEditDate).performClick();
            // Accepts the dialog's default date without turning any wheel.
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            later(0);
        }};
        for (int i = 0; i < toasts.length; i++) {
            edit.findViewById(R.id.tvBabyEditSave).performClick();
            assertEquals(string(toasts[i]), toast());
            // The fourth round has no fill, so it ends with only the extra-info choice still
            // missing and nothing saved.
            if (i < fills.length) fills[i].run();
        }
        later(600);
        assertFalse(edit.isFinishing());
        assertEquals("", SPUtil.getString(RuntimeEnvironment.getApplication(), "BABY_INFO", ""));
    }

    /**
     * Boundary table for the age label: 0 and 364 days show days, 365 and 729 show 1 year, and 730
     * shows 2 years. Both the home summary and the manage list must agree on each value.
     */
    @Test
    public void ageIsDaysUnderAYearElseWholeYears() throws Exception {
        int[] days = {0, 364, 365, 729, 730};
        String d = string(R.string.years_text2), y = string(R.string.years_text1);
        String[] labels = {"0" + d, "364" + d, "1" + y, "1" + y, "2" + y};
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        for (int i = 0; i < days.length; i++) {
            // Each round replaces the whole stored list with one selected baby, so row 0 of a
            // freshly built manage screen is that baby.
            store(new MyBabyBean("" + i, "B", "", born(days[i]), "a.png", true));
            controller.pause().resume();
            assertEquals(labels[i], text(controller.get(), R.id.tvTab1Year));
            BabyManageActivity manage = Robolectric.buildActivity(BabyManageActivity.class).setup().get();
            assertEquals(labels[i], text(row(manage.findViewById(R.id.rvBabyManageList), 0), R.id.tvBabyManageItemYears));
        }
    }

    /**
     * Subtracts the given days from today and formats the result as yyyy-MM-dd. For example, 0
     * gives today's date.
     */
    static String born(int daysAgo) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, -daysAgo);
        return new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
    }

    /**
     * Replaces the whole "BABY_INFO" list with the given babies, in order.
     */
    static void store(MyBabyBean... babies) {
        SPUtil.putString(RuntimeEnvironment.getApplication(), "BABY_INFO", GsonUtils.toJson(Arrays.asList(babies)));
    }

    static List<MyBabyBean> babies() {
        return GsonUtils.fromJson(SPUtil.getString(RuntimeEnvironment.getApplication(), "BABY_INFO", ""),
                new TypeToken<List<MyBabyBean>>() {
                }.getType());
    }

    /**
     * For an activity it searches the decor view, and otherwise it searches the given view, such
     * as a list row.
     */
    static String text(Object parent, int id) {
        View root = parent instanceof Activity ? ((Activity) parent).getWindow().getDecorView() : (View) parent;
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Returns the name, age, picture count and video count, in that order, matching the expected
     * lists above.
     */
    static List<String> summary(Activity home) {
        return Arrays.asList(text(home, R.id.tvTab1Name), text(home, R.id.tvTab1Year), text(home, R.id.tvTab1PictureNum),
                text(home, R.id.tvTab1VideoNum));
    }

    /** Whether the view shows a test picture: red on the left, blue on the right. */
    static boolean redBlue(View view) {
        Drawable d = ((ImageView) view).getDrawable();
        // A placeholder drawable or one that is still loading is not a BitmapDrawable, so this
        // returns false and a waitFor keeps polling.
        if (!(d instanceof BitmapDrawable)) return false;
        Bitmap b = ((BitmapDrawable) d).getBitmap();
        // Samples the leftmost and rightmost pixels of the middle row.
        return b.getPixel(0, b.getHeight() / 2) == Color.RED && b.getPixel(b.getWidth() - 1, b.getHeight() / 2) == Color.BLUE;
    }
}
