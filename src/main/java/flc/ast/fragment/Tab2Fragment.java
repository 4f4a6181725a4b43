/*
 * Lists diary entries stored as a JSON list in SPUtil under "DIARY_RECORD", newest first, and
 * shows an empty view when there are none. The list is reloaded on every resume, so edits made in
 * DiaryEditActivity show up on return. DiaryEditActivity gets its subject through its static
 * myBean: null for a new entry, or the tapped item for an edit.
 */
package flc.ast.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.activity.DiaryEditActivity;
import flc.ast.adapter.DiaryAdapter;
import flc.ast.bean.MyDiaryBean;
import flc.ast.databinding.FragmentTab2Binding;

import gzhj.mkxj.anac.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

public class Tab2Fragment extends BaseNoModelFragment<FragmentTab2Binding> {
    private DiaryAdapter diaryAdapter;
    private List<MyDiaryBean> listShow = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.fragment_tab2;
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);
        mDataBinding.ivDiaryAdd.setOnClickListener(this);
        mDataBinding.rvDiary.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        diaryAdapter = new DiaryAdapter();
        mDataBinding.rvDiary.setAdapter(diaryAdapter);
        diaryAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {

    }

    /**
     * Starts from the empty state, so each early return leaves the empty view showing. A non-empty
     * stored list replaces that with the entries in reverse stored order.
     */
    private void getDiaryData() {
        // Cleared so reloading on resume does not duplicate entries.
        listShow.clear();
        mDataBinding.rvDiary.setVisibility(View.GONE);
        mDataBinding.diaryNoData.setVisibility(View.VISIBLE);

        String diary_record = SPUtil.getString(mContext, "DIARY_RECORD", "");
        if (TextUtils.isEmpty(diary_record)) {
            return;
        }
        List<MyDiaryBean> diaryList = GsonUtils.fromJson(diary_record, new TypeToken<List<MyDiaryBean>>() {
        }.getType());
        if (diaryList != null && diaryList.size() > 0) {
            listShow.addAll(diaryList);
            Collections.reverse(listShow);
            diaryAdapter.setList(listShow);
            mDataBinding.rvDiary.setVisibility(View.VISIBLE);
            mDataBinding.diaryNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getDiaryData();
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivDiaryAdd) {
            // Clearing the static bean makes the editor start a new diary rather than reopen the
            // last one edited.
            DiaryEditActivity.myBean = null;
            startActivity(DiaryEditActivity.class);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Passes the tapped entry through the static field before launch; positions follow the
        // reversed display order.
        DiaryEditActivity.myBean = diaryAdapter.getItem(position);
        startActivity(DiaryEditActivity.class);
    }

}
