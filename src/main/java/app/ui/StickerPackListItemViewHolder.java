/*
 * Finds the pack title TextView and the horizontal LinearLayout for previews once, when the row is
 * created. StickerPackListAdapter then sets the title and refills that layout on every bind.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import naveen.Greeting.R;

/**
 * A sticker pack's row: its label and a row of preview images.
 */
public class StickerPackListItemViewHolder extends RecyclerView.ViewHolder {

    public final TextView titleView;
    public final LinearLayout imageRowView;

    public StickerPackListItemViewHolder(View itemView) {
        super(itemView);
        titleView = (TextView) itemView.findViewById(R.id.sticker_pack_title);
        imageRowView = (LinearLayout) itemView.findViewById(R.id.sticker_packs_list_item_image_list);
    }
}
