/*
 * Declares the album edit screen's views as public final fields. The constructor fills them from
 * its arguments after passing the binding component, root and local field count to
 * ViewDataBinding. A subclass locates the views and must supply them in this parameter order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;

public abstract class ActivityAlbumEditBinding extends ViewDataBinding {
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final RoundImageView avatarImage;
    @NonNull
    public final StkLinearLayout dateView;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView kindText;
    @NonNull
    public final TextView saveText;

    /**
     * Arguments are stored as given; for example, the subclass passes the view it mapped to slot 5
     * (etAlbumEditName) as nameEdit.
     */
    public ActivityAlbumEditBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , EditText nameEdit
            , ImageView backIcon
            , RoundImageView avatarImage
            , StkLinearLayout dateView
            , TextView dateText
            , TextView kindText
            , TextView saveText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameEdit = nameEdit;
        this.backIcon = backIcon;
        this.avatarImage = avatarImage;
        this.dateView = dateView;
        this.dateText = dateText;
        this.kindText = kindText;
        this.saveText = saveText;
    }
}
