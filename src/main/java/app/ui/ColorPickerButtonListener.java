package app.ui;

import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.View;

import naveen.Greeting.SimpleActivity;

/**
 * Opens the color picker for the text color; the picked color comes back to the activity.
 */
public class ColorPickerButtonListener implements View.OnClickListener {
    public final SimpleActivity activity;

    public ColorPickerButtonListener(SimpleActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        new ColorPickerDialog(this.activity, this.activity, PreferenceManager.getDefaultSharedPreferences(this.activity).getInt("color", Color.BLACK)).show();
    }
}
