/*
 * Moves one randomly scaled copy of a bitmap down or up the screen, with sideways drift, wrapping
 * back to its start when it leaves the area. Callers drive it frame by frame through move and
 * bounceOff; both push the item's position into updateAlpha, which fades it by how far it has
 * travelled. The alpha lands on one static Paint shared by every instance, so an item should be
 * drawn with sharedPaint right after its own update.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Paint;

import java.util.Random;

public
class FallingBitmap {

    /**
     * Top edge in pixels; starts one bitmap height above the top so the item enters from off
     * screen.
     */
    public float y;
    /**
     * Pixels moved per call to move, chosen between 1 and 4.
     */
    public float speed;
    public int width = 0;
    public int height = 0;
    public float startX;
    public float x;
    public boolean falling;
    /**
     * Current push distance used by bounceOff; it starts at 8 and decays after each bounce.
     */
    public float bounce;
    /**
     * Screen height plus the bitmap height, so the item wraps only after it has fully left the
     * bottom.
     */
    public int bottomLimit;
    /**
     * Sideways step per move, between -1.5 and 1.5.
     */
    public float drift;
    public boolean resting;
    public Bitmap bitmap;
    /**
     * Static, so all instances share one alpha value; whichever item updated last decides it.
     */
    public static Paint sharedPaint = new Paint();
    public FallingBitmap(Bitmap _source, int maxHeight, int maxWidth)
    {
        Random r = new Random();
        speed = r.nextFloat() * 3 + 1;
        // Scale factor under 0.5; values at or below 0.01 are raised to 0.1 so the item stays
        // visible.
        float size = r.nextFloat() * .5f;
        if (size <= .01)
            size = .1f;
        // At least one pixel each way, so a small source still scales.
        width = Math.max(1, (int) (size * _source.getWidth()));
        height = Math.max(1, (int) (size * _source.getHeight()));
        try
        {
            bitmap = Bitmap.createScaledBitmap(_source, width, height,
                    true);
        } catch (Exception e) {
        }
        startX = r.nextFloat() * maxWidth;
        x = startX;
        // Uses the scaled bitmap's height, so positions depend on the scaling above having
        // produced a bitmap.
        y = -bitmap.getHeight();
        bottomLimit = maxHeight + bitmap.getHeight();
        bounce = 8;
        resting = false;
        drift = r.nextFloat() * 3;
        // Maps the 0 to 3 draw onto -1.5 to 1.5, so items drift left or right evenly.
        if (drift >= 1.5)
            drift -= 3;
        sharedPaint.setAlpha(255);
    }

    /**
     * Advances one frame: down when falling and up otherwise, with the same drift, then refreshes
     * alpha and wraps at the far edge back to startX.
     */
    public void move(boolean _falling)
    {
        falling = _falling;
        if (_falling) {
            y += speed;
            x += drift;
            updateAlpha();
            // Once past the bottom limit, restarts just above the top at the original x, so drift
            // does not accumulate across passes.
            if (y >= bottomLimit)
            {
                y = -bitmap.getHeight();
                x = startX;
            }
        }
        else {
            y -= speed;
            x += drift;
            updateAlpha();
            // Rising items wrap the other way, reappearing at the bottom limit once fully above
            // the top.
            if (y <= -bitmap.getHeight())
            {
                y = bottomLimit;
                x = startX;
            }
        }
    }

    /**
     * Pushes the item away from a point, on each axis, by comparing the point with the bitmap's
     * centre.
     */
    public void bounceOff(float otherX, float otherY)
    {
        if (x + bitmap.getWidth() / 2.0f <= otherX)
            x -= bounce;
        else
            x += bounce;
        if (y + bitmap.getHeight() / 2.0f <= otherY)
            y -= bounce;
        else
            y += bounce;
        updateAlpha();
        // Shrinks the push by 10 percent per call; from 8 it falls below 1 after 20 calls, then
        // resets to 8 and clears resting.
        bounce *= .9;
        if (bounce < 1)
        {
            bounce = 8;
            resting = false;
        }
    }

    /**
     * Picks alpha from bands of bottomLimit using integer division; falling items fade as they
     * near the bottom, rising ones as they near the top.
     */
    public void updateAlpha()
    {
        if (falling)
        {
            // For example, with bottomLimit 900, a falling item at y 500 is past 450 but not past
            // 600, so it gets 220.
            if (y <= bottomLimit / 2)
                sharedPaint.setAlpha(255);
            else if (y > bottomLimit / 2 && y <= bottomLimit * 2 / 3)
                sharedPaint.setAlpha(220);
            else if (y > bottomLimit * 2 / 3 && y <= bottomLimit * 3 / 4)
                sharedPaint.setAlpha(190);
            else if (y > bottomLimit * 3 / 4 && y <= bottomLimit * 4 / 5)
                sharedPaint.setAlpha(160);
            else if (y > bottomLimit * 4 / 5 && y <= bottomLimit * 5 / 6)
                sharedPaint.setAlpha(140);
            else if (y > bottomLimit * 5 / 6 && y <= bottomLimit * 6 / 7)
                sharedPaint.setAlpha(120);
            else if (y > bottomLimit * 6 / 7 && y <= bottomLimit * 7 / 8)
                sharedPaint.setAlpha(90);
            else if (y > bottomLimit * 7 / 8 && y <= bottomLimit * 8 / 9)
                sharedPaint.setAlpha(25);
            else
                sharedPaint.setAlpha(0);
        }
        else
        {
            // Rising bands are fractions of bottomLimit; with 900, y 200 is below 225 and at or
            // above 180, giving 160, and anything below 90 gives 0.
            if (y >= bottomLimit / 2)
                sharedPaint.setAlpha(255);
            else
                if (y < bottomLimit / 2 && y >= bottomLimit / 3)
                    sharedPaint.setAlpha(220);
                else
                    if (y < bottomLimit / 3 && y >= bottomLimit / 4)
                        sharedPaint.setAlpha(190);
                    else
                        if (y < bottomLimit / 4 && y >= bottomLimit / 5)
                            sharedPaint.setAlpha(160);
                        else
                            if (y < bottomLimit / 5 && y >= bottomLimit / 6)
                                sharedPaint.setAlpha(140);
                            else
                                if (y < bottomLimit / 6 && y >= bottomLimit / 7)
                                    sharedPaint.setAlpha(120);
                                else
                                    if (y < bottomLimit / 7 && y >= bottomLimit / 8)
                                        sharedPaint.setAlpha(100);
                                    else
                                        if (y < bottomLimit / 8 && y >= bottomLimit / 9)
                                            sharedPaint.setAlpha(80);
                                        else
                                            if (y < bottomLimit / 9 && y >= bottomLimit / 10)
                                                sharedPaint.setAlpha(25);
                                            else
                                                sharedPaint.setAlpha(0);
        }
    }
}
