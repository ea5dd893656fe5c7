/*
 * A click dismisses only the dialog given to the constructor; the activity's preview and editor
 * layers stay as they were.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import naveen.Greeting.TBDGestureImageActivity;

/**
 * Closes the text dialog without adding anything.
 */
public class GestureDismissListener implements View.OnClickListener {
    public final TBDGestureImageActivity activity;
    public final Dialog dialog;

    /**
     * Both references are stored as given; a null dialog makes onClick throw.
     */
    public GestureDismissListener(TBDGestureImageActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
    }
}
