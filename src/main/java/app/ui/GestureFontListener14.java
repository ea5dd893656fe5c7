/*
 * Each click loads the txt14.ttf font from the activity's assets and sets it on previewText, so
 * the preview switches to that typeface.
 */
package app.ui;

import android.graphics.Typeface;
import android.view.View;

import naveen.Greeting.TBDGestureImageActivity;

public class GestureFontListener14  implements View.OnClickListener
{
    public final TBDGestureImageActivity activity;

    public GestureFontListener14(TBDGestureImageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Typeface type = Typeface.createFromAsset(activity.getAssets(), "txt14.ttf");
        activity.previewText.setTypeface(type);
    }
}
