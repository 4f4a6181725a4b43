/*
 * Abstract binding holder for the video text screen, storing eleven final view references: an
 * EditText, four ImageViews, a StkLinearLayout, a StkRecycleView, a SeekBar, a TextStickerView, a
 * TextView and a VideoView. A generated subclass looks the views up in the inflated layout and
 * hands them to the constructor by position. The constructor initializes ViewDataBinding, then
 * stores each argument once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.TextStickerView;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the views of the video text layout. The Impl passes them to the constructor in the
 * alphabetical order of their view ids.
 */
public abstract class ActivityVideoTextBinding extends ViewDataBinding {
    @NonNull
    public final EditText etVideoText;
    @NonNull
    public final ImageView ivVideoPlay;
    @NonNull
    public final ImageView ivVideoScreen;
    @NonNull
    public final ImageView ivVideoTextBack;
    @NonNull
    public final ImageView ivVideoTextSave;
    @NonNull
    public final StkLinearLayout llVideoTextMenu;
    @NonNull
    public final StkRecycleView rvVideoTextColor;
    /**
     * sbVideoTextAlpha is the only SeekBar, so its slot can't be confused with any other argument
     * of the same type.
     */
    @NonNull
    public final SeekBar sbVideoTextAlpha;
    /**
     * Declared as TextStickerView despite the tv prefix, so code reading this field must use that
     * class's API.
     */
    @NonNull
    public final TextStickerView tvVideoTextSticker;
    @NonNull
    public final TextView tvVideoTextTime;
    @NonNull
    public final VideoView videoView;

    /**
     * Parameter order decides which view lands in which field, with the EditText first and the
     * VideoView last. The four ImageViews are distinguishable only by their position.
     */
    public ActivityVideoTextBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , EditText etVideoText
            , ImageView ivVideoPlay
            , ImageView ivVideoScreen
            , ImageView ivVideoTextBack
            , ImageView ivVideoTextSave
            , StkLinearLayout llVideoTextMenu
            , StkRecycleView rvVideoTextColor
            , SeekBar sbVideoTextAlpha
            , TextStickerView tvVideoTextSticker
            , TextView tvVideoTextTime
            , VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etVideoText = etVideoText;
        this.ivVideoPlay = ivVideoPlay;
        this.ivVideoScreen = ivVideoScreen;
        this.ivVideoTextBack = ivVideoTextBack;
        this.ivVideoTextSave = ivVideoTextSave;
        this.llVideoTextMenu = llVideoTextMenu;
        this.rvVideoTextColor = rvVideoTextColor;
        this.sbVideoTextAlpha = sbVideoTextAlpha;
        this.tvVideoTextSticker = tvVideoTextSticker;
        this.tvVideoTextTime = tvVideoTextTime;
        this.videoView = videoView;
    }
}
