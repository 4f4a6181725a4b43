/*
 * Binds baby profile rows. Each row shows the icon loaded by Glide, the name, an age worked out
 * from the birthday against today, and a background that marks the selected row. Age and selection
 * are recomputed on every bind, so setting item.selected and notifying the adapter is enough to
 * move the highlight.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyBabyBean;

import gzhj.mkxj.anac.R;

import java.text.SimpleDateFormat;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class BabyManageAdapter extends StkProviderMultiAdapter<MyBabyBean> {

    public BabyManageAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(92));
        addItemProvider(new BabyItemProvider());
    }

    public class BabyItemProvider extends BaseItemProvider<MyBabyBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_baby_manage;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyBabyBean item) {
            Glide.with(getContext()).load(item.icon).into((ImageView) helper.getView(R.id.ivBabyManageItemImg));
            helper.setText(R.id.tvBabyManageItemName, item.name);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            // days from the birthday until today (one day = 86400000 ms)
            long days = TimeUtils.getTimeSpan(TimeUtils.getNowString(format), item.birthday, format, TimeConstants.DAY);
            // A span under 365 days shows as the day count. Otherwise only whole years show, so
            // 800 days gives 2 followed by years_text1, and the other 70 days are dropped.
            helper.setText(R.id.tvBabyManageItemYears,
                    days < 365L ? days + BabyManageAdapter.this.getContext().getString(R.string.years_text2)
                            : (int) days / 365 + BabyManageAdapter.this.getContext().getString(R.string.years_text1));
            // Both branches set a background, so a recycled row never keeps the highlight of the
            // baby it showed before.
            if (item.selected) {
                helper.setBackgroundResource(R.id.llBabyManageItemBg, R.drawable.shape_baby_manage_item_sel);
            } else {
                helper.setBackgroundResource(R.id.llBabyManageItemBg, R.drawable.shape_baby_manage_item_bg);
            }
        }
    }
}
