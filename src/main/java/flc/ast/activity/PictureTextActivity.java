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
import com.blankj.utilcode.util.j;
import com.blankj.utilcode.util.p;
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
    private String selColor = "";

    @Override
    public int onCreate() {
        return R.layout.activity_picture_text;
    }

    // Builds a color string from the seek bar progress and the selected color
    private String gerProgressColor(int color) {
        String mode = selColor.replace("#", "");
        String str = "";
        if (color < 10) {
            str = "" + color;
        } else if (color == 100) {
            str = "";
        } else {
            str = "" + color;
        }
        return "" + str + mode;
    }

    private void saveImg() {
        showDialog(getString(R.string.save_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        Bitmap bitmap = p.k(mDataBinding.rlPictureTextContainer);
                        p.i(bitmap, Bitmap.CompressFormat.PNG);
                        emitter.onNext("");
                    }

                    @Override
                    public void accept(String path) {
                        dismissDialog();
                        ToastUtils.b(R.string.save_my_album);
                        startActivity(HomeActivity.class);
                    }
                });
            }
        }, 1000);
    }

    private void showColorPicker() {
        ColorPicker picker = new ColorPicker(this);
        picker.setListener(color -> {
            selColor = j.a(color);
            mDataBinding.textStickerView.setTextColor(Color.parseColor(selColor));
        });
        picker.show();
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(imgPath)) return;
        Glide.with(this).load(imgPath).into(mDataBinding.ivPictureTextImg);
        mDataBinding.ivPictureTextImg.setDisplayType(ImageViewTouchBase.c.FIT_TO_SCREEN);
        mDataBinding.ivPictureTextImg.setScaleEnabled(false);

        List<MyColorBean> list = new ArrayList<>();
        list.add(new MyColorBean("", false));
        list.add(new MyColorBean("", false));
        list.add(new MyColorBean("", false));
        list.add(new MyColorBean("", false));
        list.add(new MyColorBean("", false));
        list.add(new MyColorBean("#FFBE46", false));
        list.add(new MyColorBean("#FFEB47", false));
        list.add(new MyColorBean("", false));
        list.add(new MyColorBean("", false));
        list.add(new MyColorBean("", false));
        list.add(new MyColorBean("", false));
        list.add(new MyColorBean("", false));
        list.add(new MyColorBean("", false));
        list.add(new MyColorBean("", false));
        list.add(new MyColorBean("", false));

        mDataBinding.rvPictureTextColor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        textAdapter = new ColorAdapter();
        mDataBinding.rvPictureTextColor.setAdapter(textAdapter);
        textAdapter.setOnItemClickListener(this);
        textAdapter.setList(list);

        mDataBinding.textStickerView.setTextColor(Color.parseColor(list.get(1).getColor()));

        mDataBinding.etPictureTextInput.addTextChangedListener(new TextWatcher() {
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

        mDataBinding.sbPictureTextColor.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (TextUtils.isEmpty(selColor)) return;
                mDataBinding.textStickerView.setTextColor(Color.parseColor(gerProgressColor(progress)));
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
        mDataBinding.ivPictureTextBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivPictureTextSave.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivPictureTextSave) {
            //保存
            String text = mDataBinding.textStickerView.getText();
            if (text == null || TextUtils.isEmpty(text)) {
                ToastUtils.b(R.string.please_input_text);
                return;
            }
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
            selColor = textAdapter.getItem(position).getColor();
            mDataBinding.textStickerView.setTextColor(Color.parseColor(selColor));
        }
    }
}
