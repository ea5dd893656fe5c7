/*
 * Runs on each global layout of the sticker pack list. It measures the preview row of the first
 * visible item against the preview image dimension and pushes the resulting column count into the
 * adapter, refreshing only when that count changes.
 */
package app.ui;

import android.view.ViewTreeObserver;

import naveen.Greeting.R;
import naveen.Greeting.StickerPackListActivity;

public final class StickerPackLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final StickerPackListActivity activity;

    public StickerPackLayoutListener(StickerPackListActivity activity) {
        this.activity = activity;
    }

    // Fits as many preview images per row as the item width allows, up to five.
    @Override
    public void onGlobalLayout() {
        final int desiredImageWidth = activity.getResources().getDimensionPixelSize(R.dimen.sticker_pack_list_item_preview_image_size);
        int firstVisibleItemPosition = activity.layoutManager.findFirstVisibleItemPosition();
        StickerPackListItemViewHolder viewHolder = (StickerPackListItemViewHolder) activity.recyclerView.findViewHolderForAdapterPosition(firstVisibleItemPosition);
        // With no bound holder for that position, such as an empty list, nothing changes until a
        // later layout.
        if (viewHolder != null) {
            // For example, a 1000-pixel row with 180-pixel images gives 5; a 100-pixel row gives
            // 0, raised to 1; a 2000-pixel row gives 11, capped at 5.
            int max = Math.max(viewHolder.imageRowView.getMeasuredWidth() / desiredImageWidth, 1);
            int numColumns = Math.min(5, max);
            StickerPackListAdapter stickerPackListAdapter = activity.adapter;
            // Refreshing triggers another layout pass and this listener again, so skipping equal
            // counts prevents rebinding on every pass.
            if (stickerPackListAdapter.maxImagesInRow != numColumns) {
                stickerPackListAdapter.maxImagesInRow = numColumns;
                stickerPackListAdapter.notifyDataSetChanged();
            }
        }
    }
}
