/*
 * Robolectric tests of the card editor AppFrbgSimpleActivity and the screens it calls. The banner
 * number picks the background, and stickers, typed text and cropped photos become layers on its
 * edit view. The current layer can be flipped or deleted, and the finished card is saved, shared
 * and set as the cube wallpaper. Helpers build the editor for a banner, read a drawable's middle
 * colour and make solid bitmaps, which the other test classes use too.
 */
package naveen.Greeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.graphics.matrix.ImageState;
import app.ui.ColorPickerDialog;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CardEditorTest {

    static AppFrbgSimpleActivity open(int banner) {
        // The editor reads its banner number from the "banner" extra.
        return Robolectric.buildActivity(AppFrbgSimpleActivity.class, new Intent().putExtra("banner", banner)).setup().get();
    }

    /** The color at the middle of a drawable: its fill, or its sticker shape. */
    static int color(Activity activity, int drawable) {
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), drawable);
        // Integer halves: a 5x4 bitmap gives pixel (2,2).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    static Bitmap solid(int width, int height, int color) {
        // ARGB_8888 keeps full alpha, so an opaque colour reads back exactly.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    @Test
    public void opensOnTheBackgroundOfTheBannerNumber() {
        for (int banner : new int[] {5, 20}) {
            AppFrbgSimpleActivity editor = open(banner);
            Bitmap shown = ((BitmapDrawable) editor.imageView.getBackground()).getBitmap();
            // Banner 5 shows sb5 and banner 20 shows sb20; the edit view's own background stays
            // empty.
            assertEquals(color(editor, banner == 5 ? R.drawable.sb5 : R.drawable.sb20), shown.getPixel(1, 1));
            assertNull(editor.editImageView.getBackground());
        }
    }

    @Test
    public void stickerBecomesALayerTheSizeOfTheCard() {
        AppFrbgSimpleActivity editor = open(1);
        editor.st2(null);
        assertEquals(1, editor.editImageView.layers.size());
        ImageState sticker = editor.editImageView.currentImage;
        // The sticker layer is scaled to the base image, the card, on both sides, and its middle
        // holds p2's middle colour.
        assertEquals(editor.editImageView.baseImage.getWidth(), sticker.getWidth());
        assertEquals(editor.editImageView.baseImage.getHeight(), sticker.getHeight());
        assertEquals(color(editor, R.drawable.p2), sticker.bitmap.getPixel(sticker.getWidth() / 2, sticker.getHeight() / 2));
    }

    @Test
    public void typedTextIsStyledInTheDialogAndAddedAsALayer() {
        AppFrbgSimpleActivity editor = open(1);
        editor.facebookButton.performClick();
        // The text button asks MainActivityT for text; its "hindi" extra, answered here, opens the
        // styling dialog.
        Intent textEntry = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(MainActivityT.class.getName(), textEntry.getComponent().getClassName());
        shadowOf(editor).receiveResult(textEntry, Activity.RESULT_OK, new Intent().putExtra("hindi", "Happy day"));

        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView preview = (TextView) dialog.findViewById(R.id.textView1);
        assertEquals("Happy day", preview.getText().toString());
        android.graphics.Typeface before = preview.getTypeface();
        // txt3 and txt12 each set a different typeface, checked by identity against the one
        // before.
        dialog.findViewById(R.id.txt3).performClick();
        assertNotSame(before, preview.getTypeface());
        before = preview.getTypeface();
        dialog.findViewById(R.id.txt12).performClick();
        assertNotSame(before, preview.getTypeface());

        // A touch on the ring just short of a full turn, then a tap on the centre, picks an opaque
        // hue between yellow and red.
        dialog.findViewById(R.id.button1).performClick();
        ColorPickerDialog picker = (ColorPickerDialog) ShadowDialog.getLatestDialog();
        // The colour wheel is the first child of the first view inside the dialog's content frame.
        View wheel = ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        wheel.dispatchTouchEvent(PhotoFramesTest.touch(MotionEvent.ACTION_DOWN, 260, 150));
        wheel.dispatchTouchEvent(PhotoFramesTest.touch(MotionEvent.ACTION_UP, 260, 150));
        wheel.dispatchTouchEvent(PhotoFramesTest.touch(MotionEvent.ACTION_DOWN, 160, 160));
        wheel.dispatchTouchEvent(PhotoFramesTest.touch(MotionEvent.ACTION_UP, 160, 160));
        // The picked colour goes straight to the preview's text colour.
        int picked = preview.getCurrentTextColor();
        assertEquals(Color.rgb(255, Color.green(picked), 0), picked);
        // Red full and blue zero, with green under 64, places the hue near red.
        assertTrue(Color.green(picked) < 64);
        // button1 opens the picker for the text colour and button2 opens it for the shadow colour;
        // their listeners are called directly with red and blue.
        dialog.findViewById(R.id.button1).performClick();
        ((ColorPickerDialog) ShadowDialog.getLatestDialog()).listener.onColorSelected(Color.RED);
        dialog.findViewById(R.id.button2).performClick();
        ((ColorPickerDialog) ShadowDialog.getLatestDialog()).listener.onColorSelected(Color.BLUE);
        assertEquals(Color.RED, preview.getCurrentTextColor());
        assertEquals(Color.BLUE, preview.getShadowColor());

        dialog.findViewById(R.id.ok).performClick();
        // OK closes the dialog and renders the styled text into one new layer; some pixel of that
        // layer must be exactly red.
        assertFalse(dialog.isShowing());
        assertEquals(1, editor.editImageView.layers.size());
        Bitmap text = editor.editImageView.currentImage.bitmap;
        boolean red = false;
        for (int x = 0; x < text.getWidth() && !red; x++) {
            for (int y = 0; y < text.getHeight() && !red; y++) {
                red = text.getPixel(x, y) == Color.RED;
            }
        }
        assertTrue(red);
    }

    @Test
    public void croppedPhotoIsAddedAsALayer() throws Exception {
        AppFrbgSimpleActivity editor = open(1);
        // addphotos starts CropActivity for a result; the crop is built from that intent and asks
        // the gallery in turn.
        editor.addphotos(null);
        Intent cropIntent = shadowOf(editor).getNextStartedActivityForResult().intent;
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, cropIntent).setup().get();
        Intent pick = shadowOf(crop).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());

        // A 90x30 red photo with green in columns 30 to 59: its centred square, side 30 from x 30,
        // is all green, so the layer is 30x30 with green at (0,0).
        Bitmap photo = solid(90, 30, Color.RED);
        for (int x = 30; x < 60; x++) {
            for (int y = 0; y < 30; y++) {
                photo.setPixel(x, y, Color.GREEN);
            }
        }
        File file = StandaloneScreensTest.pngFile(photo);
        // A file URI stands for the gallery pick; the crop writes its square and finishes with
        // RESULT_OK.
        shadowOf(crop).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertTrue(crop.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());

        // The result carries no data, so the editor finds the crop through the stored path.
        shadowOf(editor).receiveResult(cropIntent, Activity.RESULT_OK, null);
        Bitmap layer = editor.editImageView.currentImage.bitmap;
        assertEquals(30, layer.getWidth());
        assertEquals(30, layer.getHeight());
        assertEquals(Color.GREEN, layer.getPixel(0, 0));
    }

    @Test
    public void flipMirrorsTheCurrentLayerAndDeleteRemovesIt() {
        AppFrbgSimpleActivity editor = open(1);
        Bitmap halves = solid(40, 20, Color.RED);
        // One blue pixel at (0,0) marks the left edge; a horizontal flip moves it to (39,0) of the
        // 40-wide layer.
        halves.setPixel(0, 0, Color.BLUE);
        editor.editImageView.addImage(new ImageState(halves));
        editor.flip(null);
        assertEquals(1, editor.editImageView.layers.size());
        assertEquals(Color.BLUE, editor.editImageView.currentImage.bitmap.getPixel(39, 0));
        assertEquals(Color.RED, editor.editImageView.currentImage.bitmap.getPixel(0, 0));

        editor.delete(null);
        assertEquals(0, editor.editImageView.layers.size());
        // Deleting the only layer leaves the base image as the current one.
        assertEquals(editor.editImageView.baseImage, editor.editImageView.currentImage);
    }

    @Test
    public void savesTheCardThenSharesItAndSetsItAsTheCubeWallpaper() throws Exception {
        // Banner 7 with sticker p1, saved by button1 into the external Greeting folder under a
        // name of digits ending in .png.
        AppFrbgSimpleActivity editor = open(7);
        editor.st1(null);
        editor.findViewById(R.id.button1).performClick();
        File folder = new File(Environment.getExternalStorageDirectory(), "Greeting");
        File saved = new File(folder, editor.fileName);
        assertTrue(editor.fileName.matches("\\d+\\.png"));
        Bitmap card = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(color(editor, R.drawable.sb7), card.getPixel(1, 1));
        // The saved card has sb7 at its corner and p1 at its middle, so both the background and
        // the layer are flattened into it.
        assertEquals(color(editor, R.drawable.p1), card.getPixel(card.getWidth() / 2, card.getHeight() / 2));

        editor.shares(null);
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        assertEquals(Uri.fromFile(saved), ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM));
        // Sharing starts a single chooser that streams the saved file.
        assertNull(shadowOf(editor).getNextStartedActivity());

        editor.set(null);
        // set stores the saved path as the cube wallpaper's ownkiss setting.
        assertEquals(saved.getPath(), editor.getSharedPreferences("cube2settings", 0).getString("ownkiss", null));
        // The editor sets another action on the intent after starting it, which reaches only the
        // object Robolectric keeps, so the component is what shows the preview's target.
        Intent preview = shadowOf(editor).getNextStartedActivity();
        assertEquals(new ComponentName("naveen.Greeting", "app.ui.CubeWallpaperService"),
                preview.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));

        // A save that cannot write says so, and leaves no name of a missing file behind.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "blocked").createNewFile());
        // A plain file named blocked stands where the folder would be, so the save cannot write
        // into it.
        editor.folderName = "blocked";
        editor.findViewById(R.id.button1).performClick();
        assertEquals("Please try again", ShadowToast.getTextOfLatestToast());
        assertNull(editor.fileName);
        // The drawing cache of the card view is switched off again even when the save fails.
        assertFalse(editor.findViewById(R.id.iv_gesture1).isDrawingCacheEnabled());
    }

    @Test
    public void textEntryReturnsTheTextAndOpensTheLanguageHelp() {
        MainActivityT entry = Robolectric.buildActivity(MainActivityT.class).setup().get();
        entry.textInput.setText("Namaste");
        TextView tamil = null;
        android.view.ViewGroup root = (android.view.ViewGroup) entry.textInput.getParent();
        for (int i = 0; i < root.getChildCount(); i++) {
            // Finds the Tamil button among the text box's siblings by its label, which help sends
            // on as paramName.
            if (root.getChildAt(i) instanceof TextView && "Tamil".equals(((TextView) root.getChildAt(i)).getText().toString())) {
                tamil = (TextView) root.getChildAt(i);
            }
        }
        tamil.performClick();
        Intent help = shadowOf(entry).getNextStartedActivity();
        assertEquals(HelpMainActivityT.class.getName(), help.getComponent().getClassName());
        assertEquals("Tamil", help.getStringExtra("paramName"));

        entry.done(null);
        assertEquals(Activity.RESULT_OK, shadowOf(entry).getResultCode());
        // done returns RESULT_OK with the typed text under "hindi", the extra the editor reads.
        assertEquals("Namaste", shadowOf(entry).getResultIntent().getStringExtra("hindi"));
    }
}
