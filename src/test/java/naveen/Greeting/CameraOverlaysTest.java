/*
 * Robolectric tests that walk the photo-overlay screens end to end: choosing an overlay and taking
 * a picture, showing that picture under the chosen overlay in Change, stepping through the
 * wallpaper browser, and framing a gallery photo. Each flow then saves to the external Greeting
 * folder, shares through a chooser and sets a live wallpaper, checked through the intents the
 * shadows record and the preferences written.
 */
package naveen.Greeting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CameraOverlaysTest {

    @Before
    public void mountStorage() {
        // Marked mounted before each test, as every flow reads or writes files under the external
        // storage directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /**
     * Assumes the view holds a BitmapDrawable; any other drawable fails the cast.
     */
    static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /**
     * A wallpaper preview intent is recognised by the live wallpaper component extra naming the
     * cube service.
     */
    static void assertCubePreview(Intent preview) {
        assertEquals(new ComponentName("naveen.Greeting", "app.ui.CubeWallpaperService"),
                preview.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
    }

    @Test
    public void chosenOverlayShowsOverTheCameraAndATouchTakesThePicture() {
        SelectPhoto choice = Robolectric.buildActivity(SelectPhoto.class).setup().get();
        choice.bg5(null);
        // The choice is kept in the "cam" preferences under "cam"; the second test sets "3" there
        // the same way to get bg3 in Change.
        assertEquals("5", choice.getSharedPreferences("cam", 0).getString("cam", null));
        Intent camera = shadowOf(choice).getNextStartedActivity();
        assertEquals(MyCuteTeddyCamera.class.getName(), camera.getComponent().getClassName());

        MyCuteTeddyCamera screen = Robolectric.buildActivity(MyCuteTeddyCamera.class, camera).setup().get();
        ImageView overlay = (ImageView) screen.findViewById(R.id.imageview2);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        Bitmap bg5 = BitmapFactory.decodeResource(screen.getResources(), R.drawable.bg5);
        // The overlay's width equals the resource's height, so it is shown turned a quarter turn.
        assertEquals(bg5.getHeight(), shown(overlay).getWidth());
        // The camera preview is the first child of the cam1 container.
        assertEquals(screen.cameraSurface, ((android.view.ViewGroup) screen.findViewById(R.id.cam1)).getChildAt(0));

        // A touch only asks for autofocus; the picture is taken in the focus callback, which the
        // shadow camera runs only when invoked here.
        screen.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertTrue(shadowOf(screen.cameraSurface.camera).hasRequestedAutoFocus());
        shadowOf(screen.cameraSurface.camera).invokeAutoFocusCallback(true, screen.cameraSurface.camera);
        // The taken picture lands in PlayPhoto1.jpg on external storage, the file Change reads.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "PlayPhoto1.jpg").exists());
        assertEquals(Change.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void changeShowsThePhotoUnderTheOverlaySavesSharesAndSetsTheCubeWallpaper() throws Exception {
        // Writes a 40x30 green photo where the camera screen leaves its picture.
        try (FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), "PlayPhoto1.jpg"))) {
            CardEditorTest.solid(40, 30, Color.GREEN).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        SharedPreferences.Editor cam = org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("cam", 0).edit();
        cam.putString("cam", "3").commit();
        Change change = Robolectric.buildActivity(Change.class).setup().get();
        Bitmap photo = shown((ImageView) change.findViewById(R.id.imageview1));
        // The 40x30 photo is shown as 30x40, width and height swapped by a quarter turn.
        assertEquals(30, photo.getWidth());
        assertEquals(40, photo.getHeight());
        ImageView overlay = (ImageView) change.findViewById(R.id.imageview2);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // Pixel (1,1) of the overlay's background matches bg3, the overlay for the stored "3".
        assertEquals(BitmapFactory.decodeResource(change.getResources(), R.drawable.bg3).getPixel(1, 1),
                ((BitmapDrawable) overlay.getBackground()).getBitmap().getPixel(1, 1));

        change.findViewById(R.id.exit_btn).performClick();
        File[] saved = new File(Environment.getExternalStorageDirectory(), "Greeting").listFiles();
        // Exactly one file is in the Greeting folder, so the exit button saved once; the chooser's
        // inner intent streams that file by a file URI.
        assertEquals(1, saved.length);
        assertTrue(BitmapFactory.decodeFile(saved[0].getPath()).getWidth() > 0);
        Intent chooser = shadowOf(change).getNextStartedActivity();
        assertEquals("file://" + saved[0].getPath(),
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM).toString());
        assertEquals(View.VISIBLE, change.controlsLayout.getVisibility());

        change.setwall(null);
        // The controls stay visible after setting the wallpaper too.
        assertEquals(View.VISIBLE, change.controlsLayout.getVisibility());
        String stored = change.getSharedPreferences("cube2settings", 0).getString("ownkiss", null);
        // The cube wallpaper's "ownkiss" setting holds the path of a file that exists.
        assertTrue(new File(stored).exists());
        assertCubePreview(shadowOf(change).getNextStartedActivity());
    }

    @Test
    public void wallpaperBrowserStepsSharesSendsAndSetsTheBubbleWallpaper() throws Exception {
        Backs backs = Robolectric.buildActivity(Backs.class).setup().get();
        // Stepping right wraps the index, and twenty steps bring it back to 0; two more steps show
        // n3.
        for (int i = 0; i < 20; i++) {
            backs.right(null);
        }
        assertEquals(0, backs.wallpaperIndex);
        backs.right(null);
        backs.right(null);
        Bitmap shownWallpaper = ((BitmapDrawable) backs.backgroundLayout.getBackground()).getBitmap();
        assertEquals(CardEditorTest.color(backs, R.drawable.n3), shownWallpaper.getPixel(5, 5));

        backs.top3(null);
        Intent chooser = shadowOf(backs).getNextStartedActivity();
        // top3 shares a byte-for-byte copy of the shown resource, written to image.png.
        File copy = new File(Environment.getExternalStorageDirectory(), "image.png");
        assertEquals(Uri.fromFile(copy), ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM));
        try (InputStream raw = backs.getResources().openRawResource(R.drawable.n3)) {
            assertArrayEquals(raw.readAllBytes(), Files.readAllBytes(copy.toPath()));
        }

        backs.send(null);
        Intent send = shadowOf(backs).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());

        backs.setwall(null);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(backs);
        // Setting the wallpaper writes "2" as the background and "bg33" as ownkiss in the default
        // preferences, then starts the bubble preview.
        assertEquals("2", prefs.getString("paper_background", null));
        assertEquals("bg33", prefs.getString("ownkiss", null));
        PhotoFramesTest.assertBubblePreview(shadowOf(backs).getNextStartedActivity());

        // With these steps taken, left opens the app's store page.
        backs.left(null);
        assertEquals("market://details?id=naveen.Greeting", shadowOf(backs).getNextStartedActivity().getDataString());
    }

    @Test
    public void gesturePhotoIsFramedSavedSharedOnceAndSetAsTheCubeWallpaper() throws Exception {
        GestureImageActivity framing = Robolectric.buildActivity(GestureImageActivity.class).setup().get();
        // The framing screen asks for a photo as it starts; answering that request loads a 50x40
        // gallery image.
        Intent pick = shadowOf(framing).getNextStartedActivityForResult().intent;
        shadowOf(framing).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(StandaloneScreensTest.galleryImage(CardEditorTest.solid(50, 40, Color.CYAN))));
        // Cleared so the later null check sees only what the share starts.
        shadowOf(framing).clearNextStartedActivities();
        assertEquals(50, shown(framing.wallpaperView).getWidth());
        // A provider that gives no cursor is read through the picture's stream.
        Uri noPath = Uri.parse("content://photos.example/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        CardEditorTest.solid(30, 20, Color.RED).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(framing.getContentResolver()).registerInputStream(noPath, new ByteArrayInputStream(png.toByteArray()));
        framing.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(noPath));
        // The 30x20 picture from the stream replaces the 50-wide one.
        assertEquals(30, shown(framing.wallpaperView).getWidth());

        framing.findViewById(R.id.fm3).performClick();
        // The fm3 frame puts bg4 as the photo view's background.
        assertEquals(BitmapFactory.decodeResource(framing.getResources(), R.drawable.bg4).getPixel(1, 1),
                ((BitmapDrawable) framing.photoView.getBackground()).getBitmap().getPixel(1, 1));

        framing.findViewById(R.id.button1).performClick();
        File saved = new File(new File(Environment.getExternalStorageDirectory(), "Greeting"), framing.fileName);
        // The saved image is as wide as the frame layout, so the framed view, not the bare photo,
        // is written.
        assertEquals(framing.frameLayout.getWidth(), BitmapFactory.decodeFile(saved.getPath()).getWidth());
        framing.facebookButton.performClick();
        Intent chooser = shadowOf(framing).getNextStartedActivity();
        assertEquals(Uri.fromFile(saved), ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM));
        // A single share starts one chooser and nothing more.
        assertNull(shadowOf(framing).getNextStartedActivity());

        framing.setwall(null);
        String stored = framing.getSharedPreferences("cube2settings", 0).getString("ownkiss", null);
        // The stored wallpaper path is the saved file's path in the Greeting folder.
        assertEquals(new File(saved.getParentFile(), framing.fileName).getPath(), stored);
        assertTrue(new File(stored).exists());
        assertCubePreview(shadowOf(framing).getNextStartedActivity());
    }
}
