package app.ui;

import android.graphics.Typeface;
import android.view.View;

import naveen.Greeting.SimpleActivity;

/**
 * Button listener. textPreview must exist before a tap, and createFromAsset throws if txt2.ttf is
 * absent.
 */
public class SimpleFont2Listener implements View.OnClickListener {
    public final SimpleActivity activity;

    public SimpleFont2Listener(SimpleActivity activity) {
        this.activity = activity;
    }

    /**
     * Loads the txt2 typeface from assets on every click and applies it to the activity's text view.
     */
    public void onClick(View v) {
        activity.textPreview.setTypeface(Typeface.createFromAsset(activity.getAssets(), "txt2.ttf"));
    }
}
