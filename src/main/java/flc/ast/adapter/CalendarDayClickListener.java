/*
 * Turns a tap on a day cell into a day string and looks up the album entry on that day. The
 * calendar's year plus the cell's month and text are parsed as yyyy-M-d and reformatted as
 * yyyy-MM-dd. Each entry's date, stored as yyyy-MM-dd HH:mm, is cut down to the same form. The
 * first entry that matches is handed to TimeAxisActivity through its static fields; a day with no
 * match does nothing.
 */
package flc.ast.adapter;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import flc.ast.activity.TimeAxisActivity;
import flc.ast.bean.MyAlbumDetailsBean;
import flc.ast.bean.MyCalendarItemBean;

import java.text.SimpleDateFormat;

/**
 * Opens the entry of a marked calendar day in TimeAxisActivity, with the album context that
 * Tab1Fragment handed to the calendar adapter.
 */
public class CalendarDayClickListener implements OnItemClickListener {

    private final CalendarAdapter.CalendarRowProvider provider;
    private final CalendarItemAdapter itemAdapter;

    public CalendarDayClickListener(CalendarAdapter.CalendarRowProvider provider, CalendarItemAdapter itemAdapter) {
        this.provider = provider;
        this.itemAdapter = itemAdapter;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        MyCalendarItemBean day = itemAdapter.getItem(position);
        // Positions 0 and 1 are the blank cell and the month header; only marked days have an entry.
        if (position < 2 || !day.selected) return;
        CalendarAdapter calendarAdapter = (CalendarAdapter) provider.getAdapter();
        // Example: month 3 and cell text 7 are parsed and rewritten as 03 and 07, so the cell
        // matches an entry holding 03-07 in its date at any time of day.
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
        String date = TimeUtils.millis2String(TimeUtils.string2Millis(calendarAdapter.selYear + "-" + day.getMonth()
                + "-" + day.text, new SimpleDateFormat("yyyy-M-d")), dayFormat);
        for (MyAlbumDetailsBean bean : calendarAdapter.timeAxisList) {
            if (TimeUtils.millis2String(TimeUtils.string2Millis(bean.date, new SimpleDateFormat("yyyy-MM-dd HH:mm")), dayFormat).equals(date)) {
                // All the static fields are set before the start, because the intent carries
                // nothing.
                TimeAxisActivity.isTimeAxis = true;
                TimeAxisActivity.albumId = calendarAdapter.albumId;
                TimeAxisActivity.myDate = calendarAdapter.myDate;
                TimeAxisActivity.myBean = bean;
                provider.getContext().startActivity(new Intent(provider.getContext(), TimeAxisActivity.class));
                // Only the first matching entry opens; later entries on the same day are skipped.
                return;
            }
        }
    }
}
