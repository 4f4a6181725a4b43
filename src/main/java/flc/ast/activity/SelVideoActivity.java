/*
 * Reuses the picture chooser's loader and grid adapter with the video media type, and acts on a
 * single tap only, so no item is ever checked here. The tapped path either goes to the chosen tool
 * through that tool's static videoPath field before the tool starts, or goes back to the caller as
 * a result.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.utils.MediaLoader;

import flc.ast.BaseAc;
import flc.ast.adapter.SelPictureAdapter;
import flc.ast.databinding.ActivitySelVideoBinding;

import gzhj.mkxj.anac.R;

/**
 * Lists the device's videos. kind, set by the caller before the start, decides what a choice
 * does: 0 to 5 open the video tool in the tools tab's order (trim, reverse, text, join, compress,
 * speed); 6 returns the path as VIDEO_PATH.
 */
public class SelVideoActivity extends BaseAc<ActivitySelVideoBinding> {

    /**
     * Static and reused between starts, so the caller sets it each time before launching this
     * screen.
     */
    public static int kind = 0;
    private SelPictureAdapter videoAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_video;
    }

    @Override
    public void initView() {
        mDataBinding.ivSelVideoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.rvSelVideoList.setLayoutManager(new GridLayoutManager(mContext, 3));
        videoAdapter = new SelPictureAdapter();
        mDataBinding.rvSelVideoList.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Same permission request and no-data handling as the picture chooser; only the media type
        // differs.
        SelPictureActivity.loadMedia(this, MediaLoader.TYPE_VIDEO, videoAdapter, mDataBinding.rvSelVideoList, mDataBinding.tvSelVideoNoData);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        String path = videoAdapter.getItem(position).getPath();
        switch (kind) {
            case 0:
                VideoCropActivity.videoPath = path;
                startActivity(VideoCropActivity.class);
                break;
            case 1:
                VideoUpendActivity.videoPath = path;
                startActivity(VideoUpendActivity.class);
                break;
            case 2:
                VideoTextActivity.videoPath = path;
                startActivity(VideoTextActivity.class);
                break;
            case 3:
                VideoSplitActivity.videoPath = path;
                startActivity(VideoSplitActivity.class);
                break;
            case 4:
                VideoCompressActivity.videoPath = path;
                startActivity(VideoCompressActivity.class);
                break;
            case 5:
                VideoSpeedActivity.videoPath = path;
                startActivity(VideoSpeedActivity.class);
                break;
            // Kind 6, and any value outside 0 to 5, ends here; only this path closes the chooser,
            // while tool kinds leave it on the back stack.
            default:
                setResult(RESULT_OK, new Intent().putExtra("VIDEO_PATH", path));
                finish();
                break;
        }
    }
}
