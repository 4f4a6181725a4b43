/*
 * Concrete binding for the diary tab. mapBindings collects the root and five id'd views into a
 * six-slot array, and the private constructor casts each slot into the matching
 * FragmentTab2Binding field. mDirtyFlags marks whether a rebind is pending and is read and written
 * only inside synchronized(this): invalidateAll sets it to 1, and executeBindings resets it to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import gzhj.mkxj.anac.R;

/**
 * Binding for the diary tab layout. It has no variables, so executeBindings has nothing to apply.
 */
public class FragmentTab2BindingImpl extends FragmentTab2Binding {

    /**
     * Maps each layout view id to its slot for mapBindings. Slot 0 is the root layout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 5 follow the order of the ids here, not the field order, and the private
        // constructor reads each one back with a cast that matches its view's class.
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.event5Container, 2);
        sViewsWithIds.put(R.id.ivDiaryAdd, 3);
        sViewsWithIds.put(R.id.rvDiary, 4);
        sViewsWithIds.put(R.id.diaryNoData, 5);
    }

    /**
     * Size 6 is one more than the highest slot, 5.
     */
    public FragmentTab2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root plus 5 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    /**
     * The casts must match the inflated view classes: the root in slot 0 is expected to be a
     * StkLinearLayout and slot 2 a FrameLayout, otherwise construction throws ClassCastException.
     */
    private FragmentTab2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (stark.common.basic.view.container.StkRecycleView) bindings[4]
        );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Called after the mDirtyFlags initializer has run, so the flag ends at 1 and
        // hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock the writers use, so a value set on another thread is
     * seen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Reports every variable id as set while storing nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the pending flag; no view is touched.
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
