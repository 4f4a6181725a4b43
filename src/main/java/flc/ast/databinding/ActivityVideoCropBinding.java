/*
 * Abstract binding holder for the video crop screen, keeping eight final view references: a
 * ScrollClipVideoTrackView, four ImageViews, a StkLinearLayout, a TextView and a VideoView. A
 * generated subclass finds the views in the inflated layout and passes them to the constructor by
 * position. The constructor initializes ViewDataBinding first, then stores each argument in its
 * field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;

import stark.common.basic.view.container.StkLinearLayout;

/**
 * Holds the views of the video crop layout. The Impl passes them to the constructor in the
 * alphabetical order of their view ids.
 */
public abstract class ActivityVideoCropBinding extends ViewDataBinding {
    /**
     * ScrollClipVideoTrackView comes from a track-view library, not from the Android widgets, so
     * code using this field needs that library's API.
     */
    @NonNull
    public final ScrollClipVideoTrackView clipTrackView;
    @NonNull
    public final ImageView ivVideoCropBack;
    @NonNull
    public final ImageView ivVideoCropSave;
    @NonNull
    public final ImageView ivVideoPlay;
    @NonNull
    public final ImageView ivVideoScreen;
    @NonNull
    public final StkLinearLayout llVideoControl;
    @NonNull
    public final TextView tvVideoTime;
    @NonNull
    public final VideoView videoView;

    /**
     * The four ImageViews are told apart only by argument position, so the caller's order must
     * match this parameter list exactly.
     */
    public ActivityVideoCropBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , ScrollClipVideoTrackView clipTrackView
            , ImageView ivVideoCropBack
            , ImageView ivVideoCropSave
            , ImageView ivVideoPlay
            , ImageView ivVideoScreen
            , StkLinearLayout llVideoControl
            , TextView tvVideoTime
            , VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clipTrackView = clipTrackView;
        this.ivVideoCropBack = ivVideoCropBack;
        this.ivVideoCropSave = ivVideoCropSave;
        this.ivVideoPlay = ivVideoPlay;
        this.ivVideoScreen = ivVideoScreen;
        this.llVideoControl = llVideoControl;
        this.tvVideoTime = tvVideoTime;
        this.videoView = videoView;
    }
}
