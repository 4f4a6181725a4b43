/*
 * Binds the cells of a calendar grid by position. Position 0 is blank, position 1 is a month
 * header, and every later position is a day cell. Day cells show item.text with a selected or
 * plain background. A third background marks the cell whose date, built from the year field,
 * item.getMonth() and item.text, equals today.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyCalendarItemBean;

import gzhj.mkxj.anac.R;

import java.text.SimpleDateFormat;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class CalendarItemAdapter extends StkProviderMultiAdapter<MyCalendarItemBean> {

    /**
     * Set by CalendarAdapter before setList. If it is null, the built string starts with "null"
     * and no cell ever matches today.
     */
    public String year;

    public CalendarItemAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(50));
        addItemProvider(new CalendarCellProvider());
    }

    public class CalendarCellProvider extends BaseItemProvider<MyCalendarItemBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_calendar_item;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyCalendarItemBean item) {
            TextView tvCalendarItemText = helper.getView(R.id.tvCalendarItemText);
            // The choice goes by adapter position, not by the item, so the list has to put its
            // blank entry and header entry first.
            if (helper.getAdapterPosition() == 0) {
                tvCalendarItemText.setText("");
                tvCalendarItemText.setBackground(null);
            } else if (helper.getAdapterPosition() == 1) {
                // The header cell shows getMonth followed by moon_text, in green at 18sp.
                tvCalendarItemText.setText(item.getMonth() + getContext().getString(R.string.moon_text));
                tvCalendarItemText.setTextColor(Color.parseColor("#57CC37"));
                tvCalendarItemText.setTextSize(18);
                tvCalendarItemText.setBackground(null);
            } else {
                // Day cells take back the layout's colour and size a recycled header cell changed.
                helper.setText(R.id.tvCalendarItemText, item.text);
                helper.setTextColorRes(R.id.tvCalendarItemText, R.color.color_text);
                tvCalendarItemText.setTextSize(14);
                if (item.selected) {
                    helper.setBackgroundResource(R.id.tvCalendarItemText, R.drawable.fj2jb2);
                } else {
                    helper.setBackgroundResource(R.id.tvCalendarItemText, R.drawable.shape_calendar_item_bg1);
                }
                // This check runs after the selection background, so the today background wins
                // even on a selected cell. yyyy-M-d has no zero padding: month 3 and text "7" give
                // year-3-7 and can match, while a padded "07" never would.
                if ((year + "-" + item.getMonth() + "-" + item.text).equals(TimeUtils.getNowString(new SimpleDateFormat("yyyy-M-d")))) {
                    helper.setBackgroundResource(R.id.tvCalendarItemText, R.drawable.fj2jb3);
                }
            }
        }
    }
}
