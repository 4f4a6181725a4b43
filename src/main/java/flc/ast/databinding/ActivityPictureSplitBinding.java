/*
 * Holds final references to the picture-split screen's back and save icons, its PuzzleView and its
 * layout list. The constructor forwards the binding plumbing to ViewDataBinding and then stores
 * each view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.jigsaw.puzzle.PuzzleView;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityPictureSplitBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView saveImage;
    @NonNull
    public final PuzzleView puzzleView;
    @NonNull
    public final StkRecycleView rvPictureSplitLayout;

    /**
     * The list arrives as splitList but is stored in rvPictureSplitLayout. Views are matched by
     * position, so changing the order here means changing every subclass call too.
     */
    public ActivityPictureSplitBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImage, ImageView saveImage, PuzzleView puzzleView, StkRecycleView splitList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.saveImage = saveImage;
        this.puzzleView = puzzleView;
        this.rvPictureSplitLayout = splitList;
    }


}
