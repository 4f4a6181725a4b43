/*
 * Binds the first tab's fragment layout to FragmentTab1Binding through twenty-two mapped ids and a
 * twenty-three-slot array. The public constructor gathers the views, and the private one casts
 * them to image, text, list, layout and StkEvent1Container types and passes them in the superclass
 * order. It then tags the root and requests the first rebind. mDirtyFlags is the only mutable
 * state, shared by the three synchronized rebind methods; no view content is set here.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import gzhj.mkxj.anac.R;

public class FragmentTab1BindingImpl extends FragmentTab1Binding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.ivTab1Baby, 1);
        viewIdMap.put(R.id.ivTab1Album, 2);
        viewIdMap.put(R.id.ivTab1Icon, 3);
        viewIdMap.put(R.id.tvTab1Name, 4);
        viewIdMap.put(R.id.tvTab1Year, 5);
        viewIdMap.put(R.id.tvTab1PictureNum, 6);
        viewIdMap.put(R.id.tvTab1VideoNum, 7);
        viewIdMap.put(R.id.llTab1Kind1, 8);
        viewIdMap.put(R.id.ivTab1Kind1Log, 9);
        viewIdMap.put(R.id.tvTab1Kind1Text, 10);
        viewIdMap.put(R.id.tvTab1Kind1Line, 11);
        viewIdMap.put(R.id.llTab1Kind2, 12);
        viewIdMap.put(R.id.ivTab1Kind2Log, 13);
        viewIdMap.put(R.id.tvTab1Kind2Text, 14);
        viewIdMap.put(R.id.tvTab1Kind2Line, 15);
        // Slot 16 is keyed by a container id from a different R class than the other entries, and
        // bindings[16] is later cast to StkEvent1Container.
        viewIdMap.put(com.sigmob.sdk.R.id.container, 16);
        viewIdMap.put(R.id.rlTab1Kind1View1, 17);
        viewIdMap.put(R.id.rvTab1Kind1List, 18);
        viewIdMap.put(R.id.tvTab1Kind1NoData, 19);
        viewIdMap.put(R.id.llTab1Kind1View2, 20);
        viewIdMap.put(R.id.tvCalendarYear, 21);
        viewIdMap.put(R.id.rvCalendarList, 22);
    }

    public FragmentTab1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root at 0 and ids at 1–22. The count must stay above the largest index,
        // here 22 for R.id.rvCalendarList.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, viewIdMap));
    }
    private FragmentTab1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (stark.common.basic.view.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[8]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[20]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[12]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[17]
            , (stark.common.basic.view.container.StkRecycleView) bindings[22]
            , (stark.common.basic.view.container.StkRecycleView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 0x1L sets the only flag this class uses, and requestRebind defers
                // executeBindings instead of running it inline.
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
