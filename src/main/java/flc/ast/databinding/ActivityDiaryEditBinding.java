/*
 * Holds the diary edit screen's views as public final fields: the text field, the add-image, back
 * and save icons, the image list, and the delete and title views. They are assigned in the
 * constructor after ViewDataBinding receives the component, root and local field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityDiaryEditBinding extends ViewDataBinding {
    @NonNull
    public final EditText textEdit;
    @NonNull
    public final ImageView addImgIcon;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView saveIcon;
    @NonNull
    public final StkRecycleView imageList;
    @NonNull
    public final TextView deleteText;
    @NonNull
    public final TextView titleText;

    /**
     * Parameters are stored as given; the subclass supplies slot 4 (etDiaryEditText) as textEdit
     * and slot 2 (tvDiaryEditTitle) as titleText.
     */
    public ActivityDiaryEditBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , EditText textEdit
            , ImageView addImgIcon
            , ImageView backIcon
            , ImageView saveIcon
            , StkRecycleView imageList
            , TextView deleteText
            , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textEdit = textEdit;
        this.addImgIcon = addImgIcon;
        this.backIcon = backIcon;
        this.saveIcon = saveIcon;
        this.imageList = imageList;
        this.deleteText = deleteText;
        this.titleText = titleText;
    }
}
