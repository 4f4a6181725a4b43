/*
 * Loads each path string into a thumbnail with Glide through one item provider of view type 1, and
 * toggles one delete badge per cell from a single shared flag.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gzhj.mkxj.anac.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Picture and video paths shown as thumbnails. deletable shows each cell's delete badge and is
 * read at bind time.
 */
public class ImageAdapter extends StkProviderMultiAdapter<String> {

    /**
     * One flag for all cells; after changing it the rows must be rebound, for example with
     * notifyDataSetChanged, before the badges change.
     */
    public boolean deletable = false;

    public ImageAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(100));
        addItemProvider(new ImageItemProvider());
    }

    public class ImageItemProvider extends BaseItemProvider<String> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_image;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, String item) {
            // Glide takes the path as it is, so a local video path shows a frame from the video.
            Glide.with(getContext()).load(item).into((ImageView) helper.getView(R.id.ivImageItemImg));
            helper.getView(R.id.ivImageItemDel).setVisibility(deletable ? View.VISIBLE : View.GONE);
        }
    }
}
