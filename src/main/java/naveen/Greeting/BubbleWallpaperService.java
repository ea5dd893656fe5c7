/*
 * Runs a WallpaperService whose BubbleEngine redraws on a main-looper Handler. drawFrame locks the
 * surface and calls draw, which paints the background and the sprites; drawFrame then re-posts
 * itself every FRAME_DELAY_MILLIS while visible. onSurfaceChanged records the size and makes a
 * fresh set of sprites, and the visibility and surface callbacks start or stop the loop.
 * Preferences are read on every frame, so a change takes effect on the next one, while the
 * background bitmap is decoded again only when its stored value changes.
 */
package naveen.Greeting;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import app.ui.FallingBitmap;

/**
 * Live wallpaper: the picture stored under "paper_background" in the default preferences, scaled to
 * the screen, with FallingBitmap sprites over it that fall ("leaf_moving_direction" "down") or rise,
 * unless "flower" is "disable". A touch makes the sprites near it bounce off.
 */
public class BubbleWallpaperService extends WallpaperService {

    public static final int SPRITE_COUNT = 12;
    /**
     * 40 ms between frames gives about 25 frames per second.
     */
    public static final int FRAME_DELAY_MILLIS = 40;
    /**
     * In pixels. A touch catches a sprite whose centre is less than this far away on both x and y,
     * which is a square 120 px wide.
     */
    public static final int TOUCH_RADIUS = 60;

    /** The bundled wallpapers; an index stored by Backs picks one of them. */
    public static final int[] BACKGROUNDS = { R.drawable.n1, R.drawable.n2, R.drawable.n3, R.drawable.n4,
            R.drawable.n5, R.drawable.n6, R.drawable.n7, R.drawable.n8, R.drawable.n9, R.drawable.n10,
            R.drawable.n11, R.drawable.n12, R.drawable.n13, R.drawable.n14, R.drawable.n15, R.drawable.n16,
            R.drawable.n17, R.drawable.n18, R.drawable.n19, R.drawable.n20 };

    /**
     * Drawable n(index+1) for an index "0".."19", else the image file at that path; n1 when neither
     * gives a picture.
     */
    public static Bitmap loadBackground(Context context, String value) {
        // Example: "3" picks BACKGROUNDS[3], which is n4. "25" throws
        // ArrayIndexOutOfBoundsException and a path throws NumberFormatException; both are
        // RuntimeExceptions, so either falls through to decodeFile. A file that does not decode
        // gives null, and then n1 is used.
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeResource(context.getResources(), BACKGROUNDS[Integer.parseInt(value)]);
        } catch (RuntimeException notAnIndex) {
            bitmap = BitmapFactory.decodeFile(value);
        }
        return bitmap != null ? bitmap : BitmapFactory.decodeResource(context.getResources(), R.drawable.n1);
    }

    @Override
    public Engine onCreateEngine() {
        return new BubbleEngine();
    }

    public class BubbleEngine extends Engine {

        public final Handler handler = new Handler(Looper.getMainLooper());
        /**
         * A single Runnable instance, so removeCallbacks can find and drop the pending frame.
         */
        public final Runnable drawFrame = new Runnable() {
            public void run() {
                drawFrame();
            }
        };
        public final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(BubbleWallpaperService.this);
        public SurfaceHolder holder;
        public boolean visible;
        public int width, height;
        /**
         * Empty until the surface has a size, so touches that arrive earlier loop over nothing.
         */
        public FallingBitmap[] sprites = new FallingBitmap[0];
        public String backgroundValue;
        public Bitmap background;
        /**
         * The last touch point; on later frames, resting sprites are passed this point in
         * bounceOff.
         */
        public float touchX, touchY;

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            // Without this call, onTouchEvent would not receive touches.
            setTouchEventsEnabled(true);
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            this.holder = holder;
            this.width = width;
            this.height = height;
            // Decoded once per surface change and shared by all SPRITE_COUNT sprites.
            Bitmap sprite = BitmapFactory.decodeResource(getResources(), R.drawable.bubble);
            sprites = new FallingBitmap[SPRITE_COUNT];
            for (int i = 0; i < SPRITE_COUNT; i++) {
                sprites[i] = new FallingBitmap(sprite, height, width);
            }
            // Draws the first frame at once and, if the wallpaper is visible, starts the repost
            // loop.
            drawFrame();
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            this.visible = visible;
            if (visible) {
                drawFrame();
            } else {
                // Hiding removes the pending frame, and because visible is false, drawFrame will
                // not post another.
                handler.removeCallbacks(drawFrame);
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            // Clearing visible stops reposting, and clearing holder stops drawFrame from locking a
            // destroyed surface.
            visible = false;
            this.holder = null;
            handler.removeCallbacks(drawFrame);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            handler.removeCallbacks(drawFrame);
        }

        @Override
        public void onTouchEvent(MotionEvent event) {
            touchX = event.getX();
            touchY = event.getY();
            for (FallingBitmap sprite : sprites) {
                // Compares the sprite's centre with the touch point. Example: a sprite at x 100
                // with width 40 has its centre at 120, so a touch at x 170 is 50 away, inside the
                // radius of 60.
                if (Math.abs(sprite.x + sprite.width / 2f - touchX) < TOUCH_RADIUS
                        && Math.abs(sprite.y + sprite.height / 2f - touchY) < TOUCH_RADIUS) {
                    // On following frames, draw calls bounceOff for a resting sprite instead of
                    // move.
                    sprite.resting = true;
                }
            }
        }

        /** Draws one frame and, while visible, asks for the next. */
        public void drawFrame() {
            // Removing first keeps at most one frame pending, even when several callbacks call
            // drawFrame.
            handler.removeCallbacks(drawFrame);
            Canvas canvas = holder == null ? null : holder.lockCanvas();
            if (canvas != null) {
                try {
                    draw(canvas);
                } finally {
                    // The finally block posts the canvas even if draw throws, so the surface is
                    // never left locked.
                    holder.unlockCanvasAndPost(canvas);
                }
            }
            if (visible) {
                handler.postDelayed(drawFrame, FRAME_DELAY_MILLIS);
            }
        }

        public void draw(Canvas canvas) {
            // The default "0" selects drawable n1.
            String value = prefs.getString("paper_background", "0");
            if (!value.equals(backgroundValue)) {
                background = loadBackground(BubbleWallpaperService.this, value);
                backgroundValue = value;
            }
            canvas.drawColor(Color.BLACK);
            // A null source rect stretches the whole picture to width by height, ignoring its
            // proportions; the black fill shows only where the bitmap has transparency.
            canvas.drawBitmap(background, null, new Rect(0, 0, width, height), null);
            // With "disable", only the background is drawn, and the sprites neither move nor
            // appear.
            if ("disable".equals(prefs.getString("flower", "0"))) {
                return;
            }
            // Only "down" sets falling; the default "0" and any other value leave it false.
            boolean falling = "down".equals(prefs.getString("leaf_moving_direction", "0"));
            for (FallingBitmap sprite : sprites) {
                // The sprites share one Paint, so each is drawn right after its own move sets the alpha.
                if (sprite.resting) {
                    sprite.bounceOff(touchX, touchY);
                } else {
                    sprite.move(falling);
                }
                canvas.drawBitmap(sprite.bitmap, sprite.x, sprite.y, FallingBitmap.sharedPaint);
            }
        }
    }
}
