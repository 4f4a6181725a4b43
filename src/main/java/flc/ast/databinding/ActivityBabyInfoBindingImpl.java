/*
 * Builds the baby info binding. mapBindings fills a 7-slot array whose slot 0 is the root and
 * whose slots 1 to 6 are the ids in sViewsWithIds. The private constructor then passes these views
 * to ActivityBabyInfoBinding. The binding carries no variables, so its only state is mDirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import gzhj.mkxj.anac.R;

public class ActivityBabyInfoBindingImpl extends ActivityBabyInfoBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivBabyInfoBack, 1);
        sViewsWithIds.put(R.id.llBabyInfoView, 2);
        sViewsWithIds.put(R.id.ivBabyInfoIcon, 3);
        sViewsWithIds.put(R.id.tvBabyInfoName, 4);
        sViewsWithIds.put(R.id.tvBabyInfoDate, 5);
        sViewsWithIds.put(R.id.tvBabyInfoSex, 6);
    }

    public ActivityBabyInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityBabyInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (llBabyInfoView) becomes infoView and slot 3 becomes avatarImage, so slot order
        // and parameter order differ.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (stark.common.basic.view.CircleImageView) bindings[3]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
        );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones; it narrows the value
        // to 1 and asks for a rebind.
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
     * True whenever mDirtyFlags is non-zero, that is, after construction or invalidateAll and
     * before the next executeBindings.
     */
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

    /**
     * No observable fields are tracked, so changes are never reported.
     */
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
