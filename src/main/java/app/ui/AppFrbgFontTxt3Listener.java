/*
 * Click handler that loads the font asset txt3.ttf and applies it to the AppFrbgSimpleActivity's
 * textView; each click builds a new Typeface, and an absent asset throws.
 */
package app.ui;

import android.graphics.Typeface;
import android.view.View;

import naveen.Greeting.AppFrbgSimpleActivity;

public class AppFrbgFontTxt3Listener implements View.OnClickListener {
    public final AppFrbgSimpleActivity activity;
    public AppFrbgFontTxt3Listener(AppFrbgSimpleActivity activity) {
        this.activity = activity;
    }
    public void onClick(View v) {
        this.activity.textView.setTypeface(Typeface.createFromAsset(this.activity.getAssets(), "txt3.ttf"));
    }
}
