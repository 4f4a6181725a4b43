/*
 * Abstract binding holder for the diary tab, storing five final views that FragmentTab2BindingImpl
 * hands over: a TextView, a StkEvent1Container, a FrameLayout, an ImageView and a StkRecycleView.
 * Each field is set once in the constructor, after ViewDataBinding has been initialized.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the views of the diary tab layout. The Impl passes them to the constructor in the
 * alphabetical order of their view ids.
 */
public abstract class FragmentTab2Binding extends ViewDataBinding {
    @NonNull
    public final TextView diaryNoData;
    @NonNull
    public final StkEvent1Container event1Container;
    /**
     * event5Container is a plain FrameLayout while event1Container is a StkEvent1Container, and
     * the Impl's casts must follow these types.
     */
    @NonNull
    public final FrameLayout event5Container;
    @NonNull
    public final ImageView ivDiaryAdd;
    @NonNull
    public final StkRecycleView rvDiary;

    /**
     * FragmentTab2BindingImpl passes bindings[5] first, because diaryNoData leads this list even
     * though its slot is the last one.
     */
    public FragmentTab2Binding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , TextView diaryNoData
            , StkEvent1Container event1Container
            , FrameLayout event5Container
            , ImageView ivDiaryAdd
            , StkRecycleView rvDiary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.diaryNoData = diaryNoData;
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.ivDiaryAdd = ivDiaryAdd;
        this.rvDiary = rvDiary;
    }
}
