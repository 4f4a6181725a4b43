/*
 * Concrete binding for the video speed layout. The public constructor has mapBindings walk the
 * inflated root and collect the root plus ten id'd views into an eleven-slot array. The private
 * constructor then casts each slot and passes it on to ActivityVideoSpeedBinding. mDirtyFlags,
 * read and written only inside synchronized(this), records whether a rebind is pending:
 * invalidateAll sets it and requests a rebind, and executeBindings only clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import gzhj.mkxj.anac.R;

/**
 * Binding for the video speed layout. It has no variables, so executeBindings has nothing to apply.
 */
public class ActivityVideoSpeedBindingImpl extends ActivityVideoSpeedBinding {

    /**
     * Maps each layout view id to its slot for mapBindings. Slot 0 is the root layout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers are indices into the mapBindings array and must stay below the size 11
        // passed there. The private constructor must read each slot with a cast that matches that
        // view's class.
        sViewsWithIds.put(R.id.ivVideoSpeedBack, 1);
        sViewsWithIds.put(R.id.ivVideoSpeedSave, 2);
        sViewsWithIds.put(R.id.videoView, 3);
        sViewsWithIds.put(R.id.tvVideoSpeedTime, 4);
        sViewsWithIds.put(R.id.ivVideoPlay, 5);
        sViewsWithIds.put(R.id.ivVideoScreen, 6);
        sViewsWithIds.put(R.id.llVideoSpeedMenu, 7);
        sViewsWithIds.put(R.id.tvVideoSpeedSlow, 8);
        sViewsWithIds.put(R.id.tvVideoSpeedNormal, 9);
        sViewsWithIds.put(R.id.tvVideoSpeedFast, 10);
    }

    /**
     * Size 11 is the highest slot, 10, plus one.
     */
    public ActivityVideoSpeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root plus 10 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    /**
     * Slot order differs from parameter order. The superclass wants ivVideoPlay first, so
     * bindings[5] is passed first, and tvVideoSpeedTime comes from bindings[4]. If a slot holds a
     * view of another class, construction fails here with ClassCastException.
     */
    private ActivityVideoSpeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.VideoView) bindings[3]
        );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root view, which lets DataBindingUtil.getBinding
        // find the binding again from that view.
        setRootTag(root);
        // The mDirtyFlags initializer runs right after super() returns, so by this point the flag
        // is all ones; this call sets it to 1 and schedules the first rebind.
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
     * Returns true from construction until executeBindings runs, because both the initial all-ones
     * value and invalidateAll's 1 are non-zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns true for every variable id while storing nothing, so callers always see the variable
     * as handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * The constructor registers zero local fields, so there is never a field change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing under the same lock as invalidateAll means an invalidate on another thread either
     * lands before this clear or leaves a fresh non-zero flag after it.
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
