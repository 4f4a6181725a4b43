/*
 * Binds the video text layout, with eleven ids including a VideoView, a TextStickerView, an
 * EditText, a SeekBar and a StkRecycleView, to ActivityVideoTextBinding. The public constructor
 * produces a twelve-slot array, and the private one casts each slot to the superclass's parameter
 * types. After that, the dirty-flag methods only record whether a rebind is pending and clear it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import gzhj.mkxj.anac.R;

public class ActivityVideoTextBindingImpl extends ActivityVideoTextBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.ivVideoTextBack, 1);
        viewIdMap.put(R.id.ivVideoTextSave, 2);
        viewIdMap.put(R.id.videoView, 3);
        viewIdMap.put(R.id.tvStickerView, 4);
        viewIdMap.put(R.id.tvVideoTime, 5);
        viewIdMap.put(R.id.ivVideoPlay, 6);
        viewIdMap.put(R.id.ivVideoScreen, 7);
        viewIdMap.put(R.id.llVideoTextView, 8);
        viewIdMap.put(R.id.etVideoText, 9);
        viewIdMap.put(R.id.sbVideoText, 10);
        viewIdMap.put(R.id.rvColorList, 11);
    }

    public ActivityVideoTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 and ids at 1–11. R.id.sbVideoText maps to 10, so
        // bindings[10] is cast to SeekBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }
    private ActivityVideoTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[8]
            , (stark.common.basic.view.container.StkRecycleView) bindings[11]
            , (android.widget.SeekBar) bindings[10]
            , (com.stark.imgedit.view.TextStickerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.VideoView) bindings[3]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending, including the all-ones initial value before the
            // constructor body runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variable id while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // no bound expressions; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
