/*
 * Holds four views of the picture picker screen, a back icon, a StkRecycleView list and two
 * TextViews, as final fields set once by a generated subclass after ViewDataBinding's own
 * constructor has run.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the views of the picture picker layout. The Impl passes them to the constructor in the
 * alphabetical order of their view ids.
 */
public abstract class ActivitySelPictureBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSelPictureBack;
    @NonNull
    public final StkRecycleView rvSelPictureList;
    @NonNull
    public final TextView tvSelPictureNoData;
    @NonNull
    public final TextView tvSelPictureRight;

    /**
     * tvSelPictureNoData and tvSelPictureRight are both TextViews, so swapping their arguments
     * compiles; the subclass passes slot 4 and then slot 2 for them.
     */
    public ActivitySelPictureBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , ImageView ivSelPictureBack
            , StkRecycleView rvSelPictureList
            , TextView tvSelPictureNoData
            , TextView tvSelPictureRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelPictureBack = ivSelPictureBack;
        this.rvSelPictureList = rvSelPictureList;
        this.tvSelPictureNoData = tvSelPictureNoData;
        this.tvSelPictureRight = tvSelPictureRight;
    }
}
