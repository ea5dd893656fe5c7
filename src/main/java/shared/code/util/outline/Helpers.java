package shared.code.util.outline;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Helpers {

    /**
     * Asks for a new interstitial; the screen's listener shows it once it has loaded.
     */
    public static void handleInterstitial(InterstitialAd interstitialAd) {
        try {
            // Any exception from the request is swallowed, so a failed request just means no ad is
            // shown.
            interstitialAd.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
        }
    }
}
