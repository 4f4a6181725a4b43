/*
 * Holds ten views of the my album screen as final fields, filled once by a generated subclass: two
 * icons, two StkLinearLayout rows, four kind TextViews, the album list and emptyText. It keeps no
 * state beyond these references and adds no methods.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the views of the my album layout. The Impl passes them to the constructor in the
 * alphabetical order of their view ids.
 */
public abstract class ActivityMyAlbumBinding extends ViewDataBinding {
    @NonNull
    public final ImageView addIcon;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final StkLinearLayout kind1Layout;
    @NonNull
    public final StkLinearLayout kind2Layout;
    @NonNull
    public final StkRecycleView albumList;
    @NonNull
    public final TextView kind1Indicator;
    @NonNull
    public final TextView kind1Text;
    @NonNull
    public final TextView kind2Indicator;
    @NonNull
    public final TextView kind2Text;
    @NonNull
    public final TextView emptyText;

    /**
     * Five TextView parameters sit side by side, so the indicator and text views for kind 1 and
     * kind 2 can be swapped without a compile error; the caller's argument order must equal this
     * one.
     */
    public ActivityMyAlbumBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , ImageView addIcon
            , ImageView backIcon
            , StkLinearLayout kind1Layout
            , StkLinearLayout kind2Layout
            , StkRecycleView albumList
            , TextView kind1Indicator
            , TextView kind1Text
            , TextView kind2Indicator
            , TextView kind2Text
            , TextView emptyText) {
        // The base class has to be set up before the fields are written, so the views are unset
        // while ViewDataBinding's constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.addIcon = addIcon;
        this.backIcon = backIcon;
        this.kind1Layout = kind1Layout;
        this.kind2Layout = kind2Layout;
        this.albumList = albumList;
        this.kind1Indicator = kind1Indicator;
        this.kind1Text = kind1Text;
        this.kind2Indicator = kind2Indicator;
        this.kind2Text = kind2Text;
        this.emptyText = emptyText;
    }
}
