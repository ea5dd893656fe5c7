/*
 * Each click creates a Typeface from the txt7.ttf asset and applies it to the activity's
 * textPreview, replacing its typeface.
 */
package app.ui;

import android.graphics.Typeface;
import android.view.View;

import naveen.Greeting.SimpleActivity;

public class SimpleFontListener7  implements View.OnClickListener
{
    public final SimpleActivity activity;

    public SimpleFontListener7(SimpleActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Typeface type = Typeface.createFromAsset(activity.getAssets(), "txt7.ttf");
        activity.textPreview.setTypeface(type);
    }
}
