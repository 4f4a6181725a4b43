/*
 * Binds a timeline of album entries. Each row shows the day of the month, a span from baseDate, a
 * line with the publisher name and the entry's month, day and time, and a horizontal strip of its
 * images. The publisher name is read from MY_INFO in SPUtil on every bind, so a change there
 * appears as rows rebind. Each bind creates a new ImageAdapter for the strip and passes its clicks
 * to TimeAxisImageClickListener with this provider and that adapter.
 */
package flc.ast.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyAlbumDetailsBean;

import gzhj.mkxj.anac.R;

import java.text.SimpleDateFormat;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.view.container.StkRecycleView;

public class TimeAxisAdapter extends StkProviderMultiAdapter<MyAlbumDetailsBean> {

    /**
     * Reference date for the span, parsed as yyyy-MM-dd. It is read at bind time, so set it before
     * the list is shown or refresh after changing it.
     */
    public String baseDate = "";

    public TimeAxisAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new TimeAxisItemProvider());
    }

    public class TimeAxisItemProvider extends BaseItemProvider<MyAlbumDetailsBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_time_axis;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyAlbumDetailsBean item) {
            // Only dd is shown, so a date on the fifth of the month shows 05, and an empty date
            // shows nothing.
            helper.setText(R.id.tvTimeAxisItemDate, TextUtils.isEmpty(item.date) ? "" : TimeUtils.date2String(TimeUtils.string2Date(item.date, new SimpleDateFormat("yyyy-MM-dd HH:mm")), new SimpleDateFormat("dd")));
            // span in days (one day = 86400000 ms) between the item date and the base date
            long days = TimeUtils.getTimeSpan(item.date, baseDate, new SimpleDateFormat("yyyy-MM-dd"), TimeConstants.DAY);
            String years;
            // A span under 365 days is a plain day count. Otherwise it is whole 365-day years plus
            // leftover days, so 730 days gives 2, years_text1, 0, years_text2. An empty date shows
            // no span at all.
            if (!TextUtils.isEmpty(item.date)) {
                if (days < 365L) {
                    years = days + TimeAxisAdapter.this.getContext().getString(R.string.years_text2);
                } else {
                    int totalDays = (int) days;
                    years = totalDays / 365 + TimeAxisAdapter.this.getContext().getString(R.string.years_text1)
                            + totalDays % 365 + TimeAxisAdapter.this.getContext().getString(R.string.years_text2);
                }
            } else {
                years = "";
            }
            helper.setText(R.id.tvTimeAxisItemYears, years);
            String info = SPUtil.getString(TimeAxisAdapter.this.getContext(), "MY_INFO", "");
            // Without MY_INFO the publisher part is empty, so the description starts with the two
            // separating spaces.
            String publisher = !TextUtils.isEmpty(info)
                    ? info + TimeAxisAdapter.this.getContext().getString(R.string.release_text) : "";
            // item.date is read as yyyy-MM-dd HH:mm. Only month, day and time are shown, and
            // nothing for an empty date.
            helper.setText(R.id.tvTimeAxisItemDesc, publisher
                    + "  " + (TextUtils.isEmpty(item.date) ? "" : TimeUtils.date2String(TimeUtils.string2Date(item.date, new SimpleDateFormat("yyyy-MM-dd HH:mm")), new SimpleDateFormat("MM-dd HH:mm"))));
            StkRecycleView rvTimeAxisItemList = helper.getView(R.id.rvTimeAxisItemList);
            // Horizontal and not reversed, so the images run left to right in list order.
            rvTimeAxisItemList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            ImageAdapter imageAdapter = new ImageAdapter();
            rvTimeAxisItemList.setAdapter(imageAdapter);
            imageAdapter.setList(item.imageList);
            imageAdapter.setOnItemClickListener(new TimeAxisImageClickListener(this, imageAdapter));
        }
    }
}
