/*
 * On each click, builds a Typeface from the txt6.ttf asset and sets it on the activity's textView,
 * replacing whatever typeface it had.
 */
package app.ui;

import android.graphics.Typeface;
import android.view.View;

import naveen.Greeting.AppFrbgSimpleActivity;

public class AppFontListener6  implements View.OnClickListener
{
    public final AppFrbgSimpleActivity activity;

    public AppFontListener6(AppFrbgSimpleActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Typeface type = Typeface.createFromAsset(activity.getAssets(), "txt6.ttf");
        activity.textView.setTypeface(type);
    }
}
