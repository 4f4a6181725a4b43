/*
 * Connects the video compression layout to ActivityVideoCompressBinding by position, with no data
 * variables or observable fields. Ten mapped ids plus the root give an 11-slot array. The private
 * constructor casts each slot to its widget type, including a VideoView and two StkRecycleView
 * lists, and passes them on. Rebinds only touch mDirtyFlags; no value is pushed into any view
 * here.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import gzhj.mkxj.anac.R;

public class ActivityVideoCompressBindingImpl extends ActivityVideoCompressBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.ivVideoCompressBack, 1);
        viewIdMap.put(R.id.videoView, 2);
        viewIdMap.put(R.id.ivVideoCompressImg, 3);
        viewIdMap.put(R.id.ivVideoCompressPlay, 4);
        viewIdMap.put(R.id.tvVideoCompressName, 5);
        viewIdMap.put(R.id.tvVideoCompressSize, 6);
        viewIdMap.put(R.id.tvVideoCompressLength, 7);
        viewIdMap.put(R.id.rvCompressList1, 8);
        viewIdMap.put(R.id.rvCompressList2, 9);
        viewIdMap.put(R.id.tvVideoCompressSave, 10);
    }

    public ActivityVideoCompressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 must exceed the highest index in viewIdMap (10, for tvVideoCompressSave), because
        // slot 0 is reserved for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }
    private ActivityVideoCompressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ: the superclass gets bindings[1], [3] and [4], then
        // the lists at [8] and [9], then the text views [7], [5], [10] and [6], and the VideoView
        // at [2] last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (stark.common.basic.view.container.StkRecycleView) bindings[8]
            , (stark.common.basic.view.container.StkRecycleView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.VideoView) bindings[2]
            );
        ((stark.common.basic.view.container.StkNestedScrollView) bindings[0]).setTag(null);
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
            // Reports true from the invalidateAll in the constructor until executeBindings resets
            // the flags to 0, and after any later invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
