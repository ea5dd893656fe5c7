package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import naveen.Greeting.BubbleWallpaperService;

/**
 * Live wallpaper: the picture stored under "ownkiss" in the "cube2settings" preferences, scaled to
 * the screen. A value "bg3N" means the bundled wallpaper nN; a value that is no readable file
 * (MainActivity's "shake") shows n1.
 */
public class CubeWallpaperService extends WallpaperService {

    /** The value stored under "ownkiss" in the form BubbleWallpaperService.loadBackground reads. */
    public static String backgroundValue(String ownkiss) {
        // Example: "bg32" gives "1" and "bg310" gives "9". "bg3" alone or "bg3x" is not a number
        // and passes through unchanged.
        if (ownkiss.startsWith("bg3")) {
            try {
                return String.valueOf(Integer.parseInt(ownkiss.substring(3)) - 1);
            } catch (NumberFormatException notANumber) {
            }
        }
        return ownkiss;
    }

    @Override
    public Engine onCreateEngine() {
        return new CubeEngine();
    }

    public class CubeEngine extends Engine {

        public SurfaceHolder holder;
        public int width, height;

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            this.holder = holder;
            this.width = width;
            this.height = height;
            // Redrawn on every size change so the picture is rescaled to the new width and height.
            drawFrame();
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (visible) {
                drawFrame();
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            // Cleared so that drawFrame stops locking a surface that no longer exists.
            this.holder = null;
        }

        /** Draws the stored picture as it is now, so a newly stored one shows when the wallpaper is next seen. */
        public void drawFrame() {
            // lockCanvas gives null when the surface is not ready, and the frame is then skipped.
            Canvas canvas = holder == null ? null : holder.lockCanvas();
            if (canvas == null) {
                return;
            }
            try {
                String ownkiss = getSharedPreferences("cube2settings", MODE_PRIVATE).getString("ownkiss", "shake");
                Bitmap picture = BubbleWallpaperService.loadBackground(CubeWallpaperService.this, backgroundValue(ownkiss));
                canvas.drawColor(Color.BLACK);
                // The picture is stretched to the full surface without keeping its aspect ratio.
                // The black fill shows only through transparent parts.
                canvas.drawBitmap(picture, null, new Rect(0, 0, width, height), null);
            } finally {
                // Posting in finally always unlocks the surface, even when loading the picture
                // throws.
                holder.unlockCanvasAndPost(canvas);
            }
        }
    }
}
