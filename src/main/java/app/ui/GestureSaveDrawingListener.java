/*
 * The preview TextView becomes a bitmap through AppOkClickListener.textBitmap and is wrapped in an
 * ImageState. It is then handed to the activity's editView, which is redrawn.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.graphics.matrix.ImageState;
import naveen.Greeting.TBDGestureImageActivity;

/**
 * Adds the dialog's styled preview text to the editor as a new layer, then closes the dialog.
 */
public class GestureSaveDrawingListener implements View.OnClickListener {
    public final TBDGestureImageActivity activity;
    public final EditText editText;
    public final Dialog dialog;

    public GestureSaveDrawingListener(TBDGestureImageActivity activity, EditText editText, Dialog dialog) {
        this.activity = activity;
        this.editText = editText;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        // With empty preview text no layer is added, but the dialog is still dismissed below.
        if (activity.previewText.getText().length() > 0) {
            activity.editView.addImage(new ImageState(AppOkClickListener.textBitmap(activity.previewText)));
            // invalidate schedules a redraw so the new layer shows at once.
            activity.editView.invalidate();
        }
        dialog.dismiss();
    }
}
