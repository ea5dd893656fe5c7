/*
 * A click dismisses only the dialog given to the constructor; nothing reaches the activity's
 * editor or its text.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import naveen.Greeting.AppFrbgSimpleActivity;

/**
 * Closes the text dialog without adding anything.
 */
public class AppCancelClickListener implements View.OnClickListener {
    public final AppFrbgSimpleActivity activity;
    public final Dialog dialog;

    /**
     * Both references are stored as given; a null dialog makes onClick throw.
     */
    public AppCancelClickListener(AppFrbgSimpleActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
    }
}
