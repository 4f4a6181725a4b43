/*
 * Declares nine final view references for the video split layout (five ImageViews, a
 * StkLinearLayout, a StkRecycleView, a TextView and a VideoView). Subclass constructors set them
 * once, and the class adds no behaviour beyond ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityVideoSplitBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivVideoPlay;
    @NonNull
    public final ImageView ivVideoScreen;
    @NonNull
    public final ImageView ivVideoSplitAdd;
    @NonNull
    public final ImageView ivVideoSplitBack;
    @NonNull
    public final ImageView ivVideoSplitSave;
    @NonNull
    public final StkLinearLayout llVideoSplitView;
    @NonNull
    public final StkRecycleView rvVideoSplit;
    @NonNull
    public final TextView tvVideoTime;
    @NonNull
    public final VideoView videoView;
    public ActivityVideoSplitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivVideoPlay, ImageView ivVideoScreen, ImageView ivVideoSplitAdd
        , ImageView ivVideoSplitBack, ImageView ivVideoSplitSave, StkLinearLayout llVideoSplitView
        , StkRecycleView rvVideoSplitList, TextView tvVideoTime, VideoView videoView) {
        // _localFieldCount goes straight to ViewDataBinding, which sizes its observable-field
        // tracking from it; ActivityVideoSplitBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivVideoPlay = ivVideoPlay;
        this.ivVideoScreen = ivVideoScreen;
        this.ivVideoSplitAdd = ivVideoSplitAdd;
        this.ivVideoSplitBack = ivVideoSplitBack;
        this.ivVideoSplitSave = ivVideoSplitSave;
        this.llVideoSplitView = llVideoSplitView;
        // The parameter rvVideoSplitList becomes the field rvVideoSplit, so callers must supply
        // the recycler in the seventh position.
        this.rvVideoSplit = rvVideoSplitList;
        this.tvVideoTime = tvVideoTime;
        this.videoView = videoView;
    }
}
