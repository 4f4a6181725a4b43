/*
 * Abstract binding holder for the first home tab, keeping twenty-two final view references. They
 * cover a StkEvent1Container, four ImageViews and a CircleImageView, three StkLinearLayouts, a
 * StkRelativeLayout, two StkRecycleViews and ten TextViews. A generated subclass supplies the
 * views to the constructor by position. The constructor initializes ViewDataBinding before
 * assigning any field, and the fields are never reassigned afterward.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.CircleImageView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the views of the first home tab layout. The Impl passes them to the constructor in the
 * alphabetical order of their view ids.
 */
public abstract class FragmentTab1Binding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final ImageView ivTab1Album;
    @NonNull
    public final ImageView ivTab1Baby;
    /**
     * This is the only CircleImageView here; in both field and parameter order it sits between
     * ivTab1Baby and ivTab1Kind1.
     */
    @NonNull
    public final CircleImageView ivBabyHead;
    @NonNull
    public final ImageView ivTab1Kind1;
    @NonNull
    public final ImageView ivTab1Kind2;
    @NonNull
    public final StkLinearLayout llTab1Kind1;
    @NonNull
    public final StkLinearLayout llCalendar;
    @NonNull
    public final StkLinearLayout llTab1Kind2;
    /**
     * Typed StkRelativeLayout despite sharing the ll prefix with the StkLinearLayout fields, so
     * code reading it must treat it as that class.
     */
    @NonNull
    public final StkRelativeLayout llTimeAxis;
    @NonNull
    public final StkRecycleView rvCalendar;
    @NonNull
    public final StkRecycleView rvTimeAxis;
    @NonNull
    public final TextView tvCalendarYear;
    /**
     * tab1Kind1Line and tab1Kind2Line are TextViews like the labels around them. Swapping them
     * with any other TextView argument still compiles.
     */
    @NonNull
    public final TextView tab1Kind1Line;
    /**
     * timeAxisNoData is another plain TextView, so only its position ties it to this field.
     */
    @NonNull
    public final TextView timeAxisNoData;
    @NonNull
    public final TextView tvTab1Kind1;
    @NonNull
    public final TextView tab1Kind2Line;
    @NonNull
    public final TextView tvTab1Kind2;
    @NonNull
    public final TextView tvBabyName;
    @NonNull
    public final TextView tvPhotoNum;
    @NonNull
    public final TextView tvVideoNum;
    @NonNull
    public final TextView tvBabyAge;

    /**
     * There are twenty-five parameters: the three ViewDataBinding arguments, then one per field in
     * declaration order. Ten of them are TextViews, so a misplaced TextView argument compiles and
     * silently binds the wrong label.
     */
    public FragmentTab1Binding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , StkEvent1Container event1Container
            , ImageView ivTab1Album
            , ImageView ivTab1Baby
            , CircleImageView ivBabyHead
            , ImageView ivTab1Kind1
            , ImageView ivTab1Kind2
            , StkLinearLayout llTab1Kind1
            , StkLinearLayout llCalendar
            , StkLinearLayout llTab1Kind2
            , StkRelativeLayout llTimeAxis
            , StkRecycleView rvCalendar
            , StkRecycleView rvTimeAxis
            , TextView tvCalendarYear
            , TextView tab1Kind1Line
            , TextView timeAxisNoData
            , TextView tvTab1Kind1
            , TextView tab1Kind2Line
            , TextView tvTab1Kind2
            , TextView tvBabyName
            , TextView tvPhotoNum
            , TextView tvVideoNum
            , TextView tvBabyAge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.ivTab1Album = ivTab1Album;
        this.ivTab1Baby = ivTab1Baby;
        this.ivBabyHead = ivBabyHead;
        this.ivTab1Kind1 = ivTab1Kind1;
        this.ivTab1Kind2 = ivTab1Kind2;
        this.llTab1Kind1 = llTab1Kind1;
        this.llCalendar = llCalendar;
        this.llTab1Kind2 = llTab1Kind2;
        this.llTimeAxis = llTimeAxis;
        this.rvCalendar = rvCalendar;
        this.rvTimeAxis = rvTimeAxis;
        this.tvCalendarYear = tvCalendarYear;
        this.tab1Kind1Line = tab1Kind1Line;
        this.timeAxisNoData = timeAxisNoData;
        this.tvTab1Kind1 = tvTab1Kind1;
        this.tab1Kind2Line = tab1Kind2Line;
        this.tvTab1Kind2 = tvTab1Kind2;
        this.tvBabyName = tvBabyName;
        this.tvPhotoNum = tvPhotoNum;
        this.tvVideoNum = tvVideoNum;
        this.tvBabyAge = tvBabyAge;
    }
}
