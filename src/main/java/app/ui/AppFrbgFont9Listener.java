package app.ui;

import android.graphics.Typeface;
import android.view.View;

import naveen.Greeting.AppFrbgSimpleActivity;

/**
 * Applies txt9 to the activity's textView, which AppOkClickListener draws into the new layer.
 */
public class AppFrbgFont9Listener implements View.OnClickListener {
    public final AppFrbgSimpleActivity activity;

    public AppFrbgFont9Listener(AppFrbgSimpleActivity activity) {
        this.activity = activity;
    }

    /**
     * Loads the txt9 typeface from assets on every click and applies it to the activity's text view.
     */
    public void onClick(View v) {
        activity.textView.setTypeface(Typeface.createFromAsset(activity.getAssets(), "txt9.ttf"));
    }
}
