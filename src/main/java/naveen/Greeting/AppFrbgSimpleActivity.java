/*
 * Runs an editing screen where stickers, cropped photos and styled text are layered over a
 * background picked by the caller. onCreate lays out the views, starts a banner ad, sets the
 * background from the banner extra and draws the sbt base picture into editImageView; every
 * sticker handler sizes its bitmap against that picture. The save button renders the whole gesture
 * frame to a PNG on external storage and records its name in fileName, which set() and shares()
 * later reuse to build the same path. Text and photos arrive through onActivityResult: request 12
 * returns a string that opens a font and color dialog, and request 6 reads a cropped image path
 * from shared preferences. onColorSelected writes to the dialog's textView, so a color can only be
 * applied once that dialog has been built.
 */
package naveen.Greeting;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.ktmt.vlcamera.custom.DraggableImageView;

import app.activity.base.CurrentActivityTracker;
import app.graphics.matrix.ImageState;
import app.util.sticker.StickerUtils;
import app.util.context.ContextHelper;

import app.ui.AdEventListener;
import app.ui.AppColorClickListener;
import app.ui.AppFontColorClickListener;
import app.ui.AppCancelClickListener;
import app.ui.AppOkClickListener;
import app.ui.AppTextWatcherListener;
import app.ui.AppFontListener5;
import app.ui.AppFontListener6;
import app.ui.AppFontListener7;
import app.ui.AppFontListener8;
import app.ui.AppFrbgFont9Listener;
import app.ui.AppFrbgFont10Listener;
import app.ui.AppFrbgFont11Listener;
import app.ui.AppFrbgFont12Listener;
import app.ui.AppFrbgFont13Listener;
import app.ui.AppFrbgFont14Listener;
import app.ui.AppFrbgFont15Listener;
import app.ui.AppFrbgFont16Listener;
import app.ui.AppFrbgFont17Listener;
import app.ui.AppFrbgFont18Listener;
import app.ui.AppFrbgFontTxt1Listener;
import app.ui.AppFrbgFontTxt2Listener;
import app.ui.AppFrbgFontTxt3Listener;
import app.ui.AppFrbgFontTxt4Listener;
import app.ui.ColorPickerDialog;
import app.ui.CubeWallpaperService;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The class is its own View.OnClickListener and ColorPickerDialog.ColorSelectedListener. The
 * handlers the screen actually uses are the public methods that take a single View, plus the
 * anonymous listeners set up in onCreate. Every listener object built in onActivityResult receives
 * this activity as its constructor argument. Renaming any public View handler breaks any layout
 * that names it in android:onClick.
 */
