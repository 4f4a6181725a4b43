/*
 * Binds the time-axis screen's inflated layout to typed view references, with no data expressions.
 * The public constructor collects views into an array indexed through viewIdMap, and the private
 * one hands six of them to the superclass in a fixed positional order. After that, mDirtyFlags is
 * the only state, shared by invalidateAll, hasPendingBindings and executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import gzhj.mkxj.anac.R;

public class ActivityTimeAxisBindingImpl extends ActivityTimeAxisBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.ivTimeAxisBack, 1);
        viewIdMap.put(R.id.tvTimeAxisYears, 2);
        viewIdMap.put(R.id.tvTimeAxisDate, 3);
        viewIdMap.put(R.id.rvImageList, 4);
        viewIdMap.put(R.id.tvTimeAxisContent, 5);
        viewIdMap.put(R.id.ivTimeAxisEdit, 6);
    }

    public ActivityTimeAxisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array: slot 0 is the root layout and slots 1–6 come from
        // viewIdMap, so R.id.tvTimeAxisDate lands in bindings[3].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }
    private ActivityTimeAxisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional: the superclass receives bindings[1] first, so reordering
        // these casts would assign views to the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (stark.common.basic.view.container.StkRecycleView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Field initializers run after super() and before this body, so this call replaces the
        // all-ones initial value with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // no bound expressions; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
