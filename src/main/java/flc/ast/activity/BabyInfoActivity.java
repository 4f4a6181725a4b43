/*
 * Shows the baby flagged selected in the "BABY_INFO" list. onResume reloads it each time, so
 * changes made in BabyEditActivity or BabyManageActivity appear on return. A tap opens
 * BabyEditActivity in edit mode for that baby.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.bean.MyBabyBean;
import flc.ast.databinding.ActivityBabyInfoBinding;

import gzhj.mkxj.anac.R;

import java.lang.reflect.Type;
import java.util.List;

import stark.common.basic.utils.SPUtil;

public class BabyInfoActivity extends BaseAc<ActivityBabyInfoBinding> {

    /**
     * Stays empty until a selected entry is found, and a tap does nothing while it is empty.
     */
    private String babyId = "";

    @Override
    public int onCreate() {
        return R.layout.activity_baby_info;
    }

    @Override
    public void initView() {
        mDataBinding.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDataBinding.infoView.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        // Only a click whose view id is llBabyInfoView is handled.
        if (view.getId() == R.id.llBabyInfoView) {
            if (TextUtils.isEmpty(babyId)) {
                return;
            }
            // The static id is set before launch so the edit screen opens in edit mode.
            BabyEditActivity.babyId = babyId;
            startActivity(BabyEditActivity.class);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getInfo();
    }

    private void getInfo() {
        String info = SPUtil.getString(mContext, "BABY_INFO", "");
        if (TextUtils.isEmpty(info)) {
            return;
        }
        Type type = new TypeToken<List<MyBabyBean>>() {
        }.getType();
        List<MyBabyBean> beans = GsonUtils.fromJson(info, type);
        if (beans == null || beans.size() <= 0) {
            return;
        }
        for (int i = 0; i < beans.size(); i++) {
            MyBabyBean bean = beans.get(i);
            // If several entries are flagged, the last one wins; if none is, the views keep their
            // previous contents.
            if (bean.selected) {
                Glide.with(mContext).load(bean.icon).into(mDataBinding.avatarImage);
                mDataBinding.nameText.setText(bean.name);
                mDataBinding.dateText.setText(bean.birthday);
                mDataBinding.sexText.setText(bean.sex);
                babyId = bean.getId();
            }
        }
    }
}
