/*
 * Main menu screen of the app: it sets up a full-screen layout with a banner ad and an
 * interstitial ad, wires its buttons, and provides public methods that take a View, the form used
 * for click handlers, to open other screens or store pages. When an interstitial is loaded, a menu
 * click shows it and stores a target code in pendingAdTarget; the ad's close callback then opens
 * the matching screen. If no ad is loaded, the screen opens at once. The back key opens an exit
 * dialog that sets adBlocked, so interstitials stay hidden while it is up. Background tasks fetch
 * four package names and four preview images for that dialog, and the shake setting kept under
 * "ownkiss" in "cube2settings" is mirrored on the shake button's label.
 */
package naveen.Greeting;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import app.ui.AdEventListener;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

public class MainActivity extends Activity implements OnSharedPreferenceChangeListener
{

	/**
	 * Loaded in onCreate and reloaded after each close or failed load; every menu click asks it
	 * whether an ad is ready.
	 */
	public InterstitialAd interstitialAd = null;
	// Non-zero while the exit dialog is open; interstitials are not shown then.
	public int adBlocked = 0;
	/**
	 * Set to 1 only by onAdLoaded and cleared to 0 by showInterstitialAd after it attempts a show;
	 * it decides whether that method shows or reloads.
	 */
	public int adLoadedFlag = 0;
	// Screen to open once the interstitial ad is closed.
	public int pendingAdTarget = 0;
	/**
	 * Banner ad built in code and appended to the root layout in onCreate.
	 */
	public AdView bannerAdView;
	public Button gestureButton;
	public Button moreButton;
	public Button imageMapButton;
	public Button shakeButton;
	/**
	 * Scratch value for the shake toggle: each click recomputes it from the stored preference, so
	 * what a click leaves in it is never read.
	 */
	public int shakeState = 1;
	
	/**
	 * Each dialog is created and shown in the matching preview task's onPreExecute and dismissed
	 * in that task's onPostExecute.
	 */
	public ProgressDialog firstProgressDialog;
	public ProgressDialog secondProgressDialog;
	public ProgressDialog thirdProgressDialog;
	public ProgressDialog fourthProgressDialog;
	
	/**
	 * The one-character default fails the length-over-six test in the exit dialog's click
	 * handlers, so a hard-coded default package is opened until a fetch task replaces the value.
	 */
	public String firstLinkPackage = "h";
	public String secondLinkPackage = "h";
	public String thirdLinkPackage = "h";
	public String fourthLinkPackage = "h";
	/**
	 * Opened instead of a fetched package when that package equals this app's own; no code in this
	 * class assigns it.
	 */
	public String fallbackPackage = "h";
	
	/**
	 * Passed one each to the four preview download tasks started at the end of onCreate.
	 */
	public String firstImageUrl = "http://content.example/one.jpg";
	public String secondImageUrl = "http://content.example/two.jpg";
	public String thirdImageUrl = "http://content.example/three.jpg";
	public String fourthImageUrl = "http://content.example/four.jpg";
	
