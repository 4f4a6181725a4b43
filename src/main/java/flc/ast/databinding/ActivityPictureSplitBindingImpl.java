/*
 * Builds the picture-split binding from an inflated layout that has no variables.
 * ViewDataBinding.mapBindings uses the id table to fill a 5-slot array. The private constructor
 * passes slot 1 to backImage, 2 to saveImage, 3 to puzzleView and 4 to rvPictureSplitLayout. The
 * dirty flags only track whether the scheduled rebind has happened.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.jigsaw.puzzle.PuzzleView;

import gzhj.mkxj.anac.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityPictureSplitBindingImpl extends ActivityPictureSplitBinding {

    /**
     * The root owns slot 0, so the four ids take slots 1 to 4, and 5 is the array size.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPictureSplitBack, 1);
        sViewsWithIds.put(R.id.ivPictureSplitSave, 2);
        sViewsWithIds.put(R.id.myPuzzleView, 3);
        sViewsWithIds.put(R.id.rvSplitList, 4);
    }

    /**
     * Initially every bit is set, which means a rebind is pending.
     */
    public long mDirtyFlags = -1L;

    public ActivityPictureSplitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityPictureSplitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 3 must hold a PuzzleView and slot 4 a StkRecycleView. The root must be a
        // StkLinearLayout, or the cast throws ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (PuzzleView) bindings[3],
                (StkRecycleView) bindings[4]);
        ((StkLinearLayout) bindings[0]).setTag(null);
        // The root's own layout tag is cleared first, because mapBindings has used it to place the
        // root in slot 0. This call attaches the binding to that root.
        this.setRootTag(root);
        // mark all bindings dirty once the root tag is set
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so the rebind only marks the work done.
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
            // Any nonzero value means pending, and requestRebind asks the framework to run
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and nothing is kept.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so there is nothing to react to.
        return false;
    }

}
