/*
 * Connects the time-axis edit layout to ActivityTimeAxisEditBinding without any bound expressions.
 * viewIdMap gives each of seven view ids a slot, the public constructor gathers the views into an
 * array with one extra slot for the root, and the private constructor casts and forwards them. The
 * dirty-flag word links invalidateAll, hasPendingBindings and executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import gzhj.mkxj.anac.R;

public class ActivityTimeAxisEditBindingImpl extends ActivityTimeAxisEditBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.ivTimeAxisEditBack, 1);
        viewIdMap.put(R.id.tvTimeAxisEditTitle, 2);
        viewIdMap.put(R.id.ivTimeAxisEditSave, 3);
        viewIdMap.put(R.id.etTimeAxisEditText, 4);
        viewIdMap.put(R.id.ivTimeAxisEditAddImg, 5);
        viewIdMap.put(R.id.rvImageList, 6);
        viewIdMap.put(R.id.tvTimeAxisEditDelete, 7);
    }

    public ActivityTimeAxisEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: index 0 for the root StkLinearLayout and 1–7 for mapped ids. For example,
        // R.id.etTimeAxisEditText maps to 4, so bindings[4] becomes the EditText argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }
    private ActivityTimeAxisEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (stark.common.basic.view.container.StkRecycleView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // The root's existing tag was cleared just above, so this call can attach this binding to
        // the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps reads and writes of the 64-bit flag consistent across threads, because
        // plain long writes are not guaranteed atomic in Java.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
