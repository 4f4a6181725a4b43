/*
 * Creates the diary edit binding. mapBindings fills an 8-slot array, with slot 0 the root and
 * slots 1 to 7 the views whose ids sViewsWithIds lists. The private constructor passes these views
 * to ActivityDiaryEditBinding. Nothing is bound by expression, so the only state is the dirty
 * flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import gzhj.mkxj.anac.R;

public class ActivityDiaryEditBindingImpl extends ActivityDiaryEditBinding {

    /**
     * Slot for each view id; for example, rvImageList maps to slot 6, which becomes the imageList
     * field.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivDiaryEditBack, 1);
        sViewsWithIds.put(R.id.tvDiaryEditTitle, 2);
        sViewsWithIds.put(R.id.ivDiaryEditSave, 3);
        sViewsWithIds.put(R.id.etDiaryEditText, 4);
        sViewsWithIds.put(R.id.ivDiaryEditAddImg, 5);
        sViewsWithIds.put(R.id.rvImageList, 6);
        sViewsWithIds.put(R.id.tvDiaryEditDelete, 7);
    }

    public ActivityDiaryEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityDiaryEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order: for example, slot 5
        // (ivDiaryEditAddImg) goes in as addImgIcon before slot 1 goes in as backIcon.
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
        // Stores this binding as the root view's tag.
        setRootTag(root);
        // The mDirtyFlags initializer ran after super returned and set all bits; this call sets
        // the value to 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the dirty flags only; no view values are written.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
