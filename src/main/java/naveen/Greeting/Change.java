/*
 * Builds a full-screen card screen in which a background picked by the stored "cam" choice sits
 * with a photo read from PlayPhoto1.jpg and turned 90 degrees. Two actions snapshot the whole
 * window into a new file under the app-name folder. The exit_btn path of clickListener offers that
 * file through a send chooser, while setwall records its path in the "cube2settings" preferences
 * and opens the live wallpaper screen for CubeWallpaperService. Both capture paths hide the Back,
 * exit_btn and exit_wall buttons and the controls row first and show them again afterwards.
 * onCreate must run before any handler, since it fills mainLayout, controlsLayout and appName.
 */
package naveen.Greeting;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.ui.CubeWallpaperService;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class Change extends Activity{
	/**
	 * Its root view is what both capture paths draw into a bitmap; bound to LinearLayout01 in
	 * onCreate.
	 */
	public LinearLayout mainLayout;
	/**
	 * Row hidden during each capture so it is left out of the saved image; bound to Back1 in
	 * onCreate.
	 */
	public LinearLayout controlsLayout;

    /**
     * Folder name under the storage root for saved captures; onCreate replaces this literal with
     * the app_name string resource, so the literal only holds before onCreate runs.
     */
    public String appName = "cardstudio";
   
    @Override
    public void onCreate(Bundle icicle) 
    {
        super.onCreate(icicle);
        // The window feature has to be requested before setContentView or the platform throws;
        // with the fullscreen flag, the captured window then holds only the layout's content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.save);
        appName = getString(R.string.app_name);
        
        mainLayout = (LinearLayout)findViewById(R.id.LinearLayout01);
        controlsLayout = (LinearLayout)findViewById(R.id.Back1);
        
        // The "cam" preference holds the chosen background as a decimal string; an empty value,
        // which is also the default when the key is missing, skips every branch and leaves
        // imageview2 as the layout defines it.
        SharedPreferences settings1 = getSharedPreferences( "cam", MODE_PRIVATE);
        
		String choice=settings1.getString("cam", "");
		if(choice.length()>0)
        {
           // Each branch sets imageview2's background to the drawable with the same number and
           // makes it visible, so "7" picks bg7. A value outside "1" to "12", such as "13",
           // matches no branch.
           if(choice.equals("1")) 
           {
        	ImageView iv=(ImageView)findViewById(R.id.imageview2);
        		iv.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg1));	 
        		iv.setVisibility(View.VISIBLE);
        	}
           else if(choice.equals("2")) 
                   {
                   	ImageView iv=(ImageView)findViewById(R.id.imageview2);
                   		iv.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg2));	 
                   		iv.setVisibility(View.VISIBLE);
                   	}
                   else if(choice.equals("3")) 
                           {
                           	ImageView iv=(ImageView)findViewById(R.id.imageview2);
                           		iv.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg3));	 
                           		iv.setVisibility(View.VISIBLE);
                           	}
                           else if(choice.equals("4")) 
                                   {
                                   	ImageView iv=(ImageView)findViewById(R.id.imageview2);
                                   		iv.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg4));	 
                                   		iv.setVisibility(View.VISIBLE);
                                   	}
                                   else if(choice.equals("5")) 
                                           {
                                           	ImageView iv=(ImageView)findViewById(R.id.imageview2);
                                           		iv.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg5));	 
                                           		iv.setVisibility(View.VISIBLE);
                                           	}
                                           else if(choice.equals("6")) 
                                                   {
                                                   	ImageView iv=(ImageView)findViewById(R.id.imageview2);
                                                   		iv.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg6));	 
                                                   		iv.setVisibility(View.VISIBLE);
                                                   	}
                                                   else if(choice.equals("7")) 
                                                           {
                                                           	ImageView iv=(ImageView)findViewById(R.id.imageview2);
                                                           		iv.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg7));	 
                                                           		iv.setVisibility(View.VISIBLE);
                                                           	}
                                                           else if(choice.equals("8")) 
                                                                   {
                                                                   	ImageView iv=(ImageView)findViewById(R.id.imageview2);
                                                                   		iv.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg8));	 
                                                                   		iv.setVisibility(View.VISIBLE);
                                                                   	}
                                                                   else if(choice.equals("9")) 
                                                                           {
                                                                           	ImageView iv=(ImageView)findViewById(R.id.imageview2);
                                                                           		iv.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg9));	 
                                                                           		iv.setVisibility(View.VISIBLE);
                                                                           	}
                                                                           else if(choice.equals("10")) 
                                                                                   {
                                                                                   	ImageView iv=(ImageView)findViewById(R.id.imageview2);
                                                                                   		iv.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg10));	 
                                                                                   		iv.setVisibility(View.VISIBLE);
                                                                                   	}
                                                                                   else if(choice.equals("11")) 
                                                                                           {
                                                                                           	ImageView iv=(ImageView)findViewById(R.id.imageview2);
                                                                                           		iv.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg11));	 
                                                                                           		iv.setVisibility(View.VISIBLE);
                                                                                           	}
                                                                                           else if(choice.equals("12")) 
                                                                                                   {
                                                                                                   	ImageView iv=(ImageView)findViewById(R.id.imageview2);
                                                                                                   		iv.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg12));	 
                                                                                                   		iv.setVisibility(View.VISIBLE);
                                                                                                   	}
        }
		Bitmap bitmap;

    	// The photo is read from the external storage root when that is mounted, else from the
    	// app's private files folder, the same root choice the capture paths use when saving.
    	if(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())){
        bitmap = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory()+"/PlayPhoto1.jpg");
    	}
    	else {
    		bitmap = BitmapFactory.decodeFile(getFilesDir().getAbsolutePath()+"/PlayPhoto1.jpg");	
    	}
		ImageView image=((ImageView)findViewById(R.id.imageview1));//to get our image from layout file
		image.setImageBitmap(bitmap);//setting the image to image view
		image.setVisibility(View.VISIBLE);
		// Rotating by 90 degrees through createBitmap swaps width and height, so a 640x480 photo
		// becomes 480x640; filter true smooths the resampling. The rotated bitmap then replaces
		// the unrotated one set just above.
		Matrix m= new Matrix();
		m.postRotate(90);
		bitmap=Bitmap.createBitmap(bitmap, 0,0,bitmap.getWidth(), bitmap.getHeight(),m,true);//rotating that captured image
		image.setImageBitmap(bitmap);

    	// Both buttons share clickListener, which tells them apart by view id.
    	Button exitBtn = (Button)findViewById(R.id.exit_btn);
    	exitBtn.setOnClickListener(clickListener);
    	Button backBtn = (Button)findViewById(R.id.Back);
    	backBtn.setOnClickListener(clickListener);
    }
   
  
    /**
     * Returning true marks every touch that reaches the activity as handled; only touches no view
     * consumed get here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) 
    {

    	return true;
    
	}
    
    
    /**
     * Back closes the activity, and exit_btn captures the window and offers it for sending. Any
     * other id passed in does nothing.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
		

		@Override
		public void onClick(View v) {
			// The three buttons are looked up on each click so they can be hidden before the
			// capture and shown again after it.
			Button ebt=(Button)findViewById(R.id.Back);
			Button ebt1=(Button)findViewById(R.id.exit_btn);
			Button ebta1=(Button)findViewById(R.id.exit_wall);
			switch(v.getId()) {
			
				
			case R.id.Back:    					
				finish();
				break;
			case R.id.exit_btn:    					
				// Hiding these before the drawing cache is built keeps them out of the captured
				// bitmap.
				ebt.setVisibility(View.INVISIBLE);
				ebt1.setVisibility(View.INVISIBLE);
				ebta1.setVisibility(View.INVISIBLE);
				
				controlsLayout.setVisibility(View.INVISIBLE);
				// The root view spans the whole window, so the capture also includes the
				// background and photo views, not only mainLayout.
				View view = mainLayout.getRootView();
				
				view.setDrawingCacheEnabled(true);
				// Measuring with UNSPECIFIED specs asks the views for their natural size; the
				// cache is then built from the view and getDrawingCache returns that bitmap.
				view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), 
				          View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
				view.buildDrawingCache(true);
				Bitmap b = view.getDrawingCache();
				String path;
				// External storage root when mounted, otherwise the app's private files folder.
				String rootPath = Environment.MEDIA_MOUNTED.equals(Environment
						.getExternalStorageState()) ? Environment
						.getExternalStorageDirectory().toString() : getFilesDir()
						.getAbsolutePath();
				// Each capture goes to rootPath/appName/<nanoTime>.jpg, so repeated captures get
				// distinct names. The appName folder is made first if it is missing.
				new File(rootPath + "/" + appName).mkdirs();
				path = rootPath + "/" + appName + "/"+ System.nanoTime() +".jpg";
					
					try {
						FileOutputStream fos = new FileOutputStream(path);
						// The bitmap is written in PNG format. PNG compression ignores the quality
						// argument, so 90 does not change the output.
						b.compress(Bitmap.CompressFormat.PNG, 90, fos);
						fos.flush();
						fos.close();
					} catch (FileNotFoundException e) {

						// A failed open or write shows a toast and the flow goes on, so the toast
						// and chooser below still run with the computed path.
						Toast.makeText(Change.this, "not found", Toast.LENGTH_SHORT).show();
						e.printStackTrace();
					} catch (IOException e) {
						Toast.makeText(Change.this, "io exception", Toast.LENGTH_SHORT).show();
					}		
				
				// The toast shows the full path that was written.
				Toast.makeText(Change.this, path, Toast.LENGTH_SHORT).show();
			        Intent i = new Intent(Intent.ACTION_SEND, Uri.parse("mms://"));
			        i.setType("image/jpeg");		        	
					i.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://"+path));
			        	startActivity(Intent.createChooser(i, "MMS:"));
				    	// The buttons and the controls row come back right after the chooser
				    	// starts, since startActivity returns immediately.
				    	ebt.setVisibility(View.VISIBLE);
				    	ebt1.setVisibility(View.VISIBLE);
				    	ebta1.setVisibility(View.VISIBLE);
				    	controlsLayout.setVisibility(View.VISIBLE);
			       
			}
			
		}
		
		
	};
	
	/**
	 * Runs the same capture as exit_btn, but hands the saved path to the wallpaper side through
	 * preferences instead of a send chooser. The View argument is not read.
	 */
	public void setwall(View v) {
		Button ebt=(Button)findViewById(R.id.Back);
		Button ebt1=(Button)findViewById(R.id.exit_btn);
		Button ebta1=(Button)findViewById(R.id.exit_wall);
		
			
		
					ebt.setVisibility(View.INVISIBLE);
					ebt1.setVisibility(View.INVISIBLE);
					ebta1.setVisibility(View.INVISIBLE);
					
					controlsLayout.setVisibility(View.INVISIBLE);
					// As in clickListener, the root view is measured and cached so the whole
					// window, minus the hidden controls, becomes the bitmap.
					View view = mainLayout.getRootView();
					
					view.setDrawingCacheEnabled(true);
					view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), 
					          View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
					view.buildDrawingCache(true);
					Bitmap b = view.getDrawingCache();
					String path;
					String rootPath = Environment.MEDIA_MOUNTED.equals(Environment
							.getExternalStorageState()) ? Environment
							.getExternalStorageDirectory().toString() : getFilesDir()
							.getAbsolutePath();
					new File(rootPath + "/" + appName).mkdirs();
					path = rootPath + "/" + appName + "/"+ System.nanoTime() +".jpg";
			 				
			 				try {
			 					// The bitmap is written as PNG; on a failed open or write a toast
			 					// appears and the method still goes on to store the path and open
			 					// the wallpaper screen.
			 					FileOutputStream fos = new FileOutputStream(path);
			 					b.compress(Bitmap.CompressFormat.PNG, 90, fos);
			 					fos.flush();
			 					fos.close();
			 				} catch (FileNotFoundException e) {

			 					Toast.makeText(this, "not found", Toast.LENGTH_SHORT).show();
			 					e.printStackTrace();
			 				} catch (IOException e) {
			 					Toast.makeText(this, "io exception", Toast.LENGTH_SHORT).show();
			 				}		
		 				
		 			// The buttons and the controls row are restored once the file write has been
		 			// attempted, before the wallpaper screen opens.
		 			ebt.setVisibility(View.VISIBLE);
		 			ebt1.setVisibility(View.VISIBLE);
		 			ebta1.setVisibility(View.VISIBLE);
		 			controlsLayout.setVisibility(View.VISIBLE);

					
		 			
				    // In the "cube2settings" file, "is" is set to false and "ownkiss" to the
				    // capture path. commit writes synchronously, so both values are on disk before
				    // the wallpaper screen is started below.
				    SharedPreferences.Editor settings = getSharedPreferences("cube2settings", MODE_PRIVATE).edit();
				    settings.putBoolean("is", false);
				    settings.putString("ownkiss",path);
				    // Commit the edits!
				    settings.commit();
		 			
		 			
		 			
		 			
		 			Intent i=new Intent();
		 			 try {
		 		           // From Jelly Bean on, ACTION_CHANGE_LIVE_WALLPAPER with the component
		 		           // extra opens the preview for CubeWallpaperService directly, with the
		 		           // package name taken from Change's Java package. Older versions get
		 		           // only the general live wallpaper chooser plus a toast.
		 		           if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
		 		           {
				
		 		        	i.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
		 		           
		 		        	i.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(
		 		        			Change.class.getPackage().getName(), CubeWallpaperService.class.getCanonicalName()));
		 		        	 
		 		        	startActivityForResult(i, 0);
		 		        	i.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
		 		        	
		 		          }
		 		           else
		 		           {
		 		               // On older versions an ActivityNotFoundException is caught so the
		 		               // user stays on this screen. Any other exception from either branch
		 		               // is caught by the outer try and ignored.
		 		               try {
		 		                   Intent intent = new Intent();
		 		                   intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
		 		                   startActivity(intent);
		 		                   Toast.makeText(getApplicationContext(),
		 		           		    "Set  Live Wall",Toast.LENGTH_SHORT).show();
		 		                   
		 		                } catch (ActivityNotFoundException e) {
		 		                   
		 		                }
		 		           }
		 		       } catch (Exception e) {
		 		           
		 		       }
		}

		public void rate(View v) {
			// The package name from getPackageName fills the id parameter in both URIs.
			final String appPackageName = getPackageName();
			try {
				String url = "market://details?id=" + appPackageName;
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			} catch (Exception e) {
				String url = "https://play.google.com/store/apps/details?id="
						+ appPackageName;
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		}
}
