/*
 * Gives the picture-filter screen typed references to its image view, its two header icons and its
 * filter list. ViewDataBinding.mapBindings fills a 5-slot array using the id table, and the
 * private constructor casts and forwards the slots to the superclass. The binding has no
 * variables, so the dirty flags only say whether a scheduled rebind has run.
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
import stark.common.basic.view.container.StkRecycleView;

public class ActivityPictureFilterBindingImpl extends ActivityPictureFilterBinding {

    /**
     * The root takes slot 0, so four ids occupy slots 1 to 4, and the array size is 5.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPictureFilterBack, 1);
        sViewsWithIds.put(R.id.ivPictureFilterSave, 2);
        sViewsWithIds.put(R.id.imageViewTouch, 3);
        sViewsWithIds.put(R.id.rvFilterList, 4);
    }

    /**
     * Starts as all ones, which hasPendingBindings reads as pending until executeBindings clears
     * it.
     */
    public long mDirtyFlags = -1L;

    public ActivityPictureFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityPictureFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 3 must be an ImageViewTouch, 1 and 2 ImageViews, 4 a StkRecycleView, and the root a
        // StkLinearLayout, or a cast throws.
        super(bindingComponent, root, 0, (ImageViewTouch) bindings[3], (ImageView) bindings[1], (ImageView) bindings[2],
                (StkRecycleView) bindings[4]);
        ((StkLinearLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        // mark all bindings dirty once the root tag is set
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No expressions exist, so a rebind only clears the pending state.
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
            // Any nonzero value marks the binding dirty, and requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

}
