/*
 * Attaches ActivityVideoUpendBinding to the video upend layout using nine mapped ids and a
 * ten-slot view array. After construction the only behaviour is bookkeeping: invalidateAll sets
 * mDirtyFlags and requests a rebind, and hasPendingBindings reports whether the flags are
 * non-zero. No view receives a value here.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import gzhj.mkxj.anac.R;

public class ActivityVideoUpendBindingImpl extends ActivityVideoUpendBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.ivVideoUpendBack, 1);
        viewIdMap.put(R.id.ivVideoUpendSave, 2);
        viewIdMap.put(R.id.videoView, 3);
        // R.id.tvVideoTime lands in slot 4 and is passed as the sixth argument, which the
        // superclass stores as tvVideoUpendTime.
        viewIdMap.put(R.id.tvVideoTime, 4);
        viewIdMap.put(R.id.ivVideoPlay, 5);
        viewIdMap.put(R.id.ivVideoScreen, 6);
        viewIdMap.put(R.id.llVideoUpendView, 7);
        viewIdMap.put(R.id.tvVideoUpendNormal, 8);
        viewIdMap.put(R.id.tvVideoUpendStart, 9);
    }

    public ActivityVideoUpendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root at 0 and indexes 1–9; a mapped id not found in the layout
        // leaves its slot null, and the cast passes null on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }
    private ActivityVideoUpendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.VideoView) bindings[3]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // Slot 0 held the root StkLinearLayout, whose tag was just cleared; this call stores the
        // binding on the root.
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
        // This lock pairs with those in invalidateAll and executeBindings, so all three see one
        // consistent flag value.
        synchronized(this) {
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
