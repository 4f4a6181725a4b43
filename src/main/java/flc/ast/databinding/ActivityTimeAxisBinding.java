/*
 * Holds final references to the time-axis screen's two ImageViews, its image list and three
 * TextViews. The constructor forwards the binding plumbing to ViewDataBinding and then stores each
 * view in the order given.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityTimeAxisBinding extends ViewDataBinding {

    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final StkRecycleView rvTimeAxisImg;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView tvTimeAxisYears;

    /**
     * Two parameters are stored under other names: listView becomes rvTimeAxisImg and thirdText
     * becomes tvTimeAxisYears. Callers pass views by position, so swapping any two parameters of
     * the same type would still compile but would put the wrong view in the field.
     */
    public ActivityTimeAxisBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView firstImage, ImageView secondImage, StkRecycleView listView, TextView firstText, TextView secondText, TextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.rvTimeAxisImg = listView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.tvTimeAxisYears = thirdText;
    }


}
