package flc.ast.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;

import flc.ast.bean.MyBabyBean;
import flc.ast.bean.MyDiaryBean;

import gzhj.mkxj.anac.R;

import java.util.List;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.utils.SPUtil;

public class DiaryAdapter extends StkProviderMultiAdapter<MyDiaryBean> {

    public DiaryAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(260));
        addItemProvider(new DiaryItemProvider());
    }

    public class DiaryItemProvider extends BaseItemProvider<MyDiaryBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_diary;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyDiaryBean item) {
            // The baby list is read from BABY_INFO and parsed again on every bind. An empty value
            // skips the lookup, and a row with no matching baby shows no name or icon.
            helper.setText(R.id.tvDiaryItemName, "");
            Glide.with(getContext()).clear((ImageView) helper.getView(R.id.ivDiaryItemIcon));
            String info = SPUtil.getString(DiaryAdapter.this.getContext(), "BABY_INFO", "");
            if (!TextUtils.isEmpty(info)) {
                List<MyBabyBean> myBabyBeanList = GsonUtils.fromJson(info, new TypeToken<List<MyBabyBean>>() {}.getType());
                if (myBabyBeanList != null && myBabyBeanList.size() > 0) {
                    for (MyBabyBean myBaby : myBabyBeanList) {
                        // Babies are matched to the entry by id. If several match, the last one
                        // sets the icon and name.
                        if (myBaby.getId().equals(item.babyId)) {
                            Glide.with(DiaryAdapter.this.getContext()).load(myBaby.icon).into((ImageView) helper.getView(R.id.ivDiaryItemIcon));
                            helper.setText(R.id.tvDiaryItemName, myBaby.name);
                        }
                    }
                }
            }
            helper.setText(R.id.tvDiaryItemContent, item.content);
            helper.setText(R.id.tvDiaryItemDate, item.date);
            // item.imgList must hold at least one entry, since get(0) throws on an empty list. An
            // empty first path clears the image and click listener a recycled row may still hold.
            String path = item.imgList.get(0);
            ImageView imageView = helper.getView(R.id.ivDiaryItemImg);
            if (!TextUtils.isEmpty(path)) {
                Glide.with(getContext()).load(path).into(imageView);
                imageView.setOnClickListener(new DiaryImageClickListener(this, path));
            } else {
                Glide.with(getContext()).clear(imageView);
                imageView.setOnClickListener(null);
            }
        }
    }
}
