/*
 * Holds final references to the seven views of the time-axis edit layout: an EditText, three
 * ImageViews, a StkRecycleView and two TextViews. Subclasses supply them once through the
 * constructor, which passes the binding component, the root and the observable-field count
 * straight to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityTimeAxisEditBinding extends ViewDataBinding {
    @NonNull
    public final EditText etTimeAxisEditContent;
    @NonNull
    public final ImageView ivTimeAxisEditAddImg;
    @NonNull
    public final ImageView ivTimeAxisEditBack;
    @NonNull
    public final ImageView ivTimeAxisEditSave;
    @NonNull
    public final StkRecycleView rvTimeAxisEditImg;
    @NonNull
    public final TextView tvTimeAxisEditDelete;
    @NonNull
    public final TextView tvTimeAxisEditTitle;
    public ActivityTimeAxisEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etTimeAxisEditText, ImageView ivTimeAxisEditAddImg, ImageView ivTimeAxisEditBack
        , ImageView ivTimeAxisEditSave, StkRecycleView rvImageList, TextView tvTimeAxisEditDelete
        , TextView tvTimeAxisEditTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        // Parameter names differ from field names here and below (etTimeAxisEditText,
        // rvImageList); only the argument position decides which view each field holds.
        this.etTimeAxisEditContent = etTimeAxisEditText;
        this.ivTimeAxisEditAddImg = ivTimeAxisEditAddImg;
        this.ivTimeAxisEditBack = ivTimeAxisEditBack;
        this.ivTimeAxisEditSave = ivTimeAxisEditSave;
        this.rvTimeAxisEditImg = rvImageList;
        this.tvTimeAxisEditDelete = tvTimeAxisEditDelete;
        this.tvTimeAxisEditTitle = tvTimeAxisEditTitle;
    }
}
