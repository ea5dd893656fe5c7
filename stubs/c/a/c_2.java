// Replacement for the obfuscated rotate gesture detector of an outside multitouch library that is
// not served here. g() is the turn, in degrees, of the line through the first two fingers between
// the last event the listener accepted and this one (positive anticlockwise on screen).
package c.a;

import android.content.Context;
import android.view.MotionEvent;

public class c_2 {

    /** The rotate listener; a returns true to accept the step, so the next g() starts from here. */
    public static class b {
        public boolean a(c_2 detector) {
            return false;
        }
    }

    public final b listener;
    public float lastAngle, angle;
    public boolean rotating;

    public c_2(Context context, b listener) {
        this.listener = listener;
    }

    public boolean c(MotionEvent event) {
        if (event.getPointerCount() < 2 || event.getActionMasked() != MotionEvent.ACTION_MOVE) {
            // Two fingers start a turn only on their first move together.
            rotating = false;
            return true;
        }
        angle = (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
        if (!rotating) {
            lastAngle = angle;
            rotating = true;
        }
        if (listener.a(this)) {
            lastAngle = angle;
        }
        return true;
    }

    public float g() {
        float turn = lastAngle - angle;
        return turn > 180 ? turn - 360 : turn < -180 ? turn + 360 : turn;
    }
}
