package app.util.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import com.ktmt.vlcamera.custom.DraggableImageView;

public class StickerUtils {

    public static Bitmap addStickerOnBitmapResource(DraggableImageView view, boolean filter, Context context, int drawableResId) {
        return addStickerOnBitmap(view, filter, BitmapFactory.decodeResource(context.getResources(), drawableResId));
    }

    /**
     * The sticker on a transparent bitmap the size of the view's base picture, fitted inside it in
     * its own proportions and centred; filter selects bilinear filtering of the scaled copy.
     */
    public static Bitmap addStickerOnBitmap(DraggableImageView view, boolean filter, Bitmap sticker) {
        // The result always has the base picture's size, whatever the sticker's size.
        Bitmap result = Bitmap.createBitmap(view.baseImage.getWidth(), view.baseImage.getHeight(), Bitmap.Config.ARGB_8888);
        Matrix fit = new Matrix();
        // Example: a 100×50 sticker on a 400×400 base is scaled by min(4, 8) = 4 to 400×200 and
        // placed at y = 100.
        fit.setRectToRect(new RectF(0, 0, sticker.getWidth(), sticker.getHeight()),
                new RectF(0, 0, result.getWidth(), result.getHeight()), Matrix.ScaleToFit.CENTER);
        // Without the flag, the scaled copy is sampled without filtering and its edges look
        // blocky.
        new Canvas(result).drawBitmap(sticker, fit, new Paint(filter ? Paint.FILTER_BITMAP_FLAG : 0));
        return result;
    }
}
