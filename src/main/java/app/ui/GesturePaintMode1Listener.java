package app.ui;

import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.View;

import naveen.Greeting.TBDGestureImageActivity;

/**
 * Opens the color picker with colorTarget set to 1, so the picked color goes to the text's shadow.
 */
public class GesturePaintMode1Listener implements View.OnClickListener {
    public final TBDGestureImageActivity activity;

    public GesturePaintMode1Listener(TBDGestureImageActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // Set before the picker opens, because the picked color comes back to the activity, which
        // reads colorTarget.
        this.activity.colorTarget = 1;
        // The picker starts at the color saved under "color", or black when none is saved.
        new ColorPickerDialog(this.activity, this.activity, PreferenceManager.getDefaultSharedPreferences(this.activity).getInt("color", Color.BLACK)).show();
    }
}