	/**
	 * Null until the matching download finishes with a decodable image; the exit dialog checks for
	 * null before using each one.
	 */
	public Bitmap firstPreviewBitmap;
	public Bitmap secondPreviewBitmap;
	public Bitmap thirdPreviewBitmap;
	public Bitmap fourthPreviewBitmap;
/**
 * Builds the screen, requests the storage permission, creates and loads both ads, sets the shake
 * label and button handlers, and starts the eight background tasks.
 */
public void onCreate(Bundle savedInstanceState)
{
	super.onCreate(savedInstanceState);
	   // The no-title feature has to be requested before setContentView adds content, so this
	   // order must be kept.
	   requestWindowFeature(Window.FEATURE_NO_TITLE);
       getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
       setContentView(R.layout.activity_main);
      
       // Runtime permissions apply only from API 23; request code 112 is the code
       // onRequestPermissionsResult checks.
       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
   		if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

   			requestPermissions(
   					new String[] {
   							Manifest.permission.WRITE_EXTERNAL_STORAGE
   									}, 112);
   					}
   					}	
       
       // The banner gets its own listener object and ad unit ID, separate from the interstitial's.
       bannerAdView = new AdView(this);
       bannerAdView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
       bannerAdView.setAdSize(AdSize.BANNER);
       bannerAdView.setAdListener(new AdEventListener(this));
       LinearLayout rootViewGroup = (LinearLayout) findViewById(R.id.rootViewGroup);
       RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
       rootViewGroup.addView(bannerAdView, params1);
       AdRequest adRequest2 = new AdRequest.Builder().build();
       
       bannerAdView.loadAd(adRequest2);

    // Loads the first interstitial; later loads are triggered by onAdClosed, onAdFailedToLoad and
    // showInterstitialAd.
    interstitialAd = new InterstitialAd( this );
    interstitialAd.setAdUnitId( getResources( ).getString( R.string.ad_unit_id ) );
    AdRequest adRequest = new AdRequest.Builder()
	.build();

    interstitialAd.loadAd( adRequest );
    interstitialAd.setAdListener(new AdEventListener(this) {
        @Override
        public void onAdLoaded()
        {
        	// Records readiness for showInterstitialAd; click handlers ask isLoaded() directly
        	// instead of reading this flag.
        	if( interstitialAd.isLoaded() )
        	{
        		adLoadedFlag = 1;
        	}
        	
        }
        
        @Override
        public void onAdFailedToLoad(int errorCode)
        {
        	// Asks for a new ad on each failure, so every failed load starts another request.
        	interstitialAd.loadAd(new AdRequest.Builder().build());
        }
        
        @Override
        public void onAdClosed()
        {
        	
        	// Only one branch can match, because pendingAdTarget holds a single value. The value
        	// is cleared afterwards, so a later close opens nothing unless a click sets a new
        	// target first.
        	if( pendingAdTarget == 22 )
        		{
        		Intent setgIntent10 = new Intent().setClass(MainActivity.this, Beautytipslist.class);
                MainActivity.this.startActivity(setgIntent10);
        		}
        	
        	if( pendingAdTarget == 1 )
    		{
    			
            Intent setgIntent2 = new Intent().setClass(MainActivity.this, LwpMainActivitySettings.class);
            MainActivity.this.startActivity(setgIntent2);
    		}
       	 	
        	if( pendingAdTarget == 2 )
   		{
            Intent setgIntent = new Intent().setClass(MainActivity.this, AppsGallerySocial.class);
            MainActivity.this.startActivity(setgIntent);
   		}
        	
        	if( pendingAdTarget == 3 )
    		{
    			
             Intent setgIntent2 = new Intent().setClass(MainActivity.this, TBDGestureImageActivity.class);
             MainActivity.this.startActivity(setgIntent2);
    		}
        	
        	if( pendingAdTarget == 4 )
    		{
    		
            Intent setgIntent = new Intent().setClass(MainActivity.this, SMSAndroidListViewActivity.class);
           MainActivity.this.startActivity(setgIntent);
    		}
        	if( pendingAdTarget == 5 )
    		{
    			
             Intent setgIntent2 = new Intent().setClass(MainActivity.this, AppsGallerySocial2.class);
             MainActivity.this.startActivity(setgIntent2);
    		}
        	
        	
        	if( pendingAdTarget == 6 )
    		{
            Intent setgIntent = new Intent().setClass(MainActivity.this, GestureImageActivity.class);
           MainActivity.this.startActivity(setgIntent);
    		}
        	
        	// This else-if is joined only to the target 7 test; because the field holds a single
        	// value, the result is the same as a separate if.
        	if( pendingAdTarget == 7 )
    		{
    		
            Intent setgIntent = new Intent().setClass(MainActivity.this, FrLoadTree.class);
           MainActivity.this.startActivity(setgIntent);
    		}
        	else if( pendingAdTarget == 15 )
        	{
        		Intent setgIntent = new Intent().setClass(MainActivity.this, EntryActivity.class);
                 MainActivity.this.startActivity(setgIntent);
        	}
        		
            // Clearing the target means a later close opens nothing, and the fresh load lets the
            // next click show an ad again.
            pendingAdTarget = 0;
            interstitialAd.loadAd( new AdRequest.Builder().build() );
        }

    });
    
    // An absent key reads as "shake", and that value is then written back, so after the first
    // start the key always exists.
    SharedPreferences settings11 = getSharedPreferences("cube2settings", MODE_PRIVATE);
	String shakeMode =  settings11.getString("ownkiss", "shake");
	shakeButton = (Button) findViewById(R.id.moresha);		
	// The stored value "shake" gives the label "Disable Shake: Off"; every other value gives
	// "Enable Shake: On".
	if(shakeMode.equals("shake"))
	{
		shakeButton.setText("Disable Shake: Off");
		SharedPreferences settings1er = this.getSharedPreferences("cube2settings", MODE_PRIVATE);
		SharedPreferences.Editor editorsett;
		editorsett = settings1er.edit();
		editorsett.putString("ownkiss", "shake");
		editorsett.commit();
	 }
	 else
	 {
		 shakeButton.setText("Enable Shake: On");
	 }
	
	
	
	gestureButton = (Button) findViewById(R.id.btn_gestureimage);
	moreButton = (Button) findViewById(R.id.more);
	
	gestureButton.setOnClickListener(new OnClickListener()
    { 
           public void onClick(View v)
           {
        	   	
		   		// When an ad is ready, the click only shows the ad and records target 6, which
		   		// onAdClosed opens.
		   		if( interstitialAd.isLoaded() )
		   		{
		   			// The target is stored even when adBlocked stops the show; it is opened only
		   			// when a later ad closes, and until then the click opens nothing.
		   			if( adBlocked == 0 )
		   			{
		   				interstitialAd.show();
		   			}
		   			pendingAdTarget = 6;
		   		}
		   		else
		   		{
		   			Intent startGestureImage = new Intent( MainActivity.this,
		   					GestureImageActivity.class );
		   			startActivity( startGestureImage );
		   		}
        	   
           }
    }); 
	
	
	imageMapButton = (Button) findViewById(R.id.btn_imagemapgestureview);
	
	
	
	// Toggles the stored mode: "shake" becomes "bg31" with the label "Enable Shake: On", and any
	// other value becomes "shake" with the label "Disable Shake: Off". A toast reports each
	// change.
	shakeButton.setOnClickListener(new OnClickListener()
    { 
           public void onClick(View v)
           {
        	   // Reads the preference again on every click instead of trusting shakeState, so the
        	   // label and the stored value stay in step with changes made elsewhere.
        	   SharedPreferences settings11 = getSharedPreferences("cube2settings", MODE_PRIVATE);
        	   String shakeMode =  settings11.getString("ownkiss", "shake");
        	   if(shakeMode.equals("shake"))
        	   {
       			   shakeState = 0;
       		   	}
        	   else
       		   {
       			   shakeState = 1;
       		   }
       	   
               if (shakeState == 0)
                     { 
            	   shakeButton.setText("Enable Shake: On");
            	   shakeState = 1;
                   	Toast.makeText(getApplicationContext(), "Enable Shake: "+ " Stops", Toast.LENGTH_SHORT).show();
                  
                     SharedPreferences settings1er = getSharedPreferences("cube2settings", MODE_PRIVATE);
                      SharedPreferences.Editor editorsett;
                      editorsett = settings1er.edit();
                      editorsett.putString("ownkiss", "bg31");
                      editorsett.commit();
                      
                     } 
                     else 
                     { 
                     shakeButton.setText("Disable Shake: Off");
                     
                     SharedPreferences settings5er = getSharedPreferences("cube2settings", MODE_PRIVATE);
                     SharedPreferences.Editor editorsett5;
                     editorsett5 = settings5er.edit();
                     editorsett5.putString("ownkiss", "shake");
                     editorsett5.commit();
                     shakeState = 0;
                     Toast.makeText(getApplicationContext(), "Enable Shake: "+ " Activate", Toast.LENGTH_SHORT).show();
                     } 
           
           }
    });
	
	// Same ad-or-direct pattern as the gesture button, with target 1 for the settings screen.
	moreButton.setOnClickListener(new OnClickListener()
    { 
           public void onClick(View v)
           {
   		       
           	
   		       if( interstitialAd.isLoaded() )
   		       {
   		       		if( adBlocked == 0 )
   		       		{
   		       			interstitialAd.show();
   		       		}
   		       		pendingAdTarget = 1;
   		       }
   		       else
   		       {
   		    	   Intent startGestureImage = new Intent( MainActivity.this,
 		   					LwpMainActivitySettings.class );
 		   		 		startActivity( startGestureImage );
   		       }
           	
           	
           }
    });
	
	// Opens the photo picker directly; this button never shows an ad.
	imageMapButton.setOnClickListener(new OnClickListener()
    { 
           public void onClick(View v)
           {
        	   Intent startGestureImage = new Intent( MainActivity.this, SelectPhoto.class );
      		   startActivity( startGestureImage );
        	   
        	   
           }
    }); 
	
	
	// Each try block catches only failures raised while submitting a task; errors inside a task's
	// background work are caught in its doInBackground.
	try
    {
          new FourthLinkFetchTask().execute(" ");
    }
    catch(Exception e)
          {
    }
	
	try
    {
          new ThirdLinkFetchTask().execute(" ");
    }
    catch(Exception e)
          {
    }
	
	try
    {
          new SecondLinkFetchTask().execute(" ");
    }
    catch(Exception e)
          {
    }
	
	try
    {
          new FirstLinkFetchTask().execute(" ");
    }
    catch(Exception e)
          {
    }
	
	// Each preview task shows its own progress dialog, so up to four can be on screen while the
	// images load.
	try
	    {
			new FirstPreviewDownloadTask().execute(firstImageUrl);
	    }
	    catch(Exception e)
	          {
	    }
		
		try
	    {
			new SecondPreviewDownloadTask().execute(secondImageUrl);
	    }
	    catch(Exception e)
	          {
	    }
		
		
		try
	    {
			new ThirdPreviewDownloadTask().execute(thirdImageUrl);
	    }
	    catch(Exception e)
	          {
	    }
		
		try
	    {
			new FourthPreviewDownloadTask().execute(fourthImageUrl);
	    }
	    catch(Exception e)
	          {
	    }
}
/**
 * Opens this app's store page: the market URI is tried first, and if starting it throws, the same
 * page is opened as an https URL.
 */
