/*
 * Gives the picture adjust screen typed access to fifteen views: an ImageViewTouch for the picture
 * and, for each of brightness, contrast and saturation, an icon, a StkLinearLayout, a SeekBar and
 * a TextView, plus back and save icons. A generated subclass supplies them once through the
 * constructor, which first initialises ViewDataBinding; the class has no other logic.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkLinearLayout;

/**
 * Holds the views of the picture adjust layout. The Impl passes them to the constructor in the
 * alphabetical order of their view ids.
 */
public abstract class ActivityPictureAdjustBinding extends ViewDataBinding {
    /**
     * Typed as the imgedit library's ImageViewTouch rather than ImageView, so callers can use that
     * class's own API without casting.
     */
    @NonNull
    public final ImageViewTouch imageView;
    @NonNull
    public final ImageView brightnessIcon;
    @NonNull
    public final ImageView contrastIcon;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView saveIcon;
    @NonNull
    public final ImageView saturationIcon;
    @NonNull
    public final StkLinearLayout brightnessLayout;
    @NonNull
    public final StkLinearLayout contrastLayout;
    @NonNull
    public final StkLinearLayout saturationLayout;
    @NonNull
    public final SeekBar brightnessSeekBar;
    @NonNull
    public final SeekBar contrastSeekBar;
    @NonNull
    public final SeekBar saturationSeekBar;
    @NonNull
    public final TextView brightnessText;
    @NonNull
    public final TextView contrastText;
    @NonNull
    public final TextView saturationText;

    /**
     * The three SeekBars share one type, as do the three TextViews and the five ImageViews, so
     * only the argument order decides which control each field refers to.
     */
    public ActivityPictureAdjustBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , ImageViewTouch imageView
            , ImageView brightnessIcon
            , ImageView contrastIcon
            , ImageView backIcon
            , ImageView saveIcon
            , ImageView saturationIcon
            , StkLinearLayout brightnessLayout
            , StkLinearLayout contrastLayout
            , StkLinearLayout saturationLayout
            , SeekBar brightnessSeekBar
            , SeekBar contrastSeekBar
            , SeekBar saturationSeekBar
            , TextView brightnessText
            , TextView contrastText
            , TextView saturationText) {
        // Called first, as Java requires; the view fields stay null until it returns and the
        // assignments below run.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.brightnessIcon = brightnessIcon;
        this.contrastIcon = contrastIcon;
        this.backIcon = backIcon;
        this.saveIcon = saveIcon;
        this.saturationIcon = saturationIcon;
        this.brightnessLayout = brightnessLayout;
        this.contrastLayout = contrastLayout;
        this.saturationLayout = saturationLayout;
        this.brightnessSeekBar = brightnessSeekBar;
        this.contrastSeekBar = contrastSeekBar;
        this.saturationSeekBar = saturationSeekBar;
        this.brightnessText = brightnessText;
        this.contrastText = contrastText;
        this.saturationText = saturationText;
    }
}
