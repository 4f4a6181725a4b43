package flc.ast.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;

/**
 * Opens the tapped picture of a time-axis row in PreviewImgActivity, as the album details do.
 */
public class TimeAxisImageClickListener extends AlbumImageClickListener {

    public TimeAxisImageClickListener(BaseItemProvider<?> provider, ImageAdapter imageAdapter) {
        super(provider, imageAdapter);
    }
}
