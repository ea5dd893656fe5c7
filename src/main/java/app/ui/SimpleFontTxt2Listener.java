/*
 * On each click it applies the txt2.ttf asset typeface to activity.textPreview, which has the same
 * effect as SimpleFont2Listener.
 */
package app.ui;

import android.graphics.Typeface;
import android.view.View;

import naveen.Greeting.SimpleActivity;

public class SimpleFontTxt2Listener implements View.OnClickListener {
    public final SimpleActivity activity;
    public SimpleFontTxt2Listener(SimpleActivity activity) {
        this.activity = activity;
    }
    public void onClick(View v) {
        this.activity.textPreview.setTypeface(Typeface.createFromAsset(this.activity.getAssets(), "txt2.ttf"));
    }
}
