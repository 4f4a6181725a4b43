/*
 * Robolectric tests for the diary tab. They cover writing a diary from home, editing and deleting
 * one from the list, and the checks that refuse a save. Diaries are seeded and read as JSON under
 * "DIARY_RECORD", and babies under "BABY_INFO" come from babies(selected), with Tom as b1 and Amy
 * as b2. The picture picker is driven through addPictures, and save types the text and waits for
 * the delayed close. DiaryEditActivity.myBean and SelPictureActivity.kind are static, so tests set
 * them before opening screens.
 */
package flc.ast;

import static flc.ast.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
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

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import flc.ast.activity.DiaryEditActivity;
import flc.ast.activity.PreviewImgActivity;
import flc.ast.activity.SelPictureActivity;
import flc.ast.bean.MyDiaryBean;
import gzhj.mkxj.anac.R;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class DiaryTest {

    /**
     * Two diaries: d1 belongs to b1 with one picture, and d2 belongs to b2 with two. The three
     * placeholders take picture paths in that order. The list is expected to show d2 first.
     */
    private static final String TWO = "[{\"id\":\"d1\",\"babyId\":\"b1\",\"content\":\"one\",\"date\":\"2020年01月01日\",\"imgList\":[\"%s\"]},"
            + "{\"id\":\"d2\",\"babyId\":\"b2\",\"content\":\"two\",\"date\":\"2020年01月02日\",\"imgList\":[\"%s\",\"%s\"]}]";

    @Test
    public void writeDiaryFromHome() throws Exception {
        MediaProvider media = mediaStore();
        media.images.addAll(Arrays.asList(picture(20, 20), picture(20, 20)));
        put("BABY_INFO", babies("b2"));
        // A leftover bean from an earlier screen is set here, yet the add button must still open a
        // new diary: the title is title1 and one record is stored.
        DiaryEditActivity.myBean = new MyDiaryBean("old", "b1", "old", "", null);
        ActivityController<HomeActivity> home = diaryTab();
        assertTrue(home.get().findViewById(R.id.diaryNoData).isShown());
        home.get().findViewById(R.id.ivDiaryAdd).performClick();
        DiaryEditActivity edit = next(home.get());
        assertEquals(string(R.string.diary_edit_title1), text(edit, R.id.tvDiaryEditTitle));
        addPictures(edit, 2);
        save(edit, "first steps");
        assertTrue(toast(), edit.isFinishing());

        MyDiaryBean d = diaries().get(0);
        String today = new SimpleDateFormat("yyyy年MM月dd日").format(new Date());
        // The new diary takes the selected baby's id, today's date in the stored pattern, and the
        // pictures in the order they were clicked.
        assertEquals(Arrays.asList(1, "b2", "first steps", today, Arrays.asList(media.images.get(0).getPath(), media.images.get(1).getPath())),
                Arrays.asList(diaries().size(), d.babyId, d.content, d.date, d.imgList));
        home.pause().resume();
        View row = row(home.get().findViewById(R.id.rvDiary), 0);
        assertEquals(Arrays.asList("Amy", "first steps", today), texts(row));
        row.findViewById(R.id.ivDiaryItemImg).performClick();
        assertTrue(next(home.get()) instanceof PreviewImgActivity);
        assertEquals(d.imgList.get(0), PreviewImgActivity.imgPath);
    }

    /**
     * Opens d2 from row 0, removes its first picture, adds one, and saves. d2 must then hold p2
     * and p3, keep its id, date and b2 owner even though b1 is now selected, and d1 must be left
     * unchanged.
     */
    @Test
    public void editDiaryFromList() throws Exception {
        MediaProvider media = mediaStore();
        File p1 = picture(20, 20), p2 = picture(20, 20), p3 = picture(20, 20);
        media.images.add(p3);
        put("BABY_INFO", babies("b1"));
        put("DIARY_RECORD", String.format(TWO, p1, p1, p2));
        ActivityController<HomeActivity> home = diaryTab();
        row(home.get().findViewById(R.id.rvDiary), 0).performClick();
        DiaryEditActivity edit = next(home.get());
        assertEquals(Arrays.asList(string(R.string.diary_edit_title2), "two"),
                Arrays.asList(text(edit, R.id.tvDiaryEditTitle), text(edit, R.id.etDiaryEditText)));
        assertTrue(edit.findViewById(R.id.tvDiaryEditDelete).isShown());

        RecyclerView images = edit.findViewById(R.id.rvImageList);
        row(images, 0).findViewById(R.id.ivImageItemImg).performClick();
        assertTrue(next(edit) instanceof PreviewImgActivity);
        assertEquals(p1.getPath(), PreviewImgActivity.imgPath);
        View del = row(images, 0).findViewById(R.id.ivImageItemDel);
        assertTrue(del.isShown());
        del.performClick();
        addPictures(edit, 1);
        save(edit, "two more");
        assertTrue(toast(), edit.isFinishing());

        List<MyDiaryBean> list = diaries();
        MyDiaryBean d = list.get(1);
        assertEquals(Arrays.asList(2, "one", "d2", "b2", "two more", "2020年01月02日", Arrays.asList(p2.getPath(), p3.getPath())),
                Arrays.asList(list.size(), list.get(0).content, d.getId(), d.babyId, d.content, d.date, d.imgList));
    }

    /**
     * Save is refused first when no baby is selected (even with text and a picture), then for
     * empty text, then for missing pictures. Text is checked before pictures, and nothing is
     * stored.
     */
    @Test
    public void savingIsRefusedWithoutBabyTextOrPictures() throws Exception {
        mediaStore().images.add(picture(20, 20));
        // "none" matches neither id, so neither baby is selected.
        put("BABY_INFO", babies("none"));
        DiaryEditActivity.myBean = null;
        DiaryEditActivity edit = Robolectric.buildActivity(DiaryEditActivity.class).setup().get();
        addPictures(edit, 1);
        save(edit, "text");
        assertEquals(string(R.string.please_goto_home_sel_baby), toast());

        put("BABY_INFO", babies("b1"));
        edit = Robolectric.buildActivity(DiaryEditActivity.class).setup().get();
        save(edit, "");
        assertEquals(string(R.string.please_input_content), toast());
        save(edit, "text");
        assertEquals(string(R.string.please_input_diary_img), toast());
        assertFalse(edit.isFinishing());
        assertEquals("", get("DIARY_RECORD"));
    }

    /**
     * Each row shows the name of its own diary's baby, not the selected one. Deleting d1 must
     * leave only d2, both in storage and in the list after resume.
     */
    @Test
    public void listShowsEachDiarysBabyAndDeleteRemovesOnlyThatDiary() throws Exception {
        File p = picture(20, 20);
        put("BABY_INFO", babies("b1"));
        put("DIARY_RECORD", String.format(TWO, p, p, p));
        ActivityController<HomeActivity> home = diaryTab();
        RecyclerView list = home.get().findViewById(R.id.rvDiary);
        assertEquals(Arrays.asList("Amy", "two", "2020年01月02日"), texts(row(list, 0)));
        assertEquals(Arrays.asList("Tom", "one", "2020年01月01日"), texts(row(list, 1)));

        row(list, 1).performClick();
        DiaryEditActivity edit = next(home.get());
        edit.findViewById(R.id.tvDiaryEditDelete).performClick();
        later(600);
        assertTrue(edit.isFinishing());
        assertEquals(1, diaries().size());
        assertEquals("d2", diaries().get(0).getId());
        home.pause().resume();
        assertEquals(1, list.getAdapter().getItemCount());
    }

    private static ActivityController<HomeActivity> diaryTab() {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        home.get().findViewById(R.id.tvHomeTab2).performClick();
        return home;
    }

    private static void addPictures(DiaryEditActivity edit, int count) throws Exception {
        // kind is reset first, so reading 7 afterwards shows that the edit screen set it when
        // opening the picker.
        SelPictureActivity.kind = 0;
        edit.findViewById(R.id.ivDiaryEditAddImg).performClick();
        SelPictureActivity sel = next(edit);
        assertEquals(7, SelPictureActivity.kind);
        RecyclerView list = sel.findViewById(R.id.rvSelPictureList);
        // Waits until the picker lists exactly as many images as the fake store holds before
        // clicking them all and confirming.
        waitFor(() -> list.getAdapter().getItemCount() == count);
        for (int i = 0; i < count; i++) row(list, i).performClick();
        sel.findViewById(R.id.tvSelPictureRight).performClick();
        assertTrue(sel.isFinishing());
        result(edit, sel);
    }

    private static void save(DiaryEditActivity edit, String text) {
        ((EditText) edit.findViewById(R.id.etDiaryEditText)).setText(text);
        edit.findViewById(R.id.ivDiaryEditSave).performClick();
        // Covers the delayed close after a save.
        later(600);
    }

    private static String babies(String selected) {
        String baby = "{\"id\":\"b%s\",\"name\":\"%s\",\"sex\":\"\",\"birthday\":\"2020-01-01\",\"selected\":%s}";
        // Ids come out as "b1" and "b2", and only the baby whose id equals selected is marked
        // true.
        return "[" + String.format(baby, 1, "Tom", selected.equals("b1")) + "," + String.format(baby, 2, "Amy", selected.equals("b2")) + "]";
    }

    private static List<MyDiaryBean> diaries() {
        return GsonUtils.fromJson(get("DIARY_RECORD"), new TypeToken<List<MyDiaryBean>>() {}.getType());
    }

    private static List<String> texts(View row) {
        return Arrays.asList(text(row, R.id.tvDiaryItemName), text(row, R.id.tvDiaryItemContent), text(row, R.id.tvDiaryItemDate));
    }

    private static String text(Object parent, int id) {
        // Unlike BabyTest's helper, this searches an activity through findViewById directly.
        View v = parent instanceof Activity ? ((Activity) parent).findViewById(id) : ((View) parent).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    private static void put(String key, String json) {
        SPUtil.putString(RuntimeEnvironment.getApplication(), key, json);
    }

    private static String get(String key) {
        // Returns "" when the key was never written, which the refusal test compares against.
        return SPUtil.getString(RuntimeEnvironment.getApplication(), key, "");
    }
}
