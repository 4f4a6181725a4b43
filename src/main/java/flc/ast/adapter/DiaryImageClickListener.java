/*
 * Holds the one path captured at construction, and on each click puts it in the preview screen's
 * static field before starting that screen from the provider's context.
 */
package flc.ast.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import flc.ast.activity.PreviewImgActivity;

/**
 * Opens a diary's first picture in PreviewImgActivity.
 */
public class DiaryImageClickListener implements View.OnClickListener {

    private final BaseItemProvider<?> provider;
    private final String path;

    public DiaryImageClickListener(BaseItemProvider<?> provider, String path) {
        this.provider = provider;
        this.path = path;
    }

    @Override
    public void onClick(View v) {
        // Set before the start, because the path is not put in the intent.
        PreviewImgActivity.imgPath = path;
        provider.getContext().startActivity(new Intent(provider.getContext(), PreviewImgActivity.class));
    }
}