public  class AppFrbgSimpleActivity extends CurrentActivityTracker implements View.OnClickListener,ColorPickerDialog.ColorSelectedListener
     {
    	   /**
    	    * The layered canvas: stickers, cropped photos and flipped copies are all added here as
    	    * ImageState objects, and delete and flip act on its current image. It is disabled in
    	    * onCreate and by the save button, and enabled again by set, addphotos, setwall and a
    	    * successful crop result.
    	    */
    	   public DraggableImageView editImageView;
    	   /**
    	    * Static, so the last color picked in onColorSelected is shared by every instance of
    	    * this activity and keeps its value for the life of the process, not just for this
    	    * screen.
    	    */
    	   public static int textColor;
    	   public ContextHelper helper;
    	    public HorizontalScrollView stickerScrollView;
    	    public HorizontalScrollView scrollView;
    	    public LinearLayout textLayout;
    	    public AdView adView;
    	    Matrix m1 = new Matrix();
    	    Matrix m2 = new Matrix();
    	    PointF p1 = new PointF();
    	    PointF p2 = new PointF();
    	    /**
    	     * Name of the last PNG written by the save button, built from the capture time in
    	     * milliseconds plus .png. It is null before any save and after a failed one. set() and
    	     * shares() join it with folderName to rebuild the full path.
    	     */
    	    public String fileName;
    	    /**
    	     * Read only by onColorSelected. Nothing in this class changes it from its initial 0,
    	     * so a switch to shadow coloring has to come from outside through this public field.
    	     */
    	    public int shadowMode = 0;
    	    /**
    	     * This literal holds only until onCreate replaces it with the app_name string
    	     * resource. Saved files therefore land in a folder named after the app, for example
    	     * external storage, then the app name, then 1000.png.
    	     */
    	    public String folderName = "appztrends";
    	    public Button facebookButton;
    	    public static String savedPath = null;
    	    /**
    	     * The activity itself, kept in a field so that the anonymous listeners and the text
    	     * Dialog can take a Context without writing AppFrbgSimpleActivity.this.
    	     */
    	    public final Context context = this;
    	    /**
    	     * gestureFrame and gestureLayout both end up holding the same iv_gesture1 FrameLayout.
    	     * Only gestureLayout is captured when saving, so anything outside that frame is not
    	     * part of the saved image.
    	     */
    	    public FrameLayout gestureFrame;
    	    public FrameLayout gestureLayout;
    	    /**
    	     * Preview label inside the text dialog. It stays null until the first request 12
    	     * result builds that dialog, and each later result replaces it with the newest
    	     * dialog's label. onColorSelected writes to whichever label is current.
    	     */
    	    public TextView textView;
    	    public ImageView imageView;

             @Override
             public void onCreate(final Bundle savedInstanceState) {
                     super.onCreate(savedInstanceState);
                     
                     // requestWindowFeature must run before setContentView, because the platform
                     // rejects window features once content has been added. The fullscreen flag
                     // hides the status bar for the whole editing session.
                     requestWindowFeature(Window.FEATURE_NO_TITLE);
     			this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
     					WindowManager.LayoutParams.FLAG_FULLSCREEN);
                     this.setContentView(R.layout.appfrbgsimpleactivity);
                     StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder(); 
     				StrictMode.setVmPolicy(builder.build());
     				
     			
                     helper=new ContextHelper(this);
                     
                     this.editImageView= (DraggableImageView) this.findViewById(R.id.edit_imageview);
                     
         			// The banner ad is created in code rather than declared in the layout, then
         			// appended as the last child of rootViewGroup. loadAd only starts the request,
         			// and the outcome is reported to AdEventListener, which is given this
         			// activity.
         			adView = new AdView(this);
         			adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
         			adView.setAdSize(AdSize.BANNER);
         			adView.setAdListener(new AdEventListener(this));
         			
         			LinearLayout layout = (LinearLayout) 
         	   			  findViewById(R.id.rootViewGroup);
         	   			  RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
         			      LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
         	   
         	   				facebookButton= (Button) findViewById(R.id.facebook);
         	   			  // add AdView to LinearLayout
         			  layout.addView(adView, lp);
         			  AdRequest adReques = new AdRequest.Builder().build();         
         			  adView.loadAd(adReques);    
         		
                     mThumbIds = new SparseArray<String>();
                      // Must be set before the save button can run, because both the save path and
                      // the wallpaper path written in set() are built from it.
                      folderName=getString(R.string.app_name);
                     
                     gestureLayout = (FrameLayout) findViewById(R.id.iv_gesture1);
                     imageView=(ImageView) findViewById(R.id.imageView1);
                     
          // background frame chosen by the caller
                     
                     editImageView.setEnabled(false);
                 	Bundle extras = getIntent().getExtras();
                 	
                 	if (extras != null) {
                 			// The banner extra selects background sb1 to sb35 by number; for
                 			// example, banner 7 sets sb7. getInt returns 0 when the key is
                 			// missing, and 0 or any value outside 1 to 35 matches no branch, so
                 			// the ImageView keeps whatever background the layout gave it.
                 			int value = extras.getInt("banner");
                 	if(value==1){
                 		imageView.setBackgroundResource( R.drawable.sb1);
                 		}  
                 	else if(value==2){
                 		imageView.setBackgroundResource( R.drawable.sb2);
                 		}
                 	else if(value==3){
                 		imageView.setBackgroundResource( R.drawable.sb3);
                 		}
                 	else if(value==4){
             		imageView.setBackgroundResource( R.drawable.sb4);
             		}
                 	else if(value==5){
             		imageView.setBackgroundResource( R.drawable.sb5);
             		}
                 	else if(value==6){
             		imageView.setBackgroundResource( R.drawable.sb6);
             		}
                 	else if(value==7){
             		imageView.setBackgroundResource( R.drawable.sb7);
             		}
                 	else if(value==8){
             		imageView.setBackgroundResource( R.drawable.sb8);
             		}
                 	else if(value==9){
             		imageView.setBackgroundResource( R.drawable.sb9);
             		}
                 	else if(value==10){
             		imageView.setBackgroundResource( R.drawable.sb10);
             		}
                 	else if(value==11){
             		imageView.setBackgroundResource( R.drawable.sb11);
             		}
                 	else if(value==12){
             		imageView.setBackgroundResource( R.drawable.sb12);
             		}
                 	else if(value==13){
             		imageView.setBackgroundResource( R.drawable.sb13);
             		}
                 	else if(value==14){
             		imageView.setBackgroundResource( R.drawable.sb14);
             		}
                 	else if(value==15){
             		imageView.setBackgroundResource( R.drawable.sb15);
             		}
                 	else if(value==16){
             		imageView.setBackgroundResource( R.drawable.sb16);
             		}
                 	else if(value==17){
             		imageView.setBackgroundResource( R.drawable.sb17);
             		}
                 	else if(value==18){
             		imageView.setBackgroundResource( R.drawable.sb18);
             		}
                 	else if(value==19){
             		imageView.setBackgroundResource( R.drawable.sb19);
             		}
                 	else if(value==20){
             		imageView.setBackgroundResource( R.drawable.sb20);
             		}
                 	else if(value==21){
             		imageView.setBackgroundResource( R.drawable.sb21);
             		}
                 	else if(value==22){
             		imageView.setBackgroundResource( R.drawable.sb22);
             		}
                 	else if(value==23){
             		imageView.setBackgroundResource( R.drawable.sb23);
             		}
                 	else if(value==24){
             		imageView.setBackgroundResource( R.drawable.sb24);
             		}
                 	else if(value==25){
             		imageView.setBackgroundResource( R.drawable.sb25);
             		}
                 	else if(value==26){
             		imageView.setBackgroundResource( R.drawable.sb26);
             		}
                 	else if(value==27){
             		imageView.setBackgroundResource( R.drawable.sb27);
             		}
                 	else if(value==28){
             		imageView.setBackgroundResource( R.drawable.sb28);
             		}
                 	else if(value==29){
             		imageView.setBackgroundResource( R.drawable.sb29);
             		}
                 	else if(value==30){
             		imageView.setBackgroundResource( R.drawable.sb30);
             		}
                 	else if(value==31){
             		imageView.setBackgroundResource( R.drawable.sb31);
             		}
                 	else if(value==32){
             		imageView.setBackgroundResource( R.drawable.sb32);
             		}
                 	else if(value==33){
             		imageView.setBackgroundResource( R.drawable.sb33);
             		}
                 	else if(value==34){
             		imageView.setBackgroundResource( R.drawable.sb34);
             		}
                 	else if(value==35){
             		imageView.setBackgroundResource( R.drawable.sb35);
             		}
                 	}
                     
                 	// helper.display puts the sbt bitmap into editImageView. The sticker methods
                 	// take their size from this base picture, so it must exist before any of them
                 	// runs.
                 	Bitmap mybitmp = BitmapFactory.decodeResource(getResources(), R.drawable.sbt);
                 	helper.display(mybitmp, editImageView);
        
                  this.scrollView = (HorizontalScrollView) this.findViewById(R.id.scroll);
                   this.stickerScrollView=(HorizontalScrollView) this.findViewById(R.id.scrollstk);

                    // Three panels share the area under the picture: the sticker strip, scrollView
                    // and the text controls. Each handler below sets all three. They use INVISIBLE
                    // rather than GONE, so hidden panels keep their place in the layout. The
                    // screen opens with only the sticker strip showing.
                    textLayout = (LinearLayout)findViewById(R.id.lineartxt);
                    textLayout.setVisibility(View.INVISIBLE);
                    
                    stickerScrollView.setVisibility(View.VISIBLE); 
                
                     scrollView.setVisibility(View.INVISIBLE); 
      	   			  gestureFrame=(FrameLayout) findViewById(R.id.iv_gesture1);

                     Button b11 = (Button) findViewById(R.id.button1);
                     // Save button. It stops editing and shows the text controls. It then renders
                     // iv_gesture1, meaning the background plus every layer drawn inside it,
                     // writes the result as a PNG and registers it with the gallery.
                     b11.setOnClickListener(new View.OnClickListener() {
                             

								public void onClick(View v) {
                     			editImageView.setEnabled(false);

                     		   	 textLayout.setVisibility(View.VISIBLE);
                     		   	 stickerScrollView.setVisibility(View.INVISIBLE);
        	            		 scrollView.setVisibility(View.INVISIBLE);
                     		   	 gestureLayout = (FrameLayout) findViewById(R.id.iv_gesture1);
                                 // The drawing cache holds the view as last rendered. It is
                                 // enabled just for this capture and switched off again once the
                                 // save ends.
                                 gestureLayout.setDrawingCacheEnabled(true);
                                 // getDrawingCache returns null when the view cannot be rendered
                                 // into a cache, for instance before layout or when it is too
                                 // large. compress then throws, and the catch branch shows Please
                                 // try again.
                                 Bitmap bitmap1 = gestureLayout.getDrawingCache();
                         		
                                 try {     
                                	 	// mkdirs returns false when the folder already exists. The
                                	 	// result is ignored because the folder only has to be
                                	 	// present, not newly created.
                                	 	File savedFile = new File(Environment.getExternalStorageDirectory()+"/" + folderName+"/");
                                	 	savedFile.mkdirs();      
                                	 	  fileName="no";
                                	 	// Named by capture time, so each press writes a new file
                                	 	// rather than overwriting the last one; for example, a
                                	 	// clock reading of 1000 ms gives 1000.png. Because
                                	 	// fileName is a field, the newest save is the one set()
                                	 	// and shares() use.
                                	 	fileName =Long.toString((System.currentTimeMillis()))+".png";
                                	 	Log.d("image", "" +fileName);
                                	   	File myPath = new File(savedFile, fileName);        
                                     // try-with-resources closes the stream even when compress
                                     // throws. The quality argument 100 has no effect for PNG,
                                     // which is lossless.
                                     try (FileOutputStream fos = new FileOutputStream(myPath)) {
                                         bitmap1.compress(Bitmap.CompressFormat.PNG, 100, fos);        
                                         fos.flush();
                                     }
                                     String yourFilePath = myPath.getAbsolutePath();                                 
                                     String yourFileName = myPath.getName();  
                                     
                                     // insertImage adds a copy to the device gallery, using the
                                     // file name as both title and description. If it throws, the
                                     // PNG already written stays on disk, but the catch branch
                                     // still resets fileName.
                                     MediaStore.Images.Media.insertImage(getContentResolver(), yourFilePath, yourFileName,yourFileName);
                                     Toast.makeText(getApplicationContext(), "File is Saved in  " + myPath, Toast.LENGTH_SHORT).show();
                                     Log.d("post wall", "" +bitmap1);
                                     gestureLayout.setDrawingCacheEnabled(false);
                                 } catch (Exception e) {
                                     e.printStackTrace();
                                     // Nothing was saved, so set() and shares() have no file to
                                     // point at.
                                     fileName = null;
                                     gestureLayout.setDrawingCacheEnabled(false);
                                     Toast.makeText(getApplicationContext(), "Please try again", Toast.LENGTH_SHORT).show();
                                 }
                             	
                             }
                     });
                     
                     
                     // facebook button opens the text picker
                     		facebookButton.setOnClickListener(new View.OnClickListener() {
                     			// Hides all three panels while the text picker is open. Its answer
                     			// comes back in onActivityResult under request code 12.
                     			public void onClick(View v) {
              
        	            		 stickerScrollView.setVisibility(View.INVISIBLE);
        	            		 scrollView.setVisibility(View.INVISIBLE); 
        	            		 textLayout.setVisibility(View.INVISIBLE);
								Intent intent = new Intent(AppFrbgSimpleActivity.this, MainActivityT.class);
									startActivityForResult(intent, 12);
      
                     			}
                     		});
             }
         
	
	@Override
         public void onActivityResult(int requestCode, int resultCode,
                         Intent data) {
                 // Results other than RESULT_OK, such as a back press in the child screen, are
                 // ignored entirely, so the panels stay as the launching handler left them.
                 super.onActivityResult(requestCode, resultCode, data);
                 if (resultCode == RESULT_OK) {
                         switch (requestCode) {
                         case 12:
                        		
                 				// Request 12: the returned hindi string becomes the preview text
                 				// of a new full-screen dialog. Every result builds a fresh dialog
                 				// and rebinds textView, so later color picks only reach the newest
                 				// one.
                 				Bundle extras = data.getExtras();
                 					
									hindihelper = extras.getString("hindi");
									
									Dialog dialog = new Dialog(context, 
											android.R.style.Theme_Light);
		 
										// As with the activity, the no-title feature has to be
										// requested before setContentView on the dialog, or the
										// platform rejects it.
										dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
										dialog.setContentView(R.layout.drawtextcustom);
		 
		 				
		 					   textView = (TextView) dialog.findViewById(R.id.textView1);
		 					
		 					  textView.setText(hindihelper);
		 				// The edit box stays hidden, so the preview starts with the string from
		 				// the picker. The watcher added below is still bound to this box and
		 				// shares it with the ok listener.
		 				EditText sampleText = (EditText) dialog
		 						.findViewById(R.id.editText1);
		 
		 				sampleText.setHint("Type text here...");
		 						sampleText.setVisibility(View.INVISIBLE);
									// Both color buttons receive this activity, which is the
									// ColorPickerDialog.ColorSelectedListener whose
									// onColorSelected applies a chosen color to textView.
									Button settxtcolor = (Button) 
				 				dialog.findViewById(R.id.button1);
				 				settxtcolor.setText("Set a Font Color");
				 				settxtcolor.setOnClickListener(new AppFontColorClickListener(this));
				 				
				 				Button settxtsha = (Button) 
				 				dialog.findViewById(R.id.button2);
				 				settxtsha.setText("Select Shadow Color");
				 				settxtsha.setOnClickListener(new AppColorClickListener(this));
				 					
		                 ImageView ok = (ImageView) dialog
										.findViewById(R.id.ok);
		                 ImageView cancel = (ImageView) dialog
											.findViewById(R.id.cancel);
				 				//font
	    			     TextView font1 = (TextView) dialog.findViewById(R.id.txt1);
	    			 	
	    			    // Each of the 18 labels txt1 to txt18 shows its own asset font, txt1.ttf
	    			    // to txt18.ttf, as a preview and gets a listener of its own.
	    			    // createFromAsset throws if an asset is missing, so removing any one font
	    			    // file stops the whole dialog from opening.
	    			    Typeface face1 = Typeface.createFromAsset(this.getAssets(), "txt1.ttf");
	    			    font1.setTypeface(face1);
	    			    font1.setOnClickListener(new AppFrbgFontTxt1Listener(this));
	    			    
	    			    TextView font2 = (TextView)dialog.findViewById(R.id.txt2);
	    			 	Typeface face2 = Typeface.createFromAsset(this.getAssets(), "txt2.ttf");
	    			 	font2.setTypeface(face2);
	    			 	font2.setOnClickListener(new AppFrbgFontTxt2Listener(this));
	    			    
	    			    TextView font3 = (TextView) dialog.findViewById(R.id.txt3);
	    			 	Typeface face3 = Typeface.createFromAsset(this.getAssets(), "txt3.ttf");
	    			 	font3.setTypeface(face3);
	    			 	
	    			 	font3.setOnClickListener(new AppFrbgFontTxt3Listener(this));
	    			 	
	    			    TextView font4 = (TextView) dialog.findViewById(R.id.txt4);
	    			 	Typeface face4 = Typeface.createFromAsset(this.getAssets(), "txt4.ttf");
	    			 	font4.setTypeface(face4);
	    			 	font4.setOnClickListener(new AppFrbgFontTxt4Listener(this));
	    			    
	    			    
	    			    TextView font5 = (TextView) dialog.findViewById(R.id.txt5);
	    			 	Typeface face5 = Typeface.createFromAsset(this.getAssets(), "txt5.ttf");
	    			 	font5.setTypeface(face5);
	    			 	font5.setOnClickListener(new AppFontListener5(this));
	    			    
	    			    TextView font6 = (TextView) dialog.findViewById(R.id.txt6);
	    			 	Typeface face6 = Typeface.createFromAsset(this.getAssets(), "txt6.ttf");
	    			 	font6.setTypeface(face6);
	    			 	font6.setOnClickListener(new AppFontListener6(this));
	    			    
	    			    TextView font7 = (TextView) dialog.findViewById(R.id.txt7);
	    			 	Typeface face7 = Typeface.createFromAsset(this.getAssets(), "txt7.ttf");
	    			 	font7.setTypeface(face7);
	    			 	font7.setOnClickListener(new AppFontListener7(this));
	    			    
	    			    TextView font8 = (TextView) dialog.findViewById(R.id.txt8);
	    			 	Typeface face8 = Typeface.createFromAsset(this.getAssets(), "txt8.ttf");
	    			 	font8.setTypeface(face8);
	    			 	font8.setOnClickListener(new AppFontListener8(this));
	    			 	
	    			    TextView font9 = (TextView) dialog.findViewById(R.id.txt9);
	    			 	Typeface face9 = Typeface.createFromAsset(this.getAssets(), "txt9.ttf");
	    			 	font9.setTypeface(face9);
	    			 	font9.setOnClickListener(new AppFrbgFont9Listener(this));
	    			 	
	    			    TextView font10 = (TextView) dialog.findViewById(R.id.txt10);
	    			 	Typeface face10 = Typeface.createFromAsset(this.getAssets(), "txt10.ttf");
	    			 	font10.setTypeface(face10);
	    			 	font10.setOnClickListener(new AppFrbgFont10Listener(this));
	    			 	
	    			    TextView font11 = (TextView) dialog.findViewById(R.id.txt11);
	    			 	Typeface face11 = Typeface.createFromAsset(this.getAssets(), "txt11.ttf");
	    			 	font11.setTypeface(face11);
	    			 	font11.setOnClickListener(new AppFrbgFont11Listener(this));
	    			 	
	    			    TextView font12 = (TextView) dialog.findViewById(R.id.txt12);
	    			 	Typeface face12 = Typeface.createFromAsset(this.getAssets(), "txt12.ttf");
	    			 	font12.setTypeface(face12);
	    			 	font12.setOnClickListener(new AppFrbgFont12Listener(this));
	    			 	
	    			    TextView font13 = (TextView) dialog.findViewById(R.id.txt13);
	    			 	Typeface face13 = Typeface.createFromAsset(this.getAssets(), "txt13.ttf");
	    			 	font13.setTypeface(face13);
	    			 	font13.setOnClickListener(new AppFrbgFont13Listener(this));
	    			 	
	    			    TextView font14 = (TextView) dialog.findViewById(R.id.txt14);
	    			 	Typeface face14 = Typeface.createFromAsset(this.getAssets(), "txt14.ttf");
	    			 	font14.setTypeface(face14);
	    			 	font14.setOnClickListener(new AppFrbgFont14Listener(this));
	    			 	
	    			    TextView font15 = (TextView) dialog.findViewById(R.id.txt15);
	    			 	Typeface face15 = Typeface.createFromAsset(this.getAssets(), "txt15.ttf");
	    			 	font15.setTypeface(face15);
	    			 	font15.setOnClickListener(new AppFrbgFont15Listener(this));
	    			 	
	    			    TextView font16 = (TextView) dialog.findViewById(R.id.txt16);
	    			 	Typeface face16 = Typeface.createFromAsset(this.getAssets(), "txt16.ttf");
	    			 	font16.setTypeface(face16);
	    			 	font16.setOnClickListener(new AppFrbgFont16Listener(this));
	    			 	
	    			    TextView font17 = (TextView) dialog.findViewById(R.id.txt17);
	    			 	Typeface face17 = Typeface.createFromAsset(this.getAssets(), "txt17.ttf");
	    			 	font17.setTypeface(face17);
	    			 	font17.setOnClickListener(new AppFrbgFont17Listener(this));
	    			 	
	    			    TextView font18 = (TextView) dialog.findViewById(R.id.txt18);
	    			 	Typeface face18 = Typeface.createFromAsset(this.getAssets(), "txt18.ttf");
	    			 	font18.setTypeface(face18);
	    			 	font18.setOnClickListener(new AppFrbgFont18Listener(this));
	    			 	
	    			 	ok.setOnClickListener(new AppOkClickListener(this,sampleText,dialog));
	    			 	cancel.setOnClickListener(new AppCancelClickListener(this,dialog));
	    			 	sampleText.addTextChangedListener(new AppTextWatcherListener(this,sampleText));
	    			 	// show is called last, so every listener is attached before the user can
	    			 	// touch the dialog.
	    			 	dialog.show();
                         	break;
                         case 6:
                               
                                 // Request 6 does not read the returned Intent; the result is the
                                 // path stored under cpath in the Score preferences. The default
                                 // "3" has length 1, so the length > 3 test skips the branch when
                                 // nothing was stored. A path such as /sdcard/a.png, 13
                                 // characters, passes.
                                 SharedPreferences settings = 
                                         getSharedPreferences("Score", MODE_PRIVATE);
                                 String addpath = settings.getString("cpath", "3");
                                 if (addpath.length() > 3) {	
									Bitmap thumbNail = BitmapFactory.decodeFile(addpath);
									 editImageView.setEnabled(true);
		                    		   	
		                    		   	 textLayout.setVisibility(View.INVISIBLE);
		                    		   	 scrollView.setVisibility(View.INVISIBLE);
                                    ImageState imageState = new ImageState(
                                             thumbNail);
                                     // The cropped photo joins the stickers as one more layer of
                                     // editImageView. Both panels that could cover the picture are
                                     // hidden first.
                                     editImageView.addImage(imageState);
                                     editImageView.invalidate();
                                 }
                                 break;
                        
                         }
                 }
                
         }   
		
		
		/**
		 * Closes this screen through finish. Nothing on the canvas is saved unless the save button
		 * was pressed before.
		 */
		public void rate(View v){
			finish();
		}
         @Override
         public void onClick(final View view) {
        	 
         }
         
	public String hindihelper="Hindi";
	/**
	 * The text typed in the dialog's edit box, written by AppTextWatcherListener.
	 */
	public static String sampleText;

	protected SparseArray<String> mThumbIds;
	
	// shadowMode 0 colours the text itself, otherwise its shadow
	@Override
	public void onColorSelected(int color) {
		// commit writes synchronously. The color is stored under the key color in the default
		// preferences, which is separate from the static textColor set just below.
		PreferenceManager.getDefaultSharedPreferences(this).edit().putInt(
				"color", color).commit();
		
	    textColor = color;
		if (shadowMode == 0) {
			textView.setTextColor(color);
		} else {
			// Shadow with radius 1 and an offset of 1 pixel right and 1 pixel down. The text keeps
			// its current color.
			textView.setShadowLayer(1.0f, 1f, 1f, color);
		}
	}

	public void delete(View v)
	{
		// Removes whichever layer DraggableImageView treats as current, then redraws. The
		// background ImageView is a separate view and is not affected.
		editImageView.removeCurrentImage();
		editImageView.invalidate();
	}

	public void flip(View v)
	{
		try {
            Bitmap bmp = editImageView.currentImage.bitmap;
            Matrix matrix = new Matrix();
            // preScale(-1, 1) negates x, so createBitmap over the full source yields a horizontal
            // mirror of the same size; a 200 by 100 sticker gives a mirrored 200 by 100 bitmap.
            // The final true turns on filtering for the transform.
            matrix.preScale(-1, 1);
            Bitmap flipped = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
            
            // The mirrored bitmap goes in as a new ImageState after the old layer is removed,
            // rather than replacing the old layer's bitmap in place.
            editImageView.removeCurrentImage();
            editImageView.invalidate();
            ImageState imageState = new ImageState(
                    flipped);
            editImageView.addImage(imageState);
            editImageView.invalidate();
            
    } catch (Exception ex) {
    }
	}

	// stores the last saved image path and opens the live wallpaper picker
	public void set(View v)
	{
		editImageView.setEnabled(true);
		   	 stickerScrollView.setVisibility(View.INVISIBLE);
   		   	 // Shows the text controls and hides the other two panels, the same panel state the
   		   	 // save button leaves behind.
   		   	 textLayout.setVisibility(View.VISIBLE);
   		   	 scrollView.setVisibility(View.INVISIBLE);
   		   	
 				 		// "is" is cleared, "set_background" is set to "paths", and "ownkiss", which
 				 		// CubeWallpaperService reads, gets the full path of the last saved PNG.
 				 		SharedPreferences.Editor editoria = 
 				 				getSharedPreferences("cube2settings", MODE_PRIVATE).edit();
 				 		editoria.putBoolean("is", false);
 				 		editoria.putString("set_background","paths");
 				 		// If button1 has not saved anything yet, fileName is null and no path is
 				 		// stored.
 				 		if (fileName != null)
 				 		editoria.putString("ownkiss",Environment.getExternalStorageDirectory()+"/" + folderName + "/"+fileName);
 				    	// commit writes synchronously, so the three values are already stored when
 				    	// the picker starts below.
 				    	editoria.commit();
 					
 				 		Intent intent = new Intent();
 				 		try {

 				 		// From Jelly Bean on, the change-live-wallpaper action with the component
 				 		// extra opens CubeWallpaperService directly. The component is formed from
 				 		// the Java package of this class and the service's canonical class name.
 				 		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

 				 		intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
 				 		intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
 				 		new ComponentName(AppFrbgSimpleActivity.class.getPackage().getName(),
 				 		CubeWallpaperService.class.getCanonicalName()));

 				 		// Request code 0 has no case in onActivityResult, so whatever the picker
 				 		// returns is not acted on.
 				 		startActivityForResult(intent, 0);
 				 		intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);

 				 		} else
 				 		{
 				 		// Older versions only get the general live wallpaper list, where the user
 				 		// must pick the service by hand. If no app handles that action, the method
 				 		// returns without showing the toast.
 				 		try {
 				 		Intent intent1 = new Intent();
 				 		intent1.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
 				 		startActivity(intent1);

 				 	Toast.makeText(getApplicationContext(), "Set Live Wallpaper", Toast.LENGTH_SHORT).show();
 				 		} catch (ActivityNotFoundException exception) { 

 				 		return;
 				 		}
 				 		}
 				 		} catch (Exception e) {}    
     		
     		}

	/**
	 * Opens CropActivity under request code 6. The chosen image comes back as the cpath preference
	 * that onActivityResult reads, not in the result Intent.
	 */
	public void addphotos(View v)
	{
		editImageView.setEnabled(true);
		
		Intent intent = new Intent(AppFrbgSimpleActivity.this,CropActivity.class);
		startActivityForResult(intent, 6);
		
	}

	/**
	 * Brings back the sticker strip and enables the canvas, and no wallpaper is set here. Apart
	 * from onCreate, this is the only handler that shows the strip, so it is the way to pick
	 * another sticker.
	 */
	public void setwall(View v)
	{
		editImageView.setEnabled(true);
		stickerScrollView.setVisibility(View.VISIBLE);
		textLayout.setVisibility(View.INVISIBLE);
		scrollView.setVisibility(View.INVISIBLE); 
	}
	public void shares(View v){
		Intent intent=null;
		try{
			intent= new Intent(Intent.ACTION_SEND);
			intent.setType("image/jpg"); 
		intent.putExtra(Intent.EXTRA_EMAIL, "https://play.google.com/store/search?q="+AppFrbgSimpleActivity.this.getPackageName());   
		intent.putExtra(Intent.EXTRA_SUBJECT,"Greetings Photo Frames camera & More apps by Sample Studio");   
		intent.putExtra(Intent.EXTRA_TEXT, "Thanks");
		Uri uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory()+"/" + folderName+"/", fileName));
		Log.d("imageopen", "" +fileName);
		 intent.putExtra(Intent.EXTRA_STREAM, uri);
		startActivity(Intent.createChooser(intent, "Send Email"));
		}catch(Exception e){e=null;}
	}
	
	/**
	 * Sticker handler: hides the strip, decodes drawable p1 and fits it, in its own proportions, on
	 * a transparent bitmap the size of the base picture before adding it as a new image. The other
	 * st and stck methods repeat these steps with their own drawable.
	 */
	public void st1(View v){
	    // The strip is hidden first, so each tap adds exactly one sticker; setwall has to be
	    // pressed to bring the strip back for another pick.
	    stickerScrollView.setVisibility(View.INVISIBLE);
		Bitmap pictureImg1=BitmapFactory.decodeResource(getResources(),R.drawable.p1);
    	// Throws NullPointerException if editImageView has no base picture. The true flag selects
    	// bilinear filtering for the scaled copy.
    	pictureImg1=StickerUtils.addStickerOnBitmap(editImageView, true, pictureImg1);
		ImageState imageState = new ImageState(pictureImg1);
		// invalidate asks the view to redraw. Without it the new layer would not appear until
		// something else caused a redraw.
		editImageView.addImage(imageState);
		editImageView.invalidate();
	}
