package app.ui;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;

/**
 * Ad listener of a screen; it has no behaviour of its own, screens override the callbacks they need.
 * AppAdListener, BaseAdListener and ActivityAdListener are the same listener under other names.
 */
public class AdEventListener extends AdListener {

    /**
     * This is the screen the listener belongs to. It is fixed at construction so that overriding
     * callbacks can reach it.
     */
    public final Activity activity;

    public AdEventListener(Activity activity) {
        this.activity = activity;
    }
}
