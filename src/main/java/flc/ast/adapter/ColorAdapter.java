/*
 * Shows colour swatches through one item provider of view type 1. Each cell is either a solid
 * colour or, when the bean has no colour, the picker icon on a transparent background, and the
 * selection marker shows on beans flagged selected.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyColorBean;

import gzhj.mkxj.anac.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Colour swatches. A swatch without a colour is the colour picker's entry and shows its icon.
 */
public class ColorAdapter extends StkProviderMultiAdapter<MyColorBean> {

    public ColorAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(36));
        addItemProvider(new ColorItemProvider());
    }

    public class ColorItemProvider extends BaseItemProvider<MyColorBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_color;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyColorBean item) {
            // Both branches set the image and the background, so a recycled cell keeps nothing
            // from its previous use.
            if (TextUtils.isEmpty(item.getColor())) {
                helper.setImageResource(R.id.ivColorItemImg, R.drawable.ic_color_picker);
                helper.setBackgroundColor(R.id.ivColorItemImg, Color.TRANSPARENT);
            } else {
                helper.setImageDrawable(R.id.ivColorItemImg, null);
                // The string must be in a form that Color.parseColor accepts, such as #RRGGBB;
                // other text makes it throw.
                helper.setBackgroundColor(R.id.ivColorItemImg, Color.parseColor(item.getColor()));
            }
            // The marker follows item.selected; which swatch is selected is decided by whoever
            // fills the list.
            helper.getView(R.id.ivColorItemSel).setVisibility(item.selected ? View.VISIBLE : View.GONE);
        }
    }
}
