/*
 * Holds final references to the picture-frame screen's back and save icons, its PhotoModelView and
 * its StkRecycleView list. The constructor forwards the binding plumbing to ViewDataBinding and
 * then stores each view. Subclasses pass views by position, so the parameter order is part of the
 * contract with every subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.PhotoModelView;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityPictureFrameBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView saveImage;
    @NonNull
    public final PhotoModelView photoView;
    @NonNull
    public final StkRecycleView frameList;

    public ActivityPictureFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImage, ImageView saveImage, PhotoModelView photoView, StkRecycleView frameList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.saveImage = saveImage;
        this.photoView = photoView;
        this.frameList = frameList;
    }


}
