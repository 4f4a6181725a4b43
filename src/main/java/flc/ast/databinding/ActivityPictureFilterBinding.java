package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the views of the picture filter layout. The Impl passes them to the constructor in the
 * alphabetical order of their view ids.
 */
public abstract class ActivityPictureFilterBinding extends ViewDataBinding {
    @NonNull
    public final ImageViewTouch photoView;
    @NonNull
    public final ImageView backView;
    @NonNull
    public final ImageView saveView;
    @NonNull
    public final StkRecycleView filterList;

    public ActivityPictureFilterBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , ImageViewTouch photoView
            , ImageView backView
            , ImageView saveView
            , StkRecycleView filterList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoView = photoView;
        this.backView = backView;
        this.saveView = saveView;
        this.filterList = filterList;
    }
}
