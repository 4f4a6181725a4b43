/*
 * Builds the baby manage binding from a 5-slot array filled by mapBindings, with slot 0 holding
 * the root and slots 1 to 4 the ids in sViewsWithIds. The views are then passed to
 * ActivityBabyManageBinding. No variables or observable fields are bound, so the binding tracks
 * only a dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import gzhj.mkxj.anac.R;

public class ActivityBabyManageBindingImpl extends ActivityBabyManageBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivBabyManageBack, 1);
        sViewsWithIds.put(R.id.rvBabyManageList, 2);
        sViewsWithIds.put(R.id.tvBabyManageNoData, 3);
        sViewsWithIds.put(R.id.tvBabyManageAdd, 4);
    }

    public ActivityBabyManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityBabyManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvBabyManageAdd sits in slot 4 but is passed before slot 3, matching the order of
        // addText before noDataText in the superclass.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (stark.common.basic.view.container.StkRecycleView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and schedules executeBindings, which simply resets the flag to 0.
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

    /**
     * Returns true for any id without storing the value.
     */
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
     * Clears the flags under the lock so hasPendingBindings turns false; no views change.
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
