/*
 * Checks the saved-image list and its viewer through Robolectric. The list closes itself when
 * storage is unmounted or the album holds nothing; otherwise it loads image files in the
 * background and, on a tap, opens the viewer with the tapped position and every path. The viewer
 * takes that position and path array as extras, steps through them with next and prev, and shares
 * the image shown. Tests write real PNG files into the album folder so the activities read them
 * from disk.
 */
package naveen.Greeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.ListView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class GaleryListTest {

    /**
     * Writes a one-colour PNG, width by 10; the width is what the viewer test uses to tell images
     * apart. PNG is lossless, so the quality of 100 has no effect.
     */
    static void writeImage(File file, int width, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, 10, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void unmountedStorageOrAnEmptyAlbumClosesMyCreationsAndMySavedImages() {
        // With storage removed, and with it mounted but no album files written, both activities
        // must be finishing right after setup.
        for (String state : new String[] {Environment.MEDIA_REMOVED, Environment.MEDIA_MOUNTED}) {
            ShadowEnvironment.setExternalStorageState(state);
            assertTrue(Robolectric.buildActivity(FrLoadTree.class).setup().get().isFinishing());
            assertTrue(Robolectric.buildActivity(GaleryList.class).setup().get().isFinishing());
        }
    }

    @Test
    public void listsTheSavedImagesAndOpensTheTappedOne() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File album = PhotoFramesTest.album();
        album.mkdirs();
        // Writes two images and a text file; b.jpg holds PNG data, and the count of 2 below shows
        // the list keeps both images and skips notes.txt.
        writeImage(new File(album, "a.png"), 20, Color.RED);
        writeImage(new File(album, "b.jpg"), 30, Color.BLUE);
        new File(album, "notes.txt").createNewFile();

        GaleryList list = Robolectric.buildActivity(GaleryList.class).setup().get();
        // Loading runs off the main thread, so this polls up to 100 times, 20 ms apart (2 seconds
        // at most), idling the main looper so a finished load can set the adapter.
        for (int i = 0; i < 100 && list.listView.getAdapter() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        ListView listView = list.listView;
        assertEquals(2, listView.getAdapter().getCount());
        assertNotNull(listView.getAdapter().getView(1, null, listView));

        // Tapping position 1 must start the viewer with pos 1 and both paths.
        listView.performItemClick(null, 1, 1);
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(GaleryListImageshow.class.getName(), opened.getComponent().getClassName());
        assertEquals(1, opened.getIntExtra("pos", -1));
        assertEquals(2, opened.getStringArrayExtra("patharr").length);

        // A list closed while it loads takes its dialog down and is not filled afterwards.
        List<Runnable> loads = new ArrayList<>();
        // From here background tasks are queued in loads instead of running, so the activity can
        // be destroyed before its load finishes.
        ShadowPausedAsyncTask.overrideExecutor(loads::add);
        ActivityController<GaleryList> closed = Robolectric.buildActivity(GaleryList.class).setup();
        Dialog loading = ShadowDialog.getLatestDialog();
        closed.pause().stop().destroy();
        assertFalse(loading.isShowing());
        // Running the held load after destroy, then idling, must still leave the adapter unset.
        loads.get(0).run();
        ShadowLooper.idleMainLooper();
        assertNull(closed.get().listView.getAdapter());
    }

    @Test
    public void viewerStepsThroughTheImagesAndSharesTheShownOne() throws Exception {
        File album = PhotoFramesTest.album();
        album.mkdirs();
        File first = new File(album, "a.png");
        File second = new File(album, "b.png");
        writeImage(first, 20, Color.RED);
        writeImage(second, 30, Color.BLUE);
        // Starts the viewer at index 0 of two images, 20 and 30 pixels wide.
        Intent intent = new Intent().putExtra("pos", 0)
                .putExtra("patharr", new String[] {first.getPath(), second.getPath()});
        GaleryListImageshow viewer = Robolectric.buildActivity(GaleryListImageshow.class, intent).setup().get();
        assertEquals(20, shownWidth(viewer.iv));

        // next moves from 0 to 1 (width 30), and from the last image wraps to 0 (width 20); prev
        // at index 0 keeps width 20, so it stays on the first image.
        viewer.next.performClick();
        assertEquals(30, shownWidth(viewer.iv));
        viewer.next.performClick();
        assertEquals(20, shownWidth(viewer.iv));
        viewer.prev.performClick();
        assertEquals(20, shownWidth(viewer.iv));

        viewer.next.performClick();
        // One more next shows the second image, so the shared stream must be that file's Uri.
        viewer.bt.performClick();
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals("file://" + second.getPath(), send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
    }

    /**
     * Width of the bitmap behind the view, which is enough to tell the two test images apart.
     */
    static int shownWidth(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth();
    }
}
