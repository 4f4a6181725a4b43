/*
 * Binds the device's media entities into grid cells through one item provider of view type 1. Each
 * cell loads its thumbnail by path and shows the check marker from the entity's own checked flag,
 * which the chooser flips before asking for a rebind.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import gzhj.mkxj.anac.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Grid of the device's pictures or videos; a checked item shows the check marker.
 */
public class SelPictureAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    public SelPictureAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(120));
        addItemProvider(new SelItemProvider());
    }

    public class SelItemProvider extends BaseItemProvider<SelectMediaEntity> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sel_picture;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, SelectMediaEntity item) {
            // Glide loads both picture and video paths, which is what lets the video chooser reuse
            // this cell.
            Glide.with(getContext()).load(item.getPath()).into((ImageView) helper.getView(R.id.ivSelPictureItemImg));
            // The marker is set both ways, so a recycled cell does not keep an old check.
            helper.getView(R.id.ivSelPictureItemCheck).setVisibility(item.isChecked() ? View.VISIBLE : View.GONE);
        }
    }
}
