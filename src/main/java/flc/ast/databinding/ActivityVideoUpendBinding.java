/*
 * Declares nine final view fields for the video upend layout: four ImageViews, a StkLinearLayout,
 * three TextViews and a VideoView. All are assigned once in the constructor, after ViewDataBinding
 * is initialised.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

public abstract class ActivityVideoUpendBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivVideoPlay;
    @NonNull
    public final ImageView ivVideoScreen;
    @NonNull
    public final ImageView ivVideoUpendBack;
    @NonNull
    public final ImageView ivVideoUpendSave;
    @NonNull
    public final StkLinearLayout llVideoUpendView;
    @NonNull
    public final TextView tvVideoUpendTime;
    @NonNull
    public final TextView tvVideoUpendNormal;
    @NonNull
    public final TextView tvVideoUpendStart;
    @NonNull
    public final VideoView videoView;
    public ActivityVideoUpendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivVideoPlay, ImageView ivVideoScreen, ImageView ivVideoUpendBack
        , ImageView ivVideoUpendSave, StkLinearLayout llVideoUpendView, TextView tvVideoTime
        , TextView tvVideoUpendNormal, TextView tvVideoUpendStart, VideoView videoView) {
        // The binding component is typed Object here and passed to ViewDataBinding unchanged; the
        // shown subclass supplies its DataBindingComponent argument, which may be null.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivVideoPlay = ivVideoPlay;
        this.ivVideoScreen = ivVideoScreen;
        this.ivVideoUpendBack = ivVideoUpendBack;
        this.ivVideoUpendSave = ivVideoUpendSave;
        this.llVideoUpendView = llVideoUpendView;
        // The parameter tvVideoTime is stored as tvVideoUpendTime; its sixth position decides
        // this, whatever id the caller's view carries.
        this.tvVideoUpendTime = tvVideoTime;
        this.tvVideoUpendNormal = tvVideoUpendNormal;
        this.tvVideoUpendStart = tvVideoUpendStart;
        this.videoView = videoView;
    }
}
