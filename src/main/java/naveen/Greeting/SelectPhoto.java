/*
 * Presents a title-less chooser with a banner ad, in which each option saves its number to the
 * private "cam" preferences file and then opens MyCuteTeddyCamera. Two buttons are wired in
 * onCreate for choices 1 and 2, while bg3 through bg12 take a View, as click handlers do, and
 * cover choices 3 to 12. Every path sets "is" to false and "cam" to the choice string with a
 * synchronous commit before it starts the camera screen, so the values are stored by the time that
 * screen opens. Back finishes the activity.
 */
package naveen.Greeting;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.ui.AppAdListener;

public class SelectPhoto extends Activity {
	/**
	 * Back closes this screen through finish directly instead of the superclass handler.
	 */
	@Override
	public void onBackPressed() {
		finish();
	}
	
	/**
	 * Held as a field, but this class only creates and loads it in onCreate.
	 */
	public AdView adView;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		  // requestWindowFeature has to come before setContentView; calling it after the content
		  // is added makes Android throw.
		  requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.selectsanta);
		adView = new AdView(this);
        adView.setAdUnitId(this.getResources().getString(R.string.ad_unit_idb));
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AppAdListener(this));
        LinearLayout mainLayout = (LinearLayout) findViewById(R.id.rootViewGroup);
        RelativeLayout.LayoutParams adViewLayoutParams = 
          new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
        mainLayout.addView(adView, adViewLayoutParams);
        // Initiate a generic request to load it with an ad
        adView.loadAd(new AdRequest.Builder().build());
		
        
		// record_start_stop maps to choice "1" and record_start_stop1 to choice "2"; the layout
		// must contain both, because the listeners are set without null checks.
		final Button recordButton = (Button) findViewById(R.id.record_start_stop);
		final Button recordButton1 = (Button) findViewById(R.id.record_start_stop1);
		recordButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final SharedPreferences sharedPreferences = getSharedPreferences
		        		("cam", Activity.MODE_PRIVATE);
		        final SharedPreferences.Editor editor = sharedPreferences.edit();
		        // "is" is reset to false on every choice; commit writes synchronously, so both
		        // values are on disk before MyCuteTeddyCamera starts.
		        editor.putBoolean("is",false);
		        editor.putString("cam","1");
		        editor.commit();
				Intent l =new Intent().setClass(SelectPhoto.this, MyCuteTeddyCamera.class);
				
				
				startActivity(l);
			}
		});
		
		recordButton1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final SharedPreferences sharedPreferences = getSharedPreferences
		        		("cam", Activity.MODE_PRIVATE);
		        final SharedPreferences.Editor editor = sharedPreferences.edit();
		        editor.putBoolean("is",false);
		        editor.putString("cam","2");
		        editor.commit();
				Intent l =new Intent().setClass(SelectPhoto.this, MyCuteTeddyCamera.class);
				
				
				startActivity(l);
			}
		});
		
	}

	
	
	/**
	 * Follows the same steps as the buttons but with choice "3", and ignores the View argument;
	 * for example, a tap leaves cam="3" and is=false.
	 */
	public void bg3(View v)
	{
		
	    	  
		    final SharedPreferences sharedPreferences = getSharedPreferences
	        		("cam", Activity.MODE_PRIVATE);
	        final SharedPreferences.Editor editor = sharedPreferences.edit();
	        editor.putBoolean("is",false);
	        editor.putString("cam","3");
	        editor.commit();
			Intent l =new Intent().setClass(SelectPhoto.this, MyCuteTeddyCamera.class);
			
			
			startActivity(l);
			}

	
	/**
	 * Choice "4"; like every handler here, it overwrites the previous cam value instead of keeping
	 * a history.
	 */
	public void bg4(View v)
	{
  	  
	    	  final SharedPreferences sharedPreferences = getSharedPreferences
		        		("cam", Activity.MODE_PRIVATE);
		        final SharedPreferences.Editor editor = sharedPreferences.edit();
		        editor.putBoolean("is",false);
		        editor.putString("cam","4");
		        editor.commit();
			Intent l =new Intent().setClass(SelectPhoto.this, MyCuteTeddyCamera.class);
			
			
			startActivity(l);
	}


/**
 * Choice "5" is stored as the string "5", not as an int, as is every choice here.
 */
public void bg5(View v)
{
	    	  
	    final SharedPreferences sharedPreferences = getSharedPreferences
        		("cam", Activity.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("is",false);
        editor.putString("cam","5");
        
        editor.commit();
		Intent l =new Intent().setClass(SelectPhoto.this, MyCuteTeddyCamera.class);
		
		
		startActivity(l);
	}
/**
 * Choice "6", written with the same commit-then-start order as the others.
 */
public void bg6(View v)
{
  
    final SharedPreferences sharedPreferences = getSharedPreferences
    		("cam", Activity.MODE_PRIVATE);
    final SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putBoolean("is",false);
    editor.putString("cam","6");
    
    editor.commit();
	Intent l =new Intent().setClass(SelectPhoto.this, MyCuteTeddyCamera.class);
	
	
	startActivity(l);

}
/**
 * Choice "7"; this handler and each of its peers open a fresh MyCuteTeddyCamera instance on every
 * tap.
 */
public void bg7(View v)
{
    final SharedPreferences sharedPreferences = getSharedPreferences
    		("cam", Activity.MODE_PRIVATE);
    final SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putBoolean("is",false);
    editor.putString("cam","7");
    
    editor.commit();
	Intent l =new Intent().setClass(SelectPhoto.this, MyCuteTeddyCamera.class);
	
	
	startActivity(l);

}
public void bg8(View v)
{
	    	  
	    final SharedPreferences sharedPreferences = getSharedPreferences
        		("cam", Activity.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("is",false);
        editor.putString("cam","8");
        editor.commit();
		Intent l =new Intent().setClass(SelectPhoto.this, MyCuteTeddyCamera.class);
		
		
		startActivity(l);

}
public void bg9(View v)
{
	    	  
	    final SharedPreferences sharedPreferences = getSharedPreferences
        		("cam", Activity.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("is",false);
        editor.putString("cam","9");
        editor.commit();
		Intent l =new Intent().setClass(SelectPhoto.this, MyCuteTeddyCamera.class);
		
		
		startActivity(l);

}


/**
 * Choice "10" is the first two-character value; the stored strings run from "1" to "12" and are
 * never zero-padded.
 */
public void bg10(View v)
{
	    	  
	    final SharedPreferences sharedPreferences = getSharedPreferences
        		("cam", Activity.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("is",false);
        editor.putString("cam","10");
        editor.commit();
		Intent l =new Intent().setClass(SelectPhoto.this, MyCuteTeddyCamera.class);
		
		
		startActivity(l);

}


public void bg11(View v)
{
	    	  
	    final SharedPreferences sharedPreferences = getSharedPreferences
        		("cam", Activity.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("is",false);
        editor.putString("cam","11");
        editor.commit();
		Intent l =new Intent().setClass(SelectPhoto.this, MyCuteTeddyCamera.class);
		
		
		startActivity(l);

}


/**
 * Choice "12" is the highest value this class writes.
 */
public void bg12(View v)
{
	    	  
	    final SharedPreferences sharedPreferences = getSharedPreferences
        		("cam", Activity.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("is",false);
        editor.putString("cam","12");
        editor.commit();
		Intent l =new Intent().setClass(SelectPhoto.this, MyCuteTeddyCamera.class);
		
		
		startActivity(l);

}
}
