/*
 * Plays the video at the static videoPath and lets the user type a caption shown in a sticker view
 * laid over the player, coloured from a palette or a picker, with alpha from a seek bar. A Handler
 * reposts mTaskUpdateTime every 500 ms to refresh the position label while playback runs, and
 * stopTime removes it on pause, completion and onStop. Saving hides the sticker's help box, waits,
 * and hands off to SaveVideoCallback, which reads videoWidth and videoHeight from here.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.colorpicker.lib.ColorPicker;

import flc.ast.BaseAc;
import flc.ast.adapter.ColorAdapter;
import flc.ast.bean.MyColorBean;
import flc.ast.databinding.ActivityVideoTextBinding;

import gzhj.mkxj.anac.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

public class VideoTextActivity extends BaseAc<ActivityVideoTextBinding> {

    /**
     * Must be set by the caller before this activity starts; when it is empty initData returns
     * early, so no player, palette or listeners are set up.
     */
    public static String videoPath = "";

    /**
     * Created in setPlayer; until then startTime and stopTime do nothing.
     */
    private Handler mHandler;
    private long videoLength;

    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvVideoTextTime.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()) + "/" + TimeUtil.getMmss(videoLength));
            // Reposting itself keeps the label ticking every half second until stopTime removes
            // it.
            mHandler.postDelayed(this, 500L);
        }
    };

    /**
     * Filled in onPrepared and read by SaveVideoCallback to size the overlay; both stay 0 if the
     * player never reports ready.
     */
    int videoWidth;
    int videoHeight;
    private boolean isScreen = false;

    private ColorAdapter textAdapter;
    /**
     * Empty until a palette entry or the picker sets it; while empty the alpha seek bar is
     * ignored, even though the sticker starts out white.
     */
    private String selColor = "";

    @Override
    public int onCreate() {
        return R.layout.activity_video_text;
    }

    @Override
    public void onStop() {
        super.onStop();
        stopTime();
    }

    private void startTime() {
        if (mHandler == null) {
            return;
        }
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        if (mHandler == null) {
            return;
        }
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }

        setPlayer();

        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                videoWidth = mp.getVideoWidth();//获取视频的宽度
                videoHeight = mp.getVideoHeight();//获取视频的高度
            }
        });
        //文字控件的大小跟随VideoView的大小
        mDataBinding.videoView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                //取出文字控件的布局参数
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mDataBinding.tvVideoTextSticker.getLayoutParams();
                // Matching the VideoView's bounds means the bitmap snapshot of the sticker covers
                // the same area as the player view when it is later scaled to the video size.
                layoutParams.width = right - left;//VideoView的新宽度
                layoutParams.height = bottom - top;//VideoView的新高度
                mDataBinding.tvVideoTextSticker.setLayoutParams(layoutParams);//设置控件的大小(宽/高)
            }
        });

        List<MyColorBean> colorBeans = new ArrayList<>();
        // Entry 0 has no colour and acts as the button that opens the colour picker; see
        // onItemClickCallback.
        colorBeans.add(new MyColorBean("", false));
        colorBeans.add(new MyColorBean("#FFFFFF", false));
        colorBeans.add(new MyColorBean("#000000", false));
        colorBeans.add(new MyColorBean("#FF4D4F", false));
        colorBeans.add(new MyColorBean("#FF8A3D", false));
        colorBeans.add(new MyColorBean("#FFBE46", false));
        colorBeans.add(new MyColorBean("#FFEB47", false));
        colorBeans.add(new MyColorBean("#A0D911", false));
        colorBeans.add(new MyColorBean("#52C41A", false));
        colorBeans.add(new MyColorBean("#13C2C2", false));
        colorBeans.add(new MyColorBean("#1890FF", false));
        colorBeans.add(new MyColorBean("#2F54EB", false));
        colorBeans.add(new MyColorBean("#722ED1", false));
        colorBeans.add(new MyColorBean("#EB2F96", false));
        colorBeans.add(new MyColorBean("#8C8C8C", false));

        mDataBinding.rvVideoTextColor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        textAdapter = new ColorAdapter();
        mDataBinding.rvVideoTextColor.setAdapter(textAdapter);
        textAdapter.setOnItemClickListener(this);
        textAdapter.setList(colorBeans);

        // Index 1 is white; this sets only the text colour, not selColor.
        mDataBinding.tvVideoTextSticker.setTextColor(Color.parseColor(colorBeans.get(1).getColor()));
        //文字内容变化时，同步到文字控件里面
        mDataBinding.etVideoText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mDataBinding.tvVideoTextSticker.setText(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mDataBinding.sbVideoTextAlpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Without a chosen colour there is nothing to apply the alpha to.
                if (TextUtils.isEmpty(selColor)) {
                    return;
                }
                mDataBinding.tvVideoTextSticker.setTextColor(Color.parseColor(getProgressColor(progress)));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /** The progress, 0 to 100, becomes a two-digit hex alpha from 00 to FF before the colour. */
    private String getProgressColor(int progress) {
        // Assumes selColor is #RRGGBB. Example: selColor #FF4D4F and progress 50 give 50 * 255 /
        // 100 = 127, hex 7F, so the result is #7FFF4D4F; progress 0 gives #00FF4D4F, fully
        // transparent.
        String tempCol = selColor.replace("#", "");
        String alpha = "";
        if (progress < 10) {
            alpha = String.format("%02X", progress * 255 / 100);
        } else if (progress == 100) {
            // At 100 no alpha is prefixed, so the colour is parsed as plain #RRGGBB, which
            // Color.parseColor treats as opaque.
            alpha = "";
        } else {
            alpha = String.format("%02X", progress * 255 / 100);
        }
        return "#" + alpha + tempCol;
    }

    @Override
    public void initView() {
        mDataBinding.ivVideoTextBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivVideoTextSave.setOnClickListener(this);
        mDataBinding.ivVideoPlay.setOnClickListener(this);
        mDataBinding.ivVideoScreen.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivVideoTextSave://文字的保存，先把文字转换成图片，然后两者同时生成一个视频
                if (TextUtils.isEmpty(mDataBinding.etVideoText.getText().toString())) {
                    ToastUtils.showShort(R.string.please_input_text);
                    return;
                }
                // The help box is hidden and the snapshot delayed by 500 ms so the view can redraw
                // without the box before it is captured into the PNG.
                mDataBinding.tvVideoTextSticker.setShowHelpBox(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        saveVideo();
                    }
                }, 500);
                break;
            case R.id.ivVideoScreen:
                // Hides the menu layout when isScreen becomes true and shows it again on the next
                // tap.
                isScreen = !isScreen;
                mDataBinding.llVideoTextMenu.setVisibility(isScreen ? View.GONE : View.VISIBLE);
                break;
            case R.id.ivVideoPlay:
                // The play button's icon is swapped before the player is paused or started, and
                // the time ticker follows the same state.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivVideoPlay.setImageResource(R.drawable.zanting);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivVideoPlay.setImageResource(R.drawable.bofang);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
        }
    }

    private void setPlayer() {
        // Created here so startTime and stopTime have something to post to; playback starts at the
        // end of this method.
        mHandler = new Handler();
        //取得视频长度
        videoLength = MediaUtil.getDuration(videoPath);
        mDataBinding.tvVideoTextTime.setText("00:00/" + TimeUtil.getMmss(videoLength));
        mDataBinding.videoView.setVideoPath(videoPath);
        // Seeking to 1 ms puts the first frame on screen before start is called.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // On completion the label and icon are reset and the player rewinds to 1 ms, but
                // it is not restarted.
                mDataBinding.tvVideoTextTime.setText("00:00/" + TimeUtil.getMmss(videoLength));
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.zanting);
                mp.seekTo(1);
                stopTime();
            }
        });
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.bofang);
        mDataBinding.videoView.start();
        startTime();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Position 0 is the picker entry; any other position takes the stored hex string and
        // applies it at full opacity, which also drops any alpha set by the seek bar.
        if (position == 0) {
            showColorPicker();
        } else {
            selColor = textAdapter.getItem(position).getColor();
            mDataBinding.tvVideoTextSticker.setTextColor(Color.parseColor(selColor));
        }
    }

    private void showColorPicker() {
        ColorPicker colorPicker = new ColorPicker(this);
        colorPicker.setListener(color -> {
            // The picked int colour becomes a string so the alpha seek bar can prefix it later.
            selColor = ColorUtils.int2RgbString(color);
            mDataBinding.tvVideoTextSticker.setTextColor(Color.parseColor(selColor));
        });
        colorPicker.show();
    }

    private void saveVideo() {
        // The callback keeps a reference to this activity to read the sticker view and video size.
        RxUtil.create(new SaveVideoCallback(this));
    }
}
