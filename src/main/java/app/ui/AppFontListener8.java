/*
 * On every click, loads the txt8.ttf font from the activity's assets and sets it as the typeface
 * of the activity's textView.
 */
package app.ui;

import android.graphics.Typeface;
import android.view.View;

import naveen.Greeting.AppFrbgSimpleActivity;

public class AppFontListener8  implements View.OnClickListener
{
    public final AppFrbgSimpleActivity activity;

    public AppFontListener8(AppFrbgSimpleActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Typeface type = Typeface.createFromAsset(activity.getAssets(), "txt8.ttf");
        activity.textView.setTypeface(type);
    }
}
