/*
 * Drives the picture maker through Robolectric using a two-colour photo picked in setup, then
 * checks what its image view, layer editor, frame and started intents hold after each action. Each
 * test starts from the picked photo shown at half size, so the tests' pixel coordinates refer to a
 * 240-wide picture whose two halves meet around row 120. Effects go through the same click handler
 * the buttons use, and each result is read back from the view's current bitmap drawable. Saving,
 * sharing and wallpaper setting are chained in one test because sharing and setting both use the
 * file the save writes.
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
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import app.graphics.matrix.ImageState;
import app.ui.ColorPickerDialog;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DpMakerTest {

    /**
     * TOP has hue 210 degrees and channels 100, 150 and 200, which the colour checks below work
     * from; invert, for example, gives 255 minus each channel: 155, 105 and 55.
     */
    static final int TOP = Color.rgb(100, 150, 200);

    /**
     * Built fresh for each test by openWithAPhoto, which runs before every test method.
     */
    TBDGestureImageActivity maker;

    /** Opens the DP maker and picks a 480x480 photo from the gallery: TOP above, pure red below. */
    @Before
    public void openWithAPhoto() throws Exception {
        Bitmap photo = CardEditorTest.solid(480, 480, TOP);
        // Repaints rows 240 to 479 red, so after halving, the shown picture changes from TOP to
        // red between rows 119 and 120.
        for (int y = 240; y < 480; y++) {
            for (int x = 0; x < 480; x++) {
                photo.setPixel(x, y, Color.RED);
            }
        }
        // setup() takes the activity through create, start and resume, so its views exist before
        // gallery is called.
        maker = Robolectric.buildActivity(TBDGestureImageActivity.class).setup().get();
        maker.gallery(null);
        // gallery starts a pick request for a result, and the test takes that request from the
        // shadow's queue so it can answer it.
        Intent pick = shadowOf(maker).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Answers the pick with RESULT_OK and a Uri for the photo, which is how the maker receives
        // its picture in every test.
        shadowOf(maker).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(StandaloneScreensTest.galleryImage(photo)));
        // Empties the started-activity queue, so tests that read the next started intent see only
        // what they trigger themselves.
        shadowOf(maker).clearNextStartedActivities();
    }

    /**
     * Reads the bitmap behind the gesture view's drawable; the cast fails if the view holds
     * anything other than a BitmapDrawable.
     */
    Bitmap shown() {
        return ((BitmapDrawable) maker.gestureImageView.getDrawable()).getBitmap();
    }

    /**
     * Passes the found button view to buttonClicked, the handler the effect buttons share, then
     * returns the picture it leaves shown. The asserted numbers show each effect starts from the
     * picked photo, not from the previous effect's output: invert after grayscale still gives
     * TOP's exact inverse.
     */
    Bitmap effect(int id) {
        maker.buttonClicked(maker.findViewById(id));
        return shown();
    }

    /**
     * Compares hex strings so a failure prints both ARGB values readably; Color.rgb sets alpha to
     * 255, so a partly transparent pixel also fails.
     */
    static void assertColor(int r, int g, int b, int actual) {
        assertEquals(Integer.toHexString(Color.rgb(r, g, b)), Integer.toHexString(actual));
    }

    @Test
    public void pickedPhotoIsShownAtHalfSize() {
        // The 480-wide photo is halved to 240 wide; (120, 40) lies in the TOP half and (120, 200)
        // in the red half.
        assertEquals(240, shown().getWidth());
        assertColor(100, 150, 200, shown().getPixel(120, 40));
        assertColor(255, 0, 0, shown().getPixel(120, 200));

        // A camera given no output target may answer with no intent; the photo stays.
        maker.cam(null);
        // The null data intent must leave the previously shown picture in place, which the
        // unchanged width of 240 checks.
        shadowOf(maker).receiveResult(shadowOf(maker).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertEquals(240, shown().getWidth());
    }

    @Test
    public void colourEffectsChangeEachPixelAsNamed() {
        // Boost raises red by 40, from 100 to 140. Colour depth 64 rounds each channel to the
        // nearest multiple of 64: 100 and 150 go to 128, and 200 goes to 192.
        assertColor(140, 150, 200, effect(R.id.effect_boost_1).getPixel(120, 40));
        assertColor(100, 0, 0, effect(R.id.effect_color_red).getPixel(120, 40));
        assertColor(128, 128, 192, effect(R.id.effect_color_depth_64).getPixel(120, 40));
        assertColor(155, 146, 141, effect(R.id.effect_sepia).getPixel(120, 40));
        assertColor(0, 150, 200, effect(R.id.effect_sheding_cyan).getPixel(120, 40));
        // Grayscale matches weights of 0.3, 0.59 and 0.11: 30 + 88.5 + 22 = 140.5, kept as 140.
        assertColor(140, 140, 140, effect(R.id.effect_grayscale).getPixel(120, 40));
        assertColor(155, 105, 55, effect(R.id.effect_invert).getPixel(120, 40));
        // TOP's hue of 210 degrees doubles past 360, which is red's hue, at TOP's saturation and value.
        assertColor(200, 100, 100, effect(R.id.effect_hue).getPixel(120, 40));
    }

    @Test
    public void kernelEffectsFilterFlatAreasByTheirWeights() {
        // In a flat area emboss and engrave give a fixed gray of 127 and 95, whatever TOP's
        // channels are, while Gaussian blur and mean removal leave TOP unchanged there.
        assertColor(127, 127, 127, effect(R.id.effect_emboss).getPixel(120, 40));
        assertColor(95, 95, 95, effect(R.id.effect_engrave).getPixel(120, 40));
        assertColor(100, 150, 200, effect(R.id.effect_gaussian_blue).getPixel(120, 40));
        assertColor(100, 150, 200, effect(R.id.effect_mean_remove).getPixel(120, 40));
        // Smooth leaves each channel one above TOP in a flat area. At row 119, the last TOP row,
        // mean removal clamps red's 4*100 - 3*255 = -365 to 0, and green's 600 and blue's 800 to
        // 255.
        assertColor(101, 151, 201, effect(R.id.effect_smooth).getPixel(120, 40));
        // Where the two halves meet, sharpening pushes each side away from the other: 4 TOP - 3 red.
        assertColor(0, 255, 255, effect(R.id.effect_mean_remove).getPixel(120, 119));
    }

    @Test
    public void shapeEffectsRoundReflectAndMarkThePhoto() {
        // Round corner leaves the corner pixel fully transparent, while the centre checked next
        // stays opaque.
        assertEquals(0, Color.alpha(effect(R.id.effect_round_corner).getPixel(0, 0)));
        assertEquals(255, Color.alpha(shown().getPixel(120, 120)));
        // Reflection grows the 240-high picture by 120, half its height, to 360.
        assertEquals(360, effect(R.id.effect_reflaction).getHeight());
        Bitmap marked = effect(R.id.effect_watermark);
        boolean changed = false;
        // Scans x 200 to 239 and y 175 to 204 inside the red lower-right area; any pixel that is
        // not pure red counts as the watermark, and both loops stop at the first one found.
        for (int x = 200; x < 240 && !changed; x++) {
            for (int y = 175; y < 205 && !changed; y++) {
                changed = marked.getPixel(x, y) != Color.RED;
            }
        }
        assertTrue(changed);
    }

    Bitmap frame() {
        // Renders the gesture frame into an ARGB bitmap of its own size, so a test can compare
        // what the frame draws before and after a change.
        Bitmap frame = Bitmap.createBitmap(maker.gestureFrame.getWidth(), maker.gestureFrame.getHeight(), Bitmap.Config.ARGB_8888);
        maker.gestureFrame.draw(new Canvas(frame));
        return frame;
    }

    /** The opaque pixels across the middle row of bitmap, or down its middle column. */
    static int opaqueAcross(Bitmap bitmap, boolean row) {
        // A pixel counts as opaque when its alpha is above 127; the sticker test uses equal counts
        // across and down to check that a square sticker stays square.
        int count = 0;
        for (int i = 0; i < (row ? bitmap.getWidth() : bitmap.getHeight()); i++) {
            int pixel = row ? bitmap.getPixel(i, bitmap.getHeight() / 2) : bitmap.getPixel(bitmap.getWidth() / 2, i);
            count += Color.alpha(pixel) > 127 ? 1 : 0;
        }
        return count;
    }

    @Test
    public void blendModeShowsABlurredCopyAroundThePhoto() {
        Bitmap before = frame();
        // back is called before the blurs button is clicked; the blended result is then read from
        // imageView333 and must be viewWidth wide.
        maker.back(null);
        maker.buttonClicked(maker.findViewById(R.id.blurs));
        Bitmap blended = ((BitmapDrawable) ((ImageView) maker.findViewById(R.id.imageView333)).getDrawable()).getBitmap();
        assertEquals(maker.viewWidth, blended.getWidth());
        // Where the two halves meet, the blur mixes them.
        int middle = blended.getPixel(blended.getWidth() / 2, blended.getHeight() / 2);
        // Red strictly between 100 and 255 and blue strictly between 0 and 200 lie between TOP's
        // and red's values, so the middle pixel mixes both halves.
        assertTrue(Color.red(middle) > 100 && Color.red(middle) < 255);
        assertTrue(Color.blue(middle) > 0 && Color.blue(middle) < 200);
        // The frame drawn before blending must differ from the one drawn after.
        assertFalse(before.sameAs(frame()));
    }

    @Test
    public void backgroundChoiceIsShownBehindThePhoto() {
        maker.bgs(null);
        // After bgs, each background choice sets a bitmap background whose pixel at (5, 5) must
        // match its drawable: bd3 here, n9 after bgs9.
        maker.bgs3(null);
        Bitmap background = ((BitmapDrawable) maker.gestureImageView.getBackground()).getBitmap();
        assertEquals(CardEditorTest.color(maker, R.drawable.bd3), background.getPixel(5, 5));
        maker.bgs9(null);
        background = ((BitmapDrawable) maker.gestureImageView.getBackground()).getBitmap();
        assertEquals(CardEditorTest.color(maker, R.drawable.n9), background.getPixel(5, 5));
    }

    @Test
    public void stickerTextAndCroppedPhotoBecomeLayers() throws Exception {
        // The first sticker is scaled to the base image's width, and its centre pixel must match
        // drawable p5.
        maker.st5(null);
        ImageState sticker = maker.editView.currentImage;
        assertEquals(maker.editView.baseImage.getWidth(), sticker.getWidth());
        assertEquals(CardEditorTest.color(maker, R.drawable.p5), sticker.bitmap.getPixel(sticker.getWidth() / 2, sticker.getHeight() / 2));

        maker.facebookButton.performClick();
        // The text button asks another activity for text; the answer carries it under the "hindi"
        // extra and opens the text-style dialog.
        Intent textEntry = shadowOf(maker).getNextStartedActivityForResult().intent;
        shadowOf(maker).receiveResult(textEntry, Activity.RESULT_OK, new Intent().putExtra("hindi", "Hello"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView preview = (TextView) dialog.findViewById(R.id.textView1);
        for (int font : new int[] {R.id.txt2, R.id.txt6, R.id.txt13, R.id.txt17}) {
            android.graphics.Typeface before = preview.getTypeface();
            // assertNotSame compares identity, so each font button must install a different
            // Typeface object from the one shown before it.
            dialog.findViewById(font).performClick();
            assertNotSame(before, preview.getTypeface());
        }
        // button2 opens a colour picker whose choice becomes the shadow colour, and button1 opens
        // one for the text colour; each picker is the latest dialog right after its button is
        // clicked.
        dialog.findViewById(R.id.button2).performClick();
        ((ColorPickerDialog) ShadowDialog.getLatestDialog()).listener.onColorSelected(Color.YELLOW);
        dialog.findViewById(R.id.button1).performClick();
        ((ColorPickerDialog) ShadowDialog.getLatestDialog()).listener.onColorSelected(Color.MAGENTA);
        assertEquals(Color.MAGENTA, preview.getCurrentTextColor());
        assertEquals(Color.YELLOW, preview.getShadowColor());
        // OK closes the dialog and adds the text as the second layer, after the sticker.
        dialog.findViewById(R.id.ok).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(2, maker.editView.layers.size());

        // A sticker after the text is as large as the base picture, and a square one stays square.
        maker.stck1(null);
        // This third layer has the first sticker's width and height, so it is also sized to the
        // base image.
        Bitmap second = maker.editView.currentImage.bitmap;
        assertEquals(sticker.getWidth(), second.getWidth());
        assertEquals(sticker.getHeight(), second.getHeight());
        assertEquals(opaqueAcross(second, true), opaqueAcross(second, false));

        // Writes a 30x30 blue PNG and stores its path under "cpath" in the "Score" preferences,
        // where the assertions below expect the maker to find the cropped picture.
        File cropped = StandaloneScreensTest.pngFile(CardEditorTest.solid(30, 30, Color.BLUE));
        maker.getSharedPreferences("Score", 0).edit().putString("cpath", cropped.getPath()).commit();
        maker.moreme(null);
        Intent crop = shadowOf(maker).getNextStartedActivityForResult().intent;
        assertEquals(CropActivity.class.getName(), crop.getComponent().getClassName());
        // The crop result carries no data; afterwards the layer count is 4, and the new current
        // layer's centre pixel at (15, 15) is blue.
        shadowOf(maker).receiveResult(crop, Activity.RESULT_OK, null);
        assertEquals(4, maker.editView.layers.size());
        assertEquals(Color.BLUE, maker.editView.currentImage.bitmap.getPixel(15, 15));
    }

    @Test
    public void flipMirrorsTheCurrentLayerAndDeleteRemovesIt() {
        // A 10x4 red layer with one blue pixel in its top-right corner; after flip the blue pixel
        // sits at top-left, so flip mirrors horizontally.
        Bitmap layer = CardEditorTest.solid(10, 4, Color.RED);
        layer.setPixel(9, 0, Color.BLUE);
        maker.editView.addImage(new ImageState(layer));
        maker.flip(null);
        assertEquals(Color.BLUE, maker.editView.currentImage.bitmap.getPixel(0, 0));
        // Delete removes the current layer; the count falling to 0 shows this was the only layer
        // held.
        maker.delete(null);
        assertEquals(0, maker.editView.layers.size());
    }

    @Test
    public void savesThePictureThenSharesItAndSetsItAsTheBubbleWallpaper() {
        // button1 saves the picture as a JPEG in the Greeting folder of external storage, named by
        // digits only; the decoded file must be as wide as the frame.
        maker.findViewById(R.id.button1).performClick();
        File saved = new File(new File(Environment.getExternalStorageDirectory(), "Greeting"), maker.savedFileName);
        assertTrue(maker.savedFileName.matches("\\d+\\.jpg"));
        Bitmap picture = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(maker.gestureFrame.getWidth(), picture.getWidth());

        // The share goes through a chooser whose wrapped intent streams the saved file's Uri; the
        // null check that follows shows only one activity was started.
        maker.shares(null);
        Intent chooser = shadowOf(maker).getNextStartedActivity();
        assertEquals(android.net.Uri.fromFile(saved),
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM));
        assertNull(shadowOf(maker).getNextStartedActivity());

        // set stores the saved path and the "paths" mode in the default preferences, then starts
        // the live-wallpaper preview for the bubble wallpaper service.
        maker.set(null);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(maker);
        assertEquals(saved.getPath(), prefs.getString("paper_background", null));
        assertEquals("paths", prefs.getString("set_background", null));
        Intent preview = shadowOf(maker).getNextStartedActivity();
        assertEquals(new ComponentName("naveen.Greeting", "naveen.Greeting.BubbleWallpaperService"),
                preview.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
    }
}
