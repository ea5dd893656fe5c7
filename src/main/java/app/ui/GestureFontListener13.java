/*
 * On every click, builds a new Typeface from the txt13.ttf asset and sets it as the typeface of
 * the activity's previewText view.
 */
package app.ui;

import android.graphics.Typeface;
import android.view.View;

import naveen.Greeting.TBDGestureImageActivity;

public class GestureFontListener13  implements View.OnClickListener
{
    public final TBDGestureImageActivity activity;

    public GestureFontListener13(TBDGestureImageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Typeface type = Typeface.createFromAsset(activity.getAssets(), "txt13.ttf");
        activity.previewText.setTypeface(type);
    }
}
