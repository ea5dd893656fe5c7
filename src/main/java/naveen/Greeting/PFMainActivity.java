/*
 * Runs a start screen that shows a banner ad, keeps an interstitial ad loading, sets its heading
 * from the "paramName" extra, and offers two buttons: one opens SimpleActivity in gallery mode,
 * the other opens FrLoadTree once storage permission is confirmed on Android 6.0 and later.
 * onCreate must run before onActivityResult, because it picks cropFile, the file that a returned
 * image's bytes are copied into. The back key and the interstitial's close callback share
 * closeRequested, so the activity finishes after a back press, either at once or after the ad is
 * dismissed.
 */
package naveen.Greeting;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import app.util.permission.PermissionHelper;

import app.ui.AppAdListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class PFMainActivity extends Activity {

	/**
	 * Mode key read from the launching intent; it stays "Photoframe" when there are no extras, and
	 * only four other values change the heading.
	 */
	public String title="Photoframe";
	/**
	 * Destination of the copied image, chosen in onCreate: the external storage root when it is
	 * mounted, otherwise the app's private files directory.
	 */
	public File cropFile;
	public InterstitialAd interstitialAd = null;
	/**
	 * Set to 100 only by a back press that shows the interstitial; onAdClosed finishes the
	 * activity only at that value.
	 */
	public int closeRequested=0;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent i) {
        // Cancelled or failed results return here without reaching the superclass handler.
        if (resultCode != RESULT_OK)
            return;

        switch (requestCode) {
        	case 1: {
				
				// Request code 1 streams the returned content URI into cropFile in 1024-byte
				// chunks and overwrites any earlier copy; read returns -1 at end of stream, which
				// ends the loop.
				try (InputStream inputStream = getContentResolver().openInputStream(i.getData());
						FileOutputStream fileOutputStream = new FileOutputStream(cropFile)) {
					
					byte[] buffer = new byte[1024];
					int byteCount = 0;
					while((byteCount = inputStream.read(buffer)) != -1) {
						fileOutputStream.write(buffer, 0, byteCount);
					}
				} catch (Exception exception) {
					// Any failure is only logged; the streams are closed either way.
					Log.e("MainActivity", "Error while creating temp file", exception);
				}
				break;
			}
				
			}
        // Every OK result reaches the superclass, including code 1 after its copy.
        super.onActivityResult(requestCode, resultCode, i);
    }

    
	@Override 
	public void onCreate (Bundle savedInstanceState) 
	{ 
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pfmain); 
		
		// On Android 6.0 and later the permission check runs at start, but its return value is
		// ignored here; it is checked again when take_picture is tapped.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ) {
			PermissionHelper.checkStoragePermission(this);
		}
		
		// The banner is built in code and appended to the end of rootViewGroup, after the layout's
		// own views.
		AdView adView = new AdView(this);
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
        
		this.interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(this.getResources()
				.getString(R.string.ad_unit_id));

	
		AdRequest adRequest = new AdRequest.Builder().build();
		// Begin loading your interstitial.
		interstitialAd.loadAd(adRequest);
		// On a failed load the listener at once requests another ad, so the back key can find a
		// ready interstitial.
		interstitialAd.setAdListener(new AppAdListener(this) {
			@Override
			public void onAdLoaded() {
			}
			@Override
			public void onAdFailedToLoad(int errorCode) {
				AdRequest adRequest = new AdRequest.Builder().build();
				// Begin loading your interstitial.
				interstitialAd.loadAd(adRequest);
			}
			 @Override
		        public void onAdClosed() {
				 // A close that follows a back press (closeRequested at 100) ends the activity;
				 // the ad is shown from nowhere else in this class.
				 if(closeRequested==100)
                 PFMainActivity.this.finish();
		        }

		});
		 
		TextView tt=(TextView)findViewById (R.id.textView);
		Bundle extras=getIntent().getExtras();
		if(extras!=null)
		{
		// An intent with extras but no "paramName" keeps the layout's title, as "Photoframe" does.
		title  =extras.getString("paramName", "Photoframe");
		
		
		// Example: paramName "Photoinphoto" sets the heading to "Photo in  Photo"; a value not
		// listed below leaves the layout's text as it is.
		if(!title.equals("Photoframe"))
		{
			if(title.equals("Photocollege"))
				tt.setText("Photo College");
			else if(title.equals("Photoscrop")||title.equals("Photoscrop"))
				tt.setText("Crop Photo");
			else if(title.equals("Photoinphoto"))
				tt.setText("Photo in  Photo");
			else if(title.equals("Photoeditor"))
				tt.setText("Photo Editor");
				
		}}
		
		findViewById(R.id.gallery).setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	        	// The gallery button always opens SimpleActivity with paramName "gallery" and does
	        	// no permission check.
	        	Intent newActivity = new Intent(PFMainActivity.this, SimpleActivity.class);
	        	newActivity.putExtra("paramName", "gallery");
	    		startActivity(newActivity);
	            
	        }
	    });
		
		findViewById(R.id.take_picture).setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	        	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ) {
		            // The helper's boolean picks the path: true opens FrLoadTree with a slide
		            // transition, false shows a long toast that names the app and stays on this
		            // screen.
		            if(PermissionHelper.checkStoragePermission(PFMainActivity.this))
		            {
		            	Intent newActivity = new Intent(getApplicationContext(), FrLoadTree.class);
		        		startActivity(newActivity);
		        		overridePendingTransition(R.anim.bottom_in, R.anim.topout);
		            }
	        		else
	        		{
	        			Toast.makeText(getApplicationContext(), "Read/Write images to Save in External Storage"+" "+        					                    		" permission for This App"+'\n'+  getResources ().getString (R.string.app_name)+"", Toast.LENGTH_LONG).show();
	        		}
	            }
	        	else
	        	{    Intent newActivity = new Intent(getApplicationContext(), FrLoadTree.class);
	    		// Below Android 6.0 storage permission is granted at install time, so FrLoadTree
	    		// opens without a check.
	    		startActivity(newActivity);
	    		overridePendingTransition(R.anim.bottom_in, R.anim.topout);
	        	}
	        }
				
	    });

    	// The file name is fixed, so each copy replaces the same docscan_crop.jpg in whichever
    	// directory is chosen.
    	boolean sdcardLoaded = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());

	    if(sdcardLoaded)
			cropFile = new File(Environment.getExternalStorageDirectory(), "docscan_crop.jpg");
	    else
			cropFile = new File(getFilesDir(), "docscan_crop.jpg");
		    
		   }

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode==KeyEvent.KEYCODE_BACK)
        {
	        	// A ready interstitial is shown and finishing waits for onAdClosed; with no ad
	        	// loaded the activity finishes at once.
	        	if (this.interstitialAd.isLoaded()) {
        		closeRequested=100;
        		this.interstitialAd.show();
	        	} 
	        	else {
	        	finish();
	        	}
        }
		return false;
	}
}
