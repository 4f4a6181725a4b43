/*
 * Binds album detail entries. Each row shows the entry's date as year and month-day, a span from
 * baseDate in days or in years and days, and a three-column grid of the entry's images. showYears
 * and baseDate are read inside convert on every bind, so callers set them before filling the list
 * or refresh after changing them. Each bind builds a new ImageAdapter for the grid and passes its
 * clicks to AlbumImageClickListener with this provider and that adapter.
 */
package flc.ast.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyAlbumDetailsBean;

import gzhj.mkxj.anac.R;

import java.text.SimpleDateFormat;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.view.container.StkRecycleView;

public class AlbumDetailsAdapter extends StkProviderMultiAdapter<MyAlbumDetailsBean> {

    /**
     * True shows the span view in every row, and false takes it out of the layout with GONE.
     */
    public boolean showYears = false;
    /**
     * Parsed with yyyy-MM-dd, so only its date part counts, and the span is the item date minus
     * this date.
     */
    public String baseDate = "";

    public AlbumDetailsAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(150));
        addItemProvider(new DetailsItemProvider());
    }

    public class DetailsItemProvider extends BaseItemProvider<MyAlbumDetailsBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_album_details;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyAlbumDetailsBean item) {
            // item.date is parsed as yyyy-MM-dd HH:mm and shown as the year with a suffix
            // character, then MM-dd.
            helper.setText(R.id.tvAlbumDetailsItemDate, TimeUtils.date2String(
                    TimeUtils.string2Date(item.date, new SimpleDateFormat("yyyy-MM-dd HH:mm")),
                    new SimpleDateFormat("yyyy\u5e74 MM-dd")));
            helper.getView(R.id.tvAlbumDetailsItemYears).setVisibility(showYears ? View.VISIBLE : View.GONE);
            // span in days (one day = 86400000 ms) between the item date and the base date
            long days = TimeUtils.getTimeSpan(item.date, baseDate, new SimpleDateFormat("yyyy-MM-dd"), TimeConstants.DAY);
            String years;
            if (!TextUtils.isEmpty(item.date)) {
                // A span under 365 days shows as a plain count, and this includes negative spans
                // for items dated before baseDate. Longer spans split into 365-day years and
                // leftover days, so 400 days gives 1, years_text1, 35, years_text2.
                if (days < 365L) {
                    years = days + AlbumDetailsAdapter.this.getContext().getString(R.string.years_text2);
                } else {
                    int totalDays = (int) days;
                    years = totalDays / 365 + AlbumDetailsAdapter.this.getContext().getString(R.string.years_text1)
                            + totalDays % 365 + AlbumDetailsAdapter.this.getContext().getString(R.string.years_text2);
                }
            } else {
                years = "";
            }
            helper.setText(R.id.tvAlbumDetailsItemYears, years);
            StkRecycleView rvImageList = helper.getView(R.id.rvAlbumDetailsItemList);
            rvImageList.setLayoutManager(new GridLayoutManager(getContext(), 3));
            ImageAdapter imageAdapter = new ImageAdapter();
            rvImageList.setAdapter(imageAdapter);
            imageAdapter.setList(item.imageList);
            imageAdapter.setOnItemClickListener(new AlbumImageClickListener(this, imageAdapter));
        }
    }
}
