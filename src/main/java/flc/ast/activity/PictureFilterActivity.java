/*
 * Shows a picture from the static imgPath with a horizontal list of twelve filters and saves the
 * chosen result to the album. Tapping a filter marks it checked and, in the background, runs
 * PhotoProcessing on a fresh copy of the decoded original, then displays the result. Since every
 * filter starts from mImgBitmap, filters never stack. Save writes the latest filtered bitmap, or
 * the original if none has finished, after a one-second delay, then opens the home screen.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.fliter.PhotoProcessing;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.adapter.FilterAdapter;
import flc.ast.bean.MyFilterBean;
import flc.ast.databinding.ActivityPictureFilterBinding;

import gzhj.mkxj.anac.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public class PictureFilterActivity extends BaseAc<ActivityPictureFilterBinding> {

    /**
     * Read once in initData; when empty, nothing is decoded and no filter list is built.
     */
    public static String imgPath = "";
    /**
     * Decoded original, used as the starting point for every filter.
     */
    private Bitmap mImgBitmap;
    /**
     * Latest filter result; null until the first filter finishes.
     */
    private Bitmap mFilterBitmap;

    private FilterAdapter filterAdapter;
    private int oldPosition = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_picture_filter;
    }

    /**
     * The Handler posts to the looper of the calling thread; the save starts 1000 ms after the
     * dialog appears.
     */
    private void saveImg(Bitmap bitmap) {
        showDialog(getString(R.string.save_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
                        emitter.onNext("");
                    }

                    @Override
                    public void accept(String s) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_my_album);
                        startActivity(HomeActivity.class);
                    }
                });
            }
        }, 1000);
    }

    private void setFilter(int filterType) {
        showDialog(getString(R.string.add_filter_ing));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // The mutable ARGB_8888 copy lets filterPhoto change its pixels while mImgBitmap
                // stays untouched.
                Bitmap bitmap = mImgBitmap.copy(Bitmap.Config.ARGB_8888, true);
                bitmap = Bitmap.createBitmap(bitmap);
                // The list position is passed as the filter type, so values run from 0 to 11.
                PhotoProcessing.filterPhoto(bitmap, filterType);
                emitter.onNext(bitmap);
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                // The display and mFilterBitmap change only when a bitmap arrives.
                if (bitmap != null) {
                    mFilterBitmap = bitmap;
                    mDataBinding.photoView.setImageBitmap(mFilterBitmap);
                }
            }
        });
    }

    @Override
    public void initView() {
        mDataBinding.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.saveView.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivPictureFilterSave) {
            // Saves the original when no filter has finished yet.
            if (mFilterBitmap != null) {
                saveImg(mFilterBitmap);
            } else {
                saveImg(mImgBitmap);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Unchecks the previous item and checks the tapped one; tapping the same item again reruns
        // its filter.
        filterAdapter.getItem(oldPosition).checked = false;
        filterAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        filterAdapter.getItem(position).checked = true;
        filterAdapter.notifyItemChanged(position);
        setFilter(position);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(imgPath)) return;
        mImgBitmap = ImageUtils.getBitmap(imgPath);
        // The display is loaded by Glide from the path, separately from mImgBitmap; the first
        // filter result replaces it.
        Glide.with(this).load(imgPath).into(mDataBinding.photoView);
        // Fit-to-screen with scaling off keeps the picture fixed in the view.
        mDataBinding.photoView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        mDataBinding.photoView.setScaleEnabled(false);
        // The filters array needs at least 12 entries, or the indexing below throws
        // ArrayIndexOutOfBoundsException.
        String[] filters = getResources().getStringArray(R.array.filters);
        List<MyFilterBean> data = new ArrayList<>();
        // Created checked to match oldPosition 0.
        data.add(new MyFilterBean(filters[0], R.drawable.filter_1, true));
        data.add(new MyFilterBean(filters[1], R.drawable.filter_2, false));
        data.add(new MyFilterBean(filters[2], R.drawable.filter_3, false));
        data.add(new MyFilterBean(filters[3], R.drawable.filter_4, false));
        data.add(new MyFilterBean(filters[4], R.drawable.filter_5, false));
        data.add(new MyFilterBean(filters[5], R.drawable.filter_6, false));
        data.add(new MyFilterBean(filters[6], R.drawable.filter_7, false));
        data.add(new MyFilterBean(filters[7], R.drawable.filter_8, false));
        data.add(new MyFilterBean(filters[8], R.drawable.filter_9, false));
        data.add(new MyFilterBean(filters[9], R.drawable.filter_10, false));
        data.add(new MyFilterBean(filters[10], R.drawable.filter_11, false));
        data.add(new MyFilterBean(filters[11], R.drawable.filter_12, false));
        mDataBinding.filterList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        filterAdapter = new FilterAdapter();
        mDataBinding.filterList.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(this);
        filterAdapter.setList(data);
    }


}
