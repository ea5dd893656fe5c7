package app.ui;

import naveen.Greeting.MyCuteTeddyCamera;

/**
 * Started after each shot: once the screen's delay has passed, it asks for the next autofocus
 * shot, unless the screen is finishing or its preview is off.
 */
public class CameraPollThread extends Thread {

    public final MyCuteTeddyCamera activity;

    public CameraPollThread(MyCuteTeddyCamera activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // An interrupt during the wait ends the thread without asking for a shot.
            sleep(activity.delayMillis);
        } catch (InterruptedException e) {
            return;
        }
        // The checks run on the UI thread at the moment of the call, not when the wait began.
        activity.runOnUiThread(new Runnable() {
            public void run() {
                if (!activity.isFinishing() && activity.previewEnabled) {
                    try {
                        // Any exception from autoFocus is swallowed, and no shot is asked for this
                        // time.
                        activity.cameraSurface.camera.autoFocus(new CameraAutoFocusCallback(activity.cameraSurface));
                    } catch (Exception e) {
                    }
                }
            }
        });
    }
}
