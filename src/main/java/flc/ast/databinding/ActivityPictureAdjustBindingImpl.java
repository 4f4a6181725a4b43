/*
 * Turns the inflated picture-adjust layout into typed view references, with no data variables to
 * bind. The static table gives each view id a slot number. The public constructor has
 * ViewDataBinding.mapBindings fill a 16-slot array from the view tree. The private constructor
 * then passes those slots to the superclass by position. After that, the dirty-flag methods only
 * record whether a rebind is pending, because executeBindings has nothing to write into the views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import gzhj.mkxj.anac.R;

import stark.common.basic.view.container.StkLinearLayout;

public class ActivityPictureAdjustBindingImpl extends ActivityPictureAdjustBinding {

    /**
     * Each value is an index into the array that the private constructor reads. Slot 0 belongs to
     * the root, so ids start at 1, and the highest slot, 15, is why 16 is passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPictureAdjustBack, 1);
        sViewsWithIds.put(R.id.ivPictureAdjustSave, 2);
        sViewsWithIds.put(R.id.imageViewTouch, 3);
        sViewsWithIds.put(R.id.sbBrightness, 4);
        sViewsWithIds.put(R.id.sbContrast, 5);
        sViewsWithIds.put(R.id.sbSaturation, 6);
        sViewsWithIds.put(R.id.llBrightness, 7);
        sViewsWithIds.put(R.id.ivBrightness, 8);
        sViewsWithIds.put(R.id.tvBrightness, 9);
        sViewsWithIds.put(R.id.llContrast, 10);
        sViewsWithIds.put(R.id.ivContrast, 11);
        sViewsWithIds.put(R.id.tvContrast, 12);
        sViewsWithIds.put(R.id.llSaturation, 13);
        sViewsWithIds.put(R.id.ivSaturation, 14);
        sViewsWithIds.put(R.id.tvSaturation, 15);
    }

    /**
     * All bits are set at first, so hasPendingBindings reports true even before invalidateAll
     * runs. Every read and write of the flags happens inside synchronized (this).
     */
    public long mDirtyFlags = -1L;

    public ActivityPictureAdjustBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ActivityPictureAdjustBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Each cast must match the view type at that slot: 3 is the ImageViewTouch, 8, 11 and 14
        // are ImageViews, 7, 10 and 13 are StkLinearLayouts, 4 to 6 are SeekBars and 9, 12 and 15
        // are TextViews. A mismatch throws ClassCastException. The root in slot 0 must also be a
        // StkLinearLayout.
        super(bindingComponent, root, 0, (ImageViewTouch) bindings[3], (ImageView) bindings[8], (ImageView) bindings[11],
                (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[14], (StkLinearLayout) bindings[7],
                (StkLinearLayout) bindings[10], (StkLinearLayout) bindings[13], (SeekBar) bindings[4], (SeekBar) bindings[5],
                (SeekBar) bindings[6], (TextView) bindings[9], (TextView) bindings[12], (TextView) bindings[15]);
        ((StkLinearLayout) bindings[0]).setTag(null);
        // The root's layout tag is cleared just before this because mapBindings has already placed
        // the root at slot 0. This call then stores the binding on the root so it can be found
        // from the view.
        this.setRootTag(root);
        // mark all bindings dirty once the root tag is set
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole rebind, since the layout has no variables or expressions
        // to apply.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Any nonzero value means pending, so a single bit is enough here.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // This schedules executeBindings, which later sets the flags back to 0.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, because the layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are given to the superclass, so no observed field exists and this
        // never asks for a rebind.
        return false;
    }

}
