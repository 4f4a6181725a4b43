/*
 * Lists every stored baby and lets the user choose the current one. onResume rereads "BABY_INFO",
 * so entries added in BabyEditActivity show on return. The add button clears the static
 * BabyEditActivity.babyId so the edit screen starts in add mode. Tapping a row rewrites storage so
 * that only that baby is flagged selected, then closes the screen. BabyInfoActivity and
 * BabyEditActivity both read that flag.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.adapter.BabyManageAdapter;
import flc.ast.bean.MyBabyBean;
import flc.ast.databinding.ActivityBabyManageBinding;

import gzhj.mkxj.anac.R;

import java.lang.reflect.Type;
import java.util.List;

import stark.common.basic.utils.SPUtil;

public class BabyManageActivity extends BaseAc<ActivityBabyManageBinding> {

    private BabyManageAdapter manageAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_baby_manage;
    }

    @Override
    public void initView() {
        mDataBinding.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.addText.setOnClickListener(this);
        mDataBinding.rvBabyManageList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        manageAdapter = new BabyManageAdapter();
        mDataBinding.rvBabyManageList.setAdapter(manageAdapter);
        // Row taps are handled in onItemClickCallback.
        manageAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        // Only a click whose view id is tvBabyManageAdd is handled.
        if (view.getId() == R.id.tvBabyManageAdd) {
            // Clearing the static id puts the edit screen into add mode.
            BabyEditActivity.babyId = "";
            startActivity(BabyEditActivity.class);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getInfo();
    }

    private void getInfo() {
        // The empty state is shown first, so any early return leaves "no data" visible; only a
        // non-empty list reveals the list.
        mDataBinding.rvBabyManageList.setVisibility(View.GONE);
        mDataBinding.noDataText.setVisibility(View.VISIBLE);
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
        manageAdapter.setList(beans);
        mDataBinding.rvBabyManageList.setVisibility(View.VISIBLE);
        mDataBinding.noDataText.setVisibility(View.GONE);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Rereads storage instead of the adapter's list, and matches entries by the id of the
        // tapped adapter item. For example, with A, B (selected) and C stored, tapping C leaves A
        // and B unselected and C selected.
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
        // Only the tapped baby stays marked as selected
        for (int i = 0; i < beans.size(); i++) {
            MyBabyBean bean = beans.get(i);
            bean.selected = false;
            // Every entry sharing the tapped id gets selected.
            if (bean.getId().equals(manageAdapter.getItem(position).getId())) {
                bean.selected = true;
            }
        }
        String data = GsonUtils.toJson(beans);
        SPUtil.putString(mContext, "BABY_INFO", data);
        // Closes right after the write, so the caller's onResume sees the new selection.
        finish();
    }
}
