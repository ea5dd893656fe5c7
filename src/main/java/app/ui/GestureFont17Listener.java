package app.ui;

import android.graphics.Typeface;
import android.view.View;

import naveen.Greeting.TBDGestureImageActivity;

/**
 * Applies txt17 to previewText, which GestureSaveDrawingListener draws into the new layer.
 */
public class GestureFont17Listener implements View.OnClickListener {
    public final TBDGestureImageActivity activity;

    public GestureFont17Listener(TBDGestureImageActivity activity) {
        this.activity = activity;
    }

    /**
     * Loads "txt17.ttf" from the app assets on every click and applies it to the preview text.
     */
    public void onClick(View v) {
        this.activity.previewText.setTypeface(Typeface.createFromAsset(this.activity.getAssets(), "txt17.ttf"));
    }
}
