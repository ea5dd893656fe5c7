/*
 * Robolectric tests for the photo-frame screens: the menu that opens the frame editor and the
 * saved-creations list, the editor SimpleActivity with its touch gestures, stickers, text dialog,
 * flips, camera and save, and the viewers that share a card and set it as the bubble live
 * wallpaper. The helpers build an editor answered with a two-colour picked photo, synthetic
 * multi-pointer touches, and the bitmap an ImageView shows. Each test starts from a freshly built
 * activity. The album folder on external storage is where the editor's saved cards and the
 * creations list meet.
 */
package naveen.Greeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import app.graphics.matrix.ImageState;
import app.ui.ColorPickerDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhotoFramesTest {

    /**
     * Greeting folder under external storage; the save test expects the card written here, and the
     * creations test seeds its files here before the list is built.
     */
    static File album() {
        return new File(Environment.getExternalStorageDirectory(), "Greeting");
    }

    @Test
    public void photoFramesOpensTheEditorAndMyCreationsOnceStorageIsGranted() {
        PFMainActivity menu = Robolectric.buildActivity(PFMainActivity.class).setup().get();
        menu.findViewById(R.id.gallery).performClick();
        Intent editor = shadowOf(menu).getNextStartedActivity();
        assertEquals(SimpleActivity.class.getName(), editor.getComponent().getClassName());

        menu.findViewById(R.id.take_picture).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Read/Write images"));
        // Drains the started-activity queue until it returns null; every entry left must be a
        // permission request, and an empty queue also passes.
        for (Intent started = shadowOf(menu).getNextStartedActivity(); started != null; started = shadowOf(menu).getNextStartedActivity()) {
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", started.getAction());
        }

        // Granting through the application shadow lets the next click go straight to the creations
        // list.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        menu.findViewById(R.id.take_picture).performClick();
        assertEquals(FrLoadTree.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());

        // Extras without a title keep the layout's title.
        String title = ((TextView) menu.findViewById(R.id.textView)).getText().toString();
        // A second activity gets an intent with only the banner extra; its title must equal the
        // layout text read from the first activity.
        menu = Robolectric.buildActivity(PFMainActivity.class, new Intent().putExtra("banner", 1)).setup().get();
        assertEquals(title, ((TextView) menu.findViewById(R.id.textView)).getText().toString());
    }

    /** Opens the frame editor and answers its gallery request with a 200x100 photo, red left and blue right. */
    static SimpleActivity editorWithAPhoto() throws Exception {
        Bitmap photo = CardEditorTest.solid(200, 100, Color.RED);
        // Columns 100 to 199 turn blue and the left half stays red, so the gesture test can
        // confirm that pixel (10, 50) shows red.
        for (int x = 100; x < 200; x++) {
            for (int y = 0; y < 100; y++) {
                photo.setPixel(x, y, Color.BLUE);
            }
        }
        SimpleActivity editor = Robolectric.buildActivity(SimpleActivity.class).setup().get();
        // The editor asks for a gallery image as soon as it is set up, so its first result request
        // must be ACTION_PICK.
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The answer carries a content URI from the test image store, whose _data row points at
        // the PNG written for this photo.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(StandaloneScreensTest.galleryImage(photo)));
        // Clears the queue so callers see only activities started by their own actions.
        shadowOf(editor).clearNextStartedActivities();
        return editor;
    }

    static Bitmap shown(ImageView view) {
        // Assumes the view holds a BitmapDrawable; any other drawable throws ClassCastException.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    static MotionEvent touch(int action, float... xy) {
        // Reads xy as x, y pairs: two pairs give a two-pointer event with ids 0 and 1, and an odd
        // trailing value is dropped by the integer division.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
        }
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now; x and y precision are 1, and meta state, buttons,
        // device, edge flags, source and flags are 0.
        return MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void pickedPhotoMovesScalesAndTurnsWithTouches() throws Exception {
        SimpleActivity editor = editorWithAPhoto();
        ImageView photo = editor.gestureImageView;
        assertEquals(Color.RED, shown(photo).getPixel(10, 50));

        // One finger pans. The final offset is the last point minus the down point, 90 - 50 = 30
        // and 70 - 50 = 20; the up event at the same point adds nothing.
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 50, 50));
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 60, 50));
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 90, 70));
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 90, 70));
        assertEquals(30, editor.translateX, 0.01);
        assertEquals(20, editor.translateY, 0.01);

        float scale = editor.scaleFactor;
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
        // The second pointer goes down at index 1, encoded by shifting 1 by
        // ACTION_POINTER_INDEX_SHIFT; the spread then grows from 100 to 200 to 300.
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 200, 100));
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 50, 100, 250, 100));
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 0, 100, 300, 100));
        // The asserted 1.5 is 300 / 200, the last spread over the one before it, rather than 300 /
        // 100 measured from the second touch-down.
        assertEquals(scale * 1.5, editor.scaleFactor, 0.01);
        // Moving the pointers to (150, -50) and (150, 250) turns the line between them from
        // horizontal to vertical, which must read as 90 degrees.
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 150, -50, 150, 250));
        assertEquals(90, editor.rotation, 0.5);
        // The image matrix must equal scale, then rotate, then translate, each applied after the
        // last; any other order gives a different matrix and fails equals.
        Matrix expected = new Matrix();
        expected.postScale(editor.scaleFactor, editor.scaleFactor);
        expected.postRotate(editor.rotation);
        expected.postTranslate(editor.translateX, editor.translateY);
        assertTrue(expected.equals(photo.getImageMatrix()));
    }

    @Test
    public void framesStickersTextAndFlipsBuildTheCard() throws Exception {
        SimpleActivity editor = editorWithAPhoto();
        // The fm8 button must set the background view's bitmap to drawable bg1, compared at pixel
        // (1, 40).
        editor.findViewById(R.id.fm8).performClick();
        Bitmap frame = ((BitmapDrawable) editor.backgroundView.getBackground()).getBitmap();
        assertEquals(BitmapFactory.decodeResource(editor.getResources(), R.drawable.bg1).getPixel(1, 40), frame.getPixel(1, 40));

        // Called directly with a null view; afterwards the current layer's centre pixel must match
        // drawable p3.
        editor.setwall(null);
        editor.st3(null);
        ImageState sticker = editor.editImageView.currentImage;
        assertEquals(CardEditorTest.color(editor, R.drawable.p3), sticker.bitmap.getPixel(sticker.getWidth() / 2, sticker.getHeight() / 2));

        // The dialog preview follows the EditText, changes typeface on txt16, and takes the colour
        // sent to the picker's listener, which the test calls directly.
        editor.facebookButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText1)).setText("Hi");
        TextView preview = (TextView) dialog.findViewById(R.id.textView1);
        assertEquals("Hi", preview.getText().toString());
        android.graphics.Typeface before = preview.getTypeface();
        dialog.findViewById(R.id.txt16).performClick();
        assertTrue(before != preview.getTypeface());
        dialog.findViewById(R.id.button1).performClick();
        ((ColorPickerDialog) ShadowDialog.getLatestDialog()).listener.onColorSelected(Color.GREEN);
        assertEquals(Color.GREEN, preview.getCurrentTextColor());
        dialog.findViewById(R.id.ok).performClick();
        assertFalse(dialog.isShowing());
        // OK closes the dialog and adds the text, so the sticker and the text make two layers.
        assertEquals(2, editor.editImageView.layers.size());

        // A 4x4 red image with a blue top-left pixel shows each flip by where blue lands: flip
        // sends (0, 0) to (3, 0), then flipv sends it to (3, 3).
        Bitmap corner = CardEditorTest.solid(4, 4, Color.RED);
        corner.setPixel(0, 0, Color.BLUE);
        editor.editImageView.addImage(new ImageState(corner));
        editor.flip(null);
        assertEquals(Color.BLUE, editor.editImageView.currentImage.bitmap.getPixel(3, 0));
        editor.flipv(null);
        assertEquals(Color.BLUE, editor.editImageView.currentImage.bitmap.getPixel(3, 3));
        // delete removes the current, flipped image, taking the count from three back to two.
        editor.delete(null);
        assertEquals(2, editor.editImageView.layers.size());
    }

    @Test
    public void cameraPhotoIsShownFromTheFileTheCameraWrote() throws Exception {
        SimpleActivity editor = editorWithAPhoto();
        // The camera permission plus a resolve entry for ACTION_IMAGE_CAPTURE give cam an activity
        // to start for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "camera.app.Capture";
        shadowOf(editor.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);

        editor.cam(null);
        Intent capture = shadowOf(editor).getNextStartedActivityForResult().intent;
        // The output URI uses the app's file provider authority. The test writes a 60x40 magenta
        // JPEG through it as the camera would, then returns OK with no data, so the editor must
        // read the file it named.
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("naveen.Greeting.fileprovider", output.getAuthority());
        try (OutputStream out = editor.getContentResolver().openOutputStream(output)) {
            CardEditorTest.solid(60, 40, Color.MAGENTA).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        shadowOf(editor).receiveResult(capture, Activity.RESULT_OK, null);
        Bitmap shown = shown(editor.gestureImageView);
        assertEquals(60, shown.getWidth());
        // JPEG is lossy, so the colour is compared within a tolerance.
        StandaloneScreensTest.assertNear(Color.MAGENTA, shown.getPixel(30, 20));
    }

    @Test
    public void savedCardOpensInItsViewerAndIsSharedAndSetAsTheBubbleWallpaper() throws Exception {
        SimpleActivity editor = editorWithAPhoto();
        // button1 saves the card to the album as digits plus .jpg at the edit frame's width, then
        // opens the save viewer with that path as the patharr string extra.
        editor.findViewById(R.id.button1).performClick();
        File saved = new File(album(), editor.savedFileName);
        assertTrue(editor.savedFileName.matches("\\d+\\.jpg"));
        assertEquals(editor.editFrame.getWidth(), BitmapFactory.decodeFile(saved.getPath()).getWidth());
        Intent viewer = shadowOf(editor).getNextStartedActivity();
        assertEquals(FrGaleryListImageshowSave.class.getName(), viewer.getComponent().getClassName());
        assertEquals(saved.getPath(), viewer.getStringExtra("patharr"));

        // shares must start exactly one chooser wrapping a send of the saved file's URI; the null
        // check confirms nothing else was queued.
        editor.shares(null);
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        assertEquals(Uri.fromFile(saved), ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM));
        assertNull(shadowOf(editor).getNextStartedActivity());

        // set stores the saved path under paper_background and starts the live-wallpaper preview
        // for BubbleWallpaperService.
        editor.set(null);
        assertEquals(saved.getPath(), PreferenceManager.getDefaultSharedPreferences(editor).getString("paper_background", null));
        assertBubblePreview(shadowOf(editor).getNextStartedActivity());
        // The preview, request 0, answers OK with no image once the wallpaper is set. The editor
        // changes the intent's action after starting it, so Robolectric cannot match the result.
        editor.onActivityResult(0, Activity.RESULT_OK, null);
        // An OK from the preview must leave the editor open.
        assertFalse(editor.isFinishing());

        // The save viewer is built from the same intent the editor started, and its next button
        // must be invisible.
        FrGaleryListImageshowSave save = Robolectric.buildActivity(FrGaleryListImageshowSave.class, viewer).setup().get();
        assertEquals(View.INVISIBLE, save.nextButton.getVisibility());
        assertEquals(editor.editFrame.getWidth(), shown(save.imageView).getWidth());
        save.shareButton.performClick();
        chooser = shadowOf(save).getNextStartedActivity();
        assertEquals(Uri.fromFile(saved), ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM));
        // Clearing the preferences first shows that setpal itself writes paper_background, not the
        // value left by the editor's set.
        PreferenceManager.getDefaultSharedPreferences(save).edit().clear().commit();
        save.setpal(null);
        assertEquals(saved.getPath(), PreferenceManager.getDefaultSharedPreferences(save).getString("paper_background", null));
        assertBubblePreview(shadowOf(save).getNextStartedActivity());
    }

    static void assertBubblePreview(Intent preview) {
        // Only the live-wallpaper component extra is compared; the intent's action is not checked.
        assertEquals(new ComponentName("naveen.Greeting", "naveen.Greeting.BubbleWallpaperService"),
                preview.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
    }

    @Test
    public void myCreationsListsTheSavedFilesAndItsViewerStepsSharesAndSets() throws Exception {
        album().mkdirs();
        // Widths 10, 11 and 12 make each file recognisable, so the viewer test can tell that the
        // shown image changed.
        for (int i = 0; i < 3; i++) {
            try (FileOutputStream out = new FileOutputStream(new File(album(), i + ".png"))) {
                CardEditorTest.solid(10 + i, 10, Color.RED).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // Storage is marked mounted and the files exist before the list is built, because the item
        // count is checked straight after setup.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        FrLoadTree creations = Robolectric.buildActivity(FrLoadTree.class).setup().get();
        GridView grid = creations.gridView;
        assertEquals(3, grid.getAdapter().getCount());
        // Clicking position 2 must open FrGaleryListImageshow, which is then built from that
        // intent.
        grid.performItemClick(null, 2, 2);
        Intent opened = shadowOf(creations).getNextStartedActivity();
        assertEquals(FrGaleryListImageshow.class.getName(), opened.getComponent().getClassName());

        FrGaleryListImageshow viewer = Robolectric.buildActivity(FrGaleryListImageshow.class, opened).setup().get();
        String[] paths = opened.getStringArrayExtra("patharr");
        int width = shown(viewer.imageView).getWidth();
        // The first next keeps position 0, and back cannot go below 0; only the second next
        // reaches 1, where the shown width must differ.
        viewer.nextButton.performClick();
        assertEquals(0, viewer.position);
        viewer.prevButton.performClick();
        assertEquals(0, viewer.position);
        viewer.nextButton.performClick();
        assertEquals(1, viewer.position);
        assertTrue(width != shown(viewer.imageView).getWidth());

        // Share and set act on position 1, and setpal after prev acts on position 0; each is
        // matched against the patharr array at that index.
        viewer.shareButton.performClick();
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals("file://" + paths[1], ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM).toString());
        viewer.set(null);
        assertEquals(paths[1], PreferenceManager.getDefaultSharedPreferences(viewer).getString("paper_background", null));
        assertBubblePreview(shadowOf(viewer).getNextStartedActivity());
        viewer.prevButton.performClick();
        viewer.setpal(null);
        assertEquals(paths[0], PreferenceManager.getDefaultSharedPreferences(viewer).getString("paper_background", null));
        assertBubblePreview(shadowOf(viewer).getNextStartedActivity());
    }
}
