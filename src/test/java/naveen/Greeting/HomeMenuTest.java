/*
 * Walks the splash screen, the circular home menu, the main and wallpaper settings screens and two
 * card galleries. For each control it checks which screen it starts, what it stores in preferences
 * and how its label changes. started() reduces the next queued intent to a short class name, or to
 * its data string for store links, so expected targets can be listed as plain strings. Exit
 * dialogs are checked through the state and adBlocked fields, which hold 11 while a dialog is open
 * and 0 once it is cancelled.
 */
package naveen.Greeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest {

    /**
     * Returns null if nothing was started; otherwise the component's short class name (a leading
     * dot for classes in the app package), or the data string, such as a market link, when the
     * intent names no component.
     */
    static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent() != null ? next.getComponent().getShortClassName() : next.getDataString();
    }

    static void back(Activity activity) {
        // Calls onKeyDown directly with a Back down event, skipping key dispatch, so the
        // activity's own Back handling runs.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void splashOpensTheHomeMenuAfterFourSecondsOrOnASecondBack() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // At 3.9 seconds nothing has started; the remaining 100 ms reaches 4 seconds, which opens
        // the home menu and finishes the splash.
        ShadowLooper.idleMainLooper(3900, TimeUnit.MILLISECONDS);
        assertNull(started(splash));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(".CircleActivity", started(splash));
        assertTrue(splash.isFinishing());

        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The first Back starts nothing and the second opens the menu at once; after that, the
        // 4-second timer starts nothing more.
        back(splash);
        assertNull(started(splash));
        back(splash);
        assertEquals(".CircleActivity", started(splash));
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertNull(started(splash));
    }

    @Test
    public void eachHomeEntryOpensTheScreenOfItsLabel() {
        CircleActivity home = Robolectric.buildActivity(CircleActivity.class).setup().get();
        ViewGroup menu = home.mCircleMenuLayout;
        assertEquals(8, menu.getChildCount());
        shadowOf(home).clearNextStartedActivities();
        // Storage permission is granted first, so entries that need it open their screens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Targets in child order; the fifth entry opens the store link instead of an activity.
        String[] screens = {".LwpMainActivitySettings", ".RecycleMain", ".PFMainActivity", ".EntryActivity",
                "market://details?id=naveen.Greeting", ".TBDGestureImageActivity", ".SMSAndroidListViewActivity", ".FrLoadTree"};
        for (int i = 0; i < 8; i++) {
            menu.getChildAt(i).performClick();
            assertEquals(screens[i], started(home));
        }
    }

    @Test
    public void exitDialogExitsCancelsRatesAndOpensATilesListing() {
        CircleActivity home = Robolectric.buildActivity(CircleActivity.class).setup().get();
        shadowOf(home).clearNextStartedActivities();
        back(home);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // While the exit dialog is open, state is 11 and the window has no dim-behind flag.
        assertEquals(11, home.state);
        assertEquals(0, dialog.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.findViewById(R.id.rate).performClick();
        assertEquals("market://details?id=naveen.Greeting", started(home));
        // Cancel returns state to 0 and dismisses the dialog.
        dialog.findViewById(R.id.cancel).performClick();
        assertEquals(0, home.state);
        assertFalse(dialog.isShowing());

        back(home);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // lefle11 opens the store listing of a different package.
        dialog.findViewById(R.id.lefle11).performClick();
        assertEquals("market://details?id=example.Transparent", started(home));

        // A dialog closed by Back or a touch outside lets ads show again, as Cancel does.
        back(home);
        // Dialog.cancel delivers its cancel callback as a message, so the looper is idled before
        // state is read.
        ShadowDialog.getLatestDialog().cancel();
        ShadowLooper.idleMainLooper();
        assertEquals(0, home.state);

        back(home);
        // Exit finishes the home activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.exit).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void mainScreenButtonsOpenTheirScreensAndTheShakeToggleStoresItsState() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clearNextStartedActivities();
        Button shake = (Button) main.findViewById(R.id.moresha);
        // The label starts as "Disable Shake: Off"; each click flips it, storing "bg31" and then
        // "shake" under ownkiss in the "cube2settings" preferences.
        assertEquals("Disable Shake: Off", shake.getText().toString());
        shake.performClick();
        assertEquals("bg31", main.getSharedPreferences("cube2settings", 0).getString("ownkiss", null));
        assertEquals("Enable Shake: On", shake.getText().toString());
        shake.performClick();
        assertEquals("shake", main.getSharedPreferences("cube2settings", 0).getString("ownkiss", null));

        // Each pair holds a button id and the short class name its click must start, clicked in
        // turn.
        Object[][] buttons = {{R.id.btn_gestureimage, ".GestureImageActivity"}, {R.id.more, ".LwpMainActivitySettings"},
                {R.id.btn_imagemapgestureview, ".SelectPhoto"}};
        for (Object[] button : buttons) {
            main.findViewById((Integer) button[0]).performClick();
            assertEquals(button[1], started(main));
        }
        main.banner(null);
        assertEquals(".AppsGallerySocial", started(main));
        main.banner2(null);
        assertEquals(".AppsGallerySocial2", started(main));
        main.puja(null);
        assertEquals(".Beautytipslist", started(main));
        main.galery(null);
        assertEquals(".GaleryList", started(main));
        main.setwalls(null);
        assertEquals(".TBDGestureImageActivity", started(main));
        main.sms2(null);
        assertEquals(".SMSAndroidListViewActivity", started(main));
        main.stickers(null);
        assertEquals(".EntryActivity", started(main));
        main.world(null);
        assertEquals("market://details?id=naveen.Greeting", started(main));
        // shareit shares the app's Play Store link as text, inside the chooser's wrapped intent.
        main.shareit(null);
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=naveen.Greeting", share.getStringExtra(Intent.EXTRA_TEXT));

        // The exit dialog holds ads back only while it is open; an interrupted permission request
        // answers with empty arrays.
        back(main);
        // adBlocked is 11 while the exit dialog is open and 0 once its cancel callback has run on
        // the idled looper.
        assertEquals(11, main.adBlocked);
        ShadowDialog.getLatestDialog().cancel();
        ShadowLooper.idleMainLooper();
        assertEquals(0, main.adBlocked);
        // Request code 112 with empty arrays must return without throwing; nothing else is
        // asserted.
        main.onRequestPermissionsResult(112, new String[0], new int[0]);
    }

    @Test
    public void wallpaperSettingsOpenTheirScreensAndTheFallTogglesStoreAndRelabel() {
        LwpMainActivitySettings settings = Robolectric.buildActivity(LwpMainActivitySettings.class).setup().get();
        shadowOf(settings).clearNextStartedActivities();
        Button stars = (Button) settings.findViewById(R.id.fallenabele);
        // Each click of the stars toggle switches flower between "disable" and "0" in the default
        // preferences and relabels the button; the first click disables the fall and shows "Enable
        // Stars Fall".
        stars.performClick();
        assertEquals("disable", PreferenceManager.getDefaultSharedPreferences(settings).getString("flower", null));
        assertEquals("Enable Stars Fall", stars.getText().toString());
        stars.performClick();
        assertEquals("0", PreferenceManager.getDefaultSharedPreferences(settings).getString("flower", null));
        Button direction = (Button) settings.findViewById(R.id.fallupdoown);
        // The direction toggle's first click stores "down" and shows "Falls Top to Bottom".
        direction.performClick();
        assertEquals("down", PreferenceManager.getDefaultSharedPreferences(settings).getString("leaf_moving_direction", null));
        assertEquals("Falls Top to Bottom", direction.getText().toString());

        settings.applywall(null);
        // The intent applywall starts is checked by assertBubblePreview from the frames tests.
        PhotoFramesTest.assertBubblePreview(shadowOf(settings).getNextStartedActivity());
        Object[][] buttons = {{R.id.moresha, ".MainActivityHz"}, {R.id.more, ".Backs"},
                {R.id.btn_gestureimage, ".GestureImageActivity"}, {R.id.btn_imagemapgestureview, ".SelectPhoto"}};
        for (Object[] button : buttons) {
            settings.findViewById((Integer) button[0]).performClick();
            assertEquals(button[1], started(settings));
        }
        settings.banner(null);
        assertEquals(".AppsGallerySocial", started(settings));
        settings.creation(null);
        assertEquals(".FrLoadTree", started(settings));
        settings.setwalls(null);
        assertEquals(".TBDGestureImageActivity", started(settings));
        settings.sms2(null);
        assertEquals(".SMSAndroidListViewActivity", started(settings));
    }

    @Test
    public void cardGalleriesOpenTheEditorOnTheirBannerAndToggleTheirOptions() {
        AppsGallerySocial gallery = Robolectric.buildActivity(AppsGallerySocial.class).setup().get();
        shadowOf(gallery).clearNextStartedActivities();
        // b7 starts the editor with banner 7.
        gallery.b7(null);
        assertEquals(7, shadowOf(gallery).getNextStartedActivity().getIntExtra("banner", 0));
        View options = gallery.findViewById(R.id.fram2);
        // The options frame starts invisible, and each settings click switches it between
        // invisible and visible.
        assertEquals(View.INVISIBLE, options.getVisibility());
        gallery.settingsButton.performClick();
        assertEquals(View.VISIBLE, options.getVisibility());
        gallery.settingsButton.performClick();
        assertEquals(View.INVISIBLE, options.getVisibility());
        gallery.galleryButton.performClick();
        assertEquals(".MainActivity", started(gallery));
        gallery.keyboard(null);
        // keyboard opens the system input method settings by action, so only the action is
        // checked.
        assertEquals("android.settings.INPUT_METHOD_SETTINGS", shadowOf(gallery).getNextStartedActivity().getAction());

        AppsGallerySocial2 second = Robolectric.buildActivity(AppsGallerySocial2.class).setup().get();
        shadowOf(second).clearNextStartedActivities();
        second.b35(null);
        Intent editor = shadowOf(second).getNextStartedActivity();
        assertEquals(35, editor.getIntExtra("banner", 0));
        // Building the editor from the gallery's own intent shows that banner 35 puts drawable
        // sb35 behind the editor's image view.
        AppFrbgSimpleActivity card = Robolectric.buildActivity(AppFrbgSimpleActivity.class, editor).setup().get();
        assertEquals(CardEditorTest.color(card, R.drawable.sb35),
                ((android.graphics.drawable.BitmapDrawable) card.imageView.getBackground()).getBitmap().getPixel(1, 1));
    }
}