/**
 * Same steps as st1 with drawable p2. Across st1 to st40 the p series is complete, with each
 * method loading the p drawable of its own number.
 */
public void st2(View v){
		
	    stickerScrollView.setVisibility(View.INVISIBLE);
		Bitmap pictureImg1=BitmapFactory.decodeResource(getResources(),R.drawable.p2);
    	pictureImg1=StickerUtils.addStickerOnBitmap(editImageView, true, pictureImg1);

		ImageState imageState = new ImageState(pictureImg1);
		editImageView.addImage(imageState);
		editImageView.invalidate();
	}
public void st3(View v){
	
    stickerScrollView.setVisibility(View.INVISIBLE);
	Bitmap pictureImg1=BitmapFactory.decodeResource(getResources(),R.drawable.p3);
	pictureImg1=StickerUtils.addStickerOnBitmap(editImageView, true, pictureImg1);

	ImageState imageState = new ImageState(pictureImg1);
	editImageView.addImage(imageState);
	editImageView.invalidate();
}

public void st4(View v){
    stickerScrollView.setVisibility(View.INVISIBLE);
	Bitmap pictureImg1=BitmapFactory.decodeResource(getResources(),R.drawable.p4);
	pictureImg1=StickerUtils.addStickerOnBitmap(editImageView, true, pictureImg1);

	ImageState imageState = new ImageState(pictureImg1);
	editImageView.addImage(imageState);
	editImageView.invalidate();
}
public void st5(View v){
    stickerScrollView.setVisibility(View.INVISIBLE);
	Bitmap pictureImg1=BitmapFactory.decodeResource(getResources(),R.drawable.p5);
	pictureImg1=StickerUtils.addStickerOnBitmap(editImageView, true, pictureImg1);

	ImageState imageState = new ImageState(pictureImg1);
	editImageView.addImage(imageState);
	editImageView.invalidate();
}
public void st6(View v){
    stickerScrollView.setVisibility(View.INVISIBLE);
	Bitmap pictureImg1=BitmapFactory.decodeResource(getResources(),R.drawable.p6);
	pictureImg1=StickerUtils.addStickerOnBitmap(editImageView, true, pictureImg1);

	ImageState imageState = new ImageState(pictureImg1);
	editImageView.addImage(imageState);
	editImageView.invalidate();
}
public void st7(View v){
    stickerScrollView.setVisibility(View.INVISIBLE);
	Bitmap pictureImg1=BitmapFactory.decodeResource(getResources(),R.drawable.p7);
	pictureImg1=StickerUtils.addStickerOnBitmap(editImageView, true, pictureImg1);

	ImageState imageState = new ImageState(pictureImg1);
	editImageView.addImage(imageState);
	editImageView.invalidate();
}
public void st8(View v){

    stickerScrollView.setVisibility(View.INVISIBLE);
	Bitmap pictureImg1=BitmapFactory.decodeResource(getResources(),R.drawable.p8);
	pictureImg1=StickerUtils.addStickerOnBitmap(editImageView, true, pictureImg1);

	ImageState imageState = new ImageState(pictureImg1);
	editImageView.addImage(imageState);
	editImageView.invalidate();
}
public void st9(View v){
    stickerScrollView.setVisibility(View.INVISIBLE);
	Bitmap pictureImg1=BitmapFactory.decodeResource(getResources(),R.drawable.p9);
	pictureImg1=StickerUtils.addStickerOnBitmap(editImageView, true, pictureImg1);

	ImageState imageState = new ImageState(pictureImg1);
	editImageView.addImage(imageState);
	editImageView.invalidate();
}
public void st10(View v){
    stickerScrollView.setVisibility(View.INVISIBLE);
	Bitmap pictureImg1=BitmapFactory.decodeResource(getResources(),R.drawable.p10);
	pictureImg1=StickerUtils.addStickerOnBitmap(editImageView, true, pictureImg1);

	ImageState imageState = new ImageState(pictureImg1);
	editImageView.addImage(imageState);
	editImageView.invalidate();
}

