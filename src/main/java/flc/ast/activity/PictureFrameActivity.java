/*
 * Shows a picture from the static imgPath inside a frame overlay and saves the combined image to
 * the album. photoView holds two image views: Glide loads the photo into the one from
 * getTfImgView, and the frame drawable is set on the one from getModelImgView. Tapping an item in
 * the horizontal frame list swaps only the overlay drawable. Save waits one second, reads the
 * view's result bitmap in the background, writes it as a PNG and opens the home screen.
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

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.adapter.FrameAdapter;
import flc.ast.bean.FrameBean;
import flc.ast.databinding.ActivityPictureFrameBinding;

import gzhj.mkxj.anac.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public class PictureFrameActivity extends BaseAc<ActivityPictureFrameBinding> {

    /**
     * Read once in initData; when empty, no frame list is built and no photo is loaded.
     */
    public static String imgPath = "";
    private FrameAdapter frameAdapter;
    /**
     * Index of the checked frame; starts at 0 to match the first item, which is created checked.
     */
    private int oldPosition = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_picture_frame;
    }

    /**
     * The save starts 1000 ms after the dialog appears, on the looper of the calling thread.
     */
    private void saveImg() {
        showDialog(getString(R.string.save_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        // The result bitmap is read from photoView at save time, so the frame
                        // chosen last is the one in it.
                        Bitmap bitmap = mDataBinding.photoView.getRetBitmap();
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

    @Override
    public void initView() {
        mDataBinding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.saveImage.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivPictureFrameSave) {
            saveImg();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Unchecks the previous item and checks the tapped one, redrawing only those two rows.
        frameAdapter.getItem(oldPosition).checked = false;
        frameAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        frameAdapter.getItem(position).checked = true;
        frameAdapter.notifyItemChanged(position);
        // The photo itself is untouched; only the overlay image changes.
        mDataBinding.photoView.getModelImgView().setImageResource(frameAdapter.getItem(position).frameRes);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(imgPath)) return;
        List<FrameBean> data = new ArrayList<>();
        // Created checked to match oldPosition 0.
        data.add(new FrameBean(R.drawable.aax1, R.drawable.aaxk1, true));
        data.add(new FrameBean(R.drawable.aax2, R.drawable.aaxk2, false));
        data.add(new FrameBean(R.drawable.aax3, R.drawable.aaxk3, false));
        data.add(new FrameBean(R.drawable.aax4, R.drawable.aaxk4, false));
        data.add(new FrameBean(R.drawable.aax5, R.drawable.aaxk5, false));
        data.add(new FrameBean(R.drawable.aax6, R.drawable.aaxk6, false));
        data.add(new FrameBean(R.drawable.aax7, R.drawable.aaxk7, false));
        data.add(new FrameBean(R.drawable.aax8, R.drawable.aaxk8, false));
        data.add(new FrameBean(R.drawable.aax9, R.drawable.aaxk9, false));
        mDataBinding.frameList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        frameAdapter = new FrameAdapter();
        mDataBinding.frameList.setAdapter(frameAdapter);
        frameAdapter.setOnItemClickListener(this);
        frameAdapter.setList(data);

        // Before any tap, shows aax1, the first drawable of the item created checked.
        mDataBinding.photoView.getModelImgView().setImageResource(R.drawable.aax1);
        // The photo goes into the other image view of photoView, underneath the frame.
        Glide.with(this).load(imgPath).into(mDataBinding.photoView.getTfImgView());
    }

}
