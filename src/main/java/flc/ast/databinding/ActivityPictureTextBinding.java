/*
 * Holds final references to the picture-text screen's views: the text input, the ImageViewTouch,
 * the back and save icons, the relative container, the colour list, the SeekBar and the
 * TextStickerView. The constructor forwards the binding plumbing to ViewDataBinding and then
 * stores each view as given.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.TextStickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityPictureTextBinding extends ViewDataBinding {

    @NonNull
    public final EditText textInput;
    @NonNull
    public final ImageViewTouch ivPictureTextImg;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView saveImage;
    @NonNull
    public final StkRelativeLayout textLayout;
    @NonNull
    public final StkRecycleView rvPictureTextColor;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextStickerView textStickerView;

    /**
     * Three parameters are stored under other names: touchImage becomes ivPictureTextImg,
     * colorList becomes rvPictureTextColor and stickerView becomes textStickerView. Callers pass
     * views by position, so this order must match theirs.
     */
    public ActivityPictureTextBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText textInput, ImageViewTouch touchImage, ImageView backImage, ImageView saveImage, StkRelativeLayout textLayout, StkRecycleView colorList, SeekBar seekBar, TextStickerView stickerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textInput = textInput;
        this.ivPictureTextImg = touchImage;
        this.backImage = backImage;
        this.saveImage = saveImage;
        this.textLayout = textLayout;
        this.rvPictureTextColor = colorList;
        this.seekBar = seekBar;
        this.textStickerView = stickerView;
    }


}
