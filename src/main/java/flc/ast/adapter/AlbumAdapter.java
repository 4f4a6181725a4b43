/*
 * Renders albums through one item provider of view type 1, next to the base adapter's span
 * provider. The public isTimeAxis flag, read at bind time, decides for all rows whether the date
 * line shows.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyAlbumBean;

import gzhj.mkxj.anac.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Album rows. As AlbumEditActivity stores them, coverPath holds the name, date the cover picture
 * and title the base date, which only time-axis albums show.
 */
public class AlbumAdapter extends StkProviderMultiAdapter<MyAlbumBean> {

    /**
     * Applies to all rows, and a change shows only after the rows are rebound.
     */
    public boolean isTimeAxis = true;

    public AlbumAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(90));
        addItemProvider(new AlbumItemProvider());
    }

    public class AlbumItemProvider extends BaseItemProvider<MyAlbumBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_album;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyAlbumBean item) {
            Glide.with(getContext()).load(item.date).into((ImageView) helper.getView(R.id.ivAlbumItemImg));
            helper.setText(R.id.tvAlbumItemName, item.coverPath);
            helper.setText(R.id.tvAlbumItemDate, item.title);
            // Visibility is set on every bind, so recycled rows always follow the current flag.
            helper.getView(R.id.tvAlbumItemDate).setVisibility(isTimeAxis ? View.VISIBLE : View.GONE);
            // selected swaps the label between the shown-on-home text and the show-on-home action
            // text.
            helper.setText(R.id.tvAlbumItemShow, item.selected ? R.string.album_home_shown_text : R.string.album_show_home_text);
        }
    }
}
