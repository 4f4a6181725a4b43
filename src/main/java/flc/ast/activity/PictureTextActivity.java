/*
 * Lets the user put a text sticker over one picture, whose path is placed in the static imgPath
 * before launch, and save the result. Typed text goes straight into the sticker. A palette of
 * colors, or a color picker behind its first entry, sets the text color and records it in
 * selColor. The seek bar then applies that color with an alpha taken from its progress, and does
 * nothing until selColor has been set. Saving hides the sticker's help box, waits, renders the
 * whole text layout to a bitmap and writes it to the album as PNG.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.colorpicker.lib.ColorPicker;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.adapter.ColorAdapter;
import flc.ast.bean.MyColorBean;
import flc.ast.databinding.ActivityPictureTextBinding;

import gzhj.mkxj.anac.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public class PictureTextActivity extends BaseAc<ActivityPictureTextBinding> {

    public static String imgPath = "";

    private ColorAdapter textAdapter;
    /**
     * Holds the last chosen color as "#RRGGBB"; it stays empty until the user picks one, even
     * though the sticker starts out white.
     */
    private String selColor = "";

    @Override
    public int onCreate() {
        return R.layout.activity_picture_text;
    }

    // Builds a color string from the seek bar progress and the selected color; the progress,
    // 0 to 100, becomes a two-digit hex alpha from 00 to FF.
    private String getProgressColor(int progress) {
        // Relies on selColor having six hex digits after the '#', so that prepending two alpha
        // digits gives #AARRGGBB.
        String rgb = selColor.replace("#", "");
        String str = "";
        if (progress < 10) {
            // Progress 5 gives 5 * 255 / 100 = 12, formatted as "0C"; the zero padding keeps the
            // alpha at two digits.
            str = String.format("%02X", progress * 255 / 100);
        } else if (progress == 100) {
            // At 100 no alpha is prepended, so the plain #RRGGBB string parses as fully opaque.
            str = "";
        } else {
            // Progress 50 gives 127, which is "7F"; with #FF4D4F the result is #7FFF4D4F, about
            // half transparent.
            str = String.format("%02X", progress * 255 / 100);
        }
        return "#" + str + rgb;
    }

    private void saveImg() {
        showDialog(getString(R.string.save_ing));
        // Waits one second after showing the dialog before the layout is captured.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        // Captures the picture and the sticker together by rendering their shared
                        // parent layout.
                        Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.textLayout);
                        ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
                        emitter.onNext("");
                    }

                    @Override
                    public void accept(String path) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_my_album);
                        startActivity(HomeActivity.class);
                    }
                });
            }
        }, 1000);
    }

    private void showColorPicker() {
        ColorPicker picker = new ColorPicker(this);
        picker.setListener(color -> {
            // Stores the picked color so the seek bar can change its opacity later.
            selColor = ColorUtils.int2RgbString(color);
            mDataBinding.textStickerView.setTextColor(Color.parseColor(selColor));
        });
        picker.show();
    }

    @Override
    public void initData() {
        // Without a picture path nothing else is set up: no palette, no text listener and no seek
        // bar listener.
        if (TextUtils.isEmpty(imgPath)) return;
        Glide.with(this).load(imgPath).into(mDataBinding.ivPictureTextImg);
        mDataBinding.ivPictureTextImg.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        mDataBinding.ivPictureTextImg.setScaleEnabled(false);

        List<MyColorBean> list = new ArrayList<>();
        // The entry with an empty color sits at position 0, which onItemClickCallback treats as
        // the button that opens the color picker rather than as a color.
        list.add(new MyColorBean("", false));
        list.add(new MyColorBean("#FFFFFF", false));
        list.add(new MyColorBean("#000000", false));
        list.add(new MyColorBean("#FF4D4F", false));
        list.add(new MyColorBean("#FF8A3D", false));
        list.add(new MyColorBean("#FFBE46", false));
        list.add(new MyColorBean("#FFEB47", false));
        list.add(new MyColorBean("#A0D911", false));
        list.add(new MyColorBean("#52C41A", false));
        list.add(new MyColorBean("#13C2C2", false));
        list.add(new MyColorBean("#1890FF", false));
        list.add(new MyColorBean("#2F54EB", false));
        list.add(new MyColorBean("#722ED1", false));
        list.add(new MyColorBean("#EB2F96", false));
        list.add(new MyColorBean("#8C8C8C", false));

        mDataBinding.rvPictureTextColor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        textAdapter = new ColorAdapter();
        mDataBinding.rvPictureTextColor.setAdapter(textAdapter);
        textAdapter.setOnItemClickListener(this);
        textAdapter.setList(list);

        // Starts the text white (list entry 1) without setting selColor, so opacity changes stay
        // disabled until a color is chosen.
        mDataBinding.textStickerView.setTextColor(Color.parseColor(list.get(1).getColor()));

        mDataBinding.textInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mDataBinding.textStickerView.setText(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mDataBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // This guard matters because with an empty selColor getProgressColor yields
                // strings such as "#7F", which Color.parseColor rejects.
                if (TextUtils.isEmpty(selColor)) return;
                mDataBinding.textStickerView.setTextColor(Color.parseColor(getProgressColor(progress)));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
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
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivPictureTextSave) {
            //保存
            String text = mDataBinding.textStickerView.getText();
            // Saving requires non-empty sticker text; otherwise a hint is shown and nothing is
            // captured.
            if (text == null || TextUtils.isEmpty(text)) {
                ToastUtils.showShort(R.string.please_input_text);
                return;
            }
            // Hides the help box and waits 500 ms, and saveImg then waits another second, giving
            // the view time to redraw without the box before the capture.
            mDataBinding.textStickerView.setShowHelpBox(false);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    saveImg();
                }
            }, 500);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (position == 0) {
            showColorPicker();
        } else {
            // Picking a palette color replaces selColor and sets the text fully opaque, whatever
            // position the seek bar is at.
            selColor = textAdapter.getItem(position).getColor();
            mDataBinding.textStickerView.setTextColor(Color.parseColor(selColor));
        }
    }
}
