package app.util.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ktmt.vlcamera.custom.DraggableImageView;

public class StickerUtils {

    /**
     * The sticker drawable stretched to the size of the view's current image, so it is added in
     * that image's frame; filter selects bilinear filtering of the scaled copy.
     */
    public static Bitmap addStickerOnBitmapResource(DraggableImageView view, boolean filter, Context context, int drawableResId) {
        Bitmap sticker = BitmapFactory.decodeResource(context.getResources(), drawableResId);
        return Bitmap.createScaledBitmap(sticker, view.currentImage.getWidth(), view.currentImage.getHeight(), filter);
    }
}
