/*
 * Concrete binding for the tools tab. The public constructor has mapBindings fill a fifteen-slot
 * array with the root and fourteen id'd views, and the private constructor casts those slots into
 * FragmentTab3Binding's fields in that class's parameter order. A synchronized mDirtyFlags value
 * marks a pending rebind. It starts non-zero, invalidateAll sets it to 1 and schedules a rebind,
 * and executeBindings resets it to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import gzhj.mkxj.anac.R;

/**
 * Binding for the tools tab layout. It has no variables, so executeBindings has nothing to apply.
 */
public class FragmentTab3BindingImpl extends FragmentTab3Binding {

    /**
     * Maps each layout view id to its slot for mapBindings. Slot 0 is the root layout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Video tools take slots 3 to 8 and picture tools take slots 9 to 14. A new id needs the
        // next free slot, a larger array size in the constructor and a matching cast in the
        // private constructor.
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.event5Container, 2);
        sViewsWithIds.put(R.id.llVideoCrop, 3);
        sViewsWithIds.put(R.id.llVideoUpend, 4);
        sViewsWithIds.put(R.id.llVideoText, 5);
        sViewsWithIds.put(R.id.llVideoSplit, 6);
        sViewsWithIds.put(R.id.llVideoCompress, 7);
        sViewsWithIds.put(R.id.llVideoSpeed, 8);
        sViewsWithIds.put(R.id.llPictureCrop, 9);
        sViewsWithIds.put(R.id.llPictureFilter, 10);
        sViewsWithIds.put(R.id.llPictureText, 11);
        sViewsWithIds.put(R.id.llPictureSplit, 12);
        sViewsWithIds.put(R.id.llPictureAdjust, 13);
        sViewsWithIds.put(R.id.llPictureFrame, 14);
    }

    /**
     * 15 is one more than the highest slot, 14.
     */
    public FragmentTab3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root plus 14 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    /**
     * Because slot numbers differ from parameter order, each bindings[i] is chosen by id. For
     * example, llVideoCrop is slot 3 but the eighth tool argument. A slot holding a view of
     * another class throws ClassCastException here.
     */
    private FragmentTab3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
                , (android.widget.FrameLayout) bindings[2]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[13]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[9]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[10]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[14]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[12]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[11]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[7]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[3]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[8]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[6]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[5]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[4]
        );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view after the root's own tag has been cleared, so the
        // binding can be found again from that view.
        setRootTag(root);
        // Called last so every field is already set, including the mDirtyFlags initializer that
        // ran right after super().
        invalidateAll();
    }

    /**
     * Sets the flag under the lock before requesting the rebind, so hasPendingBindings already
     * reports true when that request is handled.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads under the same lock the writers use, so a flag set on another thread is seen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns true for any id and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * With zero local fields registered, no field change is ever reported.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the pending flag, leaving every view untouched.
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
