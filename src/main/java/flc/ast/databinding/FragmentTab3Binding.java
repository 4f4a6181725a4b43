/*
 * Abstract binding holder for the tools tab, with fourteen final fields: a StkEvent1Container, a
 * FrameLayout and twelve StkLinearLayout entries. Six of the entries are named for picture tools
 * and six for video tools. FragmentTab3BindingImpl hands all of them over once, and the
 * constructor initializes ViewDataBinding before storing each argument in the field at the same
 * position.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;

/**
 * Holds the views of the tools tab layout. The Impl passes them to the constructor in the
 * alphabetical order of their view ids.
 */
public abstract class FragmentTab3Binding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container event1Container;
    /**
     * event5Container is the only FrameLayout here; every other entry after event1Container is a
     * StkLinearLayout.
     */
    @NonNull
    public final FrameLayout event5Container;
    @NonNull
    public final StkLinearLayout llPictureAdjust;
    @NonNull
    public final StkLinearLayout llPictureCrop;
    @NonNull
    public final StkLinearLayout llPictureFilter;
    @NonNull
    public final StkLinearLayout llPictureFrame;
    @NonNull
    public final StkLinearLayout llPictureSplit;
    @NonNull
    public final StkLinearLayout llPictureText;
    @NonNull
    public final StkLinearLayout llVideoCompress;
    @NonNull
    public final StkLinearLayout llVideoCrop;
    @NonNull
    public final StkLinearLayout llVideoSpeed;
    @NonNull
    public final StkLinearLayout llVideoSplit;
    @NonNull
    public final StkLinearLayout llVideoText;
    @NonNull
    public final StkLinearLayout llVideoUpend;

    /**
     * Every tool parameter has the StkLinearLayout type, so argument order is the only thing that
     * ties a view to a field such as llVideoCrop. FragmentTab3BindingImpl passes them with the
     * picture tools first, while its slots follow a different order; for example, llPictureAdjust
     * comes from slot 13.
     */
    public FragmentTab3Binding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , StkEvent1Container event1Container
            , FrameLayout event5Container
            , StkLinearLayout llPictureAdjust
            , StkLinearLayout llPictureCrop
            , StkLinearLayout llPictureFilter
            , StkLinearLayout llPictureFrame
            , StkLinearLayout llPictureSplit
            , StkLinearLayout llPictureText
            , StkLinearLayout llVideoCompress
            , StkLinearLayout llVideoCrop
            , StkLinearLayout llVideoSpeed
            , StkLinearLayout llVideoSplit
            , StkLinearLayout llVideoText
            , StkLinearLayout llVideoUpend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.llPictureAdjust = llPictureAdjust;
        this.llPictureCrop = llPictureCrop;
        this.llPictureFilter = llPictureFilter;
        this.llPictureFrame = llPictureFrame;
        this.llPictureSplit = llPictureSplit;
        this.llPictureText = llPictureText;
        this.llVideoCompress = llVideoCompress;
        this.llVideoCrop = llVideoCrop;
        this.llVideoSpeed = llVideoSpeed;
        this.llVideoSplit = llVideoSplit;
        this.llVideoText = llVideoText;
        this.llVideoUpend = llVideoUpend;
    }
}