public void st11(View v){
	
	stickerScrollView.setVisibility(View.INVISIBLE);
	Bitmap pictureImg1=BitmapFactory.decodeResource(getResources(),R.drawable.p11);
	pictureImg1=StickerUtils.addStickerOnBitmap(editImageView, true, pictureImg1);

	 ImageState imageState = new ImageState(pictureImg1);
	    editImageView.addImage(imageState);
		editImageView.invalidate();
}
/**
 * Declared out of numeric order but otherwise the same as its neighbours. R.drawable.p37 is
 * resolved at build time, so removing that resource fails the build rather than this tap.
 */
public void st37(View v){
	
	stickerScrollView.setVisibility(View.INVISIBLE);
	Bitmap pictureImg1=BitmapFactory.decodeResource(getResources(),R.drawable.p37);
	pictureImg1=StickerUtils.addStickerOnBitmap(editImageView, true, pictureImg1);

	 ImageState imageState = new ImageState(pictureImg1);
	    editImageView.addImage(imageState);
		editImageView.invalidate();
}
public void st38(View v){
	
	stickerScrollView.setVisibility(View.INVISIBLE);
	Bitmap pictureImg1=BitmapFactory.decodeResource(getResources(),R.drawable.p38);
	pictureImg1=StickerUtils.addStickerOnBitmap(editImageView, true, pictureImg1);

	 ImageState imageState = new ImageState(pictureImg1);
	    editImageView.addImage(imageState);
		editImageView.invalidate();
}
public void st39(View v){
	
	stickerScrollView.setVisibility(View.INVISIBLE);
	Bitmap pictureImg1=BitmapFactory.decodeResource(getResources(),R.drawable.p39);
	pictureImg1=StickerUtils.addStickerOnBitmap(editImageView, true, pictureImg1);

	 ImageState imageState = new ImageState(pictureImg1);
	    editImageView.addImage(imageState);
		editImageView.invalidate();
}
public void st40(View v){
	
	stickerScrollView.setVisibility(View.INVISIBLE);
	Bitmap pictureImg1=BitmapFactory.decodeResource(getResources(),R.drawable.p40);
	pictureImg1=StickerUtils.addStickerOnBitmap(editImageView, true, pictureImg1);

	 ImageState imageState = new ImageState(pictureImg1);
	    editImageView.addImage(imageState);
		editImageView.invalidate();
}

