// Stand-in for play-services-ads, which is not served here: an interstitial that never has an ad.
// loadAd calls no listener back, since the app reloads at once on every failure.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        // Always false here; the real one is true once an ad has loaded.
        return false;
    }

    public void show() {
    }
}
