/*
 * Runs the live-wallpaper settings screen: a banner ad, an interstitial ad that gates most
 * navigation, and two buttons that toggle wallpaper preferences. Most screen-opening handlers
 * share one pattern. If the interstitial is loaded, they show it (unless adSuppressed is nonzero)
 * and store a destination code in nextScreen, and the listener's onAdClosed later opens that
 * screen and requests a fresh ad. Otherwise they open the screen at once. The star and leaf
 * buttons read and write the default SharedPreferences keys "flower" and "leaf_moving_direction",
 * which onCreate also reads to set their starting labels.
 */
package naveen.Greeting;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import app.ui.ActivityAdListener;

/**
 * Declares the preference-change callback, but in the shown code that callback is never
 * registered, so it only runs if something outside registers this activity.
 */
public class LwpMainActivitySettings extends Activity implements SharedPreferences.OnSharedPreferenceChangeListener{
	 public AdView bannerAd;
	 /**
	  * Built in onCreate. Every gate handler calls isLoaded on it directly, so those handlers rely
	  * on onCreate having run first.
	  */
	 public InterstitialAd interstitialAd=null;
	 /**
	  * At 0, the gates and showOrLoadAd may show the interstitial. onKeyDown sets it to 11, and
	  * any nonzero value skips every show call, while the rest of each branch, such as setting
	  * nextScreen, still runs.
	  */
	 public int adSuppressed=0;
	 /**
	  * Set to 1 by onAdLoaded only after isLoaded confirms the ad. showOrLoadAd puts it back to 0
	  * when it takes the show path.
	  */
	 public int adLoaded=0;
     /**
      * Destination codes read by onAdClosed: 1 Backs, 2 AppsGallerySocial, 3
      * TBDGestureImageActivity, 4 SMSAndroidListViewActivity, 5 AppsGallerySocial2, 6
      * GestureImageActivity, 7 FrLoadTree. Any other value opens nothing. onAdClosed resets it to
      * 0 once used.
      */
     public int nextScreen=0;
	 public Button imageMapButton;
	 public Button moreButton;
	 public Button gestureButton;
	 public Button moreShaButton;
	 public Button leafFallButton;
	 public Button starsFallButton;
	 /**
	  * Each toggle click overwrites this from the stored preference before branching, so the value
	  * left from an earlier click never decides the next one.
	  */
	 public int fallState=1;
	 
	 /**
	  * Opens this app's own store page through the market: scheme. If no activity handles that
	  * URI, startActivity throws, and the catch retries with the https web address. The retry is
	  * not wrapped, so a second failure propagates.
	  */
	 public void world(View view)
     {
         String id="";
         id=getPackageName();
         Intent intent = new Intent(Intent.ACTION_VIEW);
         try
         {
           intent.setData(Uri.parse("market://details?id="+id));
           startActivity(intent);
         }
         catch(Exception e)
         {
           intent.setData(Uri.parse("https://play.google.com/store/apps/details?id="+id));
           startActivity(intent);
         }
     

    }
	 

