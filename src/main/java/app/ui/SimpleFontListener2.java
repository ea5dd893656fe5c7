/*
 * Click handler that loads the txt2.ttf font from the activity's assets and sets it on the
 * activity's textPreview on every click.
 */
package app.ui;

import android.graphics.Typeface;
import android.view.View;

import naveen.Greeting.SimpleActivity;

public class SimpleFontListener2  implements View.OnClickListener
{
    public final SimpleActivity activity;

    public SimpleFontListener2(SimpleActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Typeface type = Typeface.createFromAsset(activity.getAssets(), "txt2.ttf");
        activity.textPreview.setTypeface(type);
    }
}
