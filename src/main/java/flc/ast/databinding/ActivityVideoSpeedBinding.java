/*
 * Abstract binding holder for the video speed screen, storing ten final view references that
 * ActivityVideoSpeedBindingImpl hands over: four ImageViews, a StkLinearLayout, four TextViews and
 * a VideoView. The constructor initializes ViewDataBinding, then copies each argument into the
 * field at the same position. After that the fields point at views in the inflated layout for the
 * life of the binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

/**
 * Holds the views of the video speed layout. The Impl passes them to the constructor in the
 * alphabetical order of their view ids.
 */
public abstract class ActivityVideoSpeedBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivVideoPlay;
    @NonNull
    public final ImageView ivVideoScreen;
    @NonNull
    public final ImageView ivVideoSpeedBack;
    @NonNull
    public final ImageView ivVideoSpeedSave;
    @NonNull
    public final StkLinearLayout llVideoSpeedMenu;
    /**
     * tvVideoSpeedFast, tvVideoSpeedNormal and tvVideoSpeedSlow are plain TextViews, so mixing
     * them up in the argument order still compiles.
     */
    @NonNull
    public final TextView tvVideoSpeedFast;
    @NonNull
    public final TextView tvVideoSpeedNormal;
    @NonNull
    public final TextView tvVideoSpeedSlow;
    @NonNull
    public final TextView tvVideoSpeedTime;
    @NonNull
    public final VideoView videoView;

    /**
     * ActivityVideoSpeedBindingImpl fills these parameters from its mapBindings slots. For
     * example, ivVideoPlay comes from slot 5 and videoView from slot 3, so reordering the
     * parameters here needs the same change to the casts there.
     */
    public ActivityVideoSpeedBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , ImageView ivVideoPlay
            , ImageView ivVideoScreen
            , ImageView ivVideoSpeedBack
            , ImageView ivVideoSpeedSave
            , StkLinearLayout llVideoSpeedMenu
            , TextView tvVideoSpeedFast
            , TextView tvVideoSpeedNormal
            , TextView tvVideoSpeedSlow
            , TextView tvVideoSpeedTime
            , VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivVideoPlay = ivVideoPlay;
        this.ivVideoScreen = ivVideoScreen;
        this.ivVideoSpeedBack = ivVideoSpeedBack;
        this.ivVideoSpeedSave = ivVideoSpeedSave;
        this.llVideoSpeedMenu = llVideoSpeedMenu;
        this.tvVideoSpeedFast = tvVideoSpeedFast;
        this.tvVideoSpeedNormal = tvVideoSpeedNormal;
        this.tvVideoSpeedSlow = tvVideoSpeedSlow;
        this.tvVideoSpeedTime = tvVideoSpeedTime;
        this.videoView = videoView;
    }
}
