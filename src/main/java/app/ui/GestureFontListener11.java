/*
 * Each click loads the txt11.ttf font from the activity's assets and sets it on the activity's
 * previewText, replacing its current typeface.
 */
package app.ui;

import android.graphics.Typeface;
import android.view.View;

import naveen.Greeting.TBDGestureImageActivity;

public class GestureFontListener11  implements View.OnClickListener
{
    public final TBDGestureImageActivity activity;

    public GestureFontListener11(TBDGestureImageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Typeface type = Typeface.createFromAsset(activity.getAssets(), "txt11.ttf");
        activity.previewText.setTypeface(type);
    }
}
