package app.ui;

import android.app.Activity;

/**
 * The same listener as AdEventListener.
 */
public class ActivityAdListener extends AdEventListener {

    /**
     * The activity is kept in AdEventListener.activity for the callbacks that screens override.
     */
    public ActivityAdListener(Activity activity) {
        super(activity);
    }
}