	 /**
	  * Alternates between showing and loading. When adLoaded is 1, it shows the ad (unless
	  * suppressed) and clears the flag. Otherwise it sends a new load request. Any exception is
	  * swallowed, for example a null interstitialAd if this runs before onCreate.
	  */
	 public void showOrLoadAd()
	 {
		 try
		 {
		 if (adLoaded==1)
		 {
			 if (adSuppressed==0)
			 {
	            interstitialAd.show();
			 }
	            
	            adLoaded=0;
		 }
		 else
		 {
			  AdRequest ad3 = new AdRequest.Builder().build();
			  interstitialAd.loadAd(ad3);
	                   
           }
		 }
		 catch(Exception e)
		 {
			 
		 }
     }
	public void applywall(View view)
	{
	
		Intent intent = new Intent();
		try {
				        
		        // On API 16 and later, asks the system to preview this app's
		        // BubbleWallpaperService directly. The package name for the component is taken
		        // from the package of the Backs class.
		        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN)
		        {
		        intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
		        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(Backs.class.getPackage().getName(), BubbleWallpaperService.class.getCanonicalName()));
		        startActivityForResult(intent, 0);
		        intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
		        }
		        else 
		        {
		        	// Older releases can only open the general live-wallpaper chooser, so a toast
		        	// tells the user what to pick there.
		        	try {
				        Intent intent1 = new Intent();
				        intent1.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
				        startActivity(intent1);
				        Toast.makeText(getApplicationContext(), "Set Live Wallpaper", Toast.LENGTH_SHORT).show();
		        	}
		        	catch (ActivityNotFoundException e) {
		        		
		        		}
		        }
	        } catch (Exception e) {
	            
	        }
    }
	 
	/**
	 * Uses the ad gate with destination 2. When no ad is ready, the screen opens immediately, and
	 * showOrLoadAd then either shows an ad marked loaded or requests one for later clicks.
	 */
	public void banner(View view)
	{
		if (interstitialAd.isLoaded())
	        {
	             if (adSuppressed==0)
	             {
	            	    interstitialAd.show();
	             }
	             nextScreen=2;
	        }
		else
			{
			 Intent i = new Intent().setClass(this, AppsGallerySocial.class);
	         startActivity(i);
	         showOrLoadAd();
			}
        
    }
	/**
	 * Same as banner, but with destination 5 and AppsGallerySocial2.
	 */
	public void banner2(View view)
	{
		if (interstitialAd.isLoaded())
        {
             if (adSuppressed==0)
             {
            	    interstitialAd.show();
             }
             nextScreen=5;
        }
		else
		{
			Intent i = new Intent().setClass(this, AppsGallerySocial2.class);
	        startActivity(i);
	        showOrLoadAd();
		}
        
    }
	/**
	 * Uses the ad gate with destination 7. Unlike banner, the direct path does not call
	 * showOrLoadAd, and only ActivityNotFoundException is caught.
	 */
	public void creation(View view)
	{
		try
		{
        if (interstitialAd.isLoaded())
        {
             if (adSuppressed==0)
             {
            	    interstitialAd.show();
             }
             nextScreen=7;
        }
        else
        	{
        	   Intent i = new Intent().setClass(this, FrLoadTree.class);
               startActivity(i);
         	
        	}
		}
		catch(ActivityNotFoundException e)
		{
			
		}
		
    }
	/**
	 * Uses the same market-then-https fallback as world, built from the running package name.
	 */
	public void nave(View view)
	{
		       String idapp=getPackageName();
               String u1="market://details?id="+idapp;
               try{
            	   Intent intent = new Intent(Intent.ACTION_VIEW);
                   intent.setData(Uri.parse(u1));
                   startActivity(intent);
               }
               catch(Exception e)
               {
            	   u1="https://play.google.com/store/apps/details?id="+idapp;
            	   Intent intent = new Intent(Intent.ACTION_VIEW);
                   intent.setData(Uri.parse(u1));
                   startActivity(intent);
               }
    }
	
	
	/**
	 * Opens the gallery without an ad gate, then lets showOrLoadAd show a loaded ad or request
	 * one. The ad is shown over the newly started screen.
	 */
	public void galery(View view)
	{
		try
		{
		Intent i = new Intent().setClass(this, GaleryList.class);
		startActivity(i);
		showOrLoadAd();
		}
		catch(ActivityNotFoundException e)
		{
		
		}
      
    }
	
	
	/**
	 * Opens the store page of a fixed package id rather than this app's, with the same
	 * market-then-https fallback.
	 */
	public void frames(View view)
	{
		
		try
		{
            Intent myintent=new Intent (Intent.ACTION_VIEW,Uri.parse("market://details?id=appw.ramzan.ramadanphotoframes"));
		    startActivity(myintent);
		}
		catch(Exception e)
		{
			Intent myintent=new Intent (Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=appw.ramzan.ramadanphotoframes"));
		    startActivity(myintent);
		}
      
    }
	
	
	/**
	 * Uses the ad gate with destination 3, which onAdClosed maps to TBDGestureImageActivity.
	 */
	public void setwalls(View view)
	{
		if (interstitialAd.isLoaded())
        {
             if (adSuppressed==0)
             {
            	    interstitialAd.show();
             }
             nextScreen=3;
        }
		else
			{
			Intent i = new Intent().setClass(this, TBDGestureImageActivity.class);
            startActivity(i);
			}
    }

	/**
	 * Uses the ad gate with destination 4, which onAdClosed maps to SMSAndroidListViewActivity.
	 */
	public void sms2(View view)
	{
		if (interstitialAd.isLoaded())
        {
             if (adSuppressed==0)
             {
            	    interstitialAd.show();
             }
             nextScreen=4;
        }
		else
		{
			Intent i = new Intent().setClass(this, SMSAndroidListViewActivity.class);
            startActivity(i);
		}
        
    }
	
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or Android throws an exception.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
           WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.lwpactivity_main);
        
      
        
        // The banner is created in code and appended to rootViewGroup, so the layout file only has
        // to provide that container.
        bannerAd=new AdView(this);
        bannerAd.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
        bannerAd.setAdSize(AdSize.BANNER);
        bannerAd.setAdListener(new ActivityAdListener(this));
        LinearLayout layout = (LinearLayout)findViewById(R.id.rootViewGroup);
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layout.addView(bannerAd, param);
        AdRequest ad3 = new AdRequest.Builder().build();
        bannerAd.loadAd(ad3);
        // The interstitial starts loading during creation, so a gate tapped a little later may
        // already find it loaded.
        interstitialAd=new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
        AdRequest ad4 = new AdRequest.Builder().build();
        interstitialAd.loadAd(ad4);
        
        // Replaces the listener with one that overrides three callbacks; this is the listener
        // active for the rest of the activity.
        interstitialAd.setAdListener(new ActivityAdListener(this){
        	
        	@Override
   		 public void onAdFailedToLoad(int errorCode)
   		 {
          	 // A failed load immediately requests another ad, with no delay or retry limit.
          	 AdRequest ad3 = new AdRequest.Builder().build();
          	 interstitialAd.loadAd(ad3);
   		 }
        	@Override
   		 public void onAdLoaded()
   		 {
              if (interstitialAd.isLoaded()) 
              {
            	   adLoaded=1;
              }
   		 }
        	@Override
          	 public void onAdClosed()
          		 {
          		   // Each code is tested separately, and at most one can match. A value of 0, or
          		   // any code outside 1 to 7, opens nothing.
          		   if (nextScreen==1)
          		   {
          		     Intent i = new Intent().setClass(LwpMainActivitySettings.this, Backs.class);
          		     startActivity(i);
          		   }
          		 if (nextScreen==2)
         		   {
         		     Intent i = new Intent().setClass(LwpMainActivitySettings.this, AppsGallerySocial.class);
         		     startActivity(i);
         		   }
          		 
          		   if (nextScreen==3)
         		   {
         		     Intent i = new Intent().setClass(LwpMainActivitySettings.this, TBDGestureImageActivity.class);
         		     startActivity(i);
         		   }
          		 
          		   if (nextScreen==4)
         		   {
         		     Intent i = new Intent().setClass(LwpMainActivitySettings.this, SMSAndroidListViewActivity.class);
         		     startActivity(i);
         		   }
          		   if (nextScreen==5)
        		   {
        		     Intent i = new Intent().setClass(LwpMainActivitySettings.this, AppsGallerySocial2.class);
        		     startActivity(i);
        		   }
          		   if (nextScreen==6)
        		   {
        		     Intent i = new Intent().setClass(LwpMainActivitySettings.this, GestureImageActivity.class);
        		     startActivity(i);
        		   }
          		   if (nextScreen==7)
        		   {
        		     Intent i = new Intent().setClass(LwpMainActivitySettings.this, FrLoadTree.class);
        		     startActivity(i);
        		   }
          		 // The screen is opened once; a later ad shown without a new choice opens none.
          		 nextScreen=0;
          		 // An interstitial can be shown only once, so a new one is requested after every
          		 // close to keep the gates working.
          		 AdRequest ad3 = new AdRequest.Builder().build();
          		 interstitialAd.loadAd(ad3);
          		 }
        });
           
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Only lfdirection and frname change the labels.
        String frname = prefs.getString("flower", "0");
        String lfdirection=prefs.getString("leaf_moving_direction", "0");
        moreShaButton=(Button)this.findViewById(R.id.moresha);
        leafFallButton=(Button)this.findViewById(R.id.fallupdoown);
        starsFallButton=(Button)this.findViewById(R.id.fallenabele);
        // The default "0" is used when the key is missing, so a fresh install shows "Fall Bottom
        // to Top". A stored "down" shows "Fall Top to Bottom".
        if (lfdirection.equals("0"))
        {
           leafFallButton.setText("Fall Bottom to Top");
        }
        else
        {
           leafFallButton.setText("Fall Top to Bottom");
        }
        // "0", which is also the default, offers to disable the stars. The value "disable" that
        // the toggle writes offers to enable them.
        if (frname.equals("0"))
        {
            starsFallButton.setText("Disable Stars Fall");
        }
        else
        {
           starsFallButton.setText("Enable Stars Fall");
        }
        gestureButton=(Button)this.findViewById(R.id.btn_gestureimage);
        moreButton=(Button)this.findViewById(R.id.more);
        gestureButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                                // Like the other ad gates, this one records its screen, 6, for
                                // onAdClosed.
                                if (interstitialAd.isLoaded())
                                {
                                     if (adSuppressed==0)
                                     {
                                    	    interstitialAd.show();
                                     }
                                     nextScreen=6;
                                }
                                else
                            	{
                            	    Intent i = new Intent().setClass(LwpMainActivitySettings.this, GestureImageActivity.class);
                                    startActivity(i);	
                            	}
                    	
                    }
                }
        );
        imageMapButton=(Button)this.findViewById(R.id.btn_imagemapgestureview);
        // Opens the image pager directly, with no ad gate.
        moreShaButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    	Intent i = new Intent().setClass(LwpMainActivitySettings.this, MainActivityHz.class);
                        startActivity(i);
                    	
                    }
                }
        );
        
        // Flips "flower" between "0" and "disable" and changes the label to match. For example,
        // with no stored key the default "0" leads to the first branch, which writes "disable" and
        // shows "Enable Stars Fall". commit writes synchronously, and its boolean result is
        // ignored.
        starsFallButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    	
                    	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                    	SharedPreferences.Editor editor = prefs.edit();
                    	String secd = prefs.getString("flower", "0"); 
                    	if (secd.equals("0"))
                    	{
                    		fallState=0;
                    	}
                    	else
                    	{
                    		fallState=1;
                    	}
                    	if (fallState==0)
                    	{
                    		starsFallButton.setText("Enable Stars Fall");
                    		
                    		fallState=1;
                    		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                    		editor = prefs.edit();
                    		editor.putString("flower", "disable");
                    		editor.commit();
                    	}
                    	else
                    	{
                    		starsFallButton.setText("Disable Stars Fall");
                    		
                    		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                    		editor = prefs.edit();
                    		editor.putString("flower", "0");
                    		editor.commit();
                    		fallState=0;
                    	}
                    	
                    }
                }
        );
        
        // Flips "leaf_moving_direction" between "0" and "down". From "0" it writes "down"; from
        // any other value, including "down", it writes "0".
        leafFallButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    	
                    	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                    	SharedPreferences.Editor editor = prefs.edit();
                    	String secd = prefs.getString("leaf_moving_direction", "0"); 
                    	if (secd.equals("0"))
                    	{
                    		fallState=0;
                    	}
                    	else
                    	{
                    		fallState=1;
                    	}
                    	if (fallState==0)
                    	{
                    		leafFallButton.setText("Falls Top to Bottom");
                    		
                    		fallState=1;
                    		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                    		editor = prefs.edit();
                    		editor.putString("leaf_moving_direction", "down");
                    		editor.commit();
                    	}
                    	else
                    	{
                    		leafFallButton.setText("Falls Bottom to Top");
                    		
                    		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                    		editor = prefs.edit();
                    		editor.putString("leaf_moving_direction", "0");
                    		editor.commit();
                    		fallState=0;
                    	}
                    	
                    }
                }
        );
        
         // Uses the ad gate with destination 1, which onAdClosed maps to Backs.
         moreButton.setOnClickListener(
                 new View.OnClickListener() {
                     @Override
                     public void onClick(View v) {
                     
         if (interstitialAd.isLoaded())
         {
              if (adSuppressed==0)
              {
             	    interstitialAd.show();
              }
              nextScreen=1;
         }
         else
         	{
         	 	 Intent i = new Intent().setClass(LwpMainActivitySettings.this, Backs.class);
                  startActivity(i);
         	}

                     	
                     }
                 }
         );
         
         // Opens SelectPhoto directly, with no ad gate.
         imageMapButton.setOnClickListener(
                 new View.OnClickListener() {
                     @Override
                     public void onClick(View v) {
                         
                         Intent i = new Intent().setClass(LwpMainActivitySettings.this, SelectPhoto.class);
                         startActivity(i);
                         
                         
                     }
                 }
         );
         
	}
	
	@Override
    public void onResume() {
        super.onResume();
        
        
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On Back, any show call that runs after this point is skipped, and finish closes the
        // screen. The method returns false for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
        	adSuppressed=11;
        	 
               finish();
        }
        return false;

    }
    
    
    @Override
    public void onPause() {
        
        super.onPause();

    }
    
    
	 /**
	  * Nothing in this class registers it as a listener, and the body only looks the shake button
	  * up again.
	  */
	 @Override
	 public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
		 prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
	        moreShaButton=(Button)this.findViewById(R.id.moresha);
	 }
}
