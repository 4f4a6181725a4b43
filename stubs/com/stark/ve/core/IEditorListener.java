// Stand-in for the video editor library's result listener. Calls arrive on the main thread.
package com.stark.ve.core;

public interface IEditorListener {
    void onFailed(String msg);

    /** @param progress 0..100 */
    void onProgress(int progress);

    void onSuccess(String outPath);
}
