/*
 * Shows a screen of 35 numbered buttons plus settings, camera and gallery buttons, and hosts a
 * banner ad and an interstitial ad. Each numbered handler passes its number to openBanner, which
 * starts AppFrbgSimpleActivity with that number as the "banner" extra. The settings button sets
 * the static settingsOpen flag and toggles the fram2 panel. onActivityResult acts only once that
 * flag is 1, and then stores the file path of a picked gallery image in the "Score" preferences.
 * The interstitial listener shows the ad as soon as it loads, unless the Back key has already set
 * exiting.
 */
package naveen.Greeting;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import shared.code.util.outline.Helpers;

import app.ui.BaseAdListener;

public class AppsGallerySocial2 extends Activity  {
	public LinearLayout bannerLayout;
	public Button galleryButton,cameraButton,settingsButton;
	/**
	 * Static, so one value is shared by every instance of this activity. Nothing in this class
	 * sets it back to 0, so after the first settings click it stays 1 for as long as the class
	 * stays loaded.
	 */
	public static int settingsOpen=0;
	
	// request 0 returns a camera thumbnail, request 1 a picked gallery image
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		 
	        super.onActivityResult(requestCode, resultCode, data);
	        // Until the settings button has been pressed, every activity result is ignored,
	        // gallery picks included.
	        if(settingsOpen==1)
	        {
	        	// Request code 0 is used both by cameraButton's capture intent and by keyboard(),
	        	// which starts the input-method settings screen, so both results arrive in this
	        	// branch.
	        	if (requestCode == 0 ) {
	        		 if (resultCode == RESULT_OK) {
	                     // A capture intent without an output URI returns a small bitmap under the
	                     // "data" extra; here that bitmap is only read and a log line written.
	                     Bitmap thumbnail=(Bitmap) data.getExtras().getParcelable("data");
	                     Log.d("hi", "hi");
	                 }
	        	}
	        	else if (requestCode == 1 ) {
	        		 if (resultCode == RESULT_OK) {
	                     // The picked content URI is resolved to a file path by querying its DATA
	                     // column; managedQuery leaves the cursor under the activity's control.
	                     Uri mImageCaptureUri = data.getData();
	                     String[] projection = { MediaStore.Images.Media.DATA };
		                 Cursor cursor = managedQuery(mImageCaptureUri, projection, null, null, null); 
		                 String capturedImageFilePath=null;
		                 // If the query returns no cursor, capturedImageFilePath stays null, and
		                 // null is what gets stored under "path".
		                 if (cursor != null) {
		                     int column_index = cursor
		                             .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
		                     cursor.moveToFirst();
		                     capturedImageFilePath =  cursor.getString(column_index);
		                 }
		                 
	                     // The value 11 under "new" is saved in the same commit as the path, so
	                     // both entries are written together.
	                     SharedPreferences settings = getSharedPreferences("Score", MODE_PRIVATE);
				         SharedPreferences.Editor editor = settings.edit();
				         editor.putInt("new",11);
				         editor.putString("path",capturedImageFilePath);
				         // commit() writes synchronously and returns only after the preferences
				         // are saved.
				         editor.commit();   
				         Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
				         Toast.makeText(getBaseContext(), "you have to restart phone or once change orientation for settings changes.", 9).show();
	                 }
	        	}
	          
	        }
	   }
/**
 * n is 1 to 35, coming from the b1 to b35 handlers; the target activity receives it as the int
 * extra "banner".
 */
public void openBanner(int n)
{
	 Intent i = new Intent(AppsGallerySocial2.this,AppFrbgSimpleActivity.class);
	 i.putExtra("banner", n);
	 startActivity(i);
}
/**
 * Nothing in this class calls these handlers; their public (View) signature matches the form that
 * layout onClick attributes bind by name, so renaming one would break any such binding.
 */
