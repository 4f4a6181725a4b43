/*
 * Holds the baby manage screen's back icon, list, add and no-data views as public final fields.
 * They are set once in the constructor, after ViewDataBinding is initialised.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityBabyManageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final StkRecycleView rvBabyManageList;
    @NonNull
    public final TextView addText;
    @NonNull
    public final TextView noDataText;

    /**
     * The recycleList argument is stored as rvBabyManageList; the subclass passes slot 4 as
     * addText and slot 3 as noDataText.
     */
    public ActivityBabyManageBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , ImageView backIcon
            , StkRecycleView recycleList
            , TextView addText
            , TextView noDataText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.rvBabyManageList = recycleList;
        this.addText = addText;
        this.noDataText = noDataText;
    }
}