public void st12(View v){
	
    stickerScrollView.setVisibility(View.INVISIBLE);
	// decodeResource scales the drawable to the screen density, so the bitmap handed to
	// StickerUtils depends on which density folder supplied p12.
	Bitmap pictureImg1=BitmapFactory.decodeResource(getResources(),R.drawable.p12);
	pictureImg1=StickerUtils.addStickerOnBitmap(editImageView, true, pictureImg1);

    ImageState imageState = new ImageState(pictureImg1);
    editImageView.addImage(imageState);
	editImageView.invalidate();
}

public void st13(View v){
    stickerScrollView.setVisibility(View.INVISIBLE);
	Bitmap pictureImg1=BitmapFactory.decodeResource(getResources(),R.drawable.p13);
	pictureImg1=StickerUtils.addStickerOnBitmap(editImageView, true, pictureImg1);

	 ImageState imageState = new ImageState(pictureImg1);
	    editImageView.addImage(imageState);
		editImageView.invalidate();
}

public void st14(View v){
    stickerScrollView.setVisibility(View.INVISIBLE);
	Bitmap pictureImg1=BitmapFactory.decodeResource(getResources(),R.drawable.p14);
	pictureImg1=StickerUtils.addStickerOnBitmap(editImageView, true, pictureImg1);

	 ImageState imageState = new ImageState(pictureImg1);
	    editImageView.addImage(imageState);
		editImageView.invalidate();
}

