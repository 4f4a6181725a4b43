/*
 * Binds compression options as selectable rows that each show a name and a value. The row
 * background and both text colours follow item.selected. The adapter-wide hideValue flag removes
 * the value text from every row at once.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyCompressBean;

import gzhj.mkxj.anac.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class CompressAdapter extends StkProviderMultiAdapter<MyCompressBean> {

    /**
     * Read on every bind. After changing it, the caller has to refresh the adapter before rows
     * already on screen follow it.
     */
    public boolean hideValue = false;

    public CompressAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(40));
        addItemProvider(new CompressItemProvider());
    }

    public class CompressItemProvider extends BaseItemProvider<MyCompressBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_compress;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyCompressBean item) {
            helper.setText(R.id.tvCompressItemName, item.getName());
            helper.setText(R.id.tvCompressItemValue, item.value);
            // Both branches set the background and both colours, so a recycled row never keeps an
            // earlier row's styling: white text on the on background, black text on the off
            // background.
            if (item.selected) {
                helper.setBackgroundResource(R.id.llCompressItemBg, R.drawable.shape_compress_item_on);
                helper.setTextColor(R.id.tvCompressItemName, Color.parseColor("#FFFFFF"));
                helper.setTextColor(R.id.tvCompressItemValue, Color.parseColor("#FFFFFF"));
            } else {
                helper.setBackgroundResource(R.id.llCompressItemBg, R.drawable.shape_compress_item_off);
                helper.setTextColor(R.id.tvCompressItemName, Color.parseColor("#000000"));
                helper.setTextColor(R.id.tvCompressItemValue, Color.parseColor("#000000"));
            }
            // GONE takes the value out of the layout rather than leaving a blank gap.
            if (hideValue) {
                helper.getView(R.id.tvCompressItemValue).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.tvCompressItemValue).setVisibility(View.VISIBLE);
            }
        }
    }
}
