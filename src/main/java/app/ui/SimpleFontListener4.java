/*
 * Each click builds a new Typeface from the txt4.ttf asset and sets it as the typeface of the
 * activity's textPreview.
 */
package app.ui;

import android.graphics.Typeface;
import android.view.View;

import naveen.Greeting.SimpleActivity;

public class SimpleFontListener4  implements View.OnClickListener
{
    public final SimpleActivity activity;

    public SimpleFontListener4(SimpleActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Typeface type = Typeface.createFromAsset(activity.getAssets(), "txt4.ttf");
        activity.textPreview.setTypeface(type);
    }
}