public void world(View view) {
	String strAppPackageName = getPackageName();
	try
	{
			 String url = "market://details?id="+ strAppPackageName;
			 Intent i = new Intent(Intent.ACTION_VIEW);
			 i.setData(Uri.parse(url));
			 startActivity(i);
	}
	catch (Exception ex)
	{
			 String url = "https://play.google.com/store/apps/details?id="+ strAppPackageName;
			 Intent i = new Intent(Intent.ACTION_VIEW);
			 i.setData(Uri.parse(url));
			 startActivity(i);
	}

}
/**
 * Shows the interstitial only when onAdLoaded has set adLoadedFlag; otherwise it starts a new
 * load. The flag is cleared after a show attempt even when adBlocked stops the show, so the next
 * call loads instead of showing until onAdLoaded sets the flag again.
 */
public void showInterstitialAd() {
	 
	 
		try
		{
			if (adLoadedFlag == 1)
				{
				if (adBlocked == 0) {
					interstitialAd.show();
				}
				adLoadedFlag = 0;
			}
				else {
					interstitialAd.loadAd(new AdRequest.Builder().build());
				}
		
		}
		catch(Exception ex)
		{
		}
	}


/**
 * Same market-then-https fallback as world, for any package name; the exit dialog's preview images
 * use it.
 */
