/*
 * Click handler that turns the txt5.ttf asset into a Typeface on every click and applies it to
 * textPreview.
 */
package app.ui;

import android.graphics.Typeface;
import android.view.View;

import naveen.Greeting.SimpleActivity;

public class SimpleFontListener5  implements View.OnClickListener
{
    public final SimpleActivity activity;

    public SimpleFontListener5(SimpleActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Typeface type = Typeface.createFromAsset(activity.getAssets(), "txt5.ttf");
        activity.textPreview.setTypeface(type);
    }
}
