/*
 * Lists saved albums from the JSON list under "ALBUM_DATA", split into two tabs by each album's
 * visible flag. The first tab (isTimeAxis true) shows albums whose flag is true, and the second
 * shows the rest. getData rebuilds the filtered list and switches between the list and the empty
 * text. It runs on every resume, so changes written while another screen was on top show up.
 * Tapping an album opens AlbumDetailsActivity through a static field. The show control marks one
 * album as selected for the home page and saves the whole list back.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.adapter.AlbumAdapter;
import flc.ast.bean.MyAlbumBean;
import flc.ast.databinding.ActivityMyAlbumBinding;

import gzhj.mkxj.anac.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.SPUtil;

public class MyAlbumActivity extends BaseAc<ActivityMyAlbumBinding> {
    /**
     * Filtered albums for the current tab. The same list is reused across reloads and handed to
     * the adapter.
     */
    private List<MyAlbumBean> listShow = new ArrayList<>();
    private AlbumAdapter albumAdapter;

    //true为时间轴
    private boolean isTimeAxis = true;

    /**
     * 重置分类标签的样式
     */
    private void clearView() {
        // Resets both tabs to the unselected look: size 15 text, no background and hidden
        // indicators. The click handler then restyles the chosen tab.
        mDataBinding.kind1Text.setTextSize(15);
        mDataBinding.kind2Text.setTextSize(15);
        mDataBinding.kind1Text.setBackground(null);
        mDataBinding.kind2Text.setBackground(null);
        mDataBinding.kind1Indicator.setVisibility(View.INVISIBLE);
        mDataBinding.kind2Indicator.setVisibility(View.INVISIBLE);
    }

    /**
     * 获取数据
     */
    private void getData() {
        // Cleared first. If nothing is stored, the method returns before the adapter and
        // visibility are touched, so the views keep their previous state.
        listShow.clear();

        String albums = SPUtil.getString(mContext, "ALBUM_DATA", "");
        if (TextUtils.isEmpty(albums)) {
            return;
        }

        List<MyAlbumBean> list = GsonUtils.fromJson(albums, new TypeToken<List<MyAlbumBean>>() {}.getType());
        if (list != null && list.size() > 0) {
            for (MyAlbumBean bean : list) {
                // An album lands on the current tab only when its visible flag equals isTimeAxis.
                // For example, an album with visible false appears only on the second tab.
                if (bean.visible == isTimeAxis) {
                    listShow.add(bean);
                }
            }
        }

        if (listShow.size() > 0) {
            // The adapter's mode is set before setList, so the flag is already current when the
            // items are rebound.
            albumAdapter.isTimeAxis = isTimeAxis;
            albumAdapter.setList(listShow);
            mDataBinding.albumList.setVisibility(View.VISIBLE);
            mDataBinding.emptyText.setVisibility(View.GONE);
        } else {
            mDataBinding.albumList.setVisibility(View.GONE);
            mDataBinding.emptyText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置主页显示
     */
    private void showHome(String id) {
        String albums = SPUtil.getString(mContext, "ALBUM_DATA", "");
        if (TextUtils.isEmpty(albums)) {
            return;
        }

        List<MyAlbumBean> myAlbumBeans = GsonUtils.fromJson(albums, new TypeToken<List<MyAlbumBean>>() {}.getType());
        if (myAlbumBeans != null && myAlbumBeans.size() > 0) {
            for (MyAlbumBean bean : myAlbumBeans) {
                // Every album is reset first, so afterwards only albums with the given id are
                // selected.
                bean.selected = false;
                if (bean.getId().equals(id)) {
                    bean.selected = true;
                }
            }

            //转json并保存
            String json = GsonUtils.toJson(myAlbumBeans);
            SPUtil.putString(mContext, "ALBUM_DATA", json);

            ToastUtils.showShort(R.string.home_show_album);
        }
        // The reload also runs when nothing was stored, which refreshes the tab from storage.
        getData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_my_album;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        mDataBinding.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.addIcon.setOnClickListener(this);
        mDataBinding.kind1Layout.setOnClickListener(this);
        mDataBinding.kind2Layout.setOnClickListener(this);

        mDataBinding.albumList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        albumAdapter = new AlbumAdapter();
        mDataBinding.albumList.setAdapter(albumAdapter);
        albumAdapter.addChildClickViewIds(R.id.llAlbumItemBg, R.id.tvAlbumItemShow);
        albumAdapter.setOnItemClickListener(this);
        albumAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivMyAlbumAdd:
                // The edit screen reads the current tab from this static field.
                AlbumEditActivity.isTimeAxis = isTimeAxis;
                startActivity(AlbumEditActivity.class);
                break;
            case R.id.llMyAlbumKind1:
                // Tapping the tab that is already active is ignored, so there is no restyle or
                // reload.
                if (isTimeAxis) return;
                isTimeAxis = true;
                clearView();
                //大小
                mDataBinding.kind1Text.setTextSize(18);
                //背景
                mDataBinding.kind1Text.setBackgroundResource(R.drawable.zitiys);
                mDataBinding.kind1Indicator.setVisibility(View.VISIBLE);
                getData();
                break;
            case R.id.llMyAlbumKind2:
                if (!isTimeAxis) return;
                isTimeAxis = false;
                clearView();
                //大小
                mDataBinding.kind2Text.setTextSize(18);
                //背景
                mDataBinding.kind2Text.setBackgroundResource(R.drawable.zitiys);
                mDataBinding.kind2Indicator.setVisibility(View.VISIBLE);
                getData();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case R.id.llAlbumItemBg:
                AlbumDetailsActivity.myBean = albumAdapter.getItem(position);
                startActivity(AlbumDetailsActivity.class);
                break;
            case R.id.tvAlbumItemShow:
                // An album already selected for the home page is left alone. Any other album goes
                // through showHome, which saves and reloads.
                if (albumAdapter.getItem(position).selected) return;
                showHome(albumAdapter.getItem(position).getId());
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // initData is empty, so this reload is also the first display. It also picks up changes
        // stored by other screens.
        getData();
    }
}