public void openAppInStore(String appPackageName){
    try {
        String url = "market://details?id="+ appPackageName;
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
} catch (Exception ex) {
        String url = "https://play.google.com/store/apps/details?id="+ appPackageName;
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
        }
       }

/**
 * With an ad ready, the ad is shown and target 2 is stored; without one, the screen opens and
 * showInterstitialAd then shows an ad or starts a load based on adLoadedFlag.
 */
public void banner(View view) {
	
	
     if( interstitialAd.isLoaded() )
     {
    		if( adBlocked == 0 )
    		{
    			interstitialAd.show();
    		}
    		pendingAdTarget = 2;
    }
    else
    {
    	Intent startGestureImage = new Intent( MainActivity.this,
				AppsGallerySocial.class );
			startActivity( startGestureImage );
			
			showInterstitialAd();
			
   		       }
 }

/**
 * Same as banner with target 5 and the second gallery screen.
 */
public void banner2(View view) {
	
	
    if( interstitialAd.isLoaded() )
    {
   		if( adBlocked == 0 )
   		{
   			interstitialAd.show();
   		}
   		pendingAdTarget = 5;
   }
   else
   {
   	Intent startGestureImage = new Intent( MainActivity.this,
			AppsGallerySocial2.class );
		startActivity( startGestureImage );
		
		showInterstitialAd();
		
  		       }
}

/**
 * From API 23 on, a missing storage permission only triggers the request, and the screen is not
 * opened; onRequestPermissionsResult opens nothing, so the user has to tap again after granting.
 * Below API 23 the screen opens at once.
 */
public void creation(View view) {
	try {
		
		  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
	     		if (this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

	     			this.requestPermissions(
	     					new String[] {
	     							Manifest.permission.WRITE_EXTERNAL_STORAGE
	     									}, 112);
	     					}
	     					 else
	         		 {
	     			    	Intent intent=new Intent().setClass(MainActivity.this, FrLoadTree.class);
	     			        this.startActivity(intent);		
	         		 }
	     					}
		  else
	         		 {
	     		    	Intent intent=new Intent().setClass(MainActivity.this, FrLoadTree.class);
	     			    this.startActivity(intent);	
	         		 }
	      }
	catch (ActivityNotFoundException e) {
	}
}

/**
 * Opens a fixed package's store page, using the same market-then-https fallback as openAppInStore.
 */
public void frames(View view) {
    try
    {
    	 Intent i = new Intent(Intent.ACTION_VIEW);
         i.setData(Uri.parse("market://details?id=appw.ramzan.ramadanphotoframes"));
         startActivity(i);
    }
    catch(Exception ex)
    {
    	 Intent i = new Intent(Intent.ACTION_VIEW);
         i.setData(Uri.parse("https://play.google.com/store/apps/details?id=appw.ramzan.ramadanphotoframes"));
         startActivity(i);
    }
        		
       
   }

/**
 * Opens the gallery list, then lets showInterstitialAd show or reload an ad; no target is stored
 * for this screen.
 */
public void galery(View view) {
	try
	  { Intent setgIntent = new Intent().setClass(MainActivity.this, GaleryList.class);
        startActivity(setgIntent);
        showInterstitialAd();
	  }
	catch (ActivityNotFoundException e)
	{
	}

}
/**
 * Same store-page behavior as world, with the Intent built before the try.
 */
public void nave(View view) {
	String strAppPackageName = "market://details?id=" + getPackageName();

    Intent testIntent = new Intent( Intent.ACTION_VIEW );
    
    try{
	testIntent.setData( Uri.parse( strAppPackageName ));
    startActivity(testIntent);
    }
    catch (Exception ex)
    {	
    	String strAppPackageNameb = "https://play.google.com/store/apps/details?id=" + getPackageName();
    	Intent testIntentb = new Intent( Intent.ACTION_VIEW );
    	testIntentb.setData( Uri.parse( strAppPackageNameb ));
    	startActivity(testIntentb);
    }

}

/**
 * For the back key it builds and shows the exit dialog. It returns false for every key and does
 * not call the superclass.
 */
