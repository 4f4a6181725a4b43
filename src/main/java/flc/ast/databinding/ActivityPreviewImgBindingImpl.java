/*
 * Builds the image-preview binding from an inflated layout that has no variables.
 * ViewDataBinding.mapBindings uses the id table to fill a 3-slot array. The private constructor
 * passes slot 2 to touchImage and slot 1 to backImage. The dirty flags only record whether the
 * scheduled rebind has run.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import gzhj.mkxj.anac.R;

import stark.common.basic.view.container.StkLinearLayout;

public class ActivityPreviewImgBindingImpl extends ActivityPreviewImgBinding {

    /**
     * The root takes slot 0, so the two ids sit at slots 1 and 2, and the array size is 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPreviewImgBack, 1);
        sViewsWithIds.put(R.id.imageViewTouch, 2);
    }

    /**
     * Starts with every bit set, so the binding counts as pending.
     */
    public long mDirtyFlags = -1L;

    public ActivityPreviewImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityPreviewImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 2 must be an ImageViewTouch and the root a StkLinearLayout, otherwise a cast
        // throws.
        super(bindingComponent, root, 0, (ImageViewTouch) bindings[2], (ImageView) bindings[1]);
        ((StkLinearLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        // mark all bindings dirty once the root tag is set
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the full rebind, since no expressions exist.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero means pending, and requestRebind asks the framework to run executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted and ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this returns false.
        return false;
    }

}
