/*
 * Adjusts the brightness, saturation and contrast of the picture at the static imgPath and saves
 * the result to the device album. The picture is decoded once into mImgBitmap. Each slider move
 * maps its progress into that property's ColorTuneRange, stores it in one of three fields and
 * re-tunes the untouched original with all three values, so changes never compound. Only the
 * newest result is kept in mRetBitmap, and the one before it is recycled. The sliders are
 * positioned to their defaults before their listeners are attached, which keeps mRetBitmap null
 * until the user moves one; saving then falls back to the original.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.stark.imgedit.model.ColorTuneRange;
import com.stark.imgedit.utils.ColorTuneUtils;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.databinding.ActivityPictureAdjustBinding;

import gzhj.mkxj.anac.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public class PictureAdjustActivity extends BaseAc<ActivityPictureAdjustBinding> {

    //要处理的图片的路径
    public static String imgPath = "";

    /**
     * Decoded original. Tuning always starts from this bitmap, and this class never recycles it.
     */
    private Bitmap mImgBitmap;
    /**
     * Latest tuned copy; null until a slider moves, and reset to null by initSb.
     */
    private Bitmap mRetBitmap;

    /**
     * Current tuning values; initSb resets them to 1, 1 and 0.
     */
    private float myBrightness = 1, mySaturation = 1, myContrast = 0;

    private void adjustImg() {
        //亮度
        mDataBinding.brightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // onProgressChanged also fires for programmatic setProgress calls, which is why
                // these listeners are attached only after initSb.
                myBrightness = calSeekBarRealValue(mDataBinding.brightnessSeekBar, progress, ColorTuneRange.BRIGHTNESS);
                // Re-tuning runs on the UI thread for every progress step, over the full decoded
                // bitmap.
                updateImageViewBitmap();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        //饱和度
        mDataBinding.saturationSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mySaturation = calSeekBarRealValue(mDataBinding.saturationSeekBar, progress, ColorTuneRange.SATURATION);
                updateImageViewBitmap();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        //对比度
        mDataBinding.contrastSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                myContrast = calSeekBarRealValue(mDataBinding.contrastSeekBar, progress, ColorTuneRange.CONTRAST);
                updateImageViewBitmap();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * 根据当前值和范围算出SeekBar对应的进度
     *
     * @param seekBar    SeekBar
     * @param curVal     当前值
     * @param tuneRanges 范围
     * @return 进度
     */
    private int calSeekBarProgress(SeekBar seekBar, float curVal, ColorTuneRange tuneRanges) {
        // Normalises the value to a 0..1 fraction of the range. If min were 0 and range 2, a value
        // of 1 gives 0.5, and with a max of 100 the progress is 50. The int cast truncates toward
        // zero.
        float curProgress = (curVal - tuneRanges.getMin()) / tuneRanges.getRange();
        return (int) (seekBar.getMax() * curProgress);
    }

    /**
     * 根据SeekBar的进度、映射，算出映射范围中对应的值
     *
     * @param seekBar    SeekBar
     * @param progress   进度
     * @param tuneRanges 范围
     * @return 映射范围中对应的值
     */
    private float calSeekBarRealValue(SeekBar seekBar, int progress, ColorTuneRange tuneRanges) {
        // Inverse of calSeekBarProgress: progress 50 of 100, with min 0 and range 2, yields 0 + 2
        // × 0.5 = 1. Multiplying by 1.0f forces float division, so progress below max does not
        // collapse to 0.
        float realVal = tuneRanges.getMin() + tuneRanges.getRange() * ((progress * 1.0f) / seekBar.getMax());
        return realVal;
    }

    /**
     * 清除View
     */
    private void clearView() {
        // Hides all three sliders and restores the unselected icons and black labels. The click
        // handler then highlights one property, so at most one slider is visible after a tap.
        mDataBinding.brightnessSeekBar.setVisibility(View.GONE);
        mDataBinding.contrastSeekBar.setVisibility(View.GONE);
        mDataBinding.saturationSeekBar.setVisibility(View.GONE);
        mDataBinding.brightnessIcon.setImageResource(R.drawable.ld);
        mDataBinding.contrastIcon.setImageResource(R.drawable.dbdgb);
        mDataBinding.saturationIcon.setImageResource(R.drawable.bhd);
        mDataBinding.brightnessText.setTextColor(Color.parseColor("#000000"));
        mDataBinding.contrastText.setTextColor(Color.parseColor("#000000"));
        mDataBinding.saturationText.setTextColor(Color.parseColor("#000000"));
    }

    /**
     * Dropping mRetBitmap here without recycling it makes the next save use the original until a
     * slider moves.
     */
    private void initSb() {
        //恢复初始值
        mRetBitmap = null;
        //亮度：默认1
        myBrightness = 1;
        //饱和度：默认1
        mySaturation = 1;
        //对比度：默认0
        myContrast = 0;

        // Progress is set while no listener exists, so this only positions the thumbs and produces
        // no tuned bitmap.
        mDataBinding.brightnessSeekBar.setProgress(calSeekBarProgress(mDataBinding.brightnessSeekBar, 1, ColorTuneRange.BRIGHTNESS));
        mDataBinding.saturationSeekBar.setProgress(calSeekBarProgress(mDataBinding.saturationSeekBar, mySaturation, ColorTuneRange.SATURATION));
        mDataBinding.contrastSeekBar.setProgress(calSeekBarProgress(mDataBinding.contrastSeekBar, myContrast, ColorTuneRange.CONTRAST));
    }

    /**
     * 保存图片
     */
    private void saveImg(Bitmap bitmap) {
        // Saving waits one second with the dialog shown, then writes in an RxUtil background
        // callback. The emitted empty string only signals completion and is not used as a path.
        showDialog(getString(R.string.save_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        // The picture is always encoded as PNG, whatever the source format.
                        ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
                        emitter.onNext("");
                    }

                    @Override
                    public void accept(String path) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_my_album);
                        // After saving, the home screen is started rather than this screen simply
                        // finishing.
                        startActivity(HomeActivity.class);
                    }
                });
            }
        }, 1000);
    }

    private void updateImageViewBitmap() {
        // The previous result is held so it can be recycled only after the view shows the new one.
        final Bitmap old = mRetBitmap;

        // The result is always built from the original, so it reflects all three current values
        // and never a previous result.
        mRetBitmap = ColorTuneUtils.tuneBitmap(mImgBitmap, myBrightness, mySaturation, myContrast);

        // If tuning returns null, the view and the previous result are left as they were.
        if (mRetBitmap != null) {
            mDataBinding.imageView.setImageBitmap(mRetBitmap);

            // 回收上一次生成的图片，原图不回收
            if (old != null && !old.isRecycled() && old != mImgBitmap) {
                old.recycle();
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_picture_adjust;
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(imgPath)) return;

        // The picture is loaded twice: Glide fills the view for display, while the decoded bitmap
        // is the source for tuning and for saving when untouched.
        mImgBitmap = ImageUtils.getBitmap(imgPath);
        Glide.with(this).load(imgPath).into(mDataBinding.imageView);
        // Fit-to-screen display with scaling turned off keeps the picture fixed while it is being
        // adjusted.
        mDataBinding.imageView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        //设置不能缩放
        mDataBinding.imageView.setScaleEnabled(false);

        //初始化SeekBar进度
        initSb();

        adjustImg();
    }

    @Override
    public void initView() {
        mDataBinding.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.saveIcon.setOnClickListener(this);
        mDataBinding.brightnessLayout.setOnClickListener(this);
        mDataBinding.contrastLayout.setOnClickListener(this);
        mDataBinding.saturationLayout.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.llBrightness:
                clearView();
                mDataBinding.brightnessIcon.setImageResource(R.drawable.lddk);
                mDataBinding.brightnessText.setTextColor(Color.parseColor("#56D0C8"));
                mDataBinding.brightnessSeekBar.setVisibility(View.VISIBLE);
                break;
            case R.id.llContrast:
                clearView();
                mDataBinding.contrastIcon.setImageResource(R.drawable.dbd);
                mDataBinding.contrastText.setTextColor(Color.parseColor("#56D0C8"));
                mDataBinding.contrastSeekBar.setVisibility(View.VISIBLE);
                break;
            case R.id.llSaturation:
                clearView();
                mDataBinding.saturationIcon.setImageResource(R.drawable.bhddk);
                mDataBinding.saturationText.setTextColor(Color.parseColor("#56D0C8"));
                mDataBinding.saturationSeekBar.setVisibility(View.VISIBLE);
                break;
            case R.id.ivPictureAdjustSave:
                //保存
                if (mRetBitmap != null) {
                    saveImg(mRetBitmap);
                } else {
                    saveImg(mImgBitmap);
                }
                break;
        }
    }
}
