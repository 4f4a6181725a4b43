/*
 * Turns the inflated picture-crop layout into typed view references for the crop and rotate
 * screen, without any bound variables. A static id-to-slot table guides
 * ViewDataBinding.mapBindings as it fills a 14-slot array from the view tree. The private
 * constructor hands those slots to the superclass in its parameter order, and that order differs
 * from slot order. The dirty-flag methods only track whether the framework's scheduled rebind has
 * run yet.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.RotateImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import gzhj.mkxj.anac.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityPictureCropBindingImpl extends ActivityPictureCropBinding {

    /**
     * Slot 0 is kept for the root, so ids run from 1 to 13, and that gives the array size of 14
     * used by the public constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPictureCropBack, 1);
        sViewsWithIds.put(R.id.ivPictureCropSave, 2);
        sViewsWithIds.put(R.id.imageViewTouch, 3);
        sViewsWithIds.put(R.id.cropImgView, 4);
        sViewsWithIds.put(R.id.myRotateView, 5);
        sViewsWithIds.put(R.id.tvPictureCropCut, 6);
        sViewsWithIds.put(R.id.tvPictureCropRotate, 7);
        sViewsWithIds.put(R.id.rvCropList, 8);
        sViewsWithIds.put(R.id.llPictureRotateView, 9);
        sViewsWithIds.put(R.id.tvPictureRotateLeft90, 10);
        sViewsWithIds.put(R.id.tvPictureRotateRight90, 11);
        sViewsWithIds.put(R.id.tvPictureRotatePar, 12);
        sViewsWithIds.put(R.id.tvPictureRotateVer, 13);
    }

    /**
     * Starts with every bit set, meaning a rebind is pending. It is guarded by this object's
     * monitor wherever it is touched.
     */
    public long mDirtyFlags = -1L;

    public ActivityPictureCropBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ActivityPictureCropBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments go by superclass position, not slot number: the CropImageView at slot 4 comes
        // before the ImageViewTouch at 3. Slot 9 must be a StkLinearLayout, 5 a RotateImageView, 8
        // a StkRecycleView, and 6, 7 and 10 to 13 TextViews. A wrong type throws
        // ClassCastException, and the root must be a StkLinearLayout.
        super(bindingComponent, root, 0, (CropImageView) bindings[4], (ImageViewTouch) bindings[3], (ImageView) bindings[1],
                (ImageView) bindings[2], (StkLinearLayout) bindings[9], (RotateImageView) bindings[5],
                (StkRecycleView) bindings[8], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[10],
                (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[13]);
        ((StkLinearLayout) bindings[0]).setTag(null);
        // The root's layout tag has just been cleared, because mapBindings already used it to put
        // the root in slot 0. This call attaches the binding to the root view instead.
        this.setRootTag(root);
        // mark all bindings dirty once the root tag is set
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With no variables or expressions, resetting the flags is all a rebind does.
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
            // One bit is enough, since hasPendingBindings only tests for nonzero.
            mDirtyFlags = 0x1L;
        }
        // The framework later runs executeBindings, which returns the flags to 0.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and ignored, because none are declared.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local fields, so there is nothing to observe and this
        // never requests a rebind.
        return false;
    }

}