public boolean onKeyDown(int keyCode, KeyEvent event)
{

    switch(keyCode){
        case KeyEvent.KEYCODE_BACK:
                   
        	// Any non-zero value blocks interstitials while the dialog is up. Closing the dialog
        	// in any way resets it to 0.
        	adBlocked=11;
			 LayoutInflater inflater = LayoutInflater.from(MainActivity.this);
			 // Inflated with no parent, because the dialog takes the view through setView.
			 View layout = inflater.inflate(R.layout.exitpage,null);
			 
			 // Cancelable, so a back press or outside touch also dismisses it and runs the dismiss
			 // listener.
			 AlertDialog.Builder builder= new AlertDialog.Builder(MainActivity.this,R.style.NewDialog);
			 builder.setView(layout);
			 builder.setCancelable(true);
			 final AlertDialog  dialog=builder.create();
			 dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				    @Override
				    public void onDismiss(DialogInterface dialogInterface) {
				        adBlocked=0;
				    }
				});
			 Window dialogWindow = dialog.getWindow();
			 WindowManager.LayoutParams lp = dialogWindow.getAttributes();
			 // The names run in reverse: lefle4 shows the first bitmap and opens the first link,
			 // and lefle1 shows the fourth.
			 ImageView lefle4 = (ImageView)layout.findViewById(R.id.lefle11);
			 ImageView lefle3 = (ImageView)layout.findViewById(R.id.lefle12);
			 ImageView lefle2 = (ImageView)layout.findViewById(R.id.lefle13);
			 ImageView lefle1 = (ImageView)layout.findViewById(R.id.lefle14);
			 // A preview is set only if its download has finished when back is pressed; otherwise
			 // the view keeps whatever the layout gives it.
			 if(fourthPreviewBitmap != null)
			 lefle1.setImageBitmap(fourthPreviewBitmap);
			 if(fourthLinkPackage.equals(getPackageName()))
			 {
			 }
			 
			 if(thirdPreviewBitmap != null)
				 lefle2.setImageBitmap(thirdPreviewBitmap);
			 if(thirdLinkPackage.equals(getPackageName()))
			 {
			 }
			
			 if(secondPreviewBitmap != null)
				 lefle3.setImageBitmap(secondPreviewBitmap);
			 if(secondLinkPackage.equals(getPackageName()))
			 {
			 }
			 if(firstPreviewBitmap != null)
				 lefle4.setImageBitmap(firstPreviewBitmap);
			 if(firstLinkPackage.equals(getPackageName()))
			 {
			 }
			 // One Animation instance is started on all four previews, so they play together.
			 Animation shake = AnimationUtils.loadAnimation(this, 
		                R.anim.somet);
			lefle1.startAnimation(shake);
			lefle2.startAnimation(shake);
			lefle3.startAnimation(shake);
			lefle4.startAnimation(shake);
			 
			 ImageView innerAppExit = (ImageView) layout.findViewById(R.id.exit);
			 ImageView innerApp2 = (ImageView) layout.findViewById(R.id.cancel);
			 ImageView innerApp3 = (ImageView) layout.findViewById(R.id.exit4);
			 ImageView innerApp4 = (ImageView) layout.findViewById(R.id.rate);
			 
			 innerApp3.setOnClickListener(new OnClickListener(){
					
					@Override
					public void onClick(View view1) {
						// Finishing the activity and dismissing the dialog both happen; the
						// dismiss also runs the listener that resets adBlocked.
						MainActivity.this.finish();
				           dialog.dismiss();
					}
		 });
			 innerApp4.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View view1) {
					}
				});	
			 innerAppExit.setOnClickListener(new OnClickListener(){

					@Override
					public void onClick(View view1) {
				           MainActivity.this.finish();
				           dialog.dismiss();
					}


			 });
			 innerApp2.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View view1) {
						// Dismissing also runs the dismiss listener, which sets the value to 0 as
						// well.
						adBlocked=0;
					
						dialog.dismiss();
						
					}
				});	
			 // Picks a package: a fetched value longer than six characters is used unless it
			 // equals this app's package, in which case fallbackPackage is used; a shorter value
			 // gives the hard-coded default. For example, if the fetch never succeeded, the value
			 // is still "h" (length 1), so the default opens. Errors are swallowed, and the dialog
			 // closes either way.
			 lefle4.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View view1) {
						try{
						String urlStringAA = "";
						if(firstLinkPackage.length() > 6)
						{
						if(firstLinkPackage.equals(getPackageName()))
								urlStringAA = fallbackPackage;
						else
							urlStringAA = firstLinkPackage;
						}
						else
							urlStringAA = "com.example.transparent";
							
						MainActivity.this.openAppInStore(urlStringAA);
						}
						catch (Exception ex)
						{}
						dialog.dismiss();
						
					}
				});
			 // Same rule as the first preview, for the second fetched package and its own default.
			 lefle3.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View view1) {
						try{
							String urlStringAB = "";
							if(secondLinkPackage.length() > 6)
							{
							if(secondLinkPackage.equals(getPackageName()))
								urlStringAB = fallbackPackage;
							else
								urlStringAB = secondLinkPackage;
							}
							else
								urlStringAB = "com.example.filemanager";
							MainActivity.this.openAppInStore(urlStringAB);
							}
							catch (Exception ex)
							{}
						dialog.dismiss();
						
					}
				});
			 // Same rule, for the third fetched package and its own default.
			 lefle2.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View view1) {
						try{
							String urlStringAC = "";
							if(thirdLinkPackage.length() > 6)
							{
							if(thirdLinkPackage.equals(getPackageName()))
								urlStringAC = fallbackPackage;
							else
								urlStringAC = thirdLinkPackage;
							}
							else
								urlStringAC = "com.example.pdfscanner";
							MainActivity.this.openAppInStore(urlStringAC);
							}
							catch (Exception ex)
							{}
						dialog.dismiss();
						
					}
				});
			 // Same rule, for the fourth fetched package and its own default.
			 lefle1.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View view1) {
						try{
							String urlStringAD = "";
							if(fourthLinkPackage.length() > 6)
							{
							if(fourthLinkPackage.equals(getPackageName()))
								urlStringAD = fallbackPackage;
							else
								urlStringAD = fourthLinkPackage;
							}
							else
								urlStringAD = "com.example.appbackup";
							MainActivity.this.openAppInStore(urlStringAD);
							}
							catch (Exception ex)
							{}
						dialog.dismiss();
						
					}
				});
			 // Removes the dimming behind the dialog and centers it; these attributes take effect
			 // through setAttributes below.
			 lp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
			 lp.gravity = Gravity.CENTER;
			 // On some platform versions, dialogs draw a title divider. Making it transparent
			 // hides it.
			 dialog.setOnShowListener(new DialogInterface.OnShowListener() {
				    @Override
				    public void onShow(DialogInterface dialogInterface) {
				        // Check if there is titleDivider View
				        int titleDividerId = getResources().getIdentifier("titleDivider", "id", "android");
				        View titleDivider = dialog.findViewById(titleDividerId);
				        if (titleDivider != null) {
				            titleDivider.setBackgroundColor(Color.TRANSPARENT);
				        }
				    }
				});
			 dialogWindow.setAttributes(lp);
			 // A transparent window background leaves only the inflated layout visible.
			 dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			 dialog.show();
         return false;


    }
    return false;

}

