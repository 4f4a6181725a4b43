/*
 * Robolectric tests that drive the album and time-axis screens by clicks, then check both the
 * views and the JSON list that SPUtil saves under ALBUM_DATA. Each test seeds storage with store
 * and the album and entry builders, opens HomeActivity with home, and reaches each following
 * screen through next and result from TestSupport. After a save, later(600) is called before
 * finishing or storage is checked. Dates are built relative to today with day, so age and date
 * labels are compared against values computed the same way.
 */
package flc.ast;

import static flc.ast.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import flc.ast.activity.*;
import flc.ast.bean.MyAlbumBean;
import flc.ast.bean.MyAlbumDetailsBean;
import gzhj.mkxj.anac.R;
import stark.common.basic.utils.SPUtil;

/**
 * Native graphics mode decodes bitmaps for real, which albumDetails needs in order to read a pixel
 * of the loaded icon.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumTest {

    /**
     * Creates an album starting from an empty list: the no-data view shows first, then a date, a
     * name and a cover picked from the single seeded image are entered and saved.
     */
    @Test
    public void createAlbumFromHome() throws Exception {
        File cover = picture(40, 40);
        mediaStore().images.add(cover);
        MyAlbumActivity albums = albums(home().get());
        assertTrue(albums.findViewById(R.id.tvMyAlbumNoData).isShown());
        albums.findViewById(R.id.ivMyAlbumAdd).performClick();
        AlbumEditActivity edit = next(albums);
        edit.findViewById(R.id.tvAlbumEditDate).performClick();
        ok();
        type(edit, R.id.etAlbumEditName, "Trip");
        edit.findViewById(R.id.ivAlbumEditImg).performClick();
        SelPictureActivity sel = next(edit);
        waitFor(() -> list(sel, R.id.rvSelPictureList).getAdapter().getItemCount() == 1);
        row(list(sel, R.id.rvSelPictureList), 0).performClick();
        // result passes the picker's outcome back to the editor so the chosen cover is applied.
        result(edit, sel);
        edit.findViewById(R.id.tvAlbumEditSave).performClick();
        later(600);
        // toast() is the failure message, so a refused save reports its reason.
        assertTrue(toast(), edit.isFinishing());
        MyAlbumBean a = stored().get(0);
        assertTrue(a.visible);
        // The stored fields don't follow their names: title holds the picked date, coverPath holds
        // the typed name, and date holds the cover file path.
        assertEquals(Arrays.asList(day(0), "Trip", cover.getPath()), Arrays.asList(a.title, a.coverPath, a.date));
        // resume re-runs onResume so the list reloads from storage.
        resume(albums);
        assertEquals("Trip", text(row(list(albums, R.id.rvMyAlbumList), 0), R.id.tvAlbumItemName));
    }

    /**
     * Seeds album A (time-axis, selected), album B (time-axis) and album C (not time-axis). Home
     * first lists A's entry, and choosing B must move the single selected flag over to B.
     */
    @Test
    public void chooseAlbumShownOnHome() throws Exception {
        store(album("A", true, day(-9), true, entry("a", day(-1), "in A")),
                album("B", true, day(-9), false, entry("b", day(-1), "in B")), album("C", false, "", false));
        ActivityController<HomeActivity> home = home();
        assertEquals("in A", axis(home.get()).getData().get(0).content);
        MyAlbumActivity albums = albums(home.get());
        RecyclerView list = list(albums, R.id.rvMyAlbumList);
        // Only the two time-axis albums appear on the first tab; C is shown after switching with
        // llMyAlbumKind2.
        assertEquals(2, list.getAdapter().getItemCount());
        row(list, 1).findViewById(R.id.tvAlbumItemShow).performClick();
        assertEquals(string(R.string.home_show_album), toast());
        // Selection is exclusive: A loses it when B gains it, and C stays unselected.
        assertEquals(Arrays.asList(false, true, false), Arrays.asList(stored().get(0).selected, stored().get(1).selected, stored().get(2).selected));
        assertEquals(string(R.string.album_show_home_text), text(row(list, 0), R.id.tvAlbumItemShow));
        assertEquals(string(R.string.album_home_shown_text), text(row(list, 1), R.id.tvAlbumItemShow));
        albums.findViewById(R.id.llMyAlbumKind2).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("nameC", text(row(list, 0), R.id.tvAlbumItemName));
        // Pausing and resuming makes home reload, so it now lists B's entry.
        home.pause().resume();
        assertEquals("in B", axis(home.get()).getData().get(0).content);
    }

    /**
     * Uses an album based 100 days ago with an old entry holding one picture and a new entry
     * holding a picture and a clip, so the header counts two pictures and one video across both
     * entries.
     */
    @Test
    public void albumDetails() throws Exception {
        File pic = picture(20, 20), clip = video(1, 64, 48);
        MyAlbumBean a = album("T", true, day(-100), false, entry("old", day(-30), "old", pic), entry("new", day(-5), "new", pic, clip));
        // The date field carries the cover path, as createAlbumFromHome shows, so the icon loads
        // pic.
        a.date = pic.getPath();
        store(a);
        MyAlbumActivity albums = albums(home().get());
        row(list(albums, R.id.rvMyAlbumList), 0).performClick();
        AlbumDetailsActivity details = next(albums);
        ImageView icon = details.findViewById(R.id.ivAlbumDetailsIcon);
        // The icon loads asynchronously, so the test polls until the decoded bitmap's top-left
        // pixel is red.
        waitFor(() -> icon.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) icon.getDrawable()).getBitmap().getPixel(0, 0) == Color.RED);
        // The age counts days from the base date to today, which gives 100.
        assertEquals("100" + string(R.string.years_text2), text(details, R.id.tvAlbumDetailsYears));
        assertEquals(fmt(day(-100), "yyyy年M月d日"), text(details, R.id.tvAlbumDetailsDate));
        assertEquals("2\n" + string(R.string.picture_text), text(details, R.id.tvAlbumDetailsPictureNum));
        assertEquals("1\n" + string(R.string.video_text4), text(details, R.id.tvAlbumDetailsVideoNum));
        RecyclerView list = list(details, R.id.rvAlbumDetailsList);
        // Entries are listed newest first, and the day(-5) entry is 100 - 5 = 95 days after the
        // base.
        View newest = row(list, 0);
        assertEquals(fmt(day(-5), "yyyy年 MM-dd"), text(newest, R.id.tvAlbumDetailsItemDate));
        assertEquals("95" + string(R.string.years_text2), text(newest, R.id.tvAlbumDetailsItemYears));
        RecyclerView images = newest.findViewById(R.id.rvAlbumDetailsItemList);
        assertEquals(2, images.getAdapter().getItemCount());
        row(images, 0).performClick();
        assertTrue(next(details) instanceof PreviewImgActivity);
        // PreviewImgActivity takes its path from a static field.
        assertEquals(pic.getPath(), PreviewImgActivity.imgPath);
        row(list, 1).performClick();
        TimeAxisActivity entry = next(details);
        assertEquals("old", text(entry, R.id.tvTimeAxisContent));
        // With no album in the static myBean, the details screen finishes itself straight away.
        AlbumDetailsActivity.myBean = null;
        assertTrue(Robolectric.buildActivity(AlbumDetailsActivity.class).setup().get().isFinishing());
    }

    /**
     * Adds the first entry to an album that has none, selecting both a picture and a video from
     * the seeded media store.
     */
    @Test
    public void addEntryToAlbum() throws Exception {
        TestSupport.MediaProvider media = mediaStore();
        File pic = picture(20, 20), clip = video(1, 64, 48);
        media.images.add(pic);
        media.videos.add(clip);
        store(album("T", true, day(-10), false));
        MyAlbumActivity albums = albums(home().get());
        row(list(albums, R.id.rvMyAlbumList), 0).performClick();
        AlbumDetailsActivity details = next(albums);
        details.findViewById(R.id.ivAlbumDetailsImport).performClick();
        TimeAxisEditActivity edit = next(details);
        edit.findViewById(R.id.ivTimeAxisEditAddImg).performClick();
        SelAlbumActivity sel = next(edit);
        RecyclerView choices = list(sel, R.id.rvSelAlbumList);
        // Both media items are listed together, the picture and the video.
        waitFor(() -> choices.getAdapter().getItemCount() == 2);
        row(choices, 0).performClick();
        row(choices, 1).performClick();
        assertTrue(row(choices, 1).findViewById(R.id.ivSelPictureItemCheck).isShown());
        sel.findViewById(R.id.tvSelAlbumRight).performClick();
        result(edit, sel);
        type(edit, R.id.etTimeAxisEditText, "first steps");
        edit.findViewById(R.id.ivTimeAxisEditSave).performClick();
        later(600);
        assertTrue(toast(), edit.isFinishing());
        MyAlbumDetailsBean e = stored().get(0).details.get(0);
        assertEquals("first steps", e.content);
        // imageList keeps the selection order and holds the video path as well as the picture
        // path.
        assertEquals(Arrays.asList(pic.getPath(), clip.getPath()), e.imageList);
        // The stored date carries more than the day, so only its day prefix is checked.
        assertTrue(e.date, e.date.startsWith(day(0)));
        resume(details);
        assertEquals(1, list(details, R.id.rvAlbumDetailsList).getAdapter().getItemCount());
        assertEquals("1\n" + string(R.string.video_text4), text(details, R.id.tvAlbumDetailsVideoNum));
    }

    /**
     * Opens an entry from home, previews its picture, cancels one edit, saves another, and finally
     * deletes the entry through the editor.
     */
    @Test
    public void openEditDeleteEntry() throws Exception {
        File pic = picture(20, 20);
        store(album("T", true, day(-50), true, entry("e0", day(-20), "keep", pic), entry("e1", day(-3), "old", pic)));
        ActivityController<HomeActivity> home = home();
        // Row 0 on home is the newest entry, e1.
        TimeAxisActivity entry = openEntry(home.get(), 0);
        assertEquals("old", text(entry, R.id.tvTimeAxisContent));
        assertEquals(fmt(day(-3), "MM-dd"), text(entry, R.id.tvTimeAxisDate));
        // The base is 50 days ago and the entry 3 days ago, so the label reads 50 - 3 = 47 days.
        assertEquals("47" + string(R.string.years_text2), text(entry, R.id.tvTimeAxisYears));
        row(list(entry, R.id.rvImageList), 0).performClick();
        assertTrue(next(entry) instanceof PreviewImgActivity);
        assertEquals(pic.getPath(), PreviewImgActivity.imgPath);

        entry.findViewById(R.id.ivTimeAxisEdit).performClick();
        TimeAxisEditActivity edit = next(entry);
        // Finishing the editor without saving leaves the entry screen open.
        edit.finish();
        result(entry, edit);
        later(600);
        assertFalse(entry.isFinishing());

        entry.findViewById(R.id.ivTimeAxisEdit).performClick();
        edit = next(entry);
        assertEquals("old", text(edit, R.id.etTimeAxisEditText));
        assertEquals(1, list(edit, R.id.rvImageList).getAdapter().getItemCount());
        type(edit, R.id.etTimeAxisEditText, "new");
        edit.findViewById(R.id.ivTimeAxisEditSave).performClick();
        later(600);
        assertTrue(toast(), edit.isFinishing());
        // A saved edit returned to the entry screen closes that screen too.
        result(entry, edit);
        later(600);
        assertTrue(entry.isFinishing());
        List<MyAlbumDetailsBean> d = stored().get(0).details;
        // Storage keeps the original order, oldest first, with the edited text replacing the old
        // text.
        assertEquals(Arrays.asList("keep", "new"), Arrays.asList(d.get(0).content, d.get(1).content));

        home.pause().resume();
        entry = openEntry(home.get(), 0);
        assertEquals("new", text(entry, R.id.tvTimeAxisContent));
        entry.findViewById(R.id.ivTimeAxisEdit).performClick();
        edit = next(entry);
        // Delete removes the entry from storage and leaves only the older one.
        edit.findViewById(R.id.tvTimeAxisEditDelete).performClick();
        later(600);
        d = stored().get(0).details;
        assertEquals(1, d.size());
        assertEquals("keep", d.get(0).content);
    }

    /**
     * Checks home's timeline rows: date, age, a description built from the stored name and time,
     * and the per-entry image list.
     */
    @Test
    public void homeTimeAxis() throws Exception {
        File pic = picture(20, 20);
        // MY_INFO supplies the name shown in each entry's description.
        SPUtil.putString(RuntimeEnvironment.getApplication(), "MY_INFO", "Dad");
        // Only T is selected, so home lists T's two entries and not O's.
        store(album("O", true, day(-9), false, entry("o", day(0), "other")),
                album("T", true, day(-30), true, entry("e1", day(-20), "older", pic), entry("e2", day(-2), "newer", pic, pic)));
        HomeActivity home = home().get();
        RecyclerView list = list(home, R.id.rvTab1Kind1List);
        assertEquals(2, list.getAdapter().getItemCount());
        View newest = row(list, 0);
        assertEquals(fmt(day(-2), "dd"), text(newest, R.id.tvTimeAxisItemDate));
        // The base is day(-30) and the entry day(-2), which gives 28 days.
        assertEquals("28" + string(R.string.years_text2), text(newest, R.id.tvTimeAxisItemYears));
        // The 10:00 time comes from entry, which appends it to date-only strings.
        assertEquals("Dad" + string(R.string.release_text) + "  " + fmt(day(-2), "MM-dd") + " 10:00",
                text(newest, R.id.tvTimeAxisItemDesc));
        // The newer entry lists the same picture twice, and both copies are kept.
        assertEquals(2, ((RecyclerView) newest.findViewById(R.id.rvTimeAxisItemList)).getAdapter().getItemCount());
        assertEquals("older", text(openEntry(home, 1), R.id.tvTimeAxisContent));
    }

    /**
     * Checks the order of validation messages. A time-axis album asks for the date, then the name,
     * then the cover; other albums hide the date and ask for the cover after the name. Entries
     * need content first, then an image, and nothing refused is stored.
     */
    @Test
    public void emptyFieldsRefused() throws Exception {
        AlbumEditActivity.isTimeAxis = true;
        AlbumEditActivity edit = Robolectric.buildActivity(AlbumEditActivity.class).setup().get();
        edit.findViewById(R.id.tvAlbumEditSave).performClick();
        assertEquals(string(R.string.please_sel_baby_date), toast());
        edit.findViewById(R.id.tvAlbumEditDate).performClick();
        ok();
        edit.findViewById(R.id.tvAlbumEditSave).performClick();
        assertEquals(string(R.string.please_input_album_name), toast());
        type(edit, R.id.etAlbumEditName, "Trip");
        edit.findViewById(R.id.tvAlbumEditSave).performClick();
        assertEquals(string(R.string.please_sel_album_icon), toast());
        AlbumEditActivity.isTimeAxis = false;
        edit = Robolectric.buildActivity(AlbumEditActivity.class).setup().get();
        assertFalse(edit.findViewById(R.id.tvAlbumEditDate).isShown());
        type(edit, R.id.etAlbumEditName, "Trip");
        edit.findViewById(R.id.tvAlbumEditSave).performClick();
        assertEquals(string(R.string.please_sel_album_icon), toast());
        // No album reached storage, so the key still reads back as the default.
        assertEquals("", SPUtil.getString(edit, "ALBUM_DATA", ""));

        store(album("T", true, day(-9), false));
        TimeAxisEditActivity entry = newEntry("T", null);
        entry.findViewById(R.id.ivTimeAxisEditSave).performClick();
        assertEquals(string(R.string.please_input_content), toast());
        type(entry, R.id.etTimeAxisEditText, "text");
        entry.findViewById(R.id.ivTimeAxisEditSave).performClick();
        assertEquals(string(R.string.please_input_diary_img), toast());
        // The refused entry left details null, as album built it.
        assertNull(stored().get(0).details);
    }

    /**
     * A second new entry on the same day is refused even when the first was made at 00:00. Editing
     * today's entry is allowed and keeps its date, and yesterday's 23:59 entry doesn't block a new
     * one today.
     */
    @Test
    public void oneNewEntryPerAlbumPerDay() throws Exception {
        File pic = picture(20, 20);
        // A full timestamp is passed, so entry keeps 00:00 instead of appending 10:00.
        MyAlbumDetailsBean today = entry("t", day(0).concat(" 00:00"), "today", pic);
        store(album("T", true, day(-9), false, today), album("Y", true, day(-9), false, entry("y", day(-1).concat(" 23:59"), "yesterday")));
        TimeAxisEditActivity edit = newEntry("T", null);
        type(edit, R.id.etTimeAxisEditText, "again");
        addImage(edit, pic.getPath());
        edit.findViewById(R.id.ivTimeAxisEditSave).performClick();
        later(600);
        assertEquals(string(R.string.tip_today_is_release), toast());
        assertFalse(edit.isFinishing());
        assertEquals(1, stored().get(0).details.size());

        edit = newEntry("T", today);
        type(edit, R.id.etTimeAxisEditText, "edited");
        edit.findViewById(R.id.ivTimeAxisEditSave).performClick();
        later(600);
        assertTrue(edit.isFinishing());
        assertEquals("edited", stored().get(0).details.get(0).content);
        // Editing keeps the original timestamp rather than replacing it with today's.
        assertEquals(today.date, stored().get(0).details.get(0).date);

        edit = newEntry("Y", null);
        type(edit, R.id.etTimeAxisEditText, "today");
        addImage(edit, pic.getPath());
        edit.findViewById(R.id.ivTimeAxisEditSave).performClick();
        later(600);
        assertTrue(edit.isFinishing());
        assertEquals(2, stored().get(1).details.size());
    }

    /**
     * Past 365 days the age splits into years plus leftover days. Entries 364, 365 and 400 days
     * after the base read 364 days, 1 year 0 days and 1 year 35 days, and the same split label
     * appears on the entry screen, in the details header and in the details list.
     */
    @Test
    public void ageLabelPastAYear() throws Exception {
        MyAlbumBean a = album("T", true, day(-400), true, entry("a", day(-36), "364"), entry("b", day(-35), "365"), entry("c", day(0), "400"));
        store(a);
        HomeActivity home = home().get();
        RecyclerView list = list(home, R.id.rvTab1Kind1List);
        String y = string(R.string.years_text1), d = string(R.string.years_text2);
        // Rows come newest first, so the 400-day entry is at row 0.
        assertEquals(Arrays.asList("1" + y + "35" + d, "1" + y + "0" + d, "364" + d), Arrays.asList(
                text(row(list, 0), R.id.tvTimeAxisItemYears), text(row(list, 1), R.id.tvTimeAxisItemYears), text(row(list, 2), R.id.tvTimeAxisItemYears)));
        assertEquals("1" + y + "35" + d, text(openEntry(home, 0), R.id.tvTimeAxisYears));
        AlbumDetailsActivity.myBean = a;
        AlbumDetailsActivity details = Robolectric.buildActivity(AlbumDetailsActivity.class).setup().get();
        assertEquals("1" + y + "35" + d, text(details, R.id.tvAlbumDetailsYears));
        assertEquals("1" + y + "35" + d, text(row(list(details, R.id.rvAlbumDetailsList), 0), R.id.tvAlbumDetailsItemYears));
    }

    /**
     * setup takes the activity through create, start and resume, so its views and lists are ready
     * to use.
     */
    static ActivityController<HomeActivity> home() {
        return Robolectric.buildActivity(HomeActivity.class).setup();
    }

    /**
     * Opens the album list through home's album icon and returns the started MyAlbumActivity.
     */
    static MyAlbumActivity albums(HomeActivity home) throws Exception {
        home.findViewById(R.id.ivTab1Album).performClick();
        return next(home);
    }

    /**
     * Clicks row pos of home's timeline, where 0 is the newest entry, and returns the opened
     * TimeAxisActivity.
     */
    static TimeAxisActivity openEntry(HomeActivity home, int pos) throws Exception {
        row(list(home, R.id.rvTab1Kind1List), pos).performClick();
        return next(home);
    }

    static flc.ast.adapter.TimeAxisAdapter axis(HomeActivity home) {
        return (flc.ast.adapter.TimeAxisAdapter) list(home, R.id.rvTab1Kind1List).getAdapter();
    }

    /**
     * The statics are set before the build so the activity sees them from its first lifecycle
     * call. A null bean makes a new entry, while a bean edits that entry.
     */
    static TimeAxisEditActivity newEntry(String albumId, MyAlbumDetailsBean bean) {
        TimeAxisEditActivity.isTimeAxis = true;
        TimeAxisEditActivity.albumId = albumId;
        TimeAxisEditActivity.myBean = bean;
        return Robolectric.buildActivity(TimeAxisEditActivity.class).setup().get();
    }

    /**
     * Delivers a picked-image result straight to the editor without opening the picker, using
     * request code 1005 and a LIST_PATH list holding one path.
     */
    static void addImage(TimeAxisEditActivity edit, String path) {
        edit.onActivityResult(1005, Activity.RESULT_OK, new Intent().putExtra("LIST_PATH", new ArrayList<>(List.of(path))));
    }

    /**
     * Calls onResume directly, without a pause first, so an activity reloads after another screen
     * has changed storage.
     */
    static void resume(Activity a) {
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
    }

    /**
     * Confirms the most recent dialog, such as the date picker, then calls later(0).
     */
    static void ok() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        later(0);
    }

    /**
     * Sets the text directly, with no key events involved.
     */
    static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    /**
     * Accepts either an Activity or a row View as the place to look up id.
     */
    static String text(Object in, int id) {
        return ((TextView) (in instanceof Activity ? ((Activity) in).findViewById(id) : ((View) in).findViewById(id))).getText().toString();
    }

    static RecyclerView list(Object in, int id) {
        return in instanceof Activity ? ((Activity) in).findViewById(id) : ((View) in).findViewById(id);
    }

    /**
     * Returns the local date offset by whole days as yyyy-MM-dd. Calendar rolls months and years
     * over, so day(-1) on the first of a month gives the last day of the previous month.
     */
    static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /**
     * Reformats a day() string; for example, the pattern MM-dd keeps only the month and day.
     */
    static String fmt(String day, String pattern) throws Exception {
        return new SimpleDateFormat(pattern).format(new SimpleDateFormat("yyyy-MM-dd").parse(day));
    }

    static MyAlbumDetailsBean entry(String id, String date, String content, File... files) {
        List<String> paths = new ArrayList<>();
        for (File f : files) paths.add(f.getPath());
        // A length of ten characters means a bare date, so 10:00 is appended; longer strings are
        // kept as given.
        return new MyAlbumDetailsBean(id, date.length() == 10 ? date + " 10:00" : date, paths, content);
    }

    static MyAlbumBean album(String id, boolean timeAxis, String base, boolean selected, MyAlbumDetailsBean... entries) {
        MyAlbumBean a = new MyAlbumBean(id, timeAxis, base, "name" + id, "", selected, null);
        // No entries gives null details rather than an empty list, which is the state
        // emptyFieldsRefused expects after a refused save.
        a.details = entries.length == 0 ? null : new ArrayList<>(Arrays.asList(entries));
        return a;
    }

    /**
     * Overwrites the whole ALBUM_DATA list with the given albums as JSON.
     */
    static void store(MyAlbumBean... albums) {
        SPUtil.putString(RuntimeEnvironment.getApplication(), "ALBUM_DATA", GsonUtils.toJson(Arrays.asList(albums)));
    }

    /**
     * Parses ALBUM_DATA back into beans; the TypeToken subclass keeps the generic list type for
     * Gson.
     */
    static List<MyAlbumBean> stored() {
        return GsonUtils.fromJson(SPUtil.getString(RuntimeEnvironment.getApplication(), "ALBUM_DATA", ""),
                new TypeToken<List<MyAlbumBean>>() {
                }.getType());
    }
}
