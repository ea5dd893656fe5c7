/*
 * Click handler that loads the font asset txt4.ttf and applies it to the AppFrbgSimpleActivity's
 * textView; each click builds a new Typeface, and an absent asset throws.
 */
package app.ui;

import android.graphics.Typeface;
import android.view.View;

import naveen.Greeting.AppFrbgSimpleActivity;

public class AppFrbgFontTxt4Listener implements View.OnClickListener {
    public final AppFrbgSimpleActivity activity;
    public AppFrbgFontTxt4Listener(AppFrbgSimpleActivity activity) {
        this.activity = activity;
    }
    public void onClick(View v) {
        this.activity.textView.setTypeface(Typeface.createFromAsset(this.activity.getAssets(), "txt4.ttf"));
    }
}
