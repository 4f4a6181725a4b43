/*
 * Binds frame choices. Each row shows the frame drawable from item.res, plus a selection marker
 * that is visible only while item.checked is true.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.FrameBean;

import gzhj.mkxj.anac.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class FrameAdapter extends StkProviderMultiAdapter<FrameBean> {

    public FrameAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(98));
        addItemProvider(new FrameItemProvider());
    }

    public class FrameItemProvider extends BaseItemProvider<FrameBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_frame;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, FrameBean item) {
            helper.setImageResource(R.id.ivFrameItemImg, item.res);
            // The marker is set in both branches because views are reused. With GONE it also
            // leaves the layout. To move the selection, set checked on the old and new items and
            // refresh both rows.
            if (item.checked) {
                helper.getView(R.id.tvFrameItemSel).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tvFrameItemSel).setVisibility(View.GONE);
            }
        }
    }
}