/**
 * Refreshes the shake label from the stored value before the pause completes.
 */
public void onPause()
{
	SharedPreferences settings = getSharedPreferences("cube2settings", MODE_PRIVATE);
	String shakeMode =  settings.getString("ownkiss", "shake");
	shakeButton = (Button) findViewById(R.id.moresha);
	if(shakeMode.equals("shake"))
	{
		shakeButton.setText("Disable Shake: Off");
	 }
	 else
	 {
		 shakeButton.setText("Enable Shake: On");
	 }
		  super.onPause();
}
@Override
public void onRequestPermissionsResult(int requestCode, String[] permissions,
		int[] grantResults) {
	// The result arrays are empty when the request is cancelled.
	if (requestCode == 112 && grantResults.length > 0) {
		int grantResult = grantResults[0];
	}
}
/**
 * Refreshes the label on each return to the screen, so a change made on another screen shows here.
 */
public void onResume()
{
	SharedPreferences settings = getSharedPreferences("cube2settings", MODE_PRIVATE);
	String shakeMode =  settings.getString("ownkiss", "shake");
	shakeButton = (Button) findViewById(R.id.moresha);
	if(shakeMode.equals("shake"))
	{
		shakeButton.setText("Disable Shake: Off");
	 }
	 else
	 {
		 shakeButton.setText("Enable Shake: On");
	 }
		  super.onResume();
}
/**
 * Ignores its arguments and re-reads the same file and key, so it relabels the button for a change
 * to any key.
 */
public void onSharedPreferenceChanged(SharedPreferences prefs, String key)
{
	SharedPreferences settings = getSharedPreferences("cube2settings", MODE_PRIVATE);
	String shakeMode =  settings.getString("ownkiss", "shake");
	shakeButton = (Button) findViewById(R.id.moresha);
	if(shakeMode.equals("shake"))
	{
		shakeButton.setText("Disable Shake: Off");
	 }
	 else
	 {
		 shakeButton.setText("Enable Shake: On");
	 }
}
/**
 * Target 22 opens the beauty tips list after the ad; with no ad loaded the list opens directly,
 * and no showInterstitialAd call follows.
 */
public void puja(View view) {
	if( interstitialAd.isLoaded() )
    {
   		if( adBlocked == 0 )
   		{
   			interstitialAd.show();
   		}
   		pendingAdTarget = 22;
   }
   else
   {
	   Intent setgIntent = new Intent().setClass(MainActivity.this, Beautytipslist.class);
       startActivity(setgIntent);
}
}


/**
 * Opens the wallpaper screen directly, with no ad.
 */
public void setwalls(View view) {
	   Intent setgIntent = new Intent().setClass(MainActivity.this, TBDGestureImageActivity.class);
       startActivity(setgIntent);
}

/**
 * Shares a store link to this app under a fixed subject; the chooser lets the user pick the
 * sending app.
 */
public void shareit(View view) {
	Intent shareIntent = new Intent( Intent.ACTION_SEND );
		
	shareIntent.setType("text/html");
    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Ramadan Greetings");
    shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id="+getPackageName());
    
    startActivity(Intent.createChooser(shareIntent, "Send Email"));
	
}

/**
 * Opens the SMS list directly, with no ad.
 */
