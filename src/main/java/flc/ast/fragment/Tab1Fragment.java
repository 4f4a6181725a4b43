/*
 * Shows the selected baby's profile and the selected album's entries on this screen, in two views:
 * a time axis list and a year calendar that marks the days with entries. Baby and album data come
 * from JSON lists in SPUtil under "BABY_INFO" and "ALBUM_DATA". onResume reloads everything in a
 * fixed order, filling listTimeAxis, albumId and myDate, which the calendar marking and the
 * launched TimeAxisActivity both read. The two tab headers swap which view is visible. The year
 * label opens a year-only picker, after which the calendar is rebuilt for that year and marked
 * again.
 */
package flc.ast.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.activity.BabyInfoActivity;
import flc.ast.activity.BabyManageActivity;
import flc.ast.activity.MyAlbumActivity;
import flc.ast.activity.TimeAxisActivity;
import flc.ast.adapter.CalendarAdapter;
import flc.ast.adapter.TimeAxisAdapter;
import flc.ast.bean.MyAlbumBean;
import flc.ast.bean.MyAlbumDetailsBean;
import flc.ast.bean.MyBabyBean;
import flc.ast.bean.MyCalendarBean;
import flc.ast.bean.MyCalendarItemBean;
import flc.ast.databinding.FragmentTab1Binding;

import gzhj.mkxj.anac.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StatusBarUtils;

public class Tab1Fragment extends BaseNoModelFragment<FragmentTab1Binding> {
    private CalendarAdapter calendarAdapter;
    private TimeAxisAdapter timeAxisAdapter;
    /**
     * Entries of the selected album(s), newest stored last, reversed for display; getKind2Data and
     * CalendarAdapter read the same list.
     */
    private List<MyAlbumDetailsBean> listTimeAxis = new ArrayList<>();
    /**
     * Four-digit year as text; getDayNum uses it to find February's length and getKind2Data uses
     * it to build the date of each calendar cell.
     */
    private String selYear = "";
    /**
     * Id and title of the last selected album that has details; both are passed to CalendarAdapter
     * and to TimeAxisActivity.
     */
    private String albumId = "";
    private String myDate = "";

    @Override
    public int onCreate() {
        return R.layout.fragment_tab1;
    }

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarTranslate(mActivity, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        mDataBinding.ivTab1Baby.setOnClickListener(this);
        mDataBinding.ivTab1Album.setOnClickListener(this);
        mDataBinding.ivBabyHead.setOnClickListener(this);
        mDataBinding.llTab1Kind1.setOnClickListener(this);
        mDataBinding.llTab1Kind2.setOnClickListener(this);

        // Tapping the year text opens the year picker through onClickCallback.
        mDataBinding.tvCalendarYear.setOnClickListener(this);

        mDataBinding.rvTimeAxis.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        timeAxisAdapter = new TimeAxisAdapter();
        mDataBinding.rvTimeAxis.setAdapter(timeAxisAdapter);
        // Item clicks arrive in onItemClickCallback, which opens the tapped entry.
        timeAxisAdapter.setOnItemClickListener(this);

        mDataBinding.rvCalendar.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        calendarAdapter = new CalendarAdapter();
        mDataBinding.rvCalendar.setAdapter(calendarAdapter);
    }

    @Override
    public void initData() {
        // Starts the calendar on the current year, so February's length is right before the first
        // setCalendar.
        selYear = TimeUtils.getNowString(new SimpleDateFormat("yyyy"));
        mDataBinding.tvCalendarYear.setText(selYear);

        setCalendar();
    }

    /**
     * Puts both tab headers in their unselected look and hides both content views; callers then
     * highlight one tab and show its view.
     */
    private void clearView() {
        mDataBinding.ivTab1Kind1.setImageResource(R.drawable.sgzgb);
        mDataBinding.ivTab1Kind2.setImageResource(R.drawable.rili);

        mDataBinding.tvTab1Kind1.setTextColor(Color.parseColor("#9D9999"));
        mDataBinding.tvTab1Kind2.setTextColor(Color.parseColor("#9D9999"));

        mDataBinding.tab1Kind1Line.setVisibility(View.INVISIBLE);
        mDataBinding.tab1Kind2Line.setVisibility(View.INVISIBLE);

        mDataBinding.llTimeAxis.setVisibility(View.GONE);
        mDataBinding.llCalendar.setVisibility(View.GONE);
    }

