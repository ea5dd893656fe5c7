/*
 * Click handler that creates a Typeface from the txt7.ttf asset each time it fires and sets it on
 * the activity's textView.
 */
package app.ui;

import android.graphics.Typeface;
import android.view.View;

import naveen.Greeting.AppFrbgSimpleActivity;

public class AppFontListener7  implements View.OnClickListener
{
    public final AppFrbgSimpleActivity activity;

    public AppFontListener7(AppFrbgSimpleActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Typeface type = Typeface.createFromAsset(activity.getAssets(), "txt7.ttf");
        activity.textView.setTypeface(type);
    }
}
