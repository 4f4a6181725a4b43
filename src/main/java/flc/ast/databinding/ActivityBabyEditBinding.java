/*
 * Exposes the seventeen views of the baby edit screen as final fields, set once by a generated
 * subclass from the inflated layout. The subclass collects the views, casts each one and calls
 * this constructor, which hands the first three arguments to ViewDataBinding before storing the
 * views. Callers then use these fields directly instead of looking views up by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.CircleImageView;
import stark.common.basic.view.container.StkLinearLayout;

/**
 * Holds the views of the baby edit layout. The Impl passes them to the constructor in the
 * alphabetical order of their view ids.
 */
public abstract class ActivityBabyEditBinding extends ViewDataBinding {
    @NonNull
    public final EditText etBabyEditName;
    @NonNull
    public final ImageView ivBabyEditBack;
    @NonNull
    public final CircleImageView ivBabyEditIcon;
    @NonNull
    public final ImageView ivBabyEditMan;
    @NonNull
    public final ImageView ivBabyEditWoMan;
    /**
     * Both rows are typed as the library's StkLinearLayout rather than a plain LinearLayout, so
     * any view passed in for them must be that class or a subclass of it.
     */
    @NonNull
    public final StkLinearLayout llBabyEditOther;
    @NonNull
    public final StkLinearLayout llBabyEditMore;
    @NonNull
    public final TextView tvBabyEditDate;
    @NonNull
    public final TextView tvBabyEditSave;
    @NonNull
    public final TextView tvBabyEditSubTitle;
    @NonNull
    public final TextView tvBabyEditText1;
    @NonNull
    public final TextView tvBabyEditText2;
    @NonNull
    public final TextView tvBabyEditText3;
    @NonNull
    public final TextView tvBabyEditText4;
    @NonNull
    public final TextView tvBabyEditText5;
    @NonNull
    public final TextView tvBabyEditText6;
    @NonNull
    public final TextView tvBabyEditTitle;

    /**
     * Eleven parameters are TextViews, tvBabyEditText1 to tvBabyEditText6 among them, so an
     * argument list shifted by one position still compiles; each argument must land on the
     * parameter whose name it matches.
     */
    public ActivityBabyEditBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , EditText etBabyEditName
            , ImageView ivBabyEditBack
            , CircleImageView ivBabyEditIcon
            , ImageView ivBabyEditMan
            , ImageView ivBabyEditWoMan
            , StkLinearLayout llBabyEditOther
            , StkLinearLayout llBabyEditMore
            , TextView tvBabyEditDate
            , TextView tvBabyEditSave
            , TextView tvBabyEditSubTitle
            , TextView tvBabyEditText1
            , TextView tvBabyEditText2
            , TextView tvBabyEditText3
            , TextView tvBabyEditText4
            , TextView tvBabyEditText5
            , TextView tvBabyEditText6
            , TextView tvBabyEditTitle) {
        // ViewDataBinding keeps the root and sizes its table of field observers from
        // _localFieldCount; the view fields are assigned only after it returns, so they are still
        // null while the base constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.etBabyEditName = etBabyEditName;
        this.ivBabyEditBack = ivBabyEditBack;
        this.ivBabyEditIcon = ivBabyEditIcon;
        this.ivBabyEditMan = ivBabyEditMan;
        this.ivBabyEditWoMan = ivBabyEditWoMan;
        this.llBabyEditOther = llBabyEditOther;
        this.llBabyEditMore = llBabyEditMore;
        this.tvBabyEditDate = tvBabyEditDate;
        this.tvBabyEditSave = tvBabyEditSave;
        this.tvBabyEditSubTitle = tvBabyEditSubTitle;
        this.tvBabyEditText1 = tvBabyEditText1;
        this.tvBabyEditText2 = tvBabyEditText2;
        this.tvBabyEditText3 = tvBabyEditText3;
        this.tvBabyEditText4 = tvBabyEditText4;
        this.tvBabyEditText5 = tvBabyEditText5;
        this.tvBabyEditText6 = tvBabyEditText6;
        this.tvBabyEditTitle = tvBabyEditTitle;
    }
}
