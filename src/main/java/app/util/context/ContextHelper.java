package app.util.context;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.ktmt.vlcamera.custom.DraggableImageView;

public class ContextHelper {

    /**
     * The context is not stored, so instances carry no state.
     */
    public ContextHelper(final Context context) {
    }

    /**
     * Makes bitmap the editor's base picture, which is then its current image until a layer is added.
     */
    public void display(Bitmap bitmap, DraggableImageView view) {
        try {
            view.setImageBitmap(bitmap);
        } catch (Exception e) {
            Log.v("EditActivityHelper", "some error occur");
            e.printStackTrace();
        }
        Log.i("EditActivityHelper", "display ok");
    }
}
