/*
 * Creates the album list binding. mapBindings walks the root and fills an 11-slot array, with slot
 * 0 holding the root and slots 1 to 10 the views named in sViewsWithIds. The private constructor
 * forwards these views to ActivityMyAlbumBinding. With no variables or observable fields bound,
 * the only state is mDirtyFlags, guarded by the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import gzhj.mkxj.anac.R;

public class ActivityMyAlbumBindingImpl extends ActivityMyAlbumBinding {

    /**
     * Id-to-slot table; its ten entries plus the root slot give the array size of 11 passed to
     * mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivMyAlbumBack, 1);
        sViewsWithIds.put(R.id.ivMyAlbumAdd, 2);
        sViewsWithIds.put(R.id.llMyAlbumKind1, 3);
        sViewsWithIds.put(R.id.tvMyAlbumKind1Text, 4);
        sViewsWithIds.put(R.id.tvMyAlbumKind1Line, 5);
        sViewsWithIds.put(R.id.llMyAlbumKind2, 6);
        sViewsWithIds.put(R.id.tvMyAlbumKind2Text, 7);
        sViewsWithIds.put(R.id.tvMyAlbumKind2Line, 8);
        sViewsWithIds.put(R.id.rvMyAlbumList, 9);
        sViewsWithIds.put(R.id.tvMyAlbumNoData, 10);
    }

    public ActivityMyAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityMyAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: slot 2 (ivMyAlbumAdd) is passed before slot 1,
        // and slot 5 before slot 4.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[3]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[6]
                , (stark.common.basic.view.container.StkRecycleView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
        );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
     * Accepts any variable id and discards the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false because no observable fields were registered; the local field count is 0.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears mDirtyFlags; there are no expressions whose views need updating.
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
