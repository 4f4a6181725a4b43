/*
 * Plays an ordered list of video clips one after another and merges all of them into one video,
 * which is copied to public storage. The user can add clips through SelVideoActivity, move a clip
 * one place left, delete a clip or tap one to play it. listShow holds the paths in order and is
 * shared by the adapter, the player and the merge; playPosition indexes the clip being played.
 * initView must run before initData, because initData fills the splitAdapter that initView
 * creates. The Handler reposts a time-label runnable every 500 ms between startTime and stopTime.
 */
package flc.ast.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.adapter.VideoSplitAdapter;
import flc.ast.databinding.ActivityVideoSplitBinding;

import gzhj.mkxj.anac.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

public class VideoSplitActivity extends BaseAc<ActivityVideoSplitBinding> {
    /**
     * Static path of the first clip, set before launch; when it is empty, initData returns and the
     * list, Handler and player stay unset.
     */
    public static String videoPath = "";
    private Handler mHandler;
    private VideoSplitAdapter splitAdapter;
    private long videoLength;

    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvVideoTime.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()) + "/" + TimeUtil.getMmss(videoLength));
            mHandler.postDelayed(this, 500);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_video_split;
    }

    private boolean isScreen = false;
    /**
     * Clip paths in playback and merge order; after initData it holds at least one entry, and
     * deletion refuses to go below one.
     */
    private List<String> listShow = new ArrayList<>();
    /**
     * Index into listShow; add, swap and delete reset it to 0 so it stays in range. For example,
     * with 3 clips playing index 2, deleting index 0 leaves size 2, where index 2 would be
     * invalid.
     */
    private int playPosition = 0;

    @Override
    public void initData() {
        if (TextUtils.isEmpty(videoPath))
            return;
        listShow.clear();
        listShow.add(videoPath);
        splitAdapter.setList(listShow);
        // Created before setPlayer, because startTime posts to this Handler.
        mHandler = new Handler();
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // When the last clip ends, playback wraps to clip 0 and loads it and its length
                // without starting it. Otherwise the next clip starts automatically. With 3 clips,
                // the end of index 2 loads index 0 and stops.
                if (playPosition == listShow.size() - 1) {
                    playPosition = 0;
                    videoLength = MediaUtil.getDuration(listShow.get(playPosition));
                    mDataBinding.ivVideoPlay.setImageResource(R.drawable.zanting);
                    mDataBinding.videoView.setVideoPath(listShow.get(playPosition));
                    stopTime();
                } else {
                    stopTime();
                    playPosition++;
                    setPlayer();
                }
            }
        });

        // Starts the first clip right away.
        setPlayer();
    }

    @Override
    public void initView() {
        mDataBinding.ivVideoSplitBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDataBinding.ivVideoSplitSave.setOnClickListener(this);
        mDataBinding.ivVideoPlay.setOnClickListener(this);
        mDataBinding.ivVideoScreen.setOnClickListener(this);
        mDataBinding.ivVideoSplitAdd.setOnClickListener(this);

        // Shows the clips as a horizontal strip in list order.
        mDataBinding.rvVideoSplit.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        splitAdapter = new VideoSplitAdapter();
        mDataBinding.rvVideoSplit.setAdapter(splitAdapter);

        // Clicks on the three child views go to onItemClickCallback, which switches on the clicked
        // view's id.
        splitAdapter.addChildClickViewIds(R.id.ivVideoSplitItemImg, R.id.ivVideoSplitItemDel, R.id.ivVideoSplitItemChange);
        splitAdapter.setOnItemClickListener(this);
        splitAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1002 matches the request code used by the add button; the picked path is appended at the
        // end and playback restarts from clip 0.
        if (resultCode == RESULT_OK && requestCode == 1002) {
            String path = data.getStringExtra("VIDEO_PATH");
            listShow.add(path);
            splitAdapter.setList(listShow);
            playPosition = 0;
            setPlayer();

        }
    }

    private void setPlayer() {
        // The duration is read for the clip at playPosition, so the label's total always matches
        // the clip now playing.
        videoLength = MediaUtil.getDuration(listShow.get(playPosition));
        mDataBinding.videoView.setVideoPath(listShow.get(playPosition));
        mDataBinding.videoView.seekTo(1);
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.bofang);
        mDataBinding.videoView.start();
        startTime();
    }

    private void splitVideo() {
        // A merge needs at least two clips; with one, a toast is shown and nothing runs.
        if (listShow.size() < 2) {
            ToastUtils.showShort(R.string.please_sel_two_video);
            return;
        }
        ((com.stark.ve.core.epeditor.EpVideoEditor) com.stark.ve.EditorHolder.editor).merge(listShow, new com.stark.ve.core.IEditorListener() {
            @Override
            public void onFailed(String errMsg) {
                dismissDialog();
                ToastUtils.showShort(R.string.split_def);
            }

            @Override
            public void onProgress(int progress) {
                showDialog(getString(R.string.save_ing) + progress + "%");

            }

            @Override
            public void onSuccess(String outputPath) {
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

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivVideoSplitAdd:
                // The static kind must be set before SelVideoActivity starts, because it is read
                // from there rather than passed in the Intent.
                SelVideoActivity.kind = 6;
                startActivityForResult(new Intent(this, SelVideoActivity.class), 1002);
                break;
            case R.id.ivVideoScreen:
                isScreen = !isScreen;
                mDataBinding.llVideoSplitView.setVisibility(isScreen ? View.GONE : View.VISIBLE);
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
            case R.id.ivVideoSplitSave:
                splitVideo();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Rapid repeated taps are dropped so the list is not swapped or trimmed twice.
        if (FastClickUtil.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.ivVideoSplitItemChange:
                // Moves a clip one place earlier by swapping it with its left neighbour, which
                // index 0 lacks; [A,B,C] with a change at 2 becomes [A,C,B].
                if (position == 0)
                    return;
                Collections.swap(listShow, position, position - 1);
                splitAdapter.setList(listShow);
                playPosition = 0;
                setPlayer();
                break;
            case R.id.ivVideoSplitItemDel:
                // Keeps at least one clip so setPlayer's listShow.get(0) stays valid.
                if (listShow.size() == 1) {
                    ToastUtils.showShort(R.string.split_tip_text);
                    return;
                }
                listShow.remove(position);
                splitAdapter.setList(listShow);
                playPosition = 0;
                setPlayer();
                break;
            case R.id.ivVideoSplitItemImg:
                // Plays the tapped clip directly without changing the list order.
                playPosition = position;
                setPlayer();
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pauses playback and shows the paused drawable, so on return the icon matches the stopped
        // player.
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.zanting);
        mDataBinding.videoView.pause();
        stopTime();
    }


}
