/*
 * Pages through twenty bundled images n1 to n20, with wallpaperIndex (0 to 19) as the shared
 * position read by right, top3, send and setwall. right advances the index and swaps the
 * background. top3 copies the current raw image to image.png on external storage and shares that
 * file through a chooser. send inserts the current image into MediaStore and shares the returned
 * URI. setwall saves the index to the default preferences and opens the live-wallpaper screen for
 * BubbleWallpaperService. onCreate picks a foreground drawable from the saved "set_clock" value
 * and sets up banner and interstitial ads, which are gated by exiting.
 */
package naveen.Greeting;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import shared.code.util.outline.Helpers;

import app.ui.BaseAdListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class Backs extends Activity {
	

	public  AdView adBanner;
	public InterstitialAd interstitialAd=null;
	
	// layouts for the background and the foreground image
	public LinearLayout backgroundLayout;
	public FrameLayout foregroundLayout;
	
	// set when leaving with the Back key so a loaded interstitial is not shown
	public int exiting=0;
	
	/**
	 * Replaced in onCreate by the saved "set_clock" preference, which uses the same default.
	 */
	public String clockStyle="clock31";
	public ImageView clockImage;
	/**
	 * Index k stands for drawable n(k+1): 0 is n1 and 19 is n20. right wraps the index from 19
	 * back to 0.
	 */
	public int wallpaperIndex=0;
	
	// copies the selected wallpaper to external storage and shares it
	@SuppressLint("ResourceType")
	public void top3(View v)
	{
        // The interstitial is handed to Helpers before the file copy starts.
        Helpers.handleInterstitial(interstitialAd);

		try {
			InputStream ins;
			// Index k opens raw drawable n(k+1); for example, index 4 opens n5. Any value outside
			// 0 to 19 falls back to n1.
			if(wallpaperIndex==0)
			{
				ins = getResources().openRawResource(R.drawable.n1);
			}
			else if(wallpaperIndex==1)
			{
				ins = getResources().openRawResource(R.drawable.n2);
			}
			else if(wallpaperIndex==2)
			{
				ins = getResources().openRawResource(R.drawable.n3);
			}
			else if(wallpaperIndex==3)
			{
				ins = getResources().openRawResource(R.drawable.n4);
			}
			else if(wallpaperIndex==4)
			{
				ins = getResources().openRawResource(R.drawable.n5);
			}
			else if(wallpaperIndex==5)
			{
				ins = getResources().openRawResource(R.drawable.n6);
			}
			else if(wallpaperIndex==6)
			{
				ins = getResources().openRawResource(R.drawable.n7);
			}
			else if(wallpaperIndex==7)
			{
				ins = getResources().openRawResource(R.drawable.n8);
			}
			else if(wallpaperIndex==8)
			{
				ins = getResources().openRawResource(R.drawable.n9);
			}
			else if(wallpaperIndex==9)
			{
				ins = getResources().openRawResource(R.drawable.n10);
			}
			else if(wallpaperIndex==10)
			{
				ins = getResources().openRawResource(R.drawable.n11);
			}
			else if(wallpaperIndex==11)
			{
				ins = getResources().openRawResource(R.drawable.n12);
			}
			else if(wallpaperIndex==12)
			{
				ins = getResources().openRawResource(R.drawable.n13);
			}
			else if(wallpaperIndex==13)
			{
				ins = getResources().openRawResource(R.drawable.n14);
			}
			else if(wallpaperIndex==14)
			{
				ins = getResources().openRawResource(R.drawable.n15);
			}
			else if(wallpaperIndex==15)
			{
				ins = getResources().openRawResource(R.drawable.n16);
			}
			else if(wallpaperIndex==16)
			{
				ins = getResources().openRawResource(R.drawable.n17);
			}
			else if(wallpaperIndex==17)
			{
				ins = getResources().openRawResource(R.drawable.n18);
			}
			else if(wallpaperIndex==18)
			{
				ins = getResources().openRawResource(R.drawable.n19);
			}
			else if(wallpaperIndex==19)
			{
				ins = getResources().openRawResource(R.drawable.n20);
			}
			else
			{
				ins = getResources().openRawResource(R.drawable.n1);
			}
			
				// Always overwrites the single file image.png in the external storage root, so
				// each share replaces the previous copy.
				OutputStream fout = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), "image.png"));
				
			byte[] buffer = new byte[1024];
			int length = 0;
			
			// Copies 1 KB at a time until read returns -1 at end of stream; only the byte count
			// read is written, so the last partial chunk is not padded.
			while ((length = ins.read(buffer)) != -1) {
				fout.write(buffer, 0, length);
			}
			ins.close();

			fout.flush();
			fout.close();

		} catch (Exception e) {
			// A failed copy is only logged; the share intent below is still sent and points at
			// whatever image.png already exists.
			Log.e("tag", e.getMessage());
			e.printStackTrace();
		}

		final Intent emailIntent = new Intent(
				android.content.Intent.ACTION_SEND);
		emailIntent.setType("image/png");
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
				"Greetings From Example Studio");
		
		final String attachmentName = "image";
		final String attachmentFileName = attachmentName + ".png";
		// Rebuilds the same directory and file name used for the write above; the two must stay in
		// sync or the share will point at a different file.
		final File attachment = new File(
				Environment.getExternalStorageDirectory(),
				attachmentFileName);

		emailIntent.putExtra(android.content.Intent.EXTRA_STREAM,
				Uri.fromFile(attachment));
		
		// The chooser lets the user pick any app that accepts image/png with an attached stream.
		this.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
	}
	
	public void left(View v)
	{
		try {
					
			// Opens this app's own store listing, using the package name, and falls back to the
			// web URL when no app handles the market: scheme.
			Intent i3 = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+getPackageName()));
			startActivity(i3);

		} catch (Exception e) {

			Intent i3 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+getPackageName()));
			startActivity(i3);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature has to be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.sun);
		backgroundLayout = (LinearLayout) this.findViewById(R.id.yearbg);
		foregroundLayout = (FrameLayout) this.findViewById(R.id.yearfg);
		
		adBanner = new AdView(this);
		  adBanner.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
		  adBanner.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
		  adBanner.setAdListener(new BaseAdListener(this));
		  LinearLayout layout = (LinearLayout) findViewById(R.id.rootViewGroup);
		  RelativeLayout.LayoutParams rel_btn = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		  layout.addView(adBanner, rel_btn);
		  adBanner.loadAd(new AdRequest.Builder().build());
		  
		  interstitialAd=new InterstitialAd(this);
		   interstitialAd.setAdUnitId( getResources().getString(R.string.ad_unit_id));
		   // Shows the interstitial as soon as it loads, unless the Back key has set exiting.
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
		
		// Reads "set_clock" from the private "cube2settings" file and defaults to "clock31".
		SharedPreferences settings = getSharedPreferences("cube2settings", MODE_PRIVATE);
		   clockStyle = settings.getString("set_clock", "clock31");
		   // The background always starts at n1, matching the initial wallpaperIndex of 0.
		   backgroundLayout.setBackgroundResource(R.drawable.n1);
		   clockImage = (ImageView) this.findViewById(R.id.imageview1); 
	    	// clock31 to clock35 map to bg1 to bg5. These are separate if statements, but the
	    	// strings differ, so at most one matches; any other value leaves the foreground
	    	// background unchanged.
	    	if(clockStyle.equals("clock31"))
		   {
		    foregroundLayout.setBackgroundResource(R.drawable.bg1);
		   }
		   if(clockStyle.equals("clock32"))
		   {
		    
		    foregroundLayout.setBackgroundResource(R.drawable.bg2);
		   }
		   if(clockStyle.equals("clock33"))
		   {
		    
		    foregroundLayout.setBackgroundResource(R.drawable.bg3);
		   }
		   if(clockStyle.equals("clock34"))
		   {
		    
		    foregroundLayout.setBackgroundResource(R.drawable.bg4);
		   }
		   if(clockStyle.equals("clock35"))
		   {
		    
		    foregroundLayout.setBackgroundResource(R.drawable.bg5);
		   }
		  // The foreground is styled and then hidden; nothing in this class makes it visible
		  // again.
		  foregroundLayout.setVisibility(View.INVISIBLE);
		 
		 }

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back finishes the activity and sets exiting so a later onAdLoaded skips showing the
			// ad. The method returns false for every key.
			finish();
			exiting=66;
		}

	 	return false;
	}

	
		 
		
		public void  right(View v)
		{
			// Below 19, the index is incremented and drawable n(index+1) is shown with the loading
			// image on clockImage. For example, 18 becomes 19 and shows n20. At 19 the index wraps
			// to 0 and only the background is reset to n1; clockImage keeps its current drawable.
			if(wallpaperIndex<19)
			{
				wallpaperIndex++;
					if(wallpaperIndex==0)
					{
						backgroundLayout.setBackgroundResource(R.drawable.n1);
						clockImage.setBackgroundResource(R.drawable.loading);
					}
					else if(wallpaperIndex==1)
					{
						backgroundLayout.setBackgroundResource(R.drawable.n2);
						clockImage.setBackgroundResource(R.drawable.loading);
					}
					else if(wallpaperIndex==2)
					{
						backgroundLayout.setBackgroundResource(R.drawable.n3);
						clockImage.setBackgroundResource(R.drawable.loading);
					}
					else if(wallpaperIndex==3)
					{
						backgroundLayout.setBackgroundResource(R.drawable.n4);
						clockImage.setBackgroundResource(R.drawable.loading);
					}
					else if(wallpaperIndex==4)
					{
						backgroundLayout.setBackgroundResource(R.drawable.n5);
						clockImage.setBackgroundResource(R.drawable.loading);
					}
					else if(wallpaperIndex==5)
					{
						backgroundLayout.setBackgroundResource(R.drawable.n6);
						clockImage.setBackgroundResource(R.drawable.loading);
					}
					else if(wallpaperIndex==6)
					{
						backgroundLayout.setBackgroundResource(R.drawable.n7);
						clockImage.setBackgroundResource(R.drawable.loading);
					}
					else if(wallpaperIndex==7)
					{
						backgroundLayout.setBackgroundResource(R.drawable.n8);
						clockImage.setBackgroundResource(R.drawable.loading);
					}
					else if(wallpaperIndex==8)
					{
						backgroundLayout.setBackgroundResource(R.drawable.n9);
						clockImage.setBackgroundResource(R.drawable.loading);
					}
					else if(wallpaperIndex==9)
					{
						backgroundLayout.setBackgroundResource(R.drawable.n10);
						clockImage.setBackgroundResource(R.drawable.loading);
					}

					if(wallpaperIndex==10)
					{
						backgroundLayout.setBackgroundResource(R.drawable.n11);
						clockImage.setBackgroundResource(R.drawable.loading);
					}

					if(wallpaperIndex==11)
					{
						backgroundLayout.setBackgroundResource(R.drawable.n12);
						clockImage.setBackgroundResource(R.drawable.loading);
					}

					if(wallpaperIndex==12)
					{
						backgroundLayout.setBackgroundResource(R.drawable.n13);
						clockImage.setBackgroundResource(R.drawable.loading);
					}

					if(wallpaperIndex==13)
					{
						backgroundLayout.setBackgroundResource(R.drawable.n14);
						clockImage.setBackgroundResource(R.drawable.loading);
					}

					if(wallpaperIndex==14)
					{
						backgroundLayout.setBackgroundResource(R.drawable.n15);
						clockImage.setBackgroundResource(R.drawable.loading);
					}

					if(wallpaperIndex==15)
					{
						backgroundLayout.setBackgroundResource(R.drawable.n16);
						clockImage.setBackgroundResource(R.drawable.loading);
					}

					if(wallpaperIndex==16)
					{
						backgroundLayout.setBackgroundResource(R.drawable.n17);
						clockImage.setBackgroundResource(R.drawable.loading);
					}

					if(wallpaperIndex==17)
					{
						backgroundLayout.setBackgroundResource(R.drawable.n18);
						clockImage.setBackgroundResource(R.drawable.loading);
					}

					if(wallpaperIndex==18)
					{
						backgroundLayout.setBackgroundResource(R.drawable.n19);
						clockImage.setBackgroundResource(R.drawable.loading);
					}

					if(wallpaperIndex==19)
					{
						backgroundLayout.setBackgroundResource(R.drawable.n20);
						clockImage.setBackgroundResource(R.drawable.loading);
					}

			}
			else{wallpaperIndex=0;
			backgroundLayout.setBackgroundResource(R.drawable.n1);
			}

		}
		
		/**
		 * Decodes the current drawable to a bitmap, inserts it into MediaStore, and parses the
		 * returned string as a URI. If an index outside 0 to 19 is given, imageUri stays null.
		 */
		public void send(View v) {
		      Uri imageUri = null ;
		      try {
		    	  if(wallpaperIndex==0)
			     imageUri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), 
			            BitmapFactory.decodeResource(getResources(), R.drawable.n1), null, null));
		    	  else if(wallpaperIndex==1)
				     imageUri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), 
				            BitmapFactory.decodeResource(getResources(), R.drawable.n2), null, null));
		    	  else if(wallpaperIndex==2)
					     imageUri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), 
					            BitmapFactory.decodeResource(getResources(), R.drawable.n3), null, null));
		    	  else if(wallpaperIndex==3)
					     imageUri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), 
					            BitmapFactory.decodeResource(getResources(), R.drawable.n4), null, null));
		    	  else if(wallpaperIndex==4)
					     imageUri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), 
					            BitmapFactory.decodeResource(getResources(), R.drawable.n5), null, null));
		    	  else if(wallpaperIndex==5)
					     imageUri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), 
					            BitmapFactory.decodeResource(getResources(), R.drawable.n6), null, null));
		    	  else if(wallpaperIndex==6)
					     imageUri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), 
					            BitmapFactory.decodeResource(getResources(), R.drawable.n7), null, null));
		    	  else if(wallpaperIndex==7)
					     imageUri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), 
					            BitmapFactory.decodeResource(getResources(), R.drawable.n8), null, null));
		    	  else if(wallpaperIndex==8)
					     imageUri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), 
					            BitmapFactory.decodeResource(getResources(), R.drawable.n9), null, null));
		    	  else if(wallpaperIndex==9)
					     imageUri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), 
					            BitmapFactory.decodeResource(getResources(), R.drawable.n10), null, null));
		    	  else if(wallpaperIndex==10)
					     imageUri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), 
					            BitmapFactory.decodeResource(getResources(), R.drawable.n11), null, null));


		    	  else if(wallpaperIndex==10)
					     imageUri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), 
					            BitmapFactory.decodeResource(getResources(), R.drawable.n11), null, null));
		    	  else if(wallpaperIndex==11)
					     imageUri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), 
					            BitmapFactory.decodeResource(getResources(), R.drawable.n12), null, null));
		    	  else if(wallpaperIndex==12)
					     imageUri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), 
					            BitmapFactory.decodeResource(getResources(), R.drawable.n13), null, null));
		    	  else if(wallpaperIndex==13)
					     imageUri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), 
					            BitmapFactory.decodeResource(getResources(), R.drawable.n14), null, null));
		    	  else if(wallpaperIndex==14)
					     imageUri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), 
					            BitmapFactory.decodeResource(getResources(), R.drawable.n15), null, null));
		    	  else if(wallpaperIndex==15)
					     imageUri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), 
					            BitmapFactory.decodeResource(getResources(), R.drawable.n16), null, null));
		    	  else if(wallpaperIndex==16)
					     imageUri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), 
					            BitmapFactory.decodeResource(getResources(), R.drawable.n17), null, null));
		    	  else if(wallpaperIndex==17)
					     imageUri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), 
					            BitmapFactory.decodeResource(getResources(), R.drawable.n18), null, null));
		    	  else if(wallpaperIndex==18)
					     imageUri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), 
					            BitmapFactory.decodeResource(getResources(), R.drawable.n19), null, null));
		    	  else if(wallpaperIndex==19)
					     imageUri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), 
					            BitmapFactory.decodeResource(getResources(), R.drawable.n20), null, null));
			}
		       catch (NullPointerException e2) {
			}
		      
		      Intent share = new Intent(Intent.ACTION_SEND);
		      share.setType("image/*");

		      share.putExtra(Intent.EXTRA_SUBJECT, "Test Subject");
		      share.putExtra(Intent.EXTRA_STREAM, imageUri);
		      try {
		          startActivity(share);
		      } catch (android.content.ActivityNotFoundException ex) {
		      }
		}
		
		
		public void setwall(View view)
		{
		    try {
		        SharedPreferences mSettings = PreferenceManager.getDefaultSharedPreferences(this);
		        SharedPreferences.Editor editor_my = mSettings.edit();
		        // Both values are stored as strings. For example, index 4 saves "paper_background"
		        // as "4" and "ownkiss" as "bg35", because nextIndex is 5.
		        int nextIndex = wallpaperIndex+1;
		        editor_my.putString("paper_background", ""+wallpaperIndex);
		        editor_my.putString("ownkiss", "bg3"+nextIndex);
		        editor_my.commit();
		    }catch (Exception E)
		    {}

		    Intent intent = new Intent();
		        try {
		            // On API 16 and later, the live-wallpaper preview opens directly on
		            // BubbleWallpaperService with request code 0. Older versions open the general
		            // chooser and show a toast.
		            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
		                intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
		                intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
		                                new ComponentName(Backs.class.getPackage().getName(),
		                                                  BubbleWallpaperService.class.getCanonicalName()));
		                startActivityForResult(intent,0);
		                intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
		            }
		             else
		            {
		                try {
		                    Intent i = new Intent();
		                    i.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
		                    startActivity(i);
		                    Toast.makeText(getApplicationContext(), "Set Live Wallpaper", Toast.LENGTH_SHORT).show();
		                }
		                catch (ActivityNotFoundException e) {}

		            }
		        }
		        catch (Exception e) {
		        }

		}
		
}
