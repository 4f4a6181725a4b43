/*
 * Holds the baby info screen's views as public final fields. The constructor fills them after
 * ViewDataBinding receives the binding component, root and local field count. Subclasses must pass
 * the views in this parameter order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.CircleImageView;
import stark.common.basic.view.container.StkLinearLayout;

public abstract class ActivityBabyInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final StkLinearLayout infoView;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView sexText;

    /**
     * Each argument is stored as given; for example, the subclass passes slot 3 (ivBabyInfoIcon)
     * as avatarImage and slot 5 (tvBabyInfoDate) as dateText.
     */
    public ActivityBabyInfoBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , ImageView backIcon
            , CircleImageView avatarImage
            , StkLinearLayout infoView
            , TextView dateText
            , TextView nameText
            , TextView sexText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.avatarImage = avatarImage;
        this.infoView = infoView;
        this.dateText = dateText;
        this.nameText = nameText;
        this.sexText = sexText;
    }
}