public void st15(View v){
	
	stickerScrollView.setVisibility(View.INVISIBLE);
	Bitmap pictureImg1=BitmapFactory.decodeResource(getResources(),R.drawable.p15);
	pictureImg1=StickerUtils.addStickerOnBitmap(editImageView, true, pictureImg1);

	 ImageState imageState = new ImageState(pictureImg1);
	    editImageView.addImage(imageState);
		editImageView.invalidate();
}

public void st16(View v){
    stickerScrollView.setVisibility(View.INVISIBLE);
	Bitmap pictureImg1=BitmapFactory.decodeResource(getResources(),R.drawable.p16);
	pictureImg1=StickerUtils.addStickerOnBitmap(editImageView, true, pictureImg1);

	 ImageState imageState = new ImageState(pictureImg1);
	    editImageView.addImage(imageState);
		editImageView.invalidate();
}
public void st17(View v){
    stickerScrollView.setVisibility(View.INVISIBLE);
	Bitmap pictureImg1=BitmapFactory.decodeResource(getResources(),R.drawable.p17);
	pictureImg1=StickerUtils.addStickerOnBitmap(editImageView, true, pictureImg1);

	 ImageState imageState = new ImageState(pictureImg1);
	    editImageView.addImage(imageState);
		editImageView.invalidate();
}
public void st18(View v){
	
    stickerScrollView.setVisibility(View.INVISIBLE);
	Bitmap pictureImg1=BitmapFactory.decodeResource(getResources(),R.drawable.p18);
	pictureImg1=StickerUtils.addStickerOnBitmap(editImageView, true, pictureImg1);

	 ImageState imageState = new ImageState(pictureImg1);
	    editImageView.addImage(imageState);
		editImageView.invalidate();
}
public void st19(View v){
	
    stickerScrollView.setVisibility(View.INVISIBLE);
	Bitmap pictureImg1=BitmapFactory.decodeResource(getResources(),R.drawable.p19);
	pictureImg1=StickerUtils.addStickerOnBitmap(editImageView, true, pictureImg1);

	 ImageState imageState = new ImageState(pictureImg1);
	    editImageView.addImage(imageState);
		editImageView.invalidate();
}
public void st20(View v){
	
    stickerScrollView.setVisibility(View.INVISIBLE);
	Bitmap pictureImg1=BitmapFactory.decodeResource(getResources(),R.drawable.p20);
	pictureImg1=StickerUtils.addStickerOnBitmap(editImageView, true, pictureImg1);

	 ImageState imageState = new ImageState(pictureImg1);
	    editImageView.addImage(imageState);
		editImageView.invalidate();
}
public void st21(View v){
	
	stickerScrollView.setVisibility(View.INVISIBLE);
	Bitmap pictureImg1=BitmapFactory.decodeResource(getResources(),R.drawable.p21);
	pictureImg1=StickerUtils.addStickerOnBitmap(editImageView, true, pictureImg1);

	 ImageState imageState = new ImageState(pictureImg1);
	    editImageView.addImage(imageState);
		editImageView.invalidate();
}
public void st22(View v){
	
	stickerScrollView.setVisibility(View.INVISIBLE);
	Bitmap pictureImg1=BitmapFactory.decodeResource(getResources(),R.drawable.p22);
	pictureImg1=StickerUtils.addStickerOnBitmap(editImageView, true, pictureImg1);

	 ImageState imageState = new ImageState(pictureImg1);
	    editImageView.addImage(imageState);
		editImageView.invalidate();
}

