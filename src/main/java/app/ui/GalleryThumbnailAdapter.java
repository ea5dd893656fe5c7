package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import naveen.Greeting.R;

/**
 * One row per image file: its thumbnail and its name. The thumbnails are decoded in the constructor,
 * which makes no views, so it can run off the UI thread.
 */
public class GalleryThumbnailAdapter extends BaseAdapter {

    public static final int THUMBNAIL_SIZE = 128;

    public final LayoutInflater inflater;
    public final String[] paths;
    public final String[] names;
    public final Bitmap[] thumbnails;

    public GalleryThumbnailAdapter(Context context, String[] paths, String[] names) {
        inflater = LayoutInflater.from(context);
        // A null path list counts as empty. names may be null, which leaves every name blank, but
        // otherwise it must be at least as long as paths.
        this.paths = paths == null ? new String[0] : paths;
        this.names = names;
        thumbnails = new Bitmap[this.paths.length];
        // Every file is decoded up front, so construction time and memory grow with the number of
        // files.
        for (int i = 0; i < this.paths.length; i++) {
            thumbnails[i] = decodeThumbnail(this.paths[i]);
        }
    }

    /**
     * Decodes the file at a power-of-two sample size that brings its longer side near THUMBNAIL_SIZE;
     * null when it is no image.
     */
    public static Bitmap decodeThumbnail(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // For a file that is no image, the bounds pass leaves outWidth and outHeight at -1. The
        // loop then never runs and the decode gives null.
        int longer = Math.max(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        // Example: longer 1000 stops at sample size 4, since 1000 / 8 = 125 < 128, giving a longer
        // side of 250.
        while (longer / (options.inSampleSize * 2) >= THUMBNAIL_SIZE) {
            options.inSampleSize *= 2;
        }
        return BitmapFactory.decodeFile(path, options);
    }

    @Override
    public int getCount() {
        return paths.length;
    }

    @Override
    public Object getItem(int position) {
        return paths[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused, and both of its views are set again, so nothing from an
        // earlier position shows.
        View row = convertView != null ? convertView : inflater.inflate(R.layout.thumbnail_row, parent, false);
        ((ImageView) row.findViewById(R.id.thumbImage)).setImageBitmap(thumbnails[position]);
        ((TextView) row.findViewById(R.id.thumbName)).setText(names == null ? null : names[position]);
        return row;
    }
}
