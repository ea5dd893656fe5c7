/*
 * Adapter listener that keeps the list activity but declares no methods of its own.
 */
package app.ui;

import naveen.Greeting.StickerPackListActivity;

public final class StickerPackListener implements StickerPackListAdapter.Listener {

    public final StickerPackListActivity activity;

    public StickerPackListener(StickerPackListActivity activity) {
        this.activity = activity;
    }
}
