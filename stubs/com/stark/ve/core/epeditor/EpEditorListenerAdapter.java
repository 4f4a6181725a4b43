// Stand-in for the video editor library's adapter from EpEditor callbacks to an IEditorListener.
package com.stark.ve.core.epeditor;

import com.stark.ve.core.IEditorListener;

import VideoHandle.OnEditorListener;

public class EpEditorListenerAdapter implements OnEditorListener {
    private final IEditorListener listener;
    private final String outPath;

    public EpEditorListenerAdapter(EpVideoEditor editor, IEditorListener listener, String outPath, Object extra) {
        this.listener = listener;
        this.outPath = outPath;
    }

    @Override
    public void onSuccess() {
        listener.onSuccess(outPath);
    }

    @Override
    public void onFailure() {
        listener.onFailed("ffmpeg failed: " + outPath);
    }

    @Override
    public void onProgress(float progress) {
        listener.onProgress(Math.round(progress * 100));
    }
}
