// Replacement for the obfuscated move gesture detector of an outside multitouch library that is not
// served here. k is the movement of the fingers' focus (their average point) since the last event
// the listener accepted; it is zero on the first event after the number of fingers changed.
package c.a;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

public class b {

    /** The move listener; a returns true to accept the step, so the next k starts from here. */
    public static class b_2 {
        public boolean a(b detector) {
            return false;
        }
    }

    public final b_2 listener;
    public PointF k = new PointF();
    public float lastX, lastY;
    public int lastCount;

    public b(Context context, b_2 listener) {
        this.listener = listener;
    }

    public boolean c(MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_MOVE) {
            // A finger came or went: the next move starts from wherever the fingers then are.
            lastCount = 0;
            return true;
        }
        float x = 0, y = 0;
        int count = event.getPointerCount();
        for (int i = 0; i < count; i++) {
            x += event.getX(i) / count;
            y += event.getY(i) / count;
        }
        if (count == lastCount) {
            k.set(x - lastX, y - lastY);
        } else {
            k.set(0, 0);
        }
        if (listener.a(this) || count != lastCount) {
            lastX = x;
            lastY = y;
            lastCount = count;
        }
        return true;
    }
}
