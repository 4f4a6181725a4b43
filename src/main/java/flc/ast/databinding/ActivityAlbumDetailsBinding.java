/*
 * Gives typed, final access to nine views of the album details screen, handed in once by a
 * generated subclass after the layout is inflated. The constructor forwards the binding component,
 * root and observed-field count to ViewDataBinding, then stores each view; nothing here reads or
 * changes the views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the views of the album details layout. The Impl passes them to the constructor in the
 * alphabetical order of their view ids.
 */
public abstract class ActivityAlbumDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView importIcon;
    @NonNull
    public final StkRecycleView recyclerView;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final TextView pictureText;
    @NonNull
    public final TextView videoText;
    @NonNull
    public final TextView yearsText;

    /**
     * Six of the nine views are TextViews, so two of them swapped in a caller's argument list
     * still compile but bind the wrong text field; the argument order must match this parameter
     * order exactly.
     */
    public ActivityAlbumDetailsBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , ImageView backIcon
            , ImageView avatarImage
            , ImageView importIcon
            , StkRecycleView recyclerView
            , TextView dateText
            , TextView emptyView
            , TextView pictureText
            , TextView videoText
            , TextView yearsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.avatarImage = avatarImage;
        this.importIcon = importIcon;
        this.recyclerView = recyclerView;
        this.dateText = dateText;
        this.emptyView = emptyView;
        this.pictureText = pictureText;
        this.videoText = videoText;
        this.yearsText = yearsText;
    }
}