public void st23(View v){
	
    stickerScrollView.setVisibility(View.INVISIBLE);
	Bitmap pictureImg1=BitmapFactory.decodeResource(getResources(),R.drawable.p23);
	pictureImg1=StickerUtils.addStickerOnBitmap(editImageView, true, pictureImg1);

	 ImageState imageState = new ImageState(pictureImg1);
	    editImageView.addImage(imageState);
		editImageView.invalidate();
}
public void st24(View v){
	
    stickerScrollView.setVisibility(View.INVISIBLE);
	Bitmap pictureImg1=BitmapFactory.decodeResource(getResources(),R.drawable.p24);
	pictureImg1=StickerUtils.addStickerOnBitmap(editImageView, true, pictureImg1);

	 ImageState imageState = new ImageState(pictureImg1);
	    editImageView.addImage(imageState);
		editImageView.invalidate();
}
public void st25(View v){
	
    stickerScrollView.setVisibility(View.INVISIBLE);
	Bitmap pictureImg1=BitmapFactory.decodeResource(getResources(),R.drawable.p25);
	pictureImg1=StickerUtils.addStickerOnBitmap(editImageView, true, pictureImg1);

	 ImageState imageState = new ImageState(pictureImg1);
	    editImageView.addImage(imageState);
		editImageView.invalidate();
}
public void st26(View v){
	
    stickerScrollView.setVisibility(View.INVISIBLE);
	Bitmap pictureImg1=BitmapFactory.decodeResource(getResources(),R.drawable.p26);
	pictureImg1=StickerUtils.addStickerOnBitmap(editImageView, true, pictureImg1);

	 ImageState imageState = new ImageState(pictureImg1);
	    editImageView.addImage(imageState);
		editImageView.invalidate();
}
public void st27(View v){
	
    stickerScrollView.setVisibility(View.INVISIBLE);
	Bitmap pictureImg1=BitmapFactory.decodeResource(getResources(),R.drawable.p27);
	pictureImg1=StickerUtils.addStickerOnBitmap(editImageView, true, pictureImg1);

	 ImageState imageState = new ImageState(pictureImg1);
	    editImageView.addImage(imageState);
		editImageView.invalidate();
}
public void st28(View v){
	
    stickerScrollView.setVisibility(View.INVISIBLE);
	Bitmap pictureImg1=BitmapFactory.decodeResource(getResources(),R.drawable.p28);
	pictureImg1=StickerUtils.addStickerOnBitmap(editImageView, true, pictureImg1);

	 ImageState imageState = new ImageState(pictureImg1);
	    editImageView.addImage(imageState);
		editImageView.invalidate();
}
public void st29(View v){
	
    stickerScrollView.setVisibility(View.INVISIBLE);
	Bitmap pictureImg1=BitmapFactory.decodeResource(getResources(),R.drawable.p29);
	pictureImg1=StickerUtils.addStickerOnBitmap(editImageView, true, pictureImg1);

	 ImageState imageState = new ImageState(pictureImg1);
	    editImageView.addImage(imageState);
		editImageView.invalidate();
}
/**
 * Same steps as st1 with p30. Each tap decodes the drawable again, so adding the same sticker
 * twice creates two independent layers.
 */
public void st30(View v){
    stickerScrollView.setVisibility(View.INVISIBLE);
	Bitmap pictureImg1=BitmapFactory.decodeResource(getResources(),R.drawable.p30);
	pictureImg1=StickerUtils.addStickerOnBitmap(editImageView, true, pictureImg1);

	 ImageState imageState = new ImageState(pictureImg1);
	    editImageView.addImage(imageState);
		editImageView.invalidate();
}
public void st31(View v){
	
    stickerScrollView.setVisibility(View.INVISIBLE);
	Bitmap pictureImg1=BitmapFactory.decodeResource(getResources(),R.drawable.p31);
	pictureImg1=StickerUtils.addStickerOnBitmap(editImageView, true, pictureImg1);

	 ImageState imageState = new ImageState(pictureImg1);
	    editImageView.addImage(imageState);
		editImageView.invalidate();
}
public void st32(View v){
	
    stickerScrollView.setVisibility(View.INVISIBLE);
	Bitmap pictureImg1=BitmapFactory.decodeResource(getResources(),R.drawable.p32);
	pictureImg1=StickerUtils.addStickerOnBitmap(editImageView, true, pictureImg1);

	 ImageState imageState = new ImageState(pictureImg1);
	    editImageView.addImage(imageState);
		editImageView.invalidate();
}
public void st33(View v){
	
    stickerScrollView.setVisibility(View.INVISIBLE);
	Bitmap pictureImg1=BitmapFactory.decodeResource(getResources(),R.drawable.p33);
	pictureImg1=StickerUtils.addStickerOnBitmap(editImageView, true, pictureImg1);

	 ImageState imageState = new ImageState(pictureImg1);
	    editImageView.addImage(imageState);
		editImageView.invalidate();
}
public void st34(View v){
	
	 stickerScrollView.setVisibility(View.INVISIBLE);
		Bitmap pictureImg1=BitmapFactory.decodeResource(getResources(),R.drawable.p34);
		pictureImg1=StickerUtils.addStickerOnBitmap(editImageView, true, pictureImg1);

		 ImageState imageState = new ImageState(pictureImg1);
		    editImageView.addImage(imageState);
			editImageView.invalidate();
}

