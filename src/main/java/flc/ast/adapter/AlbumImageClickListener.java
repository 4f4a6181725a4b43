/*
 * Item click handler for an entry's picture grid: it puts the tapped path in the preview screen's
 * static field, then starts that screen from the provider's context.
 */
package flc.ast.adapter;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import flc.ast.activity.PreviewImgActivity;

/**
 * Opens the tapped picture of an entry's image list in PreviewImgActivity.
 */
public class AlbumImageClickListener implements OnItemClickListener {

    private final BaseItemProvider<?> provider;
    private final ImageAdapter imageAdapter;

    public AlbumImageClickListener(BaseItemProvider<?> provider, ImageAdapter imageAdapter) {
        this.provider = provider;
        this.imageAdapter = imageAdapter;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The path travels in a static field rather than in the intent, so it has to be set before
        // startActivity.
        PreviewImgActivity.imgPath = imageAdapter.getItem(position);
        provider.getContext().startActivity(new Intent(provider.getContext(), PreviewImgActivity.class));
    }
}
