/*
 * Bridges the editor's callbacks to the activity held by the callback, posting each UI step with
 * ThreadUtils.runOnUiThread. The progress dialog is re-shown with each new fraction and closed on
 * success or on failure.
 */
package flc.ast.activity;

import VideoHandle.OnEditorListener;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.HomeActivity;

import gzhj.mkxj.anac.R;

import stark.common.basic.utils.FileP2pUtil;

/**
 * Follows the text-on-video render that SaveVideoCallback starts: shows its progress, then copies
 * the result to public storage and goes back to HomeActivity, or shows the failure.
 */
public class SaveVideoListener implements OnEditorListener {

    private final SaveVideoCallback callback;
    private final String outPath;

    public SaveVideoListener(SaveVideoCallback callback, String outPath) {
        this.callback = callback;
        this.outPath = outPath;
    }

    @Override
    public void onSuccess() {
        // The copy runs on whatever thread delivers onSuccess, before the UI work is posted, so it
        // has finished by the time the toast shows.
        FileP2pUtil.copyPrivateVideoToPublic(callback.activity, outPath);
        ThreadUtils.runOnUiThread(() -> {
            callback.activity.dismissDialog();
            ToastUtils.showShort(R.string.save_my_album);
            callback.activity.startActivity(HomeActivity.class);
        });
    }

    @Override
    public void onFailure() {
        ThreadUtils.runOnUiThread(() -> {
            callback.activity.dismissDialog();
            ToastUtils.showShort(R.string.add_text_def);
        });
    }

    @Override
    public void onProgress(float progress) {
        // Treats progress as a fraction: 0.427 becomes (int) 42.7 = 42, shown as the saving text
        // followed by 42%.
        ThreadUtils.runOnUiThread(() -> callback.activity.showDialog(
                callback.activity.getString(R.string.save_ing) + (int) (progress * 100) + "%"));
    }
}
