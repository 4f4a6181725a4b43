/*
 * Exposes thirteen views of the picture crop screen as final fields: the imgedit CropImageView,
 * ImageViewTouch and RotateImageView, back and save icons, a StkLinearLayout panel, the cutList
 * StkRecycleView and six TextViews from cutTab to rotateVerView. A generated subclass passes them
 * once to the constructor; the class itself reads no view and holds no other state.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.RotateImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the views of the picture crop layout. The Impl passes them to the constructor in the
 * alphabetical order of their view ids.
 */
public abstract class ActivityPictureCropBinding extends ViewDataBinding {
    /**
     * cropView, imageView and rotateImageView are three different imgedit view classes, so mixing
     * them up in a caller is caught at compile time, unlike the six TextViews.
     */
    @NonNull
    public final CropImageView cropView;
    @NonNull
    public final ImageViewTouch imageView;
    @NonNull
    public final ImageView backView;
    @NonNull
    public final ImageView saveView;
    @NonNull
    public final StkLinearLayout rotatePanel;
    @NonNull
    public final RotateImageView rotateImageView;
    @NonNull
    public final StkRecycleView cutList;
    @NonNull
    public final TextView cutTab;
    @NonNull
    public final TextView rotateTab;
    @NonNull
    public final TextView rotateLeftView;
    @NonNull
    public final TextView rotateParView;
    @NonNull
    public final TextView rotateRightView;
    @NonNull
    public final TextView rotateVerView;

    /**
     * Only the TextView parameters, cutTab through rotateVerView, share a type; their order here
     * is what the subclass's argument order must follow.
     */
    public ActivityPictureCropBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , CropImageView cropView
            , ImageViewTouch imageView
            , ImageView backView
            , ImageView saveView
            , StkLinearLayout rotatePanel
            , RotateImageView rotateImageView
            , StkRecycleView cutList
            , TextView cutTab
            , TextView rotateTab
            , TextView rotateLeftView
            , TextView rotateParView
            , TextView rotateRightView
            , TextView rotateVerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cropView = cropView;
        this.imageView = imageView;
        this.backView = backView;
        this.saveView = saveView;
        this.rotatePanel = rotatePanel;
        this.rotateImageView = rotateImageView;
        this.cutList = cutList;
        this.cutTab = cutTab;
        this.rotateTab = rotateTab;
        this.rotateLeftView = rotateLeftView;
        this.rotateParView = rotateParView;
        this.rotateRightView = rotateRightView;
        this.rotateVerView = rotateVerView;
    }
}
