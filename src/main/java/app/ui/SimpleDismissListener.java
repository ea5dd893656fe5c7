/*
 * On click it only dismisses the given dialog. Neither SimpleActivity.textPreview nor the editor's
 * layers change, so cancelling leaves the picture as it was.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import naveen.Greeting.SimpleActivity;

/**
 * Closes the text dialog without adding anything.
 */
public class SimpleDismissListener implements View.OnClickListener {
    public final SimpleActivity activity;
    public final Dialog dialog;

    public SimpleDismissListener(SimpleActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
    }
}
