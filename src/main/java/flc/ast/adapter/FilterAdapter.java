/*
 * Binds filter beans through one item provider of view type 1, showing each bean's drawable and
 * framing it according to its checked flag.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyFilterBean;

import gzhj.mkxj.anac.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Filter list. item.kind is the filter's preview drawable; the checked one gets an accent frame.
 */
public class FilterAdapter extends StkProviderMultiAdapter<MyFilterBean> {

    public FilterAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(64));
        addItemProvider(new FilterItemProvider());
    }

    public class FilterItemProvider extends BaseItemProvider<MyFilterBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_filter;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyFilterBean item) {
            // kind must be a drawable resource id, since it is passed straight to
            // setImageResource.
            helper.setImageResource(R.id.ivFilterItemImg, item.kind);
            // Both branches set the background, so a recycled cell loses the frame when its item
            // is unchecked.
            helper.setBackgroundColor(R.id.ivFilterItemImg, item.checked ? Color.parseColor("#1C9C88") : Color.TRANSPARENT);
        }
    }
}