    /**
     * Normalizes a date string from the given pattern to zero-padded yyyy-MM-dd, so cell dates and
     * entry timestamps can be compared as strings.
     */
    private String getDate(String date, SimpleDateFormat sdf) {
        long time = TimeUtils.string2Millis(date, sdf);
        return TimeUtils.millis2String(time, new SimpleDateFormat("yyyy-MM-dd"));
    }

    /**
     * Builds one cell per getDayNum slot, with cell text i - 1. For a 31-day month that is 33
     * cells with texts "-1" through "31", all unmarked.
     */
    private List<MyCalendarItemBean> getItemData(int month) {
        List<MyCalendarItemBean> list = new ArrayList<>();
        for (int i = 0; i < getDayNum(month); i++) {
            list.add(new MyCalendarItemBean(month, String.valueOf(i - 1), false, false));
        }
        return list;
    }

    // Cell count of a month: its days plus two leading cells
    private int getDayNum(int month) {
        // Covers April, June, September and November; any month outside 1..12 also falls through
        // to 30.
        int daysNum = 30;
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                daysNum = 31;
                break;
            case 2:
                // February depends on selYear: it is parsed as "year-2" and its year is read back
                // through a Calendar.
                String yearMonth = selYear + "-" + month;
                DateFormat format = new SimpleDateFormat("yyyy-M");
                Date date;
                try {
                    date = format.parse(yearMonth);
                } catch (ParseException e) {
                    e.printStackTrace();
                    date = null;
                }
                Calendar instance = Calendar.getInstance();
                instance.setTime(date);
                int year = instance.get(Calendar.YEAR);
                // Gregorian rule: divisible by 4 and not by 100, or divisible by 400. This gives
                // February 29 days (31 cells) instead of 28 (30 cells).
                boolean leap = (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
                daysNum = leap ? 29 : 28;
                break;
        }
        return daysNum + 2;
    }

    /**
     * Rebuilds all twelve months, December first and January last, with fresh unmarked cells. Any
     * marks set by an earlier getKind2Data are dropped, so getKind2Data must run again afterwards.
     */
    private void setCalendar() {
        List<MyCalendarBean> list = new ArrayList<>();
        list.add(new MyCalendarBean(getItemData(12)));
        list.add(new MyCalendarBean(getItemData(11)));
        list.add(new MyCalendarBean(getItemData(10)));
        list.add(new MyCalendarBean(getItemData(9)));
        list.add(new MyCalendarBean(getItemData(8)));
        list.add(new MyCalendarBean(getItemData(7)));
        list.add(new MyCalendarBean(getItemData(6)));
        list.add(new MyCalendarBean(getItemData(5)));
        list.add(new MyCalendarBean(getItemData(4)));
        list.add(new MyCalendarBean(getItemData(3)));
        list.add(new MyCalendarBean(getItemData(2)));
        list.add(new MyCalendarBean(getItemData(1)));
        // The year is set before the new list so that the adapter renders the cells against the
        // right year.
        calendarAdapter.selYear = selYear;
        calendarAdapter.setList(list);
    }

    /**
     * Resets the header to the no-baby defaults and zeroes the photo and video counts, then
     * overwrites them from the selected baby, if one is stored.
     */
    private void getBabyInfo() {
        mDataBinding.ivBabyHead.setImageResource(R.drawable.aimg_tx);
        mDataBinding.tvBabyName.setText(R.string.no_baby_info1);
        mDataBinding.tvBabyAge.setText("0" + getString(R.string.years_text1));
        mDataBinding.tvPhotoNum.setText("0");
        mDataBinding.tvVideoNum.setText("0");

        String baby_info = SPUtil.getString(mContext, "BABY_INFO", "");
        if (TextUtils.isEmpty(baby_info)) {
            return;
        }
        List<MyBabyBean> myBabyList = GsonUtils.fromJson(baby_info, new TypeToken<List<MyBabyBean>>() {
        }.getType());
        if (myBabyList != null && myBabyList.size() > 0) {
            for (MyBabyBean myBabyBean : myBabyList) {
                // If more than one baby is flagged selected, each one overwrites the header and
                // the last one wins.
                if (myBabyBean.selected) {
                    Glide.with(mContext).load(myBabyBean.icon).into(mDataBinding.ivBabyHead);
                    mDataBinding.tvBabyName.setText(myBabyBean.name);
                    String years = getYears(myBabyBean.birthday);
                    mDataBinding.tvBabyAge.setText(years);
                }
            }
        }
    }

