// Replacement for the move gesture detector of an outside multitouch library that is not served
// here. getFocusDelta() is the movement of the fingers' focus (their average point) since the last
// event the listener accepted; it is zero on the first event after the number of fingers changed.
package com.almeros.android.multitouch;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

public class MoveGestureDetector {

    /** The move listener; onMove returns true to accept the step, so the next delta starts from here. */
    public static class SimpleOnMoveGestureListener {
        public boolean onMove(MoveGestureDetector detector) {
            return false;
        }
    }

    public final SimpleOnMoveGestureListener listener;
    public PointF focusDelta = new PointF();
    public float lastX, lastY;
    public int lastCount;

    public MoveGestureDetector(Context context, SimpleOnMoveGestureListener listener) {
        this.listener = listener;
    }

    public PointF getFocusDelta() {
        return focusDelta;
    }

    public boolean onTouchEvent(MotionEvent event) {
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
            focusDelta.set(x - lastX, y - lastY);
        } else {
            focusDelta.set(0, 0);
        }
        if (listener.onMove(this) || count != lastCount) {
            lastX = x;
            lastY = y;
            lastCount = count;
        }
        return true;
    }
}
