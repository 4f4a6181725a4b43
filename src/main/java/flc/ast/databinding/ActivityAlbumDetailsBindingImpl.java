/*
 * Binds the album details layout. The public constructor has mapBindings walk the root view and
 * fill a 10-slot array: slot 0 is the root, and slots 1 to 9 hold the views whose ids are listed
 * in sViewsWithIds. The private constructor hands those views to the superclass, then marks
 * everything dirty. No variables or observable fields are bound, so executeBindings only clears
 * the dirty flags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import gzhj.mkxj.anac.R;

public class ActivityAlbumDetailsBindingImpl extends ActivityAlbumDetailsBinding {

    /**
     * Maps each view id to its slot in the bindings array; for example, ivAlbumDetailsBack goes to
     * slot 2.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivAlbumDetailsIcon, 1);
        sViewsWithIds.put(R.id.ivAlbumDetailsBack, 2);
        sViewsWithIds.put(R.id.ivAlbumDetailsImport, 3);
        sViewsWithIds.put(R.id.tvAlbumDetailsYears, 4);
        sViewsWithIds.put(R.id.tvAlbumDetailsDate, 5);
        sViewsWithIds.put(R.id.tvAlbumDetailsPictureNum, 6);
        sViewsWithIds.put(R.id.tvAlbumDetailsVideoNum, 7);
        sViewsWithIds.put(R.id.rvAlbumDetailsList, 8);
        sViewsWithIds.put(R.id.tvAlbumDetailsNoData, 9);
    }

    public ActivityAlbumDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityAlbumDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the superclass's parameter order, not slot order: slot 2 is passed first and
        // slot 1 second. The root's tag is cleared afterwards.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (stark.common.basic.view.container.StkRecycleView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
        );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the library can find it from the view.
        setRootTag(root);
        // mDirtyFlags starts as all ones from its initializer, which runs right after super
        // returns. invalidateAll then sets it to 1 and schedules a rebind.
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

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