public void st35(View v){
	
	 stickerScrollView.setVisibility(View.INVISIBLE);
		Bitmap pictureImg1=BitmapFactory.decodeResource(getResources(),R.drawable.p35);
		pictureImg1=StickerUtils.addStickerOnBitmap(editImageView, true, pictureImg1);

		 ImageState imageState = new ImageState(pictureImg1);
		    editImageView.addImage(imageState);
			editImageView.invalidate();
}
public void st36(View v){
	
	stickerScrollView.setVisibility(View.INVISIBLE);
	Bitmap pictureImg1=BitmapFactory.decodeResource(getResources(),R.drawable.p36);
	pictureImg1=StickerUtils.addStickerOnBitmap(editImageView, true, pictureImg1);

	 ImageState imageState = new ImageState(pictureImg1);
	    editImageView.addImage(imageState);
		editImageView.invalidate();
}
/**
 * st41 to st50 use the love drawables instead of the p series, and the mapping is not sequential:
 * st47 loads love12a and st50 loads love20a. Check the drawable, not the method number, when
 * changing one.
 */
public void st41(View v){
	stickerScrollView.setVisibility(View.INVISIBLE);
	Bitmap pictureImg=BitmapFactory.decodeResource(getResources(),R.drawable.love1a);
	pictureImg=StickerUtils.addStickerOnBitmap(editImageView, true, pictureImg);

	 ImageState imageState = new ImageState(pictureImg);
	    editImageView.addImage(imageState);
		editImageView.invalidate();
}
public void st42(View v){
	stickerScrollView.setVisibility(View.INVISIBLE);
	Bitmap pictureImg=BitmapFactory.decodeResource(getResources(),R.drawable.love2a);
	pictureImg=StickerUtils.addStickerOnBitmap(editImageView, true, pictureImg);

	 ImageState imageState = new ImageState(pictureImg);
	    editImageView.addImage(imageState);
		editImageView.invalidate();
}
public void st43(View v){
	stickerScrollView.setVisibility(View.INVISIBLE);
	Bitmap pictureImg=BitmapFactory.decodeResource(getResources(),R.drawable.love3a);
	pictureImg=StickerUtils.addStickerOnBitmap(editImageView, true, pictureImg);

	 ImageState imageState = new ImageState(pictureImg);
	    editImageView.addImage(imageState);
		editImageView.invalidate();
}
public void st44(View v){
	stickerScrollView.setVisibility(View.INVISIBLE);
	Bitmap pictureImg=BitmapFactory.decodeResource(getResources(),R.drawable.love4a);
	pictureImg=StickerUtils.addStickerOnBitmap(editImageView, true, pictureImg);

	 ImageState imageState = new ImageState(pictureImg);
	    editImageView.addImage(imageState);
		editImageView.invalidate();
}
public void st45(View v){
	
}
public void st46(View v){
	stickerScrollView.setVisibility(View.INVISIBLE);
	Bitmap pictureImg=BitmapFactory.decodeResource(getResources(),R.drawable.love6a);
	pictureImg=StickerUtils.addStickerOnBitmap(editImageView, true, pictureImg);

	 ImageState imageState = new ImageState(pictureImg);
	    editImageView.addImage(imageState);
		editImageView.invalidate();
}
public void st47(View v){
	stickerScrollView.setVisibility(View.INVISIBLE);
	Bitmap pictureImg=BitmapFactory.decodeResource(getResources(),R.drawable.love12a);
	pictureImg=StickerUtils.addStickerOnBitmap(editImageView, true, pictureImg);

	 ImageState imageState = new ImageState(pictureImg);
	    editImageView.addImage(imageState);
		editImageView.invalidate();
}
public void st48(View v){
	stickerScrollView.setVisibility(View.INVISIBLE);
	Bitmap pictureImg=BitmapFactory.decodeResource(getResources(),R.drawable.love8a);
	pictureImg=StickerUtils.addStickerOnBitmap(editImageView, true, pictureImg);

	 ImageState imageState = new ImageState(pictureImg);
	    editImageView.addImage(imageState);
		editImageView.invalidate();
}
public void st49(View v){
	stickerScrollView.setVisibility(View.INVISIBLE);
	Bitmap pictureImg=BitmapFactory.decodeResource(getResources(),R.drawable.love9a);
	pictureImg=StickerUtils.addStickerOnBitmap(editImageView, true, pictureImg);

	 ImageState imageState = new ImageState(pictureImg);
	    editImageView.addImage(imageState);
		editImageView.invalidate();
}
public void st50(View v){
	stickerScrollView.setVisibility(View.INVISIBLE);
	Bitmap pictureImg=BitmapFactory.decodeResource(getResources(),R.drawable.love20a);
	pictureImg=StickerUtils.addStickerOnBitmap(editImageView, true, pictureImg);

	 ImageState imageState = new ImageState(pictureImg);
	    editImageView.addImage(imageState);
		editImageView.invalidate();
}

/**
 * The stck handlers load ck1 to ck6 in order and otherwise repeat st1's steps, including hiding
 * the strip before adding the layer.
 */
public void stck1(View v){
	
	stickerScrollView.setVisibility(View.INVISIBLE);
	Bitmap pictureImg=BitmapFactory.decodeResource(getResources(),R.drawable.ck1);
	pictureImg=StickerUtils.addStickerOnBitmap(editImageView, true, pictureImg);

	 ImageState imageState = new ImageState(pictureImg);
	    editImageView.addImage(imageState);
		editImageView.invalidate();
}

public void stck2(View v){
	
	stickerScrollView.setVisibility(View.INVISIBLE);
	Bitmap pictureImg=BitmapFactory.decodeResource(getResources(),R.drawable.ck2);
	pictureImg=StickerUtils.addStickerOnBitmap(editImageView, true, pictureImg);

	 ImageState imageState = new ImageState(pictureImg);
	    editImageView.addImage(imageState);
		editImageView.invalidate();
}
public void stck3(View v){
	
	stickerScrollView.setVisibility(View.INVISIBLE);
	Bitmap pictureImg=BitmapFactory.decodeResource(getResources(),R.drawable.ck3);
	pictureImg=StickerUtils.addStickerOnBitmap(editImageView, true, pictureImg);

	 ImageState imageState = new ImageState(pictureImg);
	    editImageView.addImage(imageState);
		editImageView.invalidate();
}
public void stck4(View v){
	
	stickerScrollView.setVisibility(View.INVISIBLE);
	Bitmap pictureImg=BitmapFactory.decodeResource(getResources(),R.drawable.ck4);
	pictureImg=StickerUtils.addStickerOnBitmap(editImageView, true, pictureImg);

	 ImageState imageState = new ImageState(pictureImg);
	    editImageView.addImage(imageState);
		editImageView.invalidate();
}

/**
 * As in every sticker handler, addStickerOnBitmap is given editImageView, so the ck5 bitmap is
 * sized against whatever base picture the view currently holds.
 */
public void stck5(View v){
	
	stickerScrollView.setVisibility(View.INVISIBLE);
	Bitmap pictureImg=BitmapFactory.decodeResource(getResources(),R.drawable.ck5);
	pictureImg=StickerUtils.addStickerOnBitmap(editImageView, true, pictureImg);

	 ImageState imageState = new ImageState(pictureImg);
	    editImageView.addImage(imageState);
		editImageView.invalidate();
}
public void stck6(View v){
	

	stickerScrollView.setVisibility(View.INVISIBLE);
	Bitmap pictureImg=BitmapFactory.decodeResource(getResources(),R.drawable.ck6);
	pictureImg=StickerUtils.addStickerOnBitmap(editImageView, true, pictureImg);

	 ImageState imageState = new ImageState(pictureImg);
	    editImageView.addImage(imageState);
		editImageView.invalidate();
}


    
}
