// Replacement for a pinch-zoom ImageView of an outside library that is not served here (it sits in
// package android.widget, where its users look for it): the zoomable PhotoView. When an
// OnTouchListener drives the picture itself, the view leaves the gestures to it.
package android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.androidtutorialpoint.imageview.PhotoView;

public class GestureImageView extends PhotoView {

    public boolean driven;

    public GestureImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnTouchListener(OnTouchListener listener) {
        super.setOnTouchListener(listener);
        driven = listener != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return driven || super.onTouchEvent(event);
    }
}
