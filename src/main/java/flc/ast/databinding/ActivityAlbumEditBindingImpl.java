/*
 * Creates the album edit binding. mapBindings fills an 8-slot array from the root view, with slot
 * 0 the root and slots 1 to 7 the ids listed in sViewsWithIds. The private constructor then passes
 * those views on to ActivityAlbumEditBinding. The instance tracks only a dirty flag, because no
 * variables or observable fields are bound.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import gzhj.mkxj.anac.R;

public class ActivityAlbumEditBindingImpl extends ActivityAlbumEditBinding {

    /**
     * Id-to-slot table read by mapBindings; the array size of 8 is the 7 entries plus the root
     * slot.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivAlbumEditBack, 1);
        sViewsWithIds.put(R.id.tvAlbumEditKind, 2);
        sViewsWithIds.put(R.id.llAlbumEditDateView, 3);
        sViewsWithIds.put(R.id.tvAlbumEditDate, 4);
        sViewsWithIds.put(R.id.etAlbumEditName, 5);
        sViewsWithIds.put(R.id.ivAlbumEditImg, 6);
        sViewsWithIds.put(R.id.tvAlbumEditSave, 7);
    }

    public ActivityAlbumEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityAlbumEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the superclass fields: for example, slot 5 (etAlbumEditName)
        // becomes nameEdit, slot 1 becomes backIcon and slot 7 becomes saveText.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (stark.common.basic.view.RoundImageView) bindings[6]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
        );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Moves mDirtyFlags from its all-ones initial value to 1 and schedules a rebind, so
        // hasPendingBindings is true until executeBindings clears it.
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
