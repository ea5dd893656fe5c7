/*
 * Click handler that loads the font asset txt5.ttf and applies it to the TBDGestureImageActivity's
 * previewText; each click builds a new Typeface, and an absent asset throws.
 */
package app.ui;

import android.graphics.Typeface;
import android.view.View;

import naveen.Greeting.TBDGestureImageActivity;

public class GestureFontTxt5Listener implements View.OnClickListener {
    public final TBDGestureImageActivity activity;
    public GestureFontTxt5Listener(TBDGestureImageActivity activity) {
        this.activity = activity;
    }
    public void onClick(View v) {
        this.activity.previewText.setTypeface(Typeface.createFromAsset(this.activity.getAssets(), "txt5.ttf"));
    }
}
