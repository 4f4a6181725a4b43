/*
 * Shows a video player for a path handed over in a static field rather than an intent extra; the
 * back icon only closes the screen.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPlayBinding;

import gzhj.mkxj.anac.R;

/**
 * Plays the video at videoPlayUrl, which the caller sets before the start.
 */
public class PlayActivity extends BaseAc<ActivityPlayBinding> {

    public static String videoPlayUrl = "";

    @Override
    public int onCreate() {
        return R.layout.activity_play;
    }

    @Override
    public void initView() {
        mDataBinding.ivPlayBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        // The static path is read here at load time, so it must be set before this screen starts.
        mDataBinding.videoView.setVideoPath(videoPlayUrl);
        mDataBinding.videoView.start();
    }
}
