/*
 * Boots the app's launcher activity under Robolectric, lets it start the next screen, then builds
 * that screen and prints each entry of its menu layout. Control runs from the package manager's
 * launch intent, to the splash activity, to the intent the splash started, to the home activity,
 * so each step needs the step before it to have started something.
 */
package naveen.Greeting;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app in Robolectric, its host: the manifest's launcher activity, then the screen it
 * opens once the splash time has passed. Run it with: mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("naveen.Greeting");
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Started " + launcher.getName());
        // Four seconds of main-looper time must cover the splash delay; if nothing has been
        // started by then, getNextStartedActivity returns null and the next dereference throws.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity home = Robolectric.buildActivity(screen, next).setup().get();
        System.out.println("After the splash: " + screen.getName());
        ViewGroup menu = (ViewGroup) home.findViewById(R.id.id_menulayout);
        for (int i = 0; i < menu.getChildCount(); i++) {
            // Each menu child is taken as a group whose second child is the label TextView;
            // numbering starts at 1, so the first child prints as "1.".
            System.out.println("  " + (i + 1) + ". " + ((TextView) ((ViewGroup) menu.getChildAt(i)).getChildAt(1)).getText().toString().trim());
        }
    }
}
