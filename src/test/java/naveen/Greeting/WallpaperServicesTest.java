/*
 * Drives the bubble and cube live-wallpaper engines onto a surface whose drawing lands in an
 * in-memory bitmap, then reads the pixels back. Settings reach the engines through shared
 * preferences written before or between frames. BitmapSurface is the SurfaceHolder passed to
 * onSurfaceChanged, and otherPixels measures how far the frame is from one colour. nextFrame
 * advances the main looper by the bubble frame delay so a posted draw runs. The last test checks
 * FallingBitmap's alpha steps and tiny-source sizing directly.
 */
package naveen.Greeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.preference.PreferenceManager;
import android.view.Surface;
import android.view.SurfaceHolder;

import app.ui.CubeWallpaperService;
import app.ui.FallingBitmap;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WallpaperServicesTest {

    static final int WIDTH = 100, HEIGHT = 160;

    /** A wallpaper surface whose canvas draws into a bitmap the test reads. */
    static class BitmapSurface implements SurfaceHolder {
        /**
         * One bitmap serves every frame, so each check sees the latest drawing over earlier ones.
         */
        final Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);

        public Canvas lockCanvas() {
            return new Canvas(bitmap);
        }

        public Canvas lockCanvas(Rect dirty) {
            return lockCanvas();
        }

        /**
         * Posting does nothing, because the pixels are already in the bitmap.
         */
        public void unlockCanvasAndPost(Canvas canvas) {
        }

        public Rect getSurfaceFrame() {
            return new Rect(0, 0, WIDTH, HEIGHT);
        }

        public void addCallback(Callback callback) {
        }

        public void removeCallback(Callback callback) {
        }

        public boolean isCreating() {
            return false;
        }

        public void setType(int type) {
        }

        public void setFixedSize(int width, int height) {
        }

        public void setSizeFromLayout() {
        }

        public void setFormat(int format) {
        }

        public void setKeepScreenOn(boolean screenOn) {
        }

        public Surface getSurface() {
            // No real Surface exists, so callers get null.
            return null;
        }

        int otherPixels(int color) {
            // Counts pixels that differ from the colour; 0 means all 16000 pixels of the 100x160
            // frame match.
            int count = 0;
            for (int x = 0; x < WIDTH; x++) {
                for (int y = 0; y < HEIGHT; y++) {
                    count += bitmap.getPixel(x, y) == color ? 0 : 1;
                }
            }
            return count;
        }
    }

    static SharedPreferences.Editor defaults() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit();
    }

    static String imageFile(int color) throws Exception {
        return StandaloneScreensTest.pngFile(CardEditorTest.solid(30, 40, color)).getPath();
    }

    static int drawableColor(int id) {
        return BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), id).getPixel(5, 5);
    }

    static void nextFrame() {
        // Advancing by one frame delay runs the draw the engine posted for its next frame.
        ShadowLooper.idleMainLooper(BubbleWallpaperService.FRAME_DELAY_MILLIS, TimeUnit.MILLISECONDS);
    }

    @Test
    public void bubbleShowsTheStoredPathOrIndexWithoutSpritesWhenDisabled() throws Exception {
        // A file path as background with flower set to disable must fill the frame with the
        // picture's magenta; then "4" must give a frame of drawable n5's colour after one frame.
        defaults().putString("paper_background", imageFile(Color.MAGENTA)).putString("flower", "disable").commit();
        BubbleWallpaperService.BubbleEngine engine = (BubbleWallpaperService.BubbleEngine)
                Robolectric.setupService(BubbleWallpaperService.class).onCreateEngine();
        BitmapSurface surface = new BitmapSurface();
        engine.onSurfaceChanged(surface, 0, WIDTH, HEIGHT);
        engine.onVisibilityChanged(true);
        assertEquals(0, surface.otherPixels(Color.MAGENTA));

        defaults().putString("paper_background", "4").commit();
        nextFrame();
        assertEquals(0, surface.otherPixels(drawableColor(R.drawable.n5)));
    }

    @Test
    public void bubbleSpritesFallOrRiseAsStored() {
        // With down, every sprite's y must grow over ten frames and n1's colour must appear; with
        // "0", every y must shrink within one frame.
        defaults().putString("leaf_moving_direction", "down").commit();
        BubbleWallpaperService.BubbleEngine engine = (BubbleWallpaperService.BubbleEngine)
                Robolectric.setupService(BubbleWallpaperService.class).onCreateEngine();
        BitmapSurface surface = new BitmapSurface();
        engine.onSurfaceChanged(surface, 0, WIDTH, HEIGHT);
        engine.onVisibilityChanged(true);
        // positions copies the y values, so later frames cannot change the snapshot being
        // compared.
        float[] before = positions(engine.sprites);
        for (int i = 0; i < 10; i++) {
            nextFrame();
        }
        float[] after = positions(engine.sprites);
        for (int i = 0; i < after.length; i++) {
            assertTrue(after[i] > before[i]);
        }
        assertTrue(surface.otherPixels(drawableColor(R.drawable.n1)) > 0);

        defaults().putString("leaf_moving_direction", "0").commit();
        nextFrame();
        before = positions(engine.sprites);
        nextFrame();
        after = positions(engine.sprites);
        for (int i = 0; i < after.length; i++) {
            assertTrue(after[i] < before[i]);
        }
    }

    static float[] positions(FallingBitmap[] sprites) {
        float[] y = new float[sprites.length];
        for (int i = 0; i < y.length; i++) {
            y[i] = sprites[i].y;
        }
        return y;
    }

    @Test
    public void cubeShowsTheStoredPictureAndN1ForShake() throws Exception {
        // The cube reads ownkiss from cube2settings: a file path shows the picture on surface
        // change, while bg33 and shake give the colours of n3 and n1 once the engine is made
        // visible.
        SharedPreferences cube = RuntimeEnvironment.getApplication().getSharedPreferences("cube2settings", 0);
        cube.edit().putString("ownkiss", imageFile(Color.CYAN)).commit();
        CubeWallpaperService.CubeEngine engine = (CubeWallpaperService.CubeEngine)
                Robolectric.setupService(CubeWallpaperService.class).onCreateEngine();
        BitmapSurface surface = new BitmapSurface();
        engine.onSurfaceChanged(surface, 0, WIDTH, HEIGHT);
        assertEquals(0, surface.otherPixels(Color.CYAN));

        cube.edit().putString("ownkiss", "bg33").commit();
        engine.onVisibilityChanged(true);
        assertEquals(0, surface.otherPixels(drawableColor(R.drawable.n3)));

        cube.edit().putString("ownkiss", "shake").commit();
        engine.onVisibilityChanged(true);
        assertEquals(0, surface.otherPixels(drawableColor(R.drawable.n1)));
    }

    @Test
    public void fallingSpritesFadeInStepsNearTheBottom() {
        // A 100x100 source with arguments 1000 and 100. y is set as a fraction of bottomLimit:
        // alpha stays 255 at 0.4, drops through 140, 120, 90 and 25 from 0.82 to 0.88, and is 0 at
        // 0.95.
        FallingBitmap sprite = new FallingBitmap(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888), 1000, 100);
        sprite.falling = true;
        float[] fractions = { 0.4f, 0.82f, 0.85f, 0.87f, 0.88f, 0.95f };
        int[] alphas = { 255, 140, 120, 90, 25, 0 };
        for (int i = 0; i < fractions.length; i++) {
            sprite.y = sprite.bottomLimit * fractions[i];
            sprite.updateAlpha();
            // Alpha is read from the static shared paint, so it reflects the most recent
            // updateAlpha call.
            assertEquals(alphas[i], FallingBitmap.sharedPaint.getAlpha());
        }
        // A source too small to scale down still gives a sprite.
        assertEquals(1, new FallingBitmap(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888), 1000, 100).bitmap.getWidth());
    }
}
