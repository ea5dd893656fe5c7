package app.ui;

import android.content.Context;

/**
 * The grid of My Creations: each cell the file's thumbnail and name, as GalleryThumbnailAdapter's rows.
 */
public class GridItemAdapter extends GalleryThumbnailAdapter {

    /**
     * Adds nothing of its own. Both arrays go straight to GalleryThumbnailAdapter.
     */
    public GridItemAdapter(Context context, String[] paths, String[] names) {
        super(context, paths, names);
    }
}
