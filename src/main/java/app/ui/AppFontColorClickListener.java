package app.ui;

import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.View;

import naveen.Greeting.AppFrbgSimpleActivity;

/**
 * Opens the color picker with shadowMode set to 0, so the picked color goes to the text itself.
 */
public class AppFontColorClickListener implements View.OnClickListener {
    public final AppFrbgSimpleActivity activity;

    public AppFontColorClickListener(AppFrbgSimpleActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // Set before the picker opens, because the picked color comes back to the activity, which
        // reads shadowMode.
        this.activity.shadowMode = 0;
        // The picker starts at the color saved under "color", or black when none is saved.
        new ColorPickerDialog(this.activity, this.activity, PreferenceManager.getDefaultSharedPreferences(this.activity).getInt("color", Color.BLACK)).show();
    }
}
