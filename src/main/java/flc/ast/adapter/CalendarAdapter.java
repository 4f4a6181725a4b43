/*
 * Lays out a calendar as rows of MyCalendarBean. Each row holds its own seven-column grid of
 * cells, driven by a new CalendarItemAdapter on every bind. The shared selYear is passed down to
 * that inner adapter, and cell clicks go to CalendarDayClickListener with this provider and the
 * inner adapter.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyAlbumDetailsBean;
import flc.ast.bean.MyCalendarBean;

import gzhj.mkxj.anac.R;

import java.util.List;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.view.container.StkRecycleView;

public class CalendarAdapter extends StkProviderMultiAdapter<MyCalendarBean> {

    /**
     * Year copied into every row's cell adapter. The cells use it to build the date string they
     * compare with today.
     */
    public String selYear;
    public String albumId;
    public String myDate;

    public List<MyAlbumDetailsBean> timeAxisList;

    public CalendarAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(283));
        addItemProvider(new CalendarRowProvider());
    }

    public class CalendarRowProvider extends BaseItemProvider<MyCalendarBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_calendar;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyCalendarBean item) {
            StkRecycleView rvCalendarItemList = helper.getView(R.id.rvCalendarItemList);
            // Seven columns, so each run of seven entries from item.getList() fills one line of
            // the grid.
            rvCalendarItemList.setLayoutManager(new GridLayoutManager(getContext(), 7));
            CalendarItemAdapter itemAdapter = new CalendarItemAdapter();
            rvCalendarItemList.setAdapter(itemAdapter);
            itemAdapter.setOnItemClickListener(new CalendarDayClickListener(this, itemAdapter));
            // selYear is copied into the inner adapter at bind time. A later change shows only
            // after the rows rebind.
            itemAdapter.year = selYear;
            itemAdapter.setList(item.getList());
        }
    }
}
