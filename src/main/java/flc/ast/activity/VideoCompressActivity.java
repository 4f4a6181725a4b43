/*
 * Compresses the video at the static videoPath to a chosen bit rate and saves a copy under a
 * chosen file suffix. initData shows the file name, size, duration and thumbnail, records the
 * video's width and height when the player view reports it is prepared, and fills two grids: six
 * bit-rate presets (default index 3, 1,200,000) and five suffixes (default ".mp4"). Tapping an
 * item moves the single selection in its grid and updates selBitRate or suffix. Saving passes the
 * path, size and bit rate to the shared EpVideoEditor. On success the output is copied to a new
 * "/myTemp" path and to public storage, and the app returns to HomeActivity.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.ve.EditorHolder;
import com.stark.ve.core.IEditorListener;
import com.stark.ve.core.epeditor.EpVideoEditor;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.adapter.CompressAdapter;
import flc.ast.bean.MyCompressBean;
import flc.ast.databinding.ActivityVideoCompressBinding;

import gzhj.mkxj.anac.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

public class VideoCompressActivity extends BaseAc<ActivityVideoCompressBinding> {

    /**
     * Set by the caller before starting; if it is empty, initData returns before any labels or
     * grids are filled.
     */
    public static String videoPath = "";

    /**
     * These stay 0 until the prepared callback fires, and are passed to compress as they are.
     */
    private int videoWidth;
    private int videoHeight;
    /**
     * The chosen extension, dot included, taken from the value of the selected format item.
     */
    private String suffix;
    private int selBitRate;

    private CompressAdapter valueAdapter;
    private CompressAdapter formatAdapter;
    /**
     * The starting positions must match the items created with selected set to true: index 3 in
     * the presets and index 0 in the formats. Otherwise the first tap would clear the wrong item.
     */
    private int oldValuePos = 3;
    private int oldFormatPos = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_video_compress;
    }

    @Override
    public void initView() {
        mDataBinding.ivVideoCompressBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivVideoCompressPlay.setOnClickListener(this);
        mDataBinding.tvVideoCompressSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(videoPath)) return;
        mDataBinding.tvVideoCompressName.setText(FileUtils.getFileName(videoPath));
        mDataBinding.tvVideoCompressSize.setText(FileUtils.getSize(videoPath));
        mDataBinding.tvVideoCompressDuration.setText(TimeUtil.getMmss(MediaUtil.getDuration(videoPath)));
        Glide.with(this).load(videoPath).into(mDataBinding.ivVideoCompressImg);
        mDataBinding.vvVideoCompress.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                videoWidth = mp.getVideoWidth();
                videoHeight = mp.getVideoHeight();
            }
        });

        List<MyCompressBean> valueList = new ArrayList<>();
        valueList.add(new MyCompressBean(getString(R.string.compress_item_text1), "1080HQ", 3000000, false));
        valueList.add(new MyCompressBean(getString(R.string.compress_item_text2), "1080p", 2500000, false));
        valueList.add(new MyCompressBean(getString(R.string.compress_item_text3), "720pHQ", 1500000, false));
        valueList.add(new MyCompressBean(getString(R.string.compress_item_text4), "720p", 1200000, true));
        valueList.add(new MyCompressBean(getString(R.string.compress_item_text5), "540p", 900000, false));
        valueList.add(new MyCompressBean(getString(R.string.compress_item_text6), "360p", 400000, false));
        mDataBinding.rvVideoCompressValue.setLayoutManager(new GridLayoutManager(mContext, 3));
        valueAdapter = new CompressAdapter();
        mDataBinding.rvVideoCompressValue.setAdapter(valueAdapter);
        valueAdapter.setOnItemClickListener(this);
        valueAdapter.hideValue = false;
        valueAdapter.setList(valueList);
        // Mirrors the preset flagged as selected, so saving without a tap uses 1,200,000.
        selBitRate = valueList.get(3).bitRate;

        List<MyCompressBean> formatList = new ArrayList<>();
        formatList.add(new MyCompressBean("mp4", ".mp4", 0, true));
        formatList.add(new MyCompressBean("mov", ".mov", 0, false));
        formatList.add(new MyCompressBean("avi", ".avi", 0, false));
        formatList.add(new MyCompressBean("mkv", ".mkv", 0, false));
        formatList.add(new MyCompressBean("3gp", ".3gp", 0, false));
        mDataBinding.rvVideoCompressFormat.setLayoutManager(new GridLayoutManager(mContext, 3));
        formatAdapter = new CompressAdapter();
        mDataBinding.rvVideoCompressFormat.setAdapter(formatAdapter);
        formatAdapter.setOnItemClickListener(this);
        formatAdapter.hideValue = true;
        formatAdapter.setList(formatList);
        // Defaults to ".mp4", the format flagged as selected.
        suffix = formatList.get(0).value;
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivVideoCompressPlay:
                // PlayActivity reads this static field, so it is set before starting it.
                PlayActivity.videoPlayUrl = videoPath;
                startActivity(PlayActivity.class);
                break;
            case R.id.tvVideoCompressSave:
                saveVideo();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Both grids share this callback, and the adapter's identity decides which one was tapped.
        // Example: tapping position 5 in the value grid clears index 3, selects 5 and sets
        // selBitRate to 400000.
        if (adapter == valueAdapter) {
            valueAdapter.getItem(oldValuePos).selected = false;
            valueAdapter.notifyItemChanged(oldValuePos);
            oldValuePos = position;
            valueAdapter.getItem(position).selected = true;
            valueAdapter.notifyItemChanged(position);
            selBitRate = valueAdapter.getItem(position).bitRate;
        } else if (adapter == formatAdapter) {
            formatAdapter.getItem(oldFormatPos).selected = false;
            formatAdapter.notifyItemChanged(oldFormatPos);
            oldFormatPos = position;
            formatAdapter.getItem(position).selected = true;
            formatAdapter.notifyItemChanged(position);
            suffix = formatAdapter.getItem(position).value;
        }
    }

    /**
     * Casts the shared editor to EpVideoEditor, so EditorHolder.editor must hold that type when
     * saving.
     */
    private void saveVideo() {
        ((EpVideoEditor) EditorHolder.editor).compress(videoPath, videoWidth, videoHeight, selBitRate, new IEditorListener() {

            @Override
            public void onFailed(String msg) {
                dismissDialog();
                ToastUtils.showShort(R.string.compress_def);
            }

            @Override
            public void onProgress(int progress) {
                // Called on every progress update; each call shows the dialog with the current
                // percent appended.
                showDialog(getString(R.string.save_ing) + progress + "%");
            }

            @Override
            public void onSuccess(String outPath) {
                RxUtil.create(new RxUtil.Callback() {
                    @Override
                    public void doBackground(ObservableEmitter emitter) {
                        // The compressed file is copied byte for byte, so the chosen suffix only
                        // sets the new file's name.
                        String finalPath = FileUtil.generateFilePath("/myTemp", suffix);
                        File srcFile = FileUtils.getFileByPath(outPath);
                        File destFile = FileUtils.getFileByPath(finalPath);
                        if (srcFile != null) {
                            if (srcFile.isDirectory()) {
                                FileUtils.copy(srcFile, destFile);
                            } else {
                                FileUtils.copy(srcFile, destFile);
                            }
                        }
                        // Copies the result into public video storage so it appears outside the
                        // app.
                        FileP2pUtil.copyPrivateVideoToPublic(mContext, finalPath);
                        // The emitted value only signals completion; accept then closes the dialog
                        // and navigates.
                        emitter.onNext("");
                    }

                    @Override
                    public void accept(Object o) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_my_album);
                        // Goes to HomeActivity instead of simply finishing, so the user does not
                        // land back on this screen.
                        startActivity(HomeActivity.class);
                    }
                });
            }
        });
    }
}
