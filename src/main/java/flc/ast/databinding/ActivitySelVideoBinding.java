package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the views of the video picker layout. The Impl passes them to the constructor in the
 * alphabetical order of their view ids.
 */
public abstract class ActivitySelVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSelVideoBack;
    @NonNull
    public final StkRecycleView rvSelVideoList;
    @NonNull
    public final TextView tvSelVideoNoData;

    public ActivitySelVideoBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , ImageView ivSelVideoBack
            , StkRecycleView rvSelVideoList
            , TextView tvSelVideoNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelVideoBack = ivSelVideoBack;
        this.rvSelVideoList = rvSelVideoList;
        this.tvSelVideoNoData = tvSelVideoNoData;
    }
}