public void sms2(View view) {
       Intent setg2Intent = new Intent().setClass(MainActivity.this, SMSAndroidListViewActivity.class);
      MainActivity.this.startActivity(setg2Intent);
}
/**
 * Target 15 opens the entry screen after the ad; with no ad loaded the screen opens and
 * showInterstitialAd follows, as in banner.
 */
public void stickers(View view) {
	if( interstitialAd.isLoaded() )
    {
   		if( adBlocked == 0 )
   		{
   			interstitialAd.show();
   		}
   		pendingAdTarget = 15;
   }
   else
   {
	   Intent setg2Intent = new Intent().setClass(MainActivity.this, EntryActivity.class);
       MainActivity.this.startActivity(setg2Intent);
	   showInterstitialAd();
   }
}
/**
 * Downloads a text file and stores its contents in firstLinkPackage for the exit dialog's first
 * preview.
 */
public class FirstLinkFetchTask extends AsyncTask<String, String, String>
{

      @Override
      public void onPreExecute()
      {
            super.onPreExecute();
     
      }

      /**
       * Each line read overwrites the field, so the last line wins: a file holding "a.b.c" then
       * "x.y.z" leaves "x.y.z". Any exception is swallowed and leaves the value from before the
       * failure, the default "h" if nothing was read. The result is always null.
       */
      public String doInBackground(String... args)
      {
            try
            {

                  URL textUrl = new URL(
                              "http://content.example/link1.txt");

                  BufferedReader bufferReader = new BufferedReader(
                              new InputStreamReader(
                                          textUrl.openStream()));

                  String StringBuffer;

                  while ((StringBuffer = bufferReader.readLine()) != null)
                  {
                	  	firstLinkPackage = StringBuffer;
                        
                        Toast.makeText(getApplicationContext(),"msg msg: " +firstLinkPackage,Toast.LENGTH_LONG).show();
                        
                  }

                  bufferReader.close();

            } catch (Exception e)
            {
            }

            return null;

      }

      public void onProgressUpdate(String... progress)
      {

            Log.d("ANDRO_ASYNC", progress[0]);

      }

      public void onPostExecute(String result)
      {
           
      
      }

}

/**
 * Same as FirstLinkFetchTask, but fills secondLinkPackage from the second text file.
 */
public class SecondLinkFetchTask extends AsyncTask<String, String, String>
{

      @Override
      public void onPreExecute()
      {
            super.onPreExecute();
     
      }

      public String doInBackground(String... args)
      {
            try
            {

                  URL textUrl = new URL(
                              "http://content.example/link2.txt");

                  BufferedReader bufferReader = new BufferedReader(
                              new InputStreamReader(
                                          textUrl.openStream()));

                  String StringBuffer;

                  while ((StringBuffer = bufferReader.readLine()) != null)
                  {
                	  	secondLinkPackage = StringBuffer;
                        
                        Toast.makeText(getApplicationContext(),"msg msg: " +secondLinkPackage,Toast.LENGTH_LONG).show();
                        
                  }

                  bufferReader.close();

            } catch (Exception e)
            {
            }

            return null;

      }

      public void onProgressUpdate(String... progress)
      {

            Log.d("ANDRO_ASYNC", progress[0]);

      }

      public void onPostExecute(String result)
      {
           
      
      }

}

/**
 * Same as FirstLinkFetchTask, but fills thirdLinkPackage from the third text file.
 */
public class ThirdLinkFetchTask extends AsyncTask<String, String, String>
{

      @Override
      public void onPreExecute()
      {
            super.onPreExecute();
     
      }

      public String doInBackground(String... args)
      {
            try
            {

                  URL textUrl = new URL(
                              "http://content.example/link3.txt");

                  BufferedReader bufferReader = new BufferedReader(
                              new InputStreamReader(
                                          textUrl.openStream()));

                  String StringBuffer;

                  while ((StringBuffer = bufferReader.readLine()) != null)
                  {
                	  	thirdLinkPackage = StringBuffer;
                        
                        Toast.makeText(getApplicationContext(),"msg msg: " +thirdLinkPackage,Toast.LENGTH_LONG).show();
                        
                  }

                  bufferReader.close();

            } catch (Exception e)
            {
            }

            return null;

      }

      public void onProgressUpdate(String... progress)
      {

            Log.d("ANDRO_ASYNC", progress[0]);

      }

      public void onPostExecute(String result)
      {
           
      
      }

}

/**
 * Same as FirstLinkFetchTask, but fills fourthLinkPackage from the fourth text file.
 */
public class FourthLinkFetchTask extends AsyncTask<String, String, String>
{

      @Override
      public void onPreExecute()
      {
            super.onPreExecute();
     
      }

      public String doInBackground(String... args)
      {
            try
            {

                  URL textUrl = new URL(
                              "http://content.example/link4.txt");

                  BufferedReader bufferReader = new BufferedReader(
                              new InputStreamReader(
                                          textUrl.openStream()));

                  String StringBuffer;

                  while ((StringBuffer = bufferReader.readLine()) != null)
                  {
                	  	fourthLinkPackage = StringBuffer;
                        
                        Toast.makeText(getApplicationContext(),"msg msg: " +fourthLinkPackage,Toast.LENGTH_LONG).show();
                        
                  }

                  bufferReader.close();

            } catch (Exception e)
            {
            }

            return null;

      }