    /**
     * Age from the birthday in yyyy-MM-dd, counted in whole days from today.
     */
    private String getYears(String birth) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String date = TimeUtils.getNowString(format);
        long date_sub = TimeUtils.getTimeSpan(date, birth, format, TimeConstants.DAY);
        String result = "";
        // Under 365 days the raw day count is shown with years_text2.
        if (date_sub < 365) {
            result = date_sub + getString(R.string.years_text2);
        } else {
            // Otherwise the age is whole 365-day years, with integer division: 800 days gives 2.
            date_sub /= 365;
            result = date_sub + getString(R.string.years_text1);
        }
        return result;
    }

    /**
     * Fills listTimeAxis from every selected album that has details, shows the list or the empty
     * view, and sets the photo and video counts.
     */
    private void getKind1Data() {
        // Cleared first so repeated resumes do not pile up entries. When no album data is stored,
        // the method returns before touching the views.
        listTimeAxis.clear();
        String my_record = SPUtil.getString(mContext, "ALBUM_DATA", "");
        if (TextUtils.isEmpty(my_record)) {
            return;
        }
        List<MyAlbumBean> myAlbumList = GsonUtils.fromJson(my_record, new TypeToken<List<MyAlbumBean>>() {
        }.getType());
        int photoNum = 0;
        int videoNum = 0;
        if (myAlbumList != null && myAlbumList.size() > 0) {
            for (MyAlbumBean myAlbumBean : myAlbumList) {
                // Each selected album with details adds its entries, but albumId and myDate keep
                // only the last such album.
                if (myAlbumBean.selected) {
                    if (myAlbumBean.details != null && myAlbumBean.details.size() > 0) {
                        albumId = myAlbumBean.getId();
                        myDate = myAlbumBean.title;
                        listTimeAxis.addAll(myAlbumBean.details);
                    }
                }
            }
        }
        if (listTimeAxis.size() > 0) {
            timeAxisAdapter.baseDate = myDate;
            // Reverses stored order so the most recently added entry is shown first.
            Collections.reverse(listTimeAxis);
            timeAxisAdapter.setList(listTimeAxis);

            mDataBinding.rvTimeAxis.setVisibility(View.VISIBLE);
            mDataBinding.timeAxisNoData.setVisibility(View.GONE);

            // Counts are taken only when there are entries; otherwise the zeros set by getBabyInfo
            // remain.
            photoNum = getNum(listTimeAxis, false);
            videoNum = getNum(listTimeAxis, true);

            mDataBinding.tvPhotoNum.setText("" + photoNum);
            mDataBinding.tvVideoNum.setText("" + videoNum);
        } else {
            mDataBinding.rvTimeAxis.setVisibility(View.GONE);
            mDataBinding.timeAxisNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Marks each calendar cell whose date matches an entry date, then hands the entries and album
     * context to the adapter. It relies on setCalendar having just built unmarked cells for
     * selYear.
     */
    private void getKind2Data() {
        // With no time-axis entries there is nothing to mark (setCalendar has cleared the marks).
        if (listTimeAxis.size() == 0) {
            return;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-M-d");
        SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        List<MyCalendarBean> list = calendarAdapter.getValidData();
        for (MyCalendarBean monthData : list) {
            for (MyCalendarItemBean dayData : monthData.getList()) {
                // A cell in month 3 with text "5" becomes selYear-3-5, which getDate turns into
                // selYear-03-05.
                String itemDate = selYear + "-" + dayData.getMonth() + "-" + dayData.text;
                String date = getDate(itemDate, dateFormat);
                for (MyAlbumDetailsBean entry : listTimeAxis) {
                    // Entry dates carry a time, as in "...-03-05 14:30". After normalizing, only
                    // the day part is compared, so several entries on one day mark the same cell.
                    // Cost grows as cells times entries.
                    if (getDate(entry.date, dateFormat2).equals(date)) {
                        dayData.selected = true;
                    }
                }
            }
        }
        calendarAdapter.timeAxisList = listTimeAxis;
        calendarAdapter.selYear = selYear;
        calendarAdapter.albumId = albumId;
        calendarAdapter.myDate = myDate;
        // Cells were flagged in place, so a full refresh is needed to redraw them.
        calendarAdapter.notifyDataSetChanged();
    }

    /**
     * One pass counts both kinds. A path that ImageUtils.isImage accepts counts as a photo, any
     * other as a video. Passing type true returns the video count.
     */
    private int getNum(List<MyAlbumDetailsBean> list, boolean type) {
        int videoNum = 0;
        int photoNum = 0;
        for (MyAlbumDetailsBean bean : list) {
            for (String imgUrl : bean.imageList) {
                if (ImageUtils.isImage(imgUrl)) {
                    photoNum++;
                } else {
                    videoNum++;
                }
            }
        }
        return type ? videoNum : photoNum;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Order matters: getBabyInfo zeroes the counts that getKind1Data sets, and getKind2Data
        // reads the list that getKind1Data fills. Reloading on each resume picks up changes made
        // in the launched activities; the calendar is rebuilt so marks of removed entries go.
        getBabyInfo();
        getKind1Data();
        setCalendar();
        getKind2Data();
    }

    @Override
    public void onClickCallback(View v) {
        // Tab headers switch views; the other icons open activities.
        switch (v.getId()) {
            case R.id.ivTab1Baby:
                startActivity(BabyManageActivity.class);
                break;
            case R.id.ivTab1Album:
                startActivity(MyAlbumActivity.class);
                break;
            case R.id.ivTab1Icon:
                startActivity(BabyInfoActivity.class);
                break;
            case R.id.llTab1Kind1:
                // Tab switching resets both headers first, so exactly one tab is highlighted and
                // one view shown.
                clearView();
                mDataBinding.ivTab1Kind1.setImageResource(R.drawable.shiguangzhou);
                mDataBinding.tvTab1Kind1.setTextColor(Color.parseColor("#3E2222"));
                mDataBinding.tab1Kind1Line.setVisibility(View.VISIBLE);
                mDataBinding.llTimeAxis.setVisibility(View.VISIBLE);
                break;
            case R.id.llTab1Kind2:
                clearView();
                mDataBinding.ivTab1Kind2.setImageResource(R.drawable.rilidkzt);
                mDataBinding.tvTab1Kind2.setTextColor(Color.parseColor("#3E2222"));
                mDataBinding.tab1Kind2Line.setVisibility(View.VISIBLE);
                mDataBinding.llCalendar.setVisibility(View.VISIBLE);
                break;
            case R.id.tvCalendarYear:
                showTimePicker();
                break;
            default:
                break;
        }
    }

    private void showTimePicker() {
        // After a year is picked, the calendar is rebuilt for it before marking, since
        // getKind2Data flags cells in the adapter's current data.
        OnTimeSelectListener listener = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                selYear = TimeUtils.millis2String(date.getTime(), new SimpleDateFormat("yyyy"));
                mDataBinding.tvCalendarYear.setText(selYear);
                setCalendar();
                getKind2Data();
            }
        };

        // Year-only time picker
        PickerOptions options = new PickerOptions(2);
        options.context = mContext;
        options.timeSelectListener = listener;
        // Only the first flag is set, so only the year wheel appears; the other labels are
        // blanked.
        options.type = new boolean[]{true, false, false, false, false, false};
        options.label_year = getString(R.string.year_text);
        options.label_month = "";
        options.label_day = "";
        options.label_hours = "";
        options.label_minutes = "";
        options.label_seconds = "";
        options.isCenterLabel = false;
        options.textColorCenter = Color.DKGRAY;
        new TimePickerView(options).show();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // TimeAxisActivity reads these static fields, so they must be set before it starts.
        TimeAxisActivity.isTimeAxis = true;
        TimeAxisActivity.albumId = albumId;
        TimeAxisActivity.myDate = myDate;
        TimeAxisActivity.myBean = timeAxisAdapter.getItem(position);
        startActivity(TimeAxisActivity.class);
    }
}
