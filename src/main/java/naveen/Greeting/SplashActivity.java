package naveen.Greeting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import app.ui.AppAdListener;

/**
 * Full-screen splash that waits 4 seconds, then shows an interstitial if one loaded, otherwise
 * goes straight to CircleActivity.
 */
public class SplashActivity extends Activity {
	
	public Handler handler;
	public InterstitialAd interstitialAd = null;
	/**
	 * Set to 11 by the second back press so the delayed task does not start CircleActivity a
	 * second time.
	 */
	public int exitState = 0;
	public int backPressCount=0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_splash);
				
		this.interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(this.getResources()
				.getString(R.string.ad_unit_id));

		AdRequest adRequest = new AdRequest.Builder().build();
		// Begin loading your interstitial.
		interstitialAd.loadAd(adRequest);
		interstitialAd.setAdListener(new AppAdListener(this) {
			@Override
			public void onAdLoaded() {
				interstitialAd.isLoaded();
			}
			@Override
			public void onAdFailedToLoad(int errorCode) {
				AdRequest adRequest = new AdRequest.Builder().build();
				// Begin loading your interstitial.
				interstitialAd.loadAd(adRequest);
			}
			 @Override
		        public void onAdClosed() {
				 // When the ad is dismissed, the splash hands over to the next screen.
				 Intent intent = new Intent(SplashActivity.this, CircleActivity.class);
					startActivity(intent);
					finish();

		        }
		});

		handler = new Handler();
		/* Starting Handler with a delay of some seconds*/
		handler.postDelayed(new Runnable() {
             @Override
             public void run() {
            	 if (interstitialAd.isLoaded()) {
            		 // With an ad shown, navigation happens in onAdClosed, so this branch does not
            		 // finish the activity.
            		 if (exitState == 0) {
                         interstitialAd.show();
            		 }
            	 } 
            	 else {
                 /* Intent used to start NextActivity i.e CircleActivity*/
                 Intent intent = new Intent(SplashActivity.this, CircleActivity.class);
                 /** Starting the CircleActivity.
                  * Checking should be done if user presses 
                  * back button while loading SplashActivity and next Activity is loaded.
                  * At that time this activity should destroy and should not auto load next activity.
                  */
                 if(exitState == 0){
                 	startActivity(intent);
                 }
                 finish();
            	 }
             }
        }, 4000); // delay in milliseconds

	}
	
	/* The second back press skips the splash and opens CircleActivity */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode==KeyEvent.KEYCODE_BACK)
        {
		     // The first press only counts; the second skips ahead, and the counter is then
		     // incremented again to 1.
		     if(backPressCount==1){
		    	exitState = 11;
		 		Intent intent = new Intent(SplashActivity.this, CircleActivity.class);
				startActivity(intent);
				finish();
				backPressCount =0;
           }
	     backPressCount++;
        }
		return false;
	}
	
	@Override
	public void onPause() { 
		super.onPause(); 
	}
}
