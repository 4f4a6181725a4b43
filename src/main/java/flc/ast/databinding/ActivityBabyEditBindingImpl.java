/*
 * Creates the baby edit binding: mapBindings places the root and 17 identified views into an
 * 18-slot array, and those views are handed to ActivityBabyEditBinding in that class's parameter
 * order. The only state is a single dirty-flag long guarded by the instance lock. invalidateAll
 * sets it to 1, executeBindings clears it, and hasPendingBindings tests it. No variables or
 * observable fields are bound.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import gzhj.mkxj.anac.R;

public class ActivityBabyEditBindingImpl extends ActivityBabyEditBinding {

    /**
     * Slot numbers for each view id; slots run from 1 to 17 because slot 0 holds the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivBabyEditBack, 1);
        sViewsWithIds.put(R.id.tvBabyEditTitle, 2);
        sViewsWithIds.put(R.id.tvBabyEditSubTitle, 3);
        sViewsWithIds.put(R.id.ivBabyEditIcon, 4);
        sViewsWithIds.put(R.id.etBabyEditName, 5);
        sViewsWithIds.put(R.id.tvBabyEditDate, 6);
        sViewsWithIds.put(R.id.ivBabyEditMan, 7);
        sViewsWithIds.put(R.id.ivBabyEditWoMan, 8);
        sViewsWithIds.put(R.id.tvBabyEditText1, 9);
        sViewsWithIds.put(R.id.tvBabyEditText2, 10);
        sViewsWithIds.put(R.id.tvBabyEditText3, 11);
        sViewsWithIds.put(R.id.llBabyEditOther, 12);
        sViewsWithIds.put(R.id.llBabyEditView, 13);
        sViewsWithIds.put(R.id.tvBabyEditText4, 14);
        sViewsWithIds.put(R.id.tvBabyEditText5, 15);
        sViewsWithIds.put(R.id.tvBabyEditText6, 16);
        sViewsWithIds.put(R.id.tvBabyEditSave, 17);
    }

    public ActivityBabyEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private ActivityBabyEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order here follows the superclass constructor, not slot order: slot 5 (etBabyEditName)
        // comes first and slot 2 (tvBabyEditTitle) comes last. The root's tag is cleared once they
        // are passed.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (stark.common.basic.view.CircleImageView) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[12]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[13]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[2]
        );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding before the first rebind is requested.
        setRootTag(root);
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
     * Any variableId returns true and the value is dropped; there are no variable fields to store
     * it in.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false because no observable fields were registered; the local field count given to
     * super is 0.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flags under the lock; there are no expressions to evaluate, so no view
     * is updated.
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
