package app.ui;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.graphics.matrix.ImageState;
import naveen.Greeting.AppFrbgSimpleActivity;

/**
 * Adds the dialog's styled preview text to the editor as a new layer, then closes the dialog.
 */
public class AppOkClickListener implements View.OnClickListener {
    public final AppFrbgSimpleActivity activity;
    public final EditText editText;
    public final Dialog dialog;

    public AppOkClickListener(AppFrbgSimpleActivity activity, EditText editText, Dialog dialog) {
        this.activity = activity;
        this.editText = editText;
        this.dialog = dialog;
    }

    /**
     * The preview as drawn, with its typeface, color and shadow, measured to fit its text when it has
     * not been laid out.
     */
    public static Bitmap textBitmap(TextView preview) {
        // A view that has not been laid out has zero size and would draw nothing. It is first
        // measured unbounded, to its text's natural size.
        if (preview.getWidth() == 0 || preview.getHeight() == 0) {
            preview.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            preview.layout(0, 0, preview.getMeasuredWidth(), preview.getMeasuredHeight());
        }
        // The size is kept at least 1x1, because createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, preview.getWidth()), Math.max(1, preview.getHeight()),
                Bitmap.Config.ARGB_8888);
        preview.draw(new Canvas(bitmap));
        return bitmap;
    }

    public void onClick(View v) {
        // Empty text adds no layer, but the dialog still closes.
        if (activity.textView.getText().length() > 0) {
            // The layer is a fixed bitmap, so later font or color changes do not reach it.
            activity.editImageView.addImage(new ImageState(textBitmap(activity.textView)));
            activity.editImageView.invalidate();
        }
        dialog.dismiss();
    }
}
