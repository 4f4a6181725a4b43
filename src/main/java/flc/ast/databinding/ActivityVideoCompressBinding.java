/*
 * Abstract data binding holder for the video compress screen, keeping ten final view references:
 * three ImageViews, two StkRecycleViews, four TextViews and a VideoView. A generated subclass
 * looks the views up in the inflated layout and hands them to the constructor, which sets up
 * ViewDataBinding before storing each one. The fields are never reassigned, so they point at the
 * same views for the life of the binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the views of the video compress layout. The Impl passes them to the constructor in the
 * alphabetical order of their view ids.
 */
public abstract class ActivityVideoCompressBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivVideoCompressBack;
    @NonNull
    public final ImageView ivVideoCompressImg;
    @NonNull
    public final ImageView ivVideoCompressPlay;
    @NonNull
    public final StkRecycleView rvVideoCompressValue;
    @NonNull
    public final StkRecycleView rvVideoCompressFormat;
    @NonNull
    public final TextView tvVideoCompressDuration;
    @NonNull
    public final TextView tvVideoCompressName;
    @NonNull
    public final TextView tvVideoCompressSave;
    @NonNull
    public final TextView tvVideoCompressSize;
    @NonNull
    public final VideoView vvVideoCompress;

    /**
     * Arguments are matched to fields by position only. A subclass that passes same-typed views in
     * swapped order, such as the two StkRecycleViews, still compiles but binds each one to the
     * other's field.
     */
    public ActivityVideoCompressBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , ImageView ivVideoCompressBack
            , ImageView ivVideoCompressImg
            , ImageView ivVideoCompressPlay
            , StkRecycleView rvVideoCompressValue
            , StkRecycleView rvVideoCompressFormat
            , TextView tvVideoCompressDuration
            , TextView tvVideoCompressName
            , TextView tvVideoCompressSave
            , TextView tvVideoCompressSize
            , VideoView vvVideoCompress) {
        // The super call must come before any field assignment. _localFieldCount is the number of
        // observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivVideoCompressBack = ivVideoCompressBack;
        this.ivVideoCompressImg = ivVideoCompressImg;
        this.ivVideoCompressPlay = ivVideoCompressPlay;
        this.rvVideoCompressValue = rvVideoCompressValue;
        this.rvVideoCompressFormat = rvVideoCompressFormat;
        this.tvVideoCompressDuration = tvVideoCompressDuration;
        this.tvVideoCompressName = tvVideoCompressName;
        this.tvVideoCompressSave = tvVideoCompressSave;
        this.tvVideoCompressSize = tvVideoCompressSize;
        this.vvVideoCompress = vvVideoCompress;
    }
}
