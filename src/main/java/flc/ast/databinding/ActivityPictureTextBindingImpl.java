/*
 * Builds the picture-text binding from an inflated layout that has no variables.
 * ViewDataBinding.mapBindings fills a 9-slot array from the id table. The private constructor then
 * reorders the slots into the superclass parameter order. The dirty-flag methods only track
 * whether the rebind requested at construction has run.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.TextStickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import gzhj.mkxj.anac.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityPictureTextBindingImpl extends ActivityPictureTextBinding {

    /**
     * Slot 0 is left for the root, so eight ids fill slots 1 to 8 and the array holds 9.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPictureTextBack, 1);
        sViewsWithIds.put(R.id.ivPictureTextSave, 2);
        sViewsWithIds.put(R.id.rlPictureTextView, 3);
        sViewsWithIds.put(R.id.imageViewTouch, 4);
        sViewsWithIds.put(R.id.tvStickerView, 5);
        sViewsWithIds.put(R.id.etPictureText, 6);
        sViewsWithIds.put(R.id.sbPictureText, 7);
        sViewsWithIds.put(R.id.rvColorList, 8);
    }

    /**
     * All bits are set at first, so the binding reports pending work before invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ActivityPictureTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityPictureTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot-to-field mapping: 6 goes to textInput, 4 to ivPictureTextImg, 1 to backImage, 2 to
        // saveImage, 3 to textLayout, 8 to rvPictureTextColor, 7 to seekBar and 5 to
        // textStickerView. Slot 3 must be a StkRelativeLayout, and the root must be a
        // StkLinearLayout, or a cast throws.
        super(bindingComponent, root, 0, (EditText) bindings[6], (ImageViewTouch) bindings[4], (ImageView) bindings[1],
                (ImageView) bindings[2], (StkRelativeLayout) bindings[3], (StkRecycleView) bindings[8],
                (SeekBar) bindings[7], (TextStickerView) bindings[5]);
        ((StkLinearLayout) bindings[0]).setTag(null);
        // The layout tag on the root is cleared first, since mapBindings already used it. This
        // call then stores the binding on the root view.
        this.setRootTag(root);
        // mark all bindings dirty once the root tag is set
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, a rebind only clears the flags.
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
        synchronized (this) {
            // One bit marks the binding dirty, and requestRebind schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }

}
