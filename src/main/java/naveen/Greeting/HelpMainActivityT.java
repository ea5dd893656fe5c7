/*
 * Shows a help screen, swapping in a language-specific layout when the launching intent names one,
 * and attaches ads to it. A banner is added to the rootViewGroup view and loaded at once. An
 * interstitial is created alongside it but starts loading only when Back is pressed, and it shows
 * itself as soon as that load completes.
 */
package naveen.Greeting;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import app.ui.AdEventListener;

public class HelpMainActivityT extends Activity {

	public InterstitialAd interstitialAd = null;
	public AdView bannerAd;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.helps);

		Bundle extras = getIntent().getExtras();
		
		if (extras != null) {

			String value = extras.getString("paramName");

			

			// A "paramName" value that matches none of these names keeps the helps layout set
			// above.
			if (value.equals("Telugu")) {
				setContentView(R.layout.telugu);
			} else if (value.equals("Bangla")) {
				setContentView(R.layout.bengali);
			} else if (value.equals("Gujarati")) {
				setContentView(R.layout.gujaranth);
			} else if (value.equals("Tamil")) {
				setContentView(R.layout.tamil);
			} else if (value.equals("Oriya")) {
				setContentView(R.layout.oriya);
			} else if (value.equals("Kannada")) {
				setContentView(R.layout.kanada);
			} else if (value.equals("Malayalam")) {
				setContentView(R.layout.malayalam);
			} else if (value.equals("Punjabi")) {
				setContentView(R.layout.punjab);
			}

			
			 bannerAd = new AdView(this);

			bannerAd.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
			bannerAd.setAdSize(AdSize.BANNER);

			bannerAd.setAdListener(new AdEventListener(this));
			
			// Whichever layout was set last must contain a LinearLayout with this id for the
			// banner to be added.
			LinearLayout layout = (LinearLayout) findViewById(R.id.rootViewGroup);

			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

			layout.addView(bannerAd, params);
			AdRequest adRequest = new AdRequest.Builder().build();
			bannerAd.loadAd(adRequest);
			
			 interstitialAd = new InterstitialAd(this);
				interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
						
			// The interstitial is shown from its own load callback, and load failures are ignored.
			interstitialAd.setAdListener(new AdEventListener(this){
				@Override
				public void onAdLoaded() {
			
					if (interstitialAd.isLoaded()) {
						interstitialAd.show();
					}
				}
				
				@Override
				public void onAdFailedToLoad(int errorCode) {
				}
			});

		}
		
	}
	
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		 if (keyCode == KeyEvent.KEYCODE_BACK) {
			 AdRequest adRequest = new AdRequest.Builder().build();
			 // Without extras no interstitial was made.
			 if (interstitialAd != null)
				interstitialAd.loadAd(adRequest);

			 finish();
		} 
		// Every key returns false without calling the superclass; Back closes the screen through
		// finish().
		return false;
	}

}
