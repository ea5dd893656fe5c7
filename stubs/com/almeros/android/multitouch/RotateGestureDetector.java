// Replacement for the rotate gesture detector of an outside multitouch library that is not served
// here. getRotationDegreesDelta() is the turn, in degrees, of the line through the first two
// fingers between the last event the listener accepted and this one (positive anticlockwise on
// screen).
package com.almeros.android.multitouch;

import android.content.Context;
import android.view.MotionEvent;

public class RotateGestureDetector {

    /** The rotate listener; onRotate returns true to accept the step, so the next turn starts from here. */
    public static class SimpleOnRotateGestureListener {
        public boolean onRotate(RotateGestureDetector detector) {
            return false;
        }
    }

    public final SimpleOnRotateGestureListener listener;
    public float lastAngle, angle;
    public boolean rotating;

    public RotateGestureDetector(Context context, SimpleOnRotateGestureListener listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(MotionEvent event) {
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
        if (listener.onRotate(this)) {
            lastAngle = angle;
        }
        return true;
    }

    public float getRotationDegreesDelta() {
        float turn = lastAngle - angle;
        // Wrapped into -180..180 here; the library's delta is not wrapped, so it can jump by 360.
        return turn > 180 ? turn - 360 : turn < -180 ? turn + 360 : turn;
    }
}
