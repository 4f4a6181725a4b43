/*
 * Plays the video at the static videoPath and lets the user switch between the original and a
 * reversed copy, then copy whichever is showing to public storage. oldPath keeps the original so
 * the Normal button can restore it, and isUpend records which version videoPath currently points
 * to. Reversal runs through EpEditor with progress shown in a dialog; on success videoPath is
 * pointed at the output and the player is restarted. A Handler-posted task refreshes the position
 * label every 500 ms while playing.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.databinding.ActivityVideoUpendBinding;

import gzhj.mkxj.anac.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.WorkPathUtil;

public class VideoUpendActivity extends BaseAc<ActivityVideoUpendBinding> {

    /**
     * Set by the caller before launch and overwritten here with the reversed output or the
     * restored original, so saveVideo copies whatever was last loaded.
     */
    public static String videoPath = "";

    private Handler mHandler;
    private long videoLength;

    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvVideoUpendTime.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()) + "/" + TimeUtil.getMmss(videoLength));
            mHandler.postDelayed(this, 500L);
        }
    };

    private boolean isScreen = false;
    /**
     * Copy of the path given at launch, taken in initData; the Normal button restores videoPath
     * from it.
     */
    private String oldPath = "";
    /**
     * Only the reversal's onSuccess sets it true and only the Normal button sets it false.
     */
    private boolean isUpend = false;//false默认，true倒放

    @Override
    public int onCreate() {
        return R.layout.activity_video_upend;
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
        // With no path, nothing is played and oldPath stays empty.
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        oldPath = videoPath;
        setPlayer();
    }

    @Override
    public void initView() {
        mDataBinding.ivVideoUpendBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivVideoUpendSave.setOnClickListener(this);
        mDataBinding.ivVideoPlay.setOnClickListener(this);
        mDataBinding.ivVideoScreen.setOnClickListener(this);
        mDataBinding.tvVideoUpendNormal.setOnClickListener(this);
        mDataBinding.tvVideoUpendStart.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvVideoUpendStart:
                // Ignored when already reversed, so a second tap does not reverse the reversed
                // file; the buttons are restyled before the reversal finishes.
                if (isUpend) return;
                mDataBinding.tvVideoUpendNormal.setTextColor(Color.parseColor("#000000"));
                mDataBinding.tvVideoUpendStart.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.tvVideoUpendNormal.setBackgroundResource(R.drawable.shape_upend_btn_off);
                mDataBinding.tvVideoUpendStart.setBackgroundResource(R.drawable.shape_upend_btn_on);
                startUpend();
                break;
            case R.id.tvVideoUpendNormal:
                if (!isUpend) return;
                mDataBinding.tvVideoUpendNormal.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.tvVideoUpendStart.setTextColor(Color.parseColor("#000000"));
                mDataBinding.tvVideoUpendNormal.setBackgroundResource(R.drawable.shape_upend_btn_on);
                mDataBinding.tvVideoUpendStart.setBackgroundResource(R.drawable.shape_upend_btn_off);
                // No re-encoding is needed to go back: the original file is reloaded.
                isUpend = false;
                videoPath = oldPath;
                setPlayer();
                break;
            case R.id.ivVideoUpendSave:
                saveVideo();
                break;
            case R.id.ivVideoScreen:
                isScreen = !isScreen;
                mDataBinding.llVideoUpendView.setVisibility(isScreen ? View.GONE : View.VISIBLE);
                break;
            case R.id.ivVideoPlay:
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
        // Each call creates a new Handler, so this runs again whenever the source switches between
        // original and reversed.
        mHandler = new Handler();
        //取得视频长度
        videoLength = MediaUtil.getDuration(videoPath);
        mDataBinding.tvVideoUpendTime.setText("00:00/" + TimeUtil.getMmss(videoLength));
        mDataBinding.videoView.setVideoPath(videoPath);
        // Seeking to 1 ms shows the first frame before playback starts.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.tvVideoUpendTime.setText("00:00/" + TimeUtil.getMmss(videoLength));
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.zanting);
                mp.seekTo(1);
                stopTime();
            }
        });
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.bofang);
        mDataBinding.videoView.start();
        startTime();
    }

    private void startUpend() {
        com.stark.ve.core.IVideoEditor videoEditor = com.stark.ve.EditorHolder.editor;
        // Always the original here, since this runs only when isUpend is false and Normal resets
        // videoPath to oldPath.
        String srcPath = VideoUpendActivity.videoPath;
        com.stark.ve.core.IEditorListener listener = new com.stark.ve.core.IEditorListener() {
            @Override
            public void onSuccess(String path) {
                isUpend = true;
                dismissDialog();
                // From now on the player and saveVideo use the reversed file.
                videoPath = path;
                setPlayer();
            }

            @Override
            public void onProgress(int progress) {
                // Called repeatedly; each call shows the dialog again with the new percentage,
                // such as the upend_ing text followed by 40%.
                showDialog(getString(R.string.upend_ing) + progress + "%");
            }

            @Override
            public void onFailed(String msg) {
                dismissDialog();
                ToastUtils.showShort(R.string.upend_def);
            }
        };
        // The shared editor is assumed to be an EpVideoEditor; any other implementation would make
        // this cast throw ClassCastException.
        com.stark.ve.core.epeditor.EpVideoEditor epVideoEditor = (com.stark.ve.core.epeditor.EpVideoEditor) videoEditor;
        //倒放后的视频输出路径
        String outPath = WorkPathUtil.generateVideoFilePath(srcPath);
        EpEditor.reverse(srcPath, outPath, true, true, new com.stark.ve.core.epeditor.EpEditorListenerAdapter(epVideoEditor, listener, outPath, null));
    }

    private void saveVideo() {//保存视频
        // The dialog is shown at once and the copy starts after a 1000 ms delay.
        showDialog(getString(R.string.save_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback() {
                    @Override
                    public void doBackground(ObservableEmitter emitter) {
                        // Copies whichever file videoPath points to, original or reversed; the
                        // empty string emitted only signals that the copy step has returned.
                        FileP2pUtil.copyPrivateVideoToPublic(mContext, videoPath);
                        emitter.onNext("");
                    }

                    @Override
                    public void accept(Object t) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_my_album);
                        // After saving, the user is taken to HomeActivity.
                        startActivity(HomeActivity.class);
                    }
                });
            }
        }, 1000);

    }
}
