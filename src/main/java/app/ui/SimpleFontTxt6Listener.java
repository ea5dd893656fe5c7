/*
 * Click handler that loads the font asset txt6.ttf and applies it to SimpleActivity's textPreview;
 * each click builds a new Typeface, and an absent asset throws.
 */
package app.ui;

import android.graphics.Typeface;
import android.view.View;

import naveen.Greeting.SimpleActivity;

public class SimpleFontTxt6Listener implements View.OnClickListener {
    public final SimpleActivity activity;
    public SimpleFontTxt6Listener(SimpleActivity activity) {
        this.activity = activity;
    }
    public void onClick(View v) {
        this.activity.textPreview.setTypeface(Typeface.createFromAsset(this.activity.getAssets(), "txt6.ttf"));
    }
}
