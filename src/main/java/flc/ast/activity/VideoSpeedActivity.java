/*
 * Keeps two paths: oldPath, the source captured at start, and videoPath, whatever is playing now.
 * Slow and fast build a new file from oldPath with EpEditor.changePTS and switch videoPath to it,
 * while normal switches back to oldPath. setPlayer reloads the player for the current videoPath. A
 * Handler posts a half-second task that refreshes the elapsed/total label while playing. Save
 * copies videoPath, the version on screen, to public storage in the background and then returns to
 * the home screen.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.databinding.ActivityVideoSpeedBinding;

import gzhj.mkxj.anac.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.WorkPathUtil;

/**
 * Plays the video at videoPath at a chosen speed: slow and fast make the changed video and play
 * it, normal goes back to the original; save copies what is shown.
 */
public class VideoSpeedActivity extends BaseAc<ActivityVideoSpeedBinding> {

    /**
     * Set by the chooser before the start and rewritten here on each speed change, so after a
     * change it holds the generated file, not the source.
     */
    public static String videoPath = "";

    private Handler mHandler;
    private long videoLength;
    /**
     * True while the bottom menu is hidden by the screen toggle.
     */
    private boolean isScreen = false;
    /**
     * Every speed is made from this source, so changes never compound: fast after slow gives 2x of
     * the original, not 1x.
     */
    private String oldPath = "";
    /**
     * The speed on screen, 1 for the original; it is updated only once a change has worked.
     */
    private float speed = 1f;

    /**
     * Re-posts itself every 500 ms until removeCallbacks drops it, showing position/total in
     * mm:ss.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvVideoSpeedTime.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()) + "/" + TimeUtil.getMmss(videoLength));
            mHandler.postDelayed(this, 500L);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_video_speed;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the label updates once the screen is no longer visible.
        stopTime();
    }

    private void startTime() {
        // Guarded because mHandler is created only in setPlayer; before the first load these calls
        // do nothing.
        if (mHandler != null) mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        if (mHandler != null) mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void initData() {
        // With no path nothing is loaded, and the handler stays null.
        if (TextUtils.isEmpty(videoPath)) return;
        oldPath = videoPath;
        setPlayer();
    }

    @Override
    public void initView() {
        mDataBinding.ivVideoSpeedBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivVideoSpeedSave.setOnClickListener(this);
        mDataBinding.ivVideoPlay.setOnClickListener(this);
        mDataBinding.ivVideoScreen.setOnClickListener(this);
        mDataBinding.tvVideoSpeedSlow.setOnClickListener(this);
        mDataBinding.tvVideoSpeedNormal.setOnClickListener(this);
        mDataBinding.tvVideoSpeedFast.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvVideoSpeedSlow:
                changeSpeed(0.5f, mDataBinding.tvVideoSpeedSlow);
                break;
            case R.id.tvVideoSpeedNormal:
                changeSpeed(1f, mDataBinding.tvVideoSpeedNormal);
                break;
            case R.id.tvVideoSpeedFast:
                changeSpeed(2f, mDataBinding.tvVideoSpeedFast);
                break;
            case R.id.ivVideoSpeedSave:
                saveVideo();
                break;
            case R.id.ivVideoScreen:
                isScreen = !isScreen;
                mDataBinding.llVideoSpeedMenu.setVisibility(isScreen ? View.GONE : View.VISIBLE);
                break;
            case R.id.ivVideoPlay:
                // zanting shows while paused and bofang while playing, the same pairing that
                // setPlayer and the completion handler use.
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

    /**
     * The original plays at 1x, other speeds are made from the original. The tapped button is
     * marked once the change has worked, so a failed one can be tapped again.
     */
    private void changeSpeed(float newSpeed, TextView button) {
        // Tapping the current speed does nothing, which also keeps the original from being
        // reloaded.
        if (newSpeed == speed) return;
        // Going back to 1x needs no render, so the button is marked and the source replays at
        // once.
        if (newSpeed == 1f) {
            markSpeed(newSpeed, button);
            videoPath = oldPath;
            setPlayer();
            return;
        }
        // The render always reads oldPath and writes to a path generated from it.
        String outPath = WorkPathUtil.generateVideoFilePath(oldPath);
        EpEditor.changePTS(oldPath, outPath, newSpeed, EpEditor.PTS.ALL, new OnEditorListener() {
            @Override
            public void onSuccess() {
                // The editor's callbacks are posted to the main thread before they touch views and
                // fields.
                ThreadUtils.runOnUiThread(() -> {
                    dismissDialog();
                    markSpeed(newSpeed, button);
                    videoPath = outPath;
                    setPlayer();
                });
            }

            @Override
            public void onFailure() {
                ThreadUtils.runOnUiThread(() -> {
                    dismissDialog();
                    ToastUtils.showShort(R.string.speed_def);
                });
            }

            @Override
            public void onProgress(float progress) {
                // Treats progress as a fraction: 0.5 shows the speed text followed by 50%, and
                // each call re-shows the dialog with the new text.
                ThreadUtils.runOnUiThread(() -> showDialog(getString(R.string.speed_ing) + (int) (progress * 100) + "%"));
            }
        });
    }

    private void markSpeed(float newSpeed, TextView button) {
        for (TextView tv : new TextView[]{mDataBinding.tvVideoSpeedSlow, mDataBinding.tvVideoSpeedNormal, mDataBinding.tvVideoSpeedFast}) {
            // Only the tapped button gets the white text and the on background; the other two get
            // black and off.
            tv.setTextColor(Color.parseColor(tv == button ? "#FFFFFF" : "#000000"));
            tv.setBackgroundResource(tv == button ? R.drawable.shape_upend_btn_on : R.drawable.shape_upend_btn_off);
        }
        speed = newSpeed;
    }

    private void setPlayer() {
        // Created here on the main thread, because setPlayer is only reached from initData and
        // from posted callbacks, so the timer task runs there.
        mHandler = new Handler();
        // Re-read on each reload, so the total in the label follows whichever file is now shown.
        videoLength = MediaUtil.getDuration(videoPath);
        mDataBinding.tvVideoSpeedTime.setText("00:00/" + TimeUtil.getMmss(videoLength));
        mDataBinding.videoView.setVideoPath(videoPath);
        // Seeking to 1 ms shows the first frame; the completion handler does the same to reset.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // On completion the label resets to zero and the timer stops until play is tapped
                // again.
                mDataBinding.tvVideoSpeedTime.setText("00:00/" + TimeUtil.getMmss(videoLength));
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.zanting);
                mp.seekTo(1);
                stopTime();
            }
        });
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.bofang);
        mDataBinding.videoView.start();
        startTime();
    }

    private void saveVideo() {
        showDialog(getString(R.string.save_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // Copies whichever file is playing: the source at 1x, or the generated file
                // otherwise; accept then closes the dialog and goes home.
                FileP2pUtil.copyPrivateVideoToPublic(mContext, videoPath);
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
}