      public void onProgressUpdate(String... progress)
      {

            Log.d("ANDRO_ASYNC", progress[0]);

      }

      public void onPostExecute(String result)
      {
           
      
      }

}


/**
 * Downloads the first preview image: onPreExecute shows a progress dialog on the UI thread,
 * doInBackground decodes the image, and onPostExecute stores the bitmap and closes the dialog.
 */
public class FirstPreviewDownloadTask extends AsyncTask<String, String, Bitmap>
{

      @Override
      public void onPreExecute()
      {
            super.onPreExecute();
                  firstProgressDialog =new ProgressDialog(MainActivity.this);
                  firstProgressDialog.setMessage("Loading...");
                  firstProgressDialog.setIndeterminate(false);
                  firstProgressDialog.show();
     
      }
      
      /**
       * Needs at least one URL argument; onCreate passes firstImageUrl. decodeStream returns null
       * for data it cannot decode, and any exception is printed, so null is a normal result.
       */
      public Bitmap doInBackground(String...sourceUrls)
      {
            String aaurl=sourceUrls[0];
            Bitmap bm = null;
            try {
            	URL finurl = new URL(aaurl);
                bm = BitmapFactory.decodeStream(finurl.openStream());
            }
            catch (Exception e) {
                  e.printStackTrace();
            }
            return bm;
      }

      /**
       * Stores the result even when it is null, which the exit dialog's null check expects, and
       * dismisses the dialog in either case.
       */
      public void onPostExecute(Bitmap bm2)
      {
           
    	  
    	  firstPreviewBitmap = bm2;
    	  
    	  firstProgressDialog.dismiss();
            
      }
}


/**
 * Same as FirstPreviewDownloadTask, filling secondPreviewBitmap and using secondProgressDialog.
 */
public class SecondPreviewDownloadTask extends AsyncTask<String, String, Bitmap>
{

      @Override
      public void onPreExecute()
      {
            super.onPreExecute();
                  secondProgressDialog =new ProgressDialog(MainActivity.this);
                  secondProgressDialog.setMessage("Loading...");
                  secondProgressDialog.setIndeterminate(false);
                  secondProgressDialog.show();
     
      }
      public Bitmap doInBackground(String...sourceUrls)
      {
            String aaurl=sourceUrls[0];
            Bitmap bm = null;
            try {
            	URL finurl = new URL(aaurl);
                bm = BitmapFactory.decodeStream(finurl.openStream());
            }
            catch (Exception e) {
                  e.printStackTrace();
            }
            return bm;
      }

      public void onPostExecute(Bitmap bm2)
      {
           
    	  
    	  secondPreviewBitmap = bm2;
    	  
    	  secondProgressDialog.dismiss();
            
      }
}

/**
 * Same as FirstPreviewDownloadTask, filling thirdPreviewBitmap and using thirdProgressDialog.
 */
public class ThirdPreviewDownloadTask extends AsyncTask<String, String, Bitmap>
{

      @Override
      public void onPreExecute()
      {
            super.onPreExecute();
                  thirdProgressDialog =new ProgressDialog(MainActivity.this);
                  thirdProgressDialog.setMessage("Loading...");
                  thirdProgressDialog.setIndeterminate(false);
                  thirdProgressDialog.show();
     
      }
      public Bitmap doInBackground(String...sourceUrls)
      {
            String aaurl=sourceUrls[0];
            Bitmap bm = null;
            try {
            	URL finurl = new URL(aaurl);
                bm = BitmapFactory.decodeStream(finurl.openStream());
            }
            catch (Exception e) {
                  e.printStackTrace();
            }
            return bm;
      }

      public void onPostExecute(Bitmap bm2)
      {
           
    	  
    	  thirdPreviewBitmap = bm2;
    	  
    	  thirdProgressDialog.dismiss();
            
      }
}



/**
 * Same as FirstPreviewDownloadTask, filling fourthPreviewBitmap, which the exit dialog shows on
 * lefle1.
 */
public class FourthPreviewDownloadTask extends AsyncTask<String, String, Bitmap>
{

      @Override
      public void onPreExecute()
      {
            super.onPreExecute();
                  fourthProgressDialog =new ProgressDialog(MainActivity.this);
                  fourthProgressDialog.setMessage("Loading...");
                  fourthProgressDialog.setIndeterminate(false);
                  fourthProgressDialog.show();
     
      }
      
      public Bitmap doInBackground(String...sourceUrls)
      {
            String aaurl=sourceUrls[0];
            Bitmap bm = null;
            try {
            	URL finurl = new URL(aaurl);
                bm = BitmapFactory.decodeStream(finurl.openStream());
            }
            catch (Exception e) {
                  e.printStackTrace();
            }
            return bm;
      }

      public void onPostExecute(Bitmap bm2)
      {
           
    	  
    	  
    	  
    	  fourthPreviewBitmap = bm2;
    	  fourthProgressDialog.dismiss();
            
      }
}

}
