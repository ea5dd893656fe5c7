/*
 * Binds a list of Sticker packs to rows built by StickerPackListItemViewHolder. Each bind sets the
 * pack label, empties the row's image strip and adds one square ImageView for each of the first
 * maxImagesInRow image paths. Each preview is decoded from assets at bind time, so scrolling a row
 * back into view decodes its images again.
 */
package app.ui;

import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.io.InputStream;
import java.util.List;

import naveen.Greeting.R;
import naveen.Greeting.Sticker;

/**
 * The sticker packs, each with up to maxImagesInRow of its images, read from the app's assets.
 */
public class StickerPackListAdapter extends RecyclerView.Adapter<StickerPackListItemViewHolder> {

    /** Receives the list's callbacks; the list has none to give yet. */
    public interface Listener {
    }

    public final List<Sticker> packs;
    public final Listener listener;
    /**
     * Caps the number of previews per row. Example: a pack with 8 images shows 5, and one with 3
     * shows all 3.
     */
    public int maxImagesInRow = 5;

    public StickerPackListAdapter(List<Sticker> packs, Listener listener) {
        this.packs = packs;
        this.listener = listener;
    }

    @Override
    public StickerPackListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StickerPackListItemViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.sticker_packs_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(StickerPackListItemViewHolder holder, int position) {
        Sticker pack = packs.get(position);
        holder.titleView.setText(pack.label);
        // Rows are recycled, so the previews left from the pack that was bound here before must be
        // removed, or they would pile up.
        holder.imageRowView.removeAllViews();
        // Every preview is a square this many pixels on a side.
        int size = holder.itemView.getResources().getDimensionPixelSize(R.dimen.sticker_pack_list_item_preview_image_size);
        for (int i = 0; i < Math.min(maxImagesInRow, pack.imagePaths.size()); i++) {
            ImageView preview = new ImageView(holder.itemView.getContext());
            // try-with-resources closes the asset stream after decoding. If opening or decoding
            // throws, the ImageView is still added empty, so the row keeps one slot per path.
            try (InputStream in = holder.itemView.getContext().getAssets().open(pack.imagePaths.get(i))) {
                preview.setImageBitmap(BitmapFactory.decodeStream(in));
            } catch (Exception e) {
            }
            holder.imageRowView.addView(preview, new LinearLayout.LayoutParams(size, size));
        }
    }

    @Override
    public int getItemCount() {
        return packs.size();
    }
}
