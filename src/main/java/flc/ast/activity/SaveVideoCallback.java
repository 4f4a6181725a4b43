/*
 * Snapshots the text sticker view of VideoTextActivity into a PNG, then, if the PNG was written,
 * overlays it on the activity's video through EpEditor and passes the output path to
 * SaveVideoListener. imagePath is filled in doBackground and read in accept, so the two must run
 * in that order.
 */
package flc.ast.activity;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class SaveVideoCallback implements RxUtil.Callback {

    public final VideoTextActivity activity;

    public SaveVideoCallback(VideoTextActivity activity) {
        this.activity = activity;
    }

    public String imagePath;

    @Override
    public void doBackground(ObservableEmitter emitter) {
        Bitmap viewBitmap = ImageUtils.view2Bitmap(activity.mDataBinding.tvVideoTextSticker);
        imagePath = FileUtil.generateFilePath("/myTemp", ".png");
        File imageFile = FileUtils.getFileByPath(imagePath);
        boolean isOk = ImageUtils.save(viewBitmap, imageFile, Bitmap.CompressFormat.PNG, 100, false);
        emitter.onNext(isOk);
    }

    @Override
    public void accept(Object t) {
        boolean isOk = (boolean) t;
        if (isOk) {
            // The PNG is stretched to the size reported when the video was prepared; the sticker
            // view is sized to match the VideoView, so its drawing lands on the same spot in the
            // frame.
            EpDraw epDraw = new EpDraw(imagePath, 0, 0, activity.videoWidth, activity.videoHeight, false);
            epDraw.setRotate(0);
            String outPath = FileUtil.generateFilePath("/myTemp", "");
            EpVideo epVideo = new EpVideo(VideoTextActivity.videoPath);
            epVideo.addDraw(epDraw);

            EpEditor.exec(epVideo, new EpEditor.OutputOption(outPath), new SaveVideoListener(this, outPath));
        }
    }
}
