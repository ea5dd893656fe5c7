/*
 * AppOkClickListener.textBitmap renders the preview TextView to a bitmap, which is wrapped in an
 * ImageState and handed to activity.editImageView. The layer is taken from the preview, not from
 * editText, so it carries whatever typeface a font listener set last.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.graphics.matrix.ImageState;
import naveen.Greeting.SimpleActivity;

/**
 * Adds the dialog's styled preview text to the editor as a new layer, then closes the dialog.
 */
public class SimpleSaveDrawingListener implements View.OnClickListener {
    public final SimpleActivity activity;
    public final EditText editText;
    public final Dialog dialog;

    public SimpleSaveDrawingListener(SimpleActivity activity, EditText editText, Dialog dialog) {
        this.activity = activity;
        this.editText = editText;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        // When the preview is empty, no layer is added, but the dialog is still dismissed.
        if (activity.textPreview.getText().length() > 0) {
            activity.editImageView.addImage(new ImageState(AppOkClickListener.textBitmap(activity.textPreview)));
            // Forces a redraw so the new layer appears at once.
            activity.editImageView.invalidate();
        }
        dialog.dismiss();
    }
}
