/*
 * Builds a dialog holding a 320-pixel colour wheel whose centre dot shows the current colour. The
 * dialog wraps the caller's listener so a chosen colour is passed on and the dialog then closes.
 * ColorWheelView draws a sweep-gradient ring, and touches off the centre set the centre colour by
 * blending the two nearest gradient stops by angle. A press that starts in the centre dot and is
 * released there reports the centre colour, with touchDown and inCircle carrying that state
 * between events and driving the highlight ring drawn in onDraw.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Dialog that lets the user pick a colour from a colour wheel.
 */
public class ColorPickerDialog extends Dialog
{

    /**
     * Minimal interface used to provide feedback about the colour chosen by a <code>ColorPickerDialog</code>.
     */
    public static interface ColorSelectedListener
    {
        void onColorSelected(int color);
    }

    /**
     * Caller's listener; it is reached only through the wrapper built in onCreate, which also
     * dismisses the dialog.
     */
    public final ColorSelectedListener listener;
    /**
     * Colour the centre dot starts with before any touch on the ring.
     */
    public final int initialColor;

    public ColorPickerDialog(Context context, ColorSelectedListener listener, int initialColor)
    {
        super(context);
        this.listener = listener;
        this.initialColor = initialColor;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Wraps the caller's listener so that reporting a colour also closes the dialog.
        ColorSelectedListener l = new ColorSelectedListener()
        {
            public void onColorSelected(int color)
            {
                listener.onColorSelected(color);
                dismiss();
            }
        };
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(10, 10, 10, 10);
        // WRAP_CONTENT, so the layout takes the wheel's fixed size of 320 by 320.
        layout.addView(new ColorWheelView(getContext(), l, initialColor), new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(layout);
        setTitle("Pick a Color");
    }

    /**
     * Colour wheel view with fixed 320 by 320 pixel geometry; every drawing and touch coordinate
     * assumes a centre at 160, 160.
     */
    public static class ColorWheelView extends View
    {

        public final Paint wheelPaint;
        public final Paint centerPaint;
        public final int[] wheelColors;
        public final ColorSelectedListener listener;
        /**
         * True while the current press began inside the 32-pixel centre circle; touches then stop
         * changing the colour.
         */
        public boolean touchDown;
        /**
         * Whether the finger is currently inside the centre circle during a centre press; it sets
         * the highlight ring to full or half opacity.
         */
        public boolean inCircle;

        public ColorWheelView(Context context, ColorSelectedListener listener, int initialColor)
        {
            super(context);
            this.listener = listener;
            // Red appears at both ends so the gradient wraps seamlessly around the full circle.
            wheelColors = new int[]{Color.RED, Color.MAGENTA, Color.BLUE, Color.CYAN, Color.GREEN, Color.YELLOW, Color.RED};
            // Centred at 0, 0 because onDraw translates the canvas to the view centre before
            // drawing.
            Shader s = new SweepGradient(0, 0, wheelColors, null);
            wheelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            wheelPaint.setShader(s);
            wheelPaint.setStyle(Style.STROKE);
            // A 100-pixel stroke on the radius set in onDraw makes the ring span radius 60 to 160,
            // filling the 320-pixel square.
            wheelPaint.setStrokeWidth(100);
            centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            centerPaint.setColor(initialColor);
            centerPaint.setStrokeWidth(5);
        }

        /**
         * Linear blend of one channel; for example 255 to 0 at p 0.5 gives 255 plus round(-127.5),
         * which is 255 minus 127, so 128.
         */
        public final int interpolate(final int fromVal, final int toVal, final float p)
        {
            return fromVal + Math.round((toVal - fromVal) * p);
        }

        @Override
        public void onDraw(Canvas canvas)
        {
            // Stroke is centred on the path, so the radius is 160 minus half the width, 110,
            // keeping the ring's outer edge on the view bounds.
            float r = 160 - (wheelPaint.getStrokeWidth() * 0.5f);
            canvas.translate(160, 160);
            canvas.drawOval(new RectF(-r, -r, r, r), wheelPaint);
            canvas.drawCircle(0, 0, 32, centerPaint);
            // During a centre press, adds an outline ring at radius 37, the stroke width plus the
            // dot radius.
            if (touchDown)
            {
                // setAlpha changes the paint's colour, so the colour is saved here and restored
                // after drawing to leave the chosen colour intact.
                int color = centerPaint.getColor();
                centerPaint.setStyle(Style.STROKE);
                centerPaint.setAlpha(inCircle ? 255 : 128);
                canvas.drawCircle(0, 0, centerPaint.getStrokeWidth() + 32, centerPaint);
                centerPaint.setStyle(Style.FILL);
                centerPaint.setColor(color);
            }
        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
        {
            // Ignores the parent's measure specs and always asks for 320 by 320 pixels, matching
            // the hard-coded centre used elsewhere.
            setMeasuredDimension(320, 320);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event)
        {
            // Shifts the touch point so the wheel centre is the origin, matching the translated
            // canvas.
            float x = event.getX() - 160;
            float y = event.getY() - 160;
            boolean inCenter = Math.sqrt((x * x) + (y * y)) <= 32;
            switch (event.getAction())
            {
                case MotionEvent.ACTION_DOWN:
                    // A press outside the centre does not return here and falls through into the
                    // move case, so tapping the ring picks a colour at once.
                    touchDown = inCenter;
                    if (touchDown)
                    {
                        inCircle = true;
                        invalidate();
                        return true;
                    }
                case MotionEvent.ACTION_MOVE:
                    if (touchDown)
                    {
                        // Redraws only when the finger crosses the centre circle's edge; otherwise
                        // the event is consumed without invalidating.
                        if (inCircle != inCenter)
                        {
                            inCircle = inCenter;
                        }
                        else
                        {
                            return true;
                        }
                    } else
                    {
                        // atan2 over two pi gives minus 0.5 to 0.5; adding 1 to negatives maps a
                        // full turn onto 0 to 1, for example straight below centre gives 0.25.
                        float angle = (float) Math.atan2(y, x) / 6.283185f;
                        if (angle < 0.0f)
                        {
                            angle += 1.0f;
                        }
                        int color;
                        // The ends take the first or last stop directly, so the blend below always
                        // has a stop at i plus 1 within the array.
                        if (angle <= 0.0f)
                        {
                            color = wheelColors[0];
                        } else if (angle >= 1.0f)
                        {
                            color = wheelColors[wheelColors.length - 1];
                        } else
                        {
                            // Picks two neighbouring stops and blends them; for example 0.5 times
                            // 6 gives 3.0, which is stop 3 exactly.
                            float p = angle * (wheelColors.length - 1);
                            // For angle 0.25, p is 1.5, so i is 1 and the blend is halfway from
                            // magenta to blue, giving red 128, green 0, blue 255.
                            int i = (int) p;
                            p -= i;
                            int c0 = wheelColors[i];
                            int c1 = wheelColors[i + 1];
                            color = Color.argb(interpolate(Color.alpha(c0),
                                    Color.alpha(c1), p), interpolate(Color.red(c0),
                                    Color.red(c1), p), interpolate(Color.green(c0),
                                    Color.green(c1), p), interpolate(Color.blue(c0),
                                    Color.blue(c1), p)
                            );
                        }
                        centerPaint.setColor(color);
                    }
                    invalidate();
                    return true;
                case MotionEvent.ACTION_UP:
                    // A colour is reported only when the press both started and ended inside the
                    // centre circle; either way the ring highlight is cleared.
                    if (touchDown)
                    {
                        if (inCenter)
                        {
                            listener.onColorSelected(centerPaint.getColor());
                        }
                        touchDown = false;
                        invalidate();
                        return true;
                    }
                    return true;
                default:
                    return true;
            }
        }
    }
}
