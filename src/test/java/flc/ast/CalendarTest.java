/*
 * Tests for the home calendar tab, which shows one row per month. Each row holds a grid of day
 * cells, and a cell's background resource marks a day with entries of the chosen album, today, or
 * a plain day. Albums are seeded with album, entry and store from AlbumTest, and home is reopened
 * with pause and resume to check that marks follow the stored data. Clicking a marked day is
 * expected to open TimeAxisActivity with that entry and to set its static albumId and myDate. Rows
 * and cells are reached with days and cell, and the year is changed with pickYear.
 */
package flc.ast;

import static flc.ast.AlbumTest.*;
import static flc.ast.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Calendar;

import flc.ast.activity.TimeAxisActivity;
import flc.ast.bean.MyAlbumDetailsBean;
import gzhj.mkxj.anac.R;

/**
 * A very tall screen lets all twelve month rows and their grids be laid out, so row can reach any
 * of them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class CalendarTest {

    static final Calendar NOW = Calendar.getInstance();
    /**
     * Today is captured once. M is one-based, so it compares directly with the month numbers used
     * by cell.
     */
    static final int Y = NOW.get(Calendar.YEAR), M = NOW.get(Calendar.MONTH) + 1, D = NOW.get(Calendar.DAY_OF_MONTH);

    @Test
    public void homeCalendar() throws Exception {
        // Uses March, or April when the current month is March, so marked days never fall in
        // today's month. The leading "0" in the date strings relies on this month being a single
        // digit.
        int m = M == 3 ? 4 : 3;
        // Only album S is built with true in the fourth position. N's entry on the 15th stays
        // plain, S's entry from last year stays plain in this year's view, and the timed entry on
        // the 10th still marks day 10.
        store(album("N", true, Y + "-01-01", false, entry("n", Y + "-0" + m + "-15", "other album")),
                album("S", true, (Y - 1) + "-01-01", true, entry("a", (Y - 1) + "-0" + m + "-20", "last year"),
                        entry("b", Y + "-0" + m + "-10 23:59", "this year")));
        HomeActivity home = home().get();
        home.findViewById(R.id.llTab1Kind2).performClick();
        RecyclerView cal = list(home, R.id.rvCalendarList);
        assertTrue(cal.isShown());
        // Twelve items, one per month.
        assertEquals(12, cal.getAdapter().getItemCount());
        assertEquals(R.drawable.fj2jb2, bg(cal, m, 10));
        assertEquals(R.drawable.shape_calendar_item_bg1, bg(cal, m, 11));
        assertEquals(R.drawable.shape_calendar_item_bg1, bg(cal, m, 15));
        assertEquals(R.drawable.shape_calendar_item_bg1, bg(cal, m, 20));
        assertEquals(R.drawable.fj2jb3, bg(cal, M, D));
        cell(cal, m, 10).performClick();
        TimeAxisActivity entry = next(home);
        assertEquals("this year", text(entry, R.id.tvTimeAxisContent));
        assertEquals("S", TimeAxisActivity.albumId);
        assertEquals((Y - 1) + "-01-01", TimeAxisActivity.myDate);

        // After switching to last year, the mark moves to the 20th and the 10th becomes plain.
        pickYear(home, Y - 1);
        assertEquals(String.valueOf(Y - 1), text(home, R.id.tvCalendarYear));
        assertEquals(R.drawable.fj2jb2, bg(cal, m, 20));
        assertEquals(R.drawable.shape_calendar_item_bg1, bg(cal, m, 10));
        cell(cal, m, 20).performClick();
        assertEquals("last year", text(next(home), R.id.tvTimeAxisContent));
    }

    /**
     * Each month grid has two more items than the month has days. In 2024, January gives 31+2 =
     * 33, April 30+2 = 32, and leap February 29+2 = 31. In 2023 and 1900 (a century year that is
     * not a leap year), February gives 28+2 = 30. Item 1 holds the month label.
     */
    @Test
    public void monthCellsAndTodayWithoutEntries() throws Exception {
        HomeActivity home = home().get();
        home.findViewById(R.id.llTab1Kind2).performClick();
        RecyclerView cal = list(home, R.id.rvCalendarList);
        assertEquals(R.drawable.fj2jb3, bg(cal, M, D));
        pickYear(home, 2024);
        assertEquals(33, days(cal, 1).getAdapter().getItemCount());
        assertEquals(32, days(cal, 4).getAdapter().getItemCount());
        assertEquals("2" + string(R.string.moon_text), text(cell(cal, 2, 0), R.id.tvCalendarItemText));
        assertEquals("29", text(cell(cal, 2, 29), R.id.tvCalendarItemText));
        assertEquals(31, days(cal, 2).getAdapter().getItemCount());
        for (int year : new int[]{2023, 1900}) {
            pickYear(home, year);
            assertEquals(30, days(cal, 2).getAdapter().getItemCount());
        }
    }

    /**
     * Removing entries from the store and resuming home must clear the matching marks.
     */
    @Test
    public void marksFollowEntriesOnReturn() throws Exception {
        int m = M == 3 ? 4 : 3;
        MyAlbumDetailsBean a = entry("a", Y + "-0" + m + "-05", "a"), b = entry("b", Y + "-0" + m + "-06", "b");
        store(album("S", true, Y + "-01-01", true, a, b));
        ActivityController<HomeActivity> home = home();
        home.get().findViewById(R.id.llTab1Kind2).performClick();
        RecyclerView cal = list(home.get(), R.id.rvCalendarList);
        assertEquals(R.drawable.fj2jb2, bg(cal, m, 6));
        store(album("S", true, Y + "-01-01", true, a));
        home.pause().resume();
        assertEquals(R.drawable.fj2jb2, bg(cal, m, 5));
        assertEquals(R.drawable.shape_calendar_item_bg1, bg(cal, m, 6));
        store(album("S", true, Y + "-01-01", true));
        home.pause().resume();
        assertEquals(R.drawable.shape_calendar_item_bg1, bg(cal, m, 5));
    }

    static void pickYear(HomeActivity home, int year) {
        home.findViewById(R.id.tvCalendarYear).performClick();
        wheel(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView()).setValue(year);
        ok();
    }

    /**
     * Depth-first search for the first NumberPicker in the view tree. Returns null when there is
     * none.
     */
    static NumberPicker wheel(View v) {
        if (v instanceof NumberPicker) return (NumberPicker) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            NumberPicker p = wheel(((ViewGroup) v).getChildAt(i));
            if (p != null) return p;
        }
        return null;
    }

    static RecyclerView days(RecyclerView cal, int month) {
        // Month rows run in reverse order: December is row 0 and January is row 11.
        return row(cal, 12 - month).findViewById(R.id.rvCalendarItemList);
    }

    static View cell(RecyclerView cal, int month, int day) {
        // Day d is at item d+1 of the month grid, so day 0 is item 1, the month label.
        return row(days(cal, month), day + 1);
    }

    static int bg(RecyclerView cal, int month, int day) {
        // Returns the drawable resource the cell background was inflated from, which is compared
        // with the expected resource id.
        return shadowOf(cell(cal, month, day).findViewById(R.id.tvCalendarItemText).getBackground()).getCreatedFromResId();
    }
}
