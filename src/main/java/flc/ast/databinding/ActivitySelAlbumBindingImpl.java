/*
 * Builds the album-picker binding from an inflated layout that has no variables.
 * ViewDataBinding.mapBindings fills a 5-slot array from the id table. The private constructor
 * passes slot 1 to backImage, 3 to rvSelAlbumList, 4 to tvSelAlbumNoData and 2 to rightText. The
 * dirty flags only track whether the requested rebind has run.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import gzhj.mkxj.anac.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivitySelAlbumBindingImpl extends ActivitySelAlbumBinding {

    /**
     * The root holds slot 0, so the four ids take slots 1 to 4, giving an array of 5.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivSelAlbumBack, 1);
        sViewsWithIds.put(R.id.tvSelAlbumRight, 2);
        sViewsWithIds.put(R.id.rvSelAlbumList, 3);
        sViewsWithIds.put(R.id.tvSelAlbumNoData, 4);
    }

    /**
     * All ones at first, which hasPendingBindings reads as pending.
     */
    public long mDirtyFlags = -1L;

    public ActivitySelAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivitySelAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 2 is passed last because rightText is the final superclass parameter. Slot 3 must
        // be a StkRecycleView, 2 and 4 TextViews, and the root a StkLinearLayout, or a cast
        // throws.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (StkRecycleView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[2]);
        ((StkLinearLayout) bindings[0]).setTag(null);
        // The root's layout tag has just been cleared after mapBindings used it. This call
        // attaches the binding to the root.
        this.setRootTag(root);
        // mark all bindings dirty once the root tag is set
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so only the flags reset.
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
            // A single bit marks the binding dirty, and requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted, and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so no change triggers a rebind.
        return false;
    }

}
