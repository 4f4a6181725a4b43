/*
 * Holds final references to the album-picker screen's back icon, album list, empty-state text and
 * right-hand text. The constructor forwards the binding plumbing to ViewDataBinding and then
 * stores each view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySelAlbumBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backImage;
    @NonNull
    public final StkRecycleView rvSelAlbumList;
    @NonNull
    public final TextView tvSelAlbumNoData;
    @NonNull
    public final TextView rightText;

    /**
     * The albumList parameter is stored in rvSelAlbumList and noDataText in tvSelAlbumNoData.
     * Callers pass views by position, so this order must match theirs.
     */
    public ActivitySelAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImage, StkRecycleView albumList, TextView noDataText, TextView rightText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.rvSelAlbumList = albumList;
        this.tvSelAlbumNoData = noDataText;
        this.rightText = rightText;
    }


}
