/*
 * Lets the user pick several pictures from the device and hands their paths back to the caller.
 * Once the media permission is granted, all media is loaded on a background thread and shown in a
 * three-column grid, or a no-data message is shown if nothing is found. Tapping an item toggles
 * its checked flag and adds or removes its path in listPath. The right-hand text button returns
 * that list as the "LIST_PATH" extra with RESULT_OK.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.SelPictureAdapter;
import flc.ast.databinding.ActivitySelAlbumBinding;

import gzhj.mkxj.anac.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class SelAlbumActivity extends BaseAc<ActivitySelAlbumBinding> {

    private SelPictureAdapter albumAdapter;
    /**
     * Selected paths in the order they were tapped, which is the order the caller receives.
     */
    private List<String> listPath = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_sel_album;
    }

    private void getData() {
        RxUtil.create(new RxUtil.Callback<List>() {
            @Override
            public void doBackground(ObservableEmitter<List> emitter) {
                List mediaList = com.stark.picselect.utils.MediaLoader.load(mContext, com.stark.picselect.utils.MediaLoader.TYPE_ALL);
                emitter.onNext(mediaList);
            }

            @Override
            public void accept(List mediaList) {
                // An empty result hides the grid and shows the no-data text instead.
                if (mediaList.size() > 0) {
                    albumAdapter.setList(mediaList);
                    mDataBinding.rvSelAlbumList.setVisibility(View.VISIBLE);
                    mDataBinding.tvSelAlbumNoData.setVisibility(View.GONE);
                } else {
                    mDataBinding.rvSelAlbumList.setVisibility(View.GONE);
                    mDataBinding.tvSelAlbumNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void getPermission() {
        // Media is loaded only from the granted callback; no other callback is registered here, so
        // the grid stays unfilled if the permission is refused.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.get_storage_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        getData();
                    }
                })
                .request();
    }

    @Override
    public void initData() {
        //获取图片数据
        getPermission();
    }

    @Override
    public void initView() {
        mDataBinding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.rightText.setOnClickListener(this);

        mDataBinding.rvSelAlbumList.setLayoutManager(new GridLayoutManager(mContext, 3));
        albumAdapter = new SelPictureAdapter();
        mDataBinding.rvSelAlbumList.setAdapter(albumAdapter);
        albumAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvSelAlbumRight) {
            // With nothing selected the button does nothing and the screen stays open.
            if (listPath.size() == 0) return;
            Intent intent = new Intent();
            // The ArrayList travels as a Serializable extra under the "LIST_PATH" key.
            intent.putExtra("LIST_PATH",(Serializable) listPath);
            setResult(RESULT_OK,intent);
            finish();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Each tap flips the item's state, and the checked flag and the path list change together
        // so they stay in step.
        if (albumAdapter.getItem(position).isChecked()) {
            albumAdapter.getItem(position).setChecked(false);
            // Removing by value drops the first matching path, so unselecting works wherever the
            // path sits in the list.
            listPath.remove(albumAdapter.getItem(position).getPath());
        } else {
            albumAdapter.getItem(position).setChecked(true);
            listPath.add(albumAdapter.getItem(position).getPath());
        }
        // Redraws only this cell to show its new checked state.
        albumAdapter.notifyItemChanged(position);
    }
}
