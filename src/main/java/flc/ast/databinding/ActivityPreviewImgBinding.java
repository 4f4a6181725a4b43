/*
 * Holds final references to the image-preview screen's ImageViewTouch and back icon, and stores
 * them after forwarding the binding plumbing to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

public abstract class ActivityPreviewImgBinding extends ViewDataBinding {

    @NonNull
    public final ImageViewTouch touchImage;
    @NonNull
    public final ImageView backImage;

    public ActivityPreviewImgBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageViewTouch touchImage, ImageView backImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.touchImage = touchImage;
        this.backImage = backImage;
    }


}
