package app.ui;

import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.View;

import naveen.Greeting.AppFrbgSimpleActivity;

/**
 * Opens the color picker with shadowMode set to 1, so the picked color goes to the text's shadow.
 */
public class AppColorClickListener implements View.OnClickListener {
    public final AppFrbgSimpleActivity activity;
    public AppColorClickListener(AppFrbgSimpleActivity activity) {
        this.activity = activity;
    }
    public void onClick(View v) {
        this.activity.shadowMode = 1;
        // The picker starts from the saved "color" preference, or opaque black when none is
        // stored.
        new ColorPickerDialog(this.activity, this.activity, PreferenceManager.getDefaultSharedPreferences(this.activity).getInt("color", Color.BLACK)).show();
    }
}
