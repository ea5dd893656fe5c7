package app.graphics.blend;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * Stretching to a full Rect keeps base's width and height even when overlay's aspect ratio
 * differs.
 */
public class BlendUtils {

    /**
     * A new bitmap of base's size: base, with overlay stretched over the whole of it.
     */
    public static Bitmap overlay(Bitmap base, Bitmap overlay) {
        Bitmap result = Bitmap.createBitmap(base.getWidth(), base.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(base, 0, 0, null);
        // The null source rectangle takes the whole overlay, and drawing it after base puts it on
        // top.
        canvas.drawBitmap(overlay, null, new Rect(0, 0, base.getWidth(), base.getHeight()), null);
        return result;
    }
}
