/*
 * Builds the picture-frame binding from an inflated layout. The id table gives each view a slot.
 * ViewDataBinding.mapBindings fills a 5-slot array, and the private constructor passes slot 1 to
 * backImage, 2 to saveImage, 3 to photoView and 4 to frameList. The layout has no variables, so
 * the dirty flags only record whether a requested rebind has run.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import gzhj.mkxj.anac.R;

import stark.common.basic.view.PhotoModelView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityPictureFrameBindingImpl extends ActivityPictureFrameBinding {

    /**
     * Slot 0 is reserved for the root, which is why the four ids start at 1 and the array holds 5.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPictureFrameBack, 1);
        sViewsWithIds.put(R.id.ivPictureFrameSave, 2);
        sViewsWithIds.put(R.id.photoView, 3);
        sViewsWithIds.put(R.id.rvFrameList, 4);
    }

    /**
     * Set to all ones so the binding counts as pending before its first invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ActivityPictureFrameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityPictureFrameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The slot order happens to match the superclass parameter order here. The root in slot 0
        // must be a StkLinearLayout, or the cast fails.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (PhotoModelView) bindings[3],
                (StkRecycleView) bindings[4]);
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Done after the root's layout tag is cleared, so the root now carries this binding
        // instead.
        this.setRootTag(root);
        // mark all bindings dirty once the root tag is set
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There are no variables, so a rebind only resets the flags.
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
            // A single set bit is enough to make hasPendingBindings true, and requestRebind then
            // schedules the work.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and keeps nothing, because the layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered with the superclass, so this returns false for
        // every change.
        return false;
    }

}
