/*
 * Binds a list of strings as images. Each item goes straight to Glide as the source for the row's
 * image view, and rows carry no other text or state.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gzhj.mkxj.anac.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class VideoSplitAdapter extends StkProviderMultiAdapter<String> {

    public VideoSplitAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(65));
        addItemProvider(new VideoItemProvider());
    }

    public class VideoItemProvider extends BaseItemProvider<String> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_video_split;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, String item) {
            // Glide loads into the view asynchronously and replaces any earlier request on it, so
            // a recycled row stops showing the previous item's image once this runs.
            Glide.with(getContext()).load(item).into((ImageView) helper.getView(R.id.ivVideoSplitItemImg));
        }
    }
}
