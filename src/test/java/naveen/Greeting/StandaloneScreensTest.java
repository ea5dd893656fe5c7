/*
 * Robolectric tests for screens outside the card editor: the tips web page and its shared text,
 * the twelve-page picture pager, the help screen chosen by language, the phone image grid read
 * from a content provider, and the frame camera that saves and shares a framed photo. ImageStore
 * serves an in-memory SQLite table of _id and _data rows under the media authority. galleryImage
 * writes a bitmap as a PNG, inserts its path there, and returns the content URI that editor tests
 * hand back as a picked image. assertNear compares colours channel by channel after lossy JPEG
 * round trips.
 */
package naveen.Greeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.androidtutorialpoint.imageview.PhotoView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class StandaloneScreensTest {

    @Test
    public void tipsPageShowsTheAssetAndSharesItsText() {
        Beautytipslist tips = Robolectric.buildActivity(Beautytipslist.class).setup().get();
        assertEquals("file:///android_asset/badshahindi.html",
                shadowOf((android.webkit.WebView) tips.findViewById(R.id.chapweb)).getLastLoadedUrl());

        // The share intent is a chooser whose wrapped send must be plain text holding the tips
        // wording with no tags, braces or CSS padding, so the markup must be stripped first.
        tips.shareButton.performClick();
        Intent send = shadowOf(tips).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains("Greeting tips"));
        assertTrue(text.contains("save the card before you share it."));
        assertTrue(!text.contains("<") && !text.contains("{") && !text.contains("padding"));
    }

    @Test
    public void picturePagerStepsOnePageAtATime() {
        MainActivityHz pager = Robolectric.buildActivity(MainActivityHz.class).setup().get();
        assertEquals(12, pager.pager.getAdapter().getCount());
        // back on page 0 stays at 0, and next moves one page at a time, stopping at 11, the last
        // page; the pager's first child must be a PhotoView.
        pager.back(null);
        assertEquals(0, pager.pager.getCurrentItem());
        pager.next(null);
        pager.next(null);
        assertEquals(2, pager.pager.getCurrentItem());
        pager.back(null);
        assertEquals(1, pager.pager.getCurrentItem());
        pager.pager.setCurrentItem(11);
        pager.next(null);
        assertEquals(11, pager.pager.getCurrentItem());
        assertTrue(((ViewGroup) pager.pager).getChildAt(0) instanceof PhotoView);
    }

    @Test
    public void helpScreenShowsTheLayoutOfTheLanguageItIsGiven() {
        // Tamil picks a layout whose first text starts with Tamil, and any other name falls back
        // to one starting with Help; with no extra, the screen must finish on back.
        HelpMainActivityT tamil = Robolectric.buildActivity(HelpMainActivityT.class,
                new Intent().putExtra("paramName", "Tamil")).setup().get();
        assertTrue(firstText(tamil.findViewById(R.id.rootViewGroup)).startsWith("Tamil"));

        HelpMainActivityT other = Robolectric.buildActivity(HelpMainActivityT.class,
                new Intent().putExtra("paramName", "French")).setup().get();
        assertTrue(firstText(other.findViewById(R.id.rootViewGroup)).startsWith("Help"));

        HelpMainActivityT plain = Robolectric.buildActivity(HelpMainActivityT.class).setup().get();
        HomeMenuTest.back(plain);
        assertTrue(plain.isFinishing());
    }

    static String firstText(View root) {
        // Assumes the root's first child is a TextView; anything else throws ClassCastException.
        return ((TextView) ((ViewGroup) root).getChildAt(0)).getText().toString();
    }

    /** The device's image store: rows of _id and _data, served from SQLite as MediaStore does. */
    public static class ImageStore extends ContentProvider {
        /**
         * In-memory database made in onCreate, so each provider that setupContentProvider builds
         * starts with an empty table.
         */
        SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The URI is ignored; every query reads the images table with the caller's projection,
            // selection, arguments and order.
            return db.query("images", projection, selection, args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The new row id is appended to the given URI, so the first insert gives the external
            // images URI plus /1; a failed insert returns -1, which is appended the same way.
            return Uri.withAppendedPath(uri, "" + db.insert("images", null, values));
        }

        @Override
        public String getType(Uri uri) {
            // No type is reported, and delete and update change zero rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    /** The bitmap as a new PNG file. */
    static File pngFile(Bitmap bitmap) throws Exception {
        // createTempFile makes a new unique file on each call, and PNG keeps the pixels exact.
        File file = File.createTempFile("picture", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The photo as a PNG file listed in the device's image store; its content URI. */
    static Uri galleryImage(Bitmap photo) throws Exception {
        ContentValues row = new ContentValues();
        row.put("_data", pngFile(photo).getPath());
        // Each call sets up a new ImageStore under the media authority, so the row goes into a
        // fresh table and gets id 1.
        return Robolectric.setupContentProvider(ImageStore.class, "media")
                .insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
    }

    @Test
    public void photoGridOpensTheTouchedImageAndKeepsItsCursorForComingBack() {
        // Two rows give the grid two cells; the second row's path is what the tapped cell must
        // open.
        ImageStore store = Robolectric.setupContentProvider(ImageStore.class, "media");
        ContentValues row = new ContentValues();
        row.put("_data", "/sdcard/DCIM/one.jpg");
        store.insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        row.put("_data", "/sdcard/DCIM/two.jpg");
        store.insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);

        AndroidCustomGalleryActivity gallery =
                Robolectric.buildActivity(AndroidCustomGalleryActivity.class).setup().get();
        GridView grid = (GridView) gallery.findViewById(R.id.PhoneImageGrid);
        assertEquals(2, grid.getAdapter().getCount());

        // The second cell's first child is its thumbnail; the view intent must carry the file URI
        // built from that row's _data.
        View cell = grid.getAdapter().getView(1, null, grid);
        View thumbnail = ((ViewGroup) cell).getChildAt(0);
        long now = SystemClock.uptimeMillis();
        // A touch that may start a scroll opens nothing; a completed tap opens the image.
        thumbnail.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertNull(shadowOf(gallery).getNextStartedActivity());
        thumbnail.performClick();
        Intent view = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("file:///sdcard/DCIM/two.jpg", view.getData().toString());

        // The activity requeries its managed cursor when the user comes back, so it must stay open.
        assertEquals(1, shadowOf(gallery).getManagedCursors().size());
        assertTrue(!shadowOf(gallery).getManagedCursors().get(0).isClosed());
    }

    @Test
    public void frameCameraSavesThePhotoUnderTheChosenFrameAndSharesIt() throws Exception {
        // Mounted storage lets the framed photo be written under foruframes.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        // Until a camera opens, the surface callbacks and a tap on capture pass over it.
        camera.surfaceChanged(camera.surfaceHolder, 0, 320, 240);
        camera.captureButton.performClick();
        camera.surfaceDestroyed(camera.surfaceHolder);
        camera.surfaceCreated(camera.surfaceHolder);
        camera.surfaceChanged(camera.surfaceHolder, 0, 320, 240);
        // fm3 chooses the frame that is later checked against drawable bg3 at pixel (1, 1).
        camera.findViewById(R.id.fm3).performClick();
        // Two quick taps take one picture: the second comes while the preview is stopped.
        List<Runnable> captures = new ArrayList<>();
        // Tasks are collected instead of run, so the list size counts how many captures the taps
        // started.
        ShadowPausedAsyncTask.overrideExecutor(captures::add);
        camera.captureButton.performClick();
        camera.captureButton.performClick();
        assertEquals(1, captures.size());

        // A green 60x80 JPEG goes straight to the picture callback as the camera would send it;
        // the saved file must show the frame colour at its corner and green at (30, 40).
        Bitmap photo = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.GREEN);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
        camera.pictureCallback.onPictureTaken(jpeg.toByteArray(), camera.camera);

        // listFiles returns null when the folder is missing, so the save must have created it;
        // exactly one file is expected.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "foruframes").listFiles();
        assertEquals(1, saved.length);
        Bitmap result = BitmapFactory.decodeFile(saved[0].getPath());
        int frameColor = BitmapFactory.decodeResource(camera.getResources(), R.drawable.bg3).getPixel(1, 1);
        assertNear(frameColor, result.getPixel(1, 1));
        assertNear(Color.GREEN, result.getPixel(30, 40));

        // The share chooser must wrap a send of the saved file's URI.
        Intent send = shadowOf(camera).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(saved[0]), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    static void assertNear(int expected, int actual) {
        // Red, green and blue must each differ by less than 40, and alpha is not compared; the
        // message shows both colours in hex.
        assertTrue(Integer.toHexString(actual) + " is not " + Integer.toHexString(expected),
                Math.abs(Color.red(expected) - Color.red(actual)) < 40
                        && Math.abs(Color.green(expected) - Color.green(actual)) < 40
                        && Math.abs(Color.blue(expected) - Color.blue(actual)) < 40);
    }
}
