/*
 * Binds cut options as labelled icons. Each icon is drawn from the item's own two icon resources,
 * picked by item.checked.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyCutBean;

import gzhj.mkxj.anac.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class CutAdapter extends StkProviderMultiAdapter<MyCutBean> {

    public CutAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(50));
        addItemProvider(new CutItemProvider());
    }

    public class CutItemProvider extends BaseItemProvider<MyCutBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_cut;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyCutBean item) {
            helper.setText(R.id.tvCutItemText, item.getText());
            // Checked rows get the accent text colour and iconOn, and others get black text and
            // iconOff. Both branches set both, so recycled rows show no stale state, and toggling
            // checked on an item and then notifying is all a caller needs.
            if (item.checked) {
                helper.setTextColor(R.id.tvCutItemText, Color.parseColor("#1C9C88"));
                helper.setImageResource(R.id.ivCutItemImg, item.iconOn);
            } else {
                helper.setTextColor(R.id.tvCutItemText, Color.parseColor("#000000"));
                helper.setImageResource(R.id.ivCutItemImg, item.iconOff);
            }
        }
    }
}