public void b1(View v)
{
openBanner(1);
}
public void b2(View v)
{
	openBanner(2);
}
public void b3(View v)
{
	openBanner(3);
}
public void b4(View v)
{
	openBanner(4);
}
public void b5(View v)
{
	openBanner(5);
}
public void b6(View v)
{
	openBanner(6);
}
public void b7(View v)
{
	openBanner(7);
}
public void b8(View v)
{
	openBanner(8);
}
public void b9(View v)
{
	openBanner(9);
}
public void b10(View v)
{
	openBanner(10);
}
public void b11(View v)
{
	openBanner(11);
}
public void b12(View v)
{
	openBanner(12);
}
public void b13(View v)
{
	openBanner(13);
}
public void b14(View v)
{
	openBanner(14);
}
public void b15(View v)
{
	openBanner(15);
}
public void b16(View v)
{
	openBanner(16);
}
public void b17(View v)
{
	openBanner(17);
}
public void b18(View v)
{
	openBanner(18);
}
public void b19(View v)
{
	openBanner(19);
}
public void b20(View v)
{
	openBanner(20);
}
public void b21(View v)
{
	openBanner(21);
}
public void b22(View v)
{
	openBanner(22);
}
public void b23(View v)
{
	openBanner(23);
}
public void b24(View v)
{
	openBanner(24);
}
public void b25(View v)
{
	openBanner(25);
}
public void b26(View v)
{
	openBanner(26);
}
public void b27(View v)
{
	openBanner(27);
}
public void b28(View v)
{
	openBanner(28);
}
public void b29(View v)
{
	openBanner(29);
}
public void b30(View v)
{
	openBanner(30);
}
public void b31(View v)
{
	openBanner(31);
}
public void b32(View v)
{
	openBanner(32);
}
public void b33(View v)
{
	openBanner(33);
}
public void b34(View v)
{
	openBanner(34);
}
public void b35(View v)
{
	openBanner(35);
}

    public AdView adBanner;
	  public InterstitialAd interstitialAd=null;		
	  /**
	   * Any nonzero value stops the interstitial listener from showing a freshly loaded ad.
	   */
	  public int exiting=0;
	 
	public void click2(View v)
	{
		// Only starts an ad request; when the ad arrives, the onAdLoaded listener set in onCreate
		// shows it, even though MainActivity has already been started by then.
		interstitialAd.loadAd(new AdRequest.Builder().build());

	   Intent i = new Intent(AppsGallerySocial2.this,MainActivity.class);
	   startActivity(i);
	}
	public void input(View v)
	{

		// Shows the system input-method picker; if that throws, the general settings screen opens
		// instead.
		try {
	    	InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
	    	inputMethodManager.showInputMethodPicker();
	     } catch (Exception e) {
			Intent i=new Intent(android.provider.Settings.ACTION_SETTINGS);
	    	startActivity(i);
	     } 
	
	
	}
	public void keyboard(View v)
	{

		try {
			Intent startSettings = new Intent(android.provider.Settings.ACTION_INPUT_METHOD_SETTINGS);
	    	// Started with request code 0, so its result reaches the same onActivityResult branch
	    	// as a camera capture.
	    	startActivityForResult(startSettings,0);
	     } catch (Exception e) {
			Intent i=new Intent(android.provider.Settings.ACTION_SETTINGS);
	    	startActivity(i);
	     } 
	
	
	}
		  @Override
		  public void onCreate(Bundle savedinstancestate)
		  { 
		   super.onCreate(savedinstancestate);
		   // Window features must be requested before setContentView; requesting them after the
		   // content is set raises an exception.
		   this.requestWindowFeature(Window.FEATURE_NO_TITLE);
			this.setContentView(R.layout.socialbanners2);
		   
		  
			settingsButton = (Button)this.findViewById(R.id.settings);
	        
			// Runtime permission requests exist only on API 23 and later; the request code 112 is
			// not checked anywhere in this class.
			if(android.os.Build.VERSION.SDK_INT>=Build.VERSION_CODES.M ){
	               if(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
	                != PackageManager.PERMISSION_GRANTED)
	               {
	                   requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
	                           112);
	               }
	           }
			
			// The banner is created in code, appended to rootViewGroup at full width, and loaded
			// immediately.
			adBanner = new AdView(this);
			adBanner.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
			adBanner.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
			adBanner.setAdListener(new BaseAdListener(this));
			LinearLayout layout = (LinearLayout)findViewById(R.id.rootViewGroup);
			RelativeLayout.LayoutParams rel_btn = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			layout.addView(adBanner, rel_btn);
			adBanner.loadAd(new AdRequest.Builder().build());
			
			// The interstitial is only set up here; loads begin from click2 or from the Helpers
			// calls.
			interstitialAd=new InterstitialAd(this);
			   interstitialAd.setAdUnitId( getResources().getString(R.string.ad_unit_id));
			   interstitialAd.setAdListener(new BaseAdListener(this){
			    @Override
			    public void onAdLoaded(){
			     
			     if(interstitialAd.isLoaded() && exiting==0)
			     {
			     interstitialAd.show(); 
			     }
			    }
			    @Override
			    public void onAdFailedToLoad(int i)
			    {      
			    }
			   });
		   
		 
	        cameraButton = (Button)this.findViewById(R.id.came);
	        galleryButton = (Button)this.findViewById(R.id.galary);
	       
	        bannerLayout = (LinearLayout)this.findViewById(R.id.fram2);
		
     
        settingsButton.setOnClickListener(new View.OnClickListener() {
			

			@Override
			public void onClick(View v) {
				settingsOpen = 1;
				Log.d("i is",""+settingsOpen);
				// Switches between VISIBLE and INVISIBLE; a panel in any other state, such as
				// GONE, becomes INVISIBLE.
				if(bannerLayout.getVisibility() == View.INVISIBLE)
				{
					bannerLayout.setVisibility(View.VISIBLE);
				}
				else{bannerLayout.setVisibility(View.INVISIBLE);
				}
				
			}
		});
        cameraButton.setOnClickListener(new View.OnClickListener() {
	        	
				public void onClick(View v) {
					 Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);   
				      startActivityForResult(intent, 0);
				}
				
				
	        });
		galleryButton.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View view) {
			    // Passes the interstitial to Helpers before MainActivity is started.
			    Helpers.handleInterstitial(interstitialAd);
				Intent i = new Intent(AppsGallerySocial2.this,MainActivity.class);
				startActivity(i);
				
			}
			
		});
	
		}
		
		public void rate(View v)
		{
			 Helpers.handleInterstitial(interstitialAd);
		}
		
		public void ripple(View v)
		{
			 // If no app handles the market: scheme, startActivity throws and the same listing is
			 // opened as a web URL.
			 try {
					
					Intent i3 = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+"com.example.waterripple3dKeyBoard"));
					
					startActivity(i3);

				} catch (Exception e) {

					Intent i3 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+"com.example.waterripple3dKeyBoard"));
					startActivity(i3);
				}
		}

		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				// exiting is set before finish() so that an interstitial which finishes loading
				// afterwards is not shown. Returning false for every key leaves other keys to
				// their default handling.
				exiting=11;
				finish();
			}

		 	return false;
		}
	
}
