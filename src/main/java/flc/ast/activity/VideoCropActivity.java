/*
 * Plays the one video whose path was put in the static videoPath before launch, and shows the
 * elapsed and total time. The user picks a start and end on a clip track, and that range is
 * cropped through the shared editor and copied to public storage. initData sets up the player and
 * the track only when videoPath is non-empty. The track's left and right slider callbacks write
 * the chosen range into tailorStartTime and tailorEndTime, which saveVideo reads. A Handler
 * reposts a time-label runnable every 500 ms between startTime and stopTime, and save, play and
 * fullscreen clicks are handled in onClickCallback.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.databinding.ActivityVideoCropBinding;

import gzhj.mkxj.anac.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

public class VideoCropActivity extends BaseAc<ActivityVideoCropBinding> implements com.banshengyanyu.bottomtrackviewlib.interfaces.OnClipVideoListener {
    /**
     * Static input written by the launching screen; when it is empty, initData returns before any
     * player, Handler or track setup.
     */
    public static String videoPath = "";
    private Handler mHandler;
    /**
     * Start and end of the crop range as reported by the track; both stay 0 until a clip slider
     * callback fires, which saveVideo reads as no range chosen.
     */
    private long tailorStartTime;
    private long tailorEndTime;
    /**
     * Total duration from MediaUtil; it is formatted with the same getMmss as the player's
     * millisecond position and is given to the track as its full range.
     */
    private long videoLength;

    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            // Writes "current/total" and reposts itself every 500 ms, so it keeps running until
            // stopTime removes it from mHandler.
            mDataBinding.tvVideoTime.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()) + "/" + TimeUtil.getMmss(videoLength));
            mHandler.postDelayed(this, 500);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_video_crop;
    }

    /**
     * Fullscreen toggle state; true hides the control bar, and each press flips it.
     */
    private boolean isScreen = false;

    @Override
    public void initData() {
        if (TextUtils.isEmpty(videoPath))
            return;
        // Must run before setVideoInfo, because setPlayer fills videoLength; otherwise the track
        // would get a length of 0.
        setPlayer();
        mDataBinding.clipTrackView.setClipVideoMode(TrackModel.ClipVideoMode.OPERATION);
        // 设置裁剪参数
        mDataBinding.clipTrackView.setMode(TrackModel.ClipMode.CLIP);
        // The initial clip range covers the whole video, from 0 to videoLength.
        mDataBinding.clipTrackView.setVideoInfo(videoPath, videoLength, true, 0, videoLength, 1.0f);
        //添加监听器
        mDataBinding.clipTrackView.setClipVideoListener(this);
    }

    @Override
    public void initView() {
        mDataBinding.ivVideoCropBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDataBinding.ivVideoCropSave.setOnClickListener(this);
        mDataBinding.ivVideoPlay.setOnClickListener(this);
        mDataBinding.ivVideoScreen.setOnClickListener(this);
    }

    private void saveVideo() {
        // Both values are still 0 only if no clip slider has moved, so the user is asked to pick a
        // range instead of starting a crop.
        if (tailorEndTime == 0 && tailorStartTime == 0) {
            ToastUtils.showShort(R.string.crop_tip);
            return;
        }
        ((com.stark.ve.core.epeditor.EpVideoEditor) com.stark.ve.EditorHolder.editor).crop(videoPath, tailorStartTime, tailorEndTime, new com.stark.ve.core.IEditorListener() {
            @Override
            public void onFailed(String errMsg) {
                dismissDialog();
                ToastUtils.showShort(R.string.crop_video_def);
            }

            @Override
            public void onProgress(int progress) {
                // Calling showDialog again on each progress tick rewrites the text, e.g. the save
                // string followed by 42%.
                showDialog(getString(R.string.save_ing) + progress + "%");
            }

            @Override
            public void onSuccess(String outputPath) {
                // The private-to-public copy runs in doBackground; accept runs after onNext, and
                // the empty string only signals that the copy finished.
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        FileP2pUtil.copyPrivateVideoToPublic(mContext, outputPath);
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
        });
    }

    private void setPlayer() {
        // The Handler is created here, so startTime and stopTime can only run after setPlayer.
        mHandler = new Handler();
        videoLength = MediaUtil.getDuration(videoPath);
        mDataBinding.tvVideoTime.setText("00:00/" + TimeUtil.getMmss(videoLength));

        mDataBinding.videoView.setVideoPath(videoPath);
        // Seeking to 1 ms shows the first frame instead of a blank view.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // On completion the label goes back to 00:00, the paused drawable is shown, the
                // player rewinds and the ticker stops.
                mDataBinding.tvVideoTime.setText("00:00/" + TimeUtil.getMmss(videoLength));
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.zanting);
                mp.seekTo(1);
                stopTime();
            }
        });

        // The bofang drawable is set whenever playback starts and zanting whenever it pauses or
        // ends.
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.bofang);
        mDataBinding.videoView.start();
        startTime();
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivVideoScreen:
                isScreen = !isScreen;
                mDataBinding.llVideoControl.setVisibility(isScreen ? View.GONE : View.VISIBLE);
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
            case R.id.ivVideoCropSave:
                saveVideo();
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removes the ticker so it stops reposting once the activity is no longer visible;
        // playback itself is not paused here.
        stopTime();
    }

    /**
     * 拆分时第一个滑块改变之后的回调
     */
    @Override
    public void splitFirstSliderChange(long trackMaxProgress, long unitTimeLength, long frontViewProgress, long middleViewProgress, long behindViewProgress) {

    }

    /**
     * 拆分时第二个滑块改变之后的回调
     */
    @Override
    public void splitSecondSliderChange(long trackMaxProgress, long unitTimeLength, long frontViewProgress, long middleViewProgress, long behindViewProgress) {

    }

    /**
     * 裁剪时左边滑块改变之后的回调
     */
    @Override
    public void clipLeftSliderChange(long trackMaxProgress, long startTime, long endTime, long middleViewProgress, long behindViewProgress) {
        // Both clip callbacks store the same start/end pair, so moving either slider updates the
        // whole range.
        tailorStartTime = startTime;
        tailorEndTime = endTime;
    }

    /**
     * 裁剪时右边滑块改变之后的回调
     */
    @Override
    public void clipRightSliderChange(long trackMaxProgress, long startTime, long endTime, long middleViewProgress, long behindViewProgress) {
        tailorStartTime = startTime;
        tailorEndTime = endTime;
    }

    /**
     * 第一段裁剪左边滑块改变之后的回调
     */
    @Override
    public void cropFirstLeftSliderChange(long trackMaxProgress, long unitTimeLength, long frontViewProgress, long middleViewProgress, long behindViewProgress) {

    }

    /**
     * 第一段裁剪右边滑块改变之后的回调
     */
    @Override
    public void cropFirstRightSliderChange(long trackMaxProgress, long unitTimeLength, long frontViewProgress, long middleViewProgress, long behindViewProgress) {

    }

    /**
     * 第二段裁剪左边滑块改变之后的回调
     */
    @Override
    public void cropSecondLeftSliderChange(long trackMaxProgress, long unitTimeLength, long frontViewProgress, long middleViewProgress, long behindViewProgress) {

    }

    /**
     * 第二段裁剪右边滑块改变之后的回调
     */
    @Override
    public void cropSecondRightSliderChange(long trackMaxProgress, long unitTimeLength, long frontViewProgress, long middleViewProgress, long behindViewProgress) {

    }
}
