/*
 * On click, sets the activity's text view to the typeface in the asset txt11.ttf.
 */
package app.ui;

import android.graphics.Typeface;
import android.view.View;

import naveen.Greeting.AppFrbgSimpleActivity;

public class AppFrbgFont11Listener implements View.OnClickListener {
    public final AppFrbgSimpleActivity activity;

    public AppFrbgFont11Listener(AppFrbgSimpleActivity activity) {
        this.activity = activity;
    }

    /**
     * Each click builds a fresh Typeface from assets; nothing is cached between clicks.
     */
    public void onClick(View v) {
        activity.textView.setTypeface(Typeface.createFromAsset(activity.getAssets(), "txt11.ttf"));
    }
}
