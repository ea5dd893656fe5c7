/*
 * Runs a photo-frame editor screen: a picked or captured photo is shown in an ImageView that the
 * user pinches, rotates and drags, a DraggableImageView above it holds stickers, eleven frame
 * buttons set a background drawable, and a dialog styles text. Touches go to three gesture
 * detectors whose inner listeners accumulate scaleFactor, rotation and translateX/Y, and onTouch
 * turns those four fields into imageMatrix. Each image load returns through onActivityResult,
 * which after its request-code branches attaches the frame, save and text buttons, so they do
 * nothing until the first result, even a cancelled one, arrives. Saving snapshots the frame layout
 * to a JPEG named in savedFileName, which set(), setlock() and shares() later turn into a path.
 */
package naveen.Greeting;

import android.Manifest;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.almeros.android.multitouch.MoveGestureDetector;
import com.almeros.android.multitouch.RotateGestureDetector;
import com.ktmt.vlcamera.custom.DraggableImageView;

import app.activity.base.CurrentActivityTracker;
import app.graphics.matrix.ImageState;
import app.util.context.ContextHelper;
import app.util.sticker.StickerUtils;

import app.ui.ColorPickerDialog;
import app.ui.ColorPickerButtonListener;
import app.ui.SimpleDismissListener;
import app.ui.SimpleFont1Listener;
import app.ui.SimpleFont2Listener;
import app.ui.SimpleFont3Listener;
import app.ui.SimpleFont4Listener;
import app.ui.SimpleFontListener2;
import app.ui.SimpleFontListener3;
import app.ui.SimpleFontListener4;
import app.ui.SimpleFontListener5;
import app.ui.SimpleFontListener6;
import app.ui.SimpleFontListener7;
import app.ui.SimpleFontTxt1Listener;
import app.ui.SimpleFontTxt2Listener;
import app.ui.SimpleFontTxt3Listener;
import app.ui.SimpleFontTxt4Listener;
import app.ui.SimpleFontTxt5Listener;
import app.ui.SimpleFontTxt6Listener;
import app.ui.SimpleFontTxt7Listener;
import app.ui.SimpleSaveDrawingListener;
import app.ui.SimpleTextWatcher;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Serves as the touch listener of the photo view and as the colour callback of the picker; its own
 * onClick is empty, and every other click is handled by anonymous listeners, listener classes that
 * get this activity, or public (View) methods. The (View) parameter is the form a layout's
 * android:onClick attribute requires. Most fields are public so those listener classes can reach
 * them through the activity reference.
 */
public  class SimpleActivity extends CurrentActivityTracker implements
		View.OnTouchListener, View.OnClickListener,ColorPickerDialog.ColorSelectedListener {


    /**
     * @param src
     *            source of bitmap
     * @param type
     *            if type is 1, we flip vertical <br/>
     *            if type is 2, we flip horizontal
     * @return flipped bitmap
     */
    public static Bitmap flipBitmap(Bitmap src, int type) {
        // Mirrors by scaling one axis by -1 and letting createBitmap place the result back at the
        // origin, so width and height stay the same. For type 2 on a 100-pixel-wide bitmap, the
        // pixel at x = 0 ends up at x = 99.
        Matrix matrix = new Matrix();

        // Type 1 negates y only, which turns the picture upside down; the flipv handler passes 1
        // through Flip_Var.
        if (type == 1) {
            matrix.preScale(1.0f, -1.0f);
        } else if (type == 2) {
            matrix.preScale(-1.0f, 1.0f);
        } else {
            // Any type other than 1 or 2 returns null without creating a bitmap.
            return null;
        }

        // Copies the whole source rectangle through the matrix; the filter flag smooths pixels
        // during the transform.
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(),
                matrix, true);
    }

    /**
     * Static, so one value is shared by every instance in the process; onColorSelected writes it
     * and also stores it under the "color" preference.
     */
    public static int textColor = 0;
    /**
     * Assigned each time the text dialog is built; onColorSelected recolours it, and the colour
     * button that opens the picker lives in that same dialog.
     */
    public TextView textPreview;
    /**
     * The text typed in the dialog's edit box, written by SimpleTextWatcher.
     */
    public static String sampleText;
    public static String savedFolderPath;



    private Matrix savedMatrix = new Matrix();
    protected Matrix m_AbsoluteScalationMatrix = new Matrix();

    /**
     * Values match the type rule of flipBitmap: 2 mirrors left to right, 1 mirrors top to bottom.
     */
    private static final int Flip_Hor = 2;
    private static final int Flip_Var = 1;

    private PointF start = new PointF();
    private PointF mid = new PointF();
	/**
	 * Looked up again by id in several methods; each lookup uses R.id.iv_gesture, so the field
	 * keeps pointing at the same view.
	 */
	public ImageView gestureImageView;

	/**
	 * onTouch resets and rebuilds this matrix from the four gesture fields, while each image load
	 * post-multiplies scaleFactor onto whatever the matrix holds at that moment.
	 */
	public Matrix imageMatrix = new Matrix();
    //pinch stuff
  	public float scaleFactor = 0.8f;
  	/**
  	 * Recreated on every image load; the new listeners write the same activity fields, so scale,
  	 * rotation and offset carry over from one photo to the next.
  	 */
  	public ScaleGestureDetector scaleDetector;
  	//rotation stuff
  	public RotateGestureDetector rotateDetector;
  	/**
  	 * Degrees, accumulated by RotateListener and applied in onTouch with postRotate.
  	 */
  	public float rotation = 0.0f;
  	//moving stuff
  	public MoveGestureDetector moveDetector;
  	/**
  	 * Pixels, the running sum of focus deltas from MoveListener; onTouch applies them as the final
  	 * translation.
  	 */
  	public float translateX = 0.0f;
  	public float translateY = 0.0f;
  	/**
  	 * Filled by the request 13 branch of onActivityResult; loadSelectedImage declares a local of
  	 * the same name and leaves this field unchanged.
  	 */
  	public String selectedImagePath;
  	public Bitmap previewBitmap = null;
  	/**
  	 * Content Uri of a picked image; loadSelectedImage queries it for the file path, and the
  	 * camera branch sets it from the result data or to null.
  	 */
  	public Uri imageUri;
    /**
     * Same view id as the frame layout found in onCreate; the save button snapshots this layout.
     */
    public FrameLayout galleryFrame ;
    /**
     * Target of the eleven frame buttons, which replace its background drawable.
     */
    public ImageView backgroundView;
    /**
     * Written by createImageFile just before the camera starts; reloadScaledImage and the camera
     * fallback decode the file at this path.
     */
    public String tempPhotoPath;
    public Bitmap sourceBitmap;
    /**
     * rate, set, setwall and setlock each show at most one of these two bars and the text row,
     * hiding the rest.
     */
    public HorizontalScrollView scrollView,stickerScroll;
    public LinearLayout textLayout;

    /**
     * Timestamp name of the last JPEG written by the save button, or null when nothing has been
     * saved or the last save failed; the other actions rebuild the full path from it and
     * appFolderName.
     */
    public String savedFileName;
    /**
     * Replaced in onCreate by the app_name string, so the save folder under external storage takes
     * the app's display name.
     */
    public String appFolderName="lumenapps";
    /**
     * Its click handler, attached at the end of onActivityResult, builds and shows the text
     * dialog.
     */
    public Button facebookButton ;
    public FrameLayout editFrame ;
    public ContextHelper editHelper;
    /**
     * Layer that holds the stack of ImageState stickers; it is disabled while the photo is placed
     * and enabled again by set, setwall and setlock.
     */
    public DraggableImageView editImageView;


    /**
     * A final alias for the activity, usable as a Context from the anonymous listeners below.
     */
    public final Context activityContext= this;

    /**
     * Starts the camera only when some activity can take ACTION_IMAGE_CAPTURE and the output file
     * exists; in every other case it returns without feedback. An IOException from createImageFile
     * is swallowed and leaves photoFile null.
     */
    public final void launchCamera() {
        Intent intent = new Intent (MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (intent.resolveActivity(getPackageManager()) !=null) {
            //create a file where the photo should go
            File photoFile=null;
            try{
                photoFile=createImageFile();
            }catch (IOException ex){

            }
            //Continue only if the File was successfully created
            if(photoFile !=null){
                // FileProvider only issues a Uri when the authority matches a provider declared in
                // the manifest, here the package name plus ".fileprovider"; the camera app
                // receives write access through this content Uri rather than a file path.
                Uri photoURI= FileProvider.getUriForFile(activityContext,getApplicationContext()
                        .getPackageName()+".fileprovider",photoFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT,photoURI);
                // The result comes back to onActivityResult under request code 123, where the
                // photo is read from tempPhotoPath.
                startActivityForResult(intent,123);

            }

        }  }
    /**
     * Names the file JPEG_ plus a second-resolution timestamp; createTempFile adds a unique part
     * before ".jpg", so two photos taken in the same second still get separate files.
     */
    public final File createImageFile () throws IOException {
        String timeStamp =new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName="JPEG_"+timeStamp +"_";
        // App-specific pictures folder, which needs no storage permission on recent platform
        // versions.
        File storageDir=getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image =File.createTempFile(imageFileName,".jpg",storageDir);
        // Recorded before the camera runs, because the camera result is read back from this path.
        tempPhotoPath=image.getAbsolutePath();
        return image;
    }
    /**
     * Runtime permissions exist only from API 23; below that the camera permission comes with the
     * install and the camera opens at once.
     */
    public void cam(View view){
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M && checkSelfPermission(Manifest.permission.CAMERA)!= PackageManager.PERMISSION_GRANTED) {
            // Request code 11 is matched in onRequestPermissionsResult, which opens the camera
            // after a grant.
            requestPermissions(new String[]{Manifest.permission.CAMERA},11);
        } else{
            launchCamera();
        }
    }
    /**
     * Decodes the camera photo at a size close to the view: a bounds-only pass reads the
     * dimensions, then the smaller whole-number ratio of image to view becomes the sample size.
     * For a 4000x3000 photo in a 1000x1000 view the ratios are 4 and 3, so 3 is requested; the
     * decoder rounds it down to a power of two, 2, and returns 2000x1500.
     */
    public final void reloadScaledImage(){
        //Get image view
        gestureImageView = (ImageView) findViewById(R.id.iv_gesture);
        //Find out cur. image view size
        int viewWidth=gestureImageView.getWidth();
        // Both sizes are 0 before the view has been laid out, and the integer division then throws
        // ArithmeticException, which the camera branch of onActivityResult catches to use its
        // fallback.
        int viewHeight=gestureImageView.getHeight();
        //Compose params for prescaling
        BitmapFactory.Options bfo=new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile returns null and only fills outWidth and
        // outHeight, so no pixel memory is allocated.
        bfo.inJustDecodeBounds= true;
        //Decode image without allocating memory
        BitmapFactory.decodeFile(tempPhotoPath,bfo);
        int imageWidth=bfo.outWidth;
        int imageHeight=bfo.outHeight;
        // Integer division truncates: an 800x600 photo in a 1000x1000 view gives 0 for both
        // ratios, which the check below raises to 1.
        int minRatio=Math.min(imageWidth/viewWidth,imageHeight/viewHeight);
        //Some exceptional cases check
        if (minRatio<1){
            //Image is smaller that the view
            minRatio=1;
        }
        //Real decoding
        bfo.inJustDecodeBounds=false;
        // 1 decodes at full size; larger values shrink each side by the rounded-down power of two.
        bfo.inSampleSize=minRatio;
        bfo.inPurgeable=true;
        Bitmap bmMutable=BitmapFactory.decodeFile(tempPhotoPath,bfo);
        //Display bitmap
        gestureImageView.setImageBitmap(bmMutable);
    }



    /** Called when the activity is first created. */

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before setContentView, or the platform throws; hence
		// this order.
		super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        setContentView(R.layout.activity_gesture);

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        editHelper = new ContextHelper(activityContext);

        editImageView = (DraggableImageView) findViewById(R.id.edit_imageview);

        facebookButton = (Button) findViewById(R.id.facebook);

        appFolderName = getString(R.string.app_name);

        // Decoded from resources and shown as the starting content of the sticker layer.
        Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.trans480);

        //Display image on the main layout
        try {
            // Any exception here is only logged, so onCreate goes on building the screen.
            editImageView.setImageBitmap(bitmap);
        } catch (Exception e) {
            Log.v("EditActivityHelper", "some error occur");
            e.printStackTrace();
        }


        Log.i("EditActivityHelper", "display ok");

        scrollView=(HorizontalScrollView) findViewById(R.id.scroll);
        stickerScroll=(HorizontalScrollView)findViewById(R.id.scrollstk);
        textLayout=(LinearLayout)findViewById(R.id.lineartxt);
        // The text row and the sticker bar start hidden; rate, set, setwall and setlock reveal
        // them later.
        textLayout.setVisibility(View.INVISIBLE);
        stickerScroll.setVisibility(View.INVISIBLE);




        editFrame = (FrameLayout) findViewById(R.id.iv_gesture1);
        gestureImageView = (ImageView) findViewById(R.id.iv_gesture);


		// The listener is attached here so gestures work even before a photo has been picked.
		gestureImageView.setOnTouchListener(this);
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// Applies the starting 0.8 scale to the identity matrix, so the first picture appears at
		// 80 percent size anchored at the top left.
		imageMatrix.postScale(scaleFactor, scaleFactor);
		gestureImageView.setImageMatrix(imageMatrix);
		//set up the Gesture Detectors
		scaleDetector = new ScaleGestureDetector(getApplicationContext(), new ScaleListener());
		rotateDetector = new RotateGestureDetector(getApplicationContext(), new RotateListener());
		moveDetector = new MoveGestureDetector(getApplicationContext(), new MoveListener());


        // Placeholder drawn behind the photo view until a picked image covers it.
        gestureImageView.setBackgroundResource(R.drawable.android_robot_2002);
        Toast.makeText(SimpleActivity.this,"Select Photo from Gallery to set Photo Frame",Toast.LENGTH_SHORT).show();
        //open gallery intent
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Opens the gallery straight away; the answer comes back as request code 13, and whatever
        // its result code, it is also the moment the frame, save and text buttons get their
        // listeners.
        startActivityForResult(intent, 13);


	}


    //stickers
    public void st1(View view){
        // Each of st1 to st40 runs the same steps and differs only in its drawable, p1 to p40:
        // hide the sticker bar, get a bitmap from StickerUtils for the layer, wrap it in an
        // ImageState and push it onto the layer's stack.
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap roundedBmp = StickerUtils.addStickerOnBitmapResource(editImageView, true, SimpleActivity.this, R.drawable.p1);
        ImageState state = new ImageState(roundedBmp);
        /*
			- add this state to the stack
			*/
        editImageView.addImage(state);
        // Invalidating schedules a redraw so the new sticker appears without waiting for another
        // event.
        editImageView.invalidate();
    }
    /**
     * Same steps as st1 with drawable p2; adding a sticker takes a new drawable, a handler like
     * this one and a layout button that names it.
     */
    public void st2(View view){
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap roundedBmp = StickerUtils.addStickerOnBitmapResource(editImageView, true, SimpleActivity.this, R.drawable.p2);
        ImageState state = new ImageState(roundedBmp);
        /*
			- add this state to the stack
			*/
        editImageView.addImage(state);
        editImageView.invalidate();
    }
    public void st3(View view){
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap roundedBmp = StickerUtils.addStickerOnBitmapResource(editImageView, true, SimpleActivity.this, R.drawable.p3);
        ImageState state = new ImageState(roundedBmp);
        /*
            - add this state to the stack
			*/
        editImageView.addImage(state);
        editImageView.invalidate();
    }
    public void st4(View view){
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap roundedBmp = StickerUtils.addStickerOnBitmapResource(editImageView, true, SimpleActivity.this, R.drawable.p4);
        ImageState state = new ImageState(roundedBmp);
        /*
            - add this state to the stack
			*/
        editImageView.addImage(state);
        editImageView.invalidate();
    }
    public void st5(View view){
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap roundedBmp = StickerUtils.addStickerOnBitmapResource(editImageView, true, SimpleActivity.this, R.drawable.p5);
        ImageState state = new ImageState(roundedBmp);
        /*
			- add this state to the stack
			*/
        editImageView.addImage(state);
        editImageView.invalidate();
    }
    public void st6(View view){
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap roundedBmp = StickerUtils.addStickerOnBitmapResource(editImageView, true, SimpleActivity.this, R.drawable.p6);
        ImageState state = new ImageState(roundedBmp);
        /*
            - add this state to the stack
			*/
        editImageView.addImage(state);
        editImageView.invalidate();
    }
    public void st7(View view){
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap roundedBmp = StickerUtils.addStickerOnBitmapResource(editImageView, true, SimpleActivity.this, R.drawable.p7);
        ImageState state = new ImageState(roundedBmp);
        /*
			- add this state to the stack
			*/
        editImageView.addImage(state);
        editImageView.invalidate();
    }
    public void st8(View view){
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap roundedBmp = StickerUtils.addStickerOnBitmapResource(editImageView, true, SimpleActivity.this, R.drawable.p8);
        ImageState state = new ImageState(roundedBmp);
        /*
            - add this state to the stack
			*/
        editImageView.addImage(state);
        editImageView.invalidate();
    }
    public void st9(View view){
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap roundedBmp = StickerUtils.addStickerOnBitmapResource(editImageView, true, SimpleActivity.this, R.drawable.p9);
        ImageState state = new ImageState(roundedBmp);
        /*
            - add this state to the stack
			*/
        editImageView.addImage(state);
        editImageView.invalidate();
    }
    public void st10(View view){
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap roundedBmp = StickerUtils.addStickerOnBitmapResource(editImageView, true, SimpleActivity.this, R.drawable.p10);
        ImageState state = new ImageState(roundedBmp);
        /*
            - add this state to the stack
			*/
        editImageView.addImage(state);
        editImageView.invalidate();
    }
    public void st11(View view){
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap roundedBmp = StickerUtils.addStickerOnBitmapResource(editImageView, true, SimpleActivity.this, R.drawable.p11);
        ImageState state = new ImageState(roundedBmp);
        /*
			- add this state to the stack
			*/
        editImageView.addImage(state);
        editImageView.invalidate();
    }
    public void st12(View view){
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap roundedBmp = StickerUtils.addStickerOnBitmapResource(editImageView, true, SimpleActivity.this, R.drawable.p12);
        ImageState state = new ImageState(roundedBmp);
        /*
            - add this state to the stack
			*/
        editImageView.addImage(state);
        editImageView.invalidate();
    }
    public void st13(View view){
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap roundedBmp = StickerUtils.addStickerOnBitmapResource(editImageView, true, SimpleActivity.this, R.drawable.p13);
        ImageState state = new ImageState(roundedBmp);
        /*
			- add this state to the stack
			*/
        editImageView.addImage(state);
        editImageView.invalidate();
    }
    public void st14(View view){
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap roundedBmp = StickerUtils.addStickerOnBitmapResource(editImageView, true, SimpleActivity.this, R.drawable.p14);
        ImageState state = new ImageState(roundedBmp);
        /*
            - add this state to the stack
			*/
        editImageView.addImage(state);
        editImageView.invalidate();
    }
    public void st15(View view){
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap roundedBmp = StickerUtils.addStickerOnBitmapResource(editImageView, true, SimpleActivity.this, R.drawable.p15);
        ImageState state = new ImageState(roundedBmp);
        /*
			- add this state to the stack
			*/
        editImageView.addImage(state);
        editImageView.invalidate();
    }
    public void st16(View view){
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap roundedBmp = StickerUtils.addStickerOnBitmapResource(editImageView, true, SimpleActivity.this, R.drawable.p16);
        ImageState state = new ImageState(roundedBmp);
        /*
            - add this state to the stack
			*/
        editImageView.addImage(state);
        editImageView.invalidate();
    }
    public void st17(View view){
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap roundedBmp = StickerUtils.addStickerOnBitmapResource(editImageView, true, SimpleActivity.this, R.drawable.p17);
        ImageState state = new ImageState(roundedBmp);
        /*
			- add this state to the stack
			*/
        editImageView.addImage(state);
        editImageView.invalidate();
    }
    public void st18(View view){
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap roundedBmp = StickerUtils.addStickerOnBitmapResource(editImageView, true, SimpleActivity.this, R.drawable.p18);
        ImageState state = new ImageState(roundedBmp);
        /*
            - add this state to the stack
			*/
        editImageView.addImage(state);
        editImageView.invalidate();
    }
    public void st19(View view){
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap roundedBmp = StickerUtils.addStickerOnBitmapResource(editImageView, true, SimpleActivity.this, R.drawable.p19);
        ImageState state = new ImageState(roundedBmp);
        /*
			- add this state to the stack
			*/
        editImageView.addImage(state);
        editImageView.invalidate();
    }
    public void st20(View view){
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap roundedBmp = StickerUtils.addStickerOnBitmapResource(editImageView, true, SimpleActivity.this, R.drawable.p20);
        ImageState state = new ImageState(roundedBmp);
        /*
            - add this state to the stack
			*/
        editImageView.addImage(state);
        editImageView.invalidate();
    }
    public void st21(View view){
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap roundedBmp = StickerUtils.addStickerOnBitmapResource(editImageView, true, SimpleActivity.this, R.drawable.p21);
        ImageState state = new ImageState(roundedBmp);
        /*
            - add this state to the stack
			*/
        editImageView.addImage(state);
        editImageView.invalidate();
    }
    public void st22(View view){
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap roundedBmp = StickerUtils.addStickerOnBitmapResource(editImageView, true, SimpleActivity.this, R.drawable.p22);
        ImageState state = new ImageState(roundedBmp);
        /*
			- add this state to the stack
			*/
        editImageView.addImage(state);
        editImageView.invalidate();
    }
    public void st23(View view){
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap roundedBmp = StickerUtils.addStickerOnBitmapResource(editImageView, true, SimpleActivity.this, R.drawable.p23);
        ImageState state = new ImageState(roundedBmp);
        /*
            - add this state to the stack
			*/
        editImageView.addImage(state);
        editImageView.invalidate();
    }
    public void st24(View view){
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap roundedBmp = StickerUtils.addStickerOnBitmapResource(editImageView, true, SimpleActivity.this, R.drawable.p24);
        ImageState state = new ImageState(roundedBmp);
        /*
			- add this state to the stack
			*/
        editImageView.addImage(state);
        editImageView.invalidate();
    }
    public void st25(View view){
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap roundedBmp = StickerUtils.addStickerOnBitmapResource(editImageView, true, SimpleActivity.this, R.drawable.p25);
        ImageState state = new ImageState(roundedBmp);
        /*
            - add this state to the stack
			*/
        editImageView.addImage(state);
        editImageView.invalidate();
    }
    public void st26(View view){
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap roundedBmp = StickerUtils.addStickerOnBitmapResource(editImageView, true, SimpleActivity.this, R.drawable.p26);
        ImageState state = new ImageState(roundedBmp);
        /*
			- add this state to the stack
			*/
        editImageView.addImage(state);
        editImageView.invalidate();
    }
    public void st27(View view){
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap roundedBmp = StickerUtils.addStickerOnBitmapResource(editImageView, true, SimpleActivity.this, R.drawable.p27);
        ImageState state = new ImageState(roundedBmp);
        /*
			- add this state to the stack
			*/
        editImageView.addImage(state);
        editImageView.invalidate();
    }
    public void st28(View view){
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap roundedBmp = StickerUtils.addStickerOnBitmapResource(editImageView, true, SimpleActivity.this, R.drawable.p28);
        ImageState state = new ImageState(roundedBmp);
        /*
            - add this state to the stack
			*/
        editImageView.addImage(state);
        editImageView.invalidate();
    }
    public void st29(View view){
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap roundedBmp = StickerUtils.addStickerOnBitmapResource(editImageView, true, SimpleActivity.this, R.drawable.p29);
        ImageState state = new ImageState(roundedBmp);
        /*
            - add this state to the stack
			*/
        editImageView.addImage(state);
        editImageView.invalidate();
    }
    public void st30(View view){
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap roundedBmp = StickerUtils.addStickerOnBitmapResource(editImageView, true, SimpleActivity.this, R.drawable.p30);
        ImageState state = new ImageState(roundedBmp);
        /*
            - add this state to the stack
			*/
        editImageView.addImage(state);
        editImageView.invalidate();
    }
    public void st31(View view){
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap roundedBmp = StickerUtils.addStickerOnBitmapResource(editImageView, true, SimpleActivity.this, R.drawable.p31);
        ImageState state = new ImageState(roundedBmp);
        /*
			- add this state to the stack
			*/
        editImageView.addImage(state);
        editImageView.invalidate();
    }
    public void st32(View view){
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap roundedBmp = StickerUtils.addStickerOnBitmapResource(editImageView, true, SimpleActivity.this, R.drawable.p32);
        ImageState state = new ImageState(roundedBmp);
        /*
            - add this state to the stack
			*/
        editImageView.addImage(state);
        editImageView.invalidate();
    }
    public void st33(View view){
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap roundedBmp = StickerUtils.addStickerOnBitmapResource(editImageView, true, SimpleActivity.this, R.drawable.p33);
        ImageState state = new ImageState(roundedBmp);
        /*
			- add this state to the stack
			*/
        editImageView.addImage(state);
        editImageView.invalidate();
    }
    public void st34(View view){
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap roundedBmp = StickerUtils.addStickerOnBitmapResource(editImageView, true, SimpleActivity.this, R.drawable.p34);
        ImageState state = new ImageState(roundedBmp);
        /*
            - add this state to the stack
			*/
        editImageView.addImage(state);
        editImageView.invalidate();
    }
    public void st35(View view){
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap roundedBmp = StickerUtils.addStickerOnBitmapResource(editImageView, true, SimpleActivity.this, R.drawable.p35);
        ImageState state = new ImageState(roundedBmp);
        /*
			- add this state to the stack
			*/
        editImageView.addImage(state);
        editImageView.invalidate();
    }
    public void st36(View view){
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap roundedBmp = StickerUtils.addStickerOnBitmapResource(editImageView, true, SimpleActivity.this, R.drawable.p36);
        ImageState state = new ImageState(roundedBmp);
        /*
            - add this state to the stack
			*/
        editImageView.addImage(state);
        editImageView.invalidate();
    }
    public void st37(View view){
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap roundedBmp = StickerUtils.addStickerOnBitmapResource(editImageView, true, SimpleActivity.this, R.drawable.p37);
        ImageState state = new ImageState(roundedBmp);
        /*
			- add this state to the stack
			*/
        editImageView.addImage(state);
        editImageView.invalidate();
    }
    public void st38(View view){
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap roundedBmp = StickerUtils.addStickerOnBitmapResource(editImageView, true, SimpleActivity.this, R.drawable.p38);
        ImageState state = new ImageState(roundedBmp);
        /*
            - add this state to the stack
			*/
        editImageView.addImage(state);
        editImageView.invalidate();
    }
    public void st39(View view){
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap roundedBmp = StickerUtils.addStickerOnBitmapResource(editImageView, true, SimpleActivity.this, R.drawable.p39);
        ImageState state = new ImageState(roundedBmp);
        /*
			- add this state to the stack
			*/
        editImageView.addImage(state);
        editImageView.invalidate();
    }
    public void st40(View view){
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap roundedBmp = StickerUtils.addStickerOnBitmapResource(editImageView, true, SimpleActivity.this, R.drawable.p40);
        ImageState state = new ImageState(roundedBmp);
        /*
            - add this state to the stack
			*/
        editImageView.addImage(state);
        editImageView.invalidate();
    }
    /**
     * Mirrors the most recently added sticker left to right by swapping its state for a new
     * ImageState built only from the flipped bitmap.
     */
    public void flip(View view)
	{
	    try {
            // Takes the bitmap of currentImage after selectLastImage, removes a state, and pushes
            // a new ImageState with the mirrored bitmap. The catch swallows any failure, so a flip
            // with nothing to flip has no visible effect.
            editImageView.selectLastImage();
            editImageView.invalidate();
            // Flip_Hor is 2, which flipBitmap turns into a scale of -1 on x.
            Bitmap flippedBmp = flipBitmap(editImageView.currentImage.bitmap, Flip_Hor);
            editImageView.removeCurrentImage();
            editImageView.invalidate();
            ImageState flippedState = new ImageState(flippedBmp);
            editImageView.addImage(flippedState);
            editImageView.invalidate();
        }catch (Exception e){

        }




	}
    /**
     * Removes whichever image the layer currently has selected, unlike flip and flipv, which first
     * select the last one added.
     */
    public void delete(View view){
        editImageView.removeCurrentImage();
        editImageView.invalidate();
    }
    /**
     * Same steps as flip, mirrored top to bottom; any exception, for example with no sticker to
     * select, is swallowed and nothing changes.
     */
    public void flipv(View view) {
        try {
            editImageView.selectLastImage();
            editImageView.invalidate();
            // Flip_Var is 1, which flipBitmap turns into a scale of -1 on y.
            Bitmap flippedBmp = flipBitmap(editImageView.currentImage.bitmap, Flip_Var);
            editImageView.removeCurrentImage();
            editImageView.invalidate();
            ImageState flippedState = new ImageState(flippedBmp);
            editImageView.addImage(flippedState);
            editImageView.invalidate();
        } catch (Exception e) {

        }
    }


    /**
     * Request code 1 returns the picked Uri to onActivityResult, which stores it in imageUri and
     * calls loadSelectedImage.
     */
    public void gall(View view) {

        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(photoPickerIntent, 1);
    }

    /**
     * Dispatches on the request code: 13 for the gallery opened in onCreate, 1 for the gallery
     * button, 123 for the camera, 111 for another picked Uri and 0 for the wallpaper screen
     * started by set(). After those branches the code runs for every result, including cancelled
     * ones, and attaches fresh listeners to the frame, save and text buttons, replacing any from
     * an earlier result.
     */
    @Override


	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick gives RESULT_CANCELED or null data and skips the whole branch.
        if (requestCode == 13 && resultCode == RESULT_OK && data != null) {

            // Lets the decode step run only when a file path was actually found.
            boolean pathLoaded = true;
            try {
                Uri contentUri = data.getData();
                String[] projection = {MediaStore.Images.Media.DATA};
                // The DATA column holds a file path for the Uri; try-with-resources closes the
                // cursor even when reading fails, and a null cursor throws at moveToFirst, which
                // the catch below reports with a toast.
                try (Cursor cursor = getContentResolver().query(contentUri, projection, null, null, null)) {
                    cursor.moveToFirst();
                    // getColumnIndex returns -1 when the column is absent, and getString(-1) then
                    // throws into the same catch.
                    selectedImagePath = cursor.getString(cursor.getColumnIndex(projection[0]));
                }
            } catch (Exception e) {

                Toast.makeText(SimpleActivity.this, "Please try again", Toast.LENGTH_LONG).show();
                pathLoaded = false;

            }


            if (pathLoaded) {
                try {
                    //Decode the selected image
                    previewBitmap = BitmapFactory.decodeFile(selectedImagePath);

                    gestureImageView = (ImageView) findViewById(R.id.iv_gesture);
                    gestureImageView.setImageBitmap(previewBitmap);


                    gestureImageView.setOnTouchListener(this);
                    DisplayMetrics metrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(metrics);


                    // Post-multiplies onto the current matrix rather than resetting it: after
                    // onCreate it already holds 0.8, so this load makes it 0.64 until the next
                    // touch rebuilds it from scaleFactor.
                    imageMatrix.postScale(scaleFactor, scaleFactor);
                    gestureImageView.setImageMatrix(imageMatrix);
                    //set up the Gesture Detectors
                    scaleDetector = new ScaleGestureDetector(getApplicationContext(), new ScaleListener());
                    rotateDetector = new RotateGestureDetector(getApplicationContext(), new RotateListener());
                    moveDetector = new MoveGestureDetector(getApplicationContext(), new MoveListener());
                    // The sticker layer stays disabled while the photo is being positioned.
                    editImageView.setEnabled(false);
                } catch (Exception e) {

                }
            }
        }

            // Gallery button result: only the Uri is kept here, and loadSelectedImage does the
            // decoding and display.
            if (requestCode == 1 && resultCode == RESULT_OK && data != null) {


                imageUri = data.getData();
                loadSelectedImage();

            }

            // Runs even when data is null, since the photo is read from tempPhotoPath rather than
            // from the returned intent.
            if (requestCode == 123 && resultCode == RESULT_OK) {
                //Get image view

                gestureImageView = (ImageView) findViewById(R.id.iv_gesture);

                // Camera apps given EXTRA_OUTPUT usually return no data.
                imageUri = data == null ? null : data.getData();
                //put scaled image on image view

                //Start scalling image if possible
                try {
                    //Reload scaled image which was tempreraly stored
                    reloadScaledImage();
                } catch (Exception e) {
                    // Used only when the scaled reload throws. Without a gallery Uri the photo is
                    // read whole from the file the camera wrote.
                    try {
                        // Queries imageUri; when it is null or cannot be queried this throws, and
                        // the file written by the camera is decoded at full size instead.
                        loadSelectedImage();
                    } catch (Exception noGalleryUri) {
                        gestureImageView.setImageBitmap(BitmapFactory.decodeFile(tempPhotoPath));
                    }
                }
            }

            // Handles a returned Uri the same way as request 1.
            if (requestCode == 111 && resultCode == RESULT_OK) {

                //Update uri link for this image
                imageUri = data.getData();
                //Now we can start scalling image
                loadSelectedImage();


                gestureImageView = (ImageView) findViewById(R.id.iv_gesture);
                editImageView.setEnabled(false);


            }

            // Only request 0 is handled inside this block; other request codes with RESULT_OK pass
            // through to the button setup.
            if (resultCode == RESULT_OK) {
                // set() also starts request 0, for the wallpaper preview, which returns no image.
                if (requestCode == 0 && data != null && data.getData() != null) {

                    Uri contentUri = data.getData();
                    String[] projection = {MediaStore.Images.Media.DATA};
                    Cursor cursor = getContentResolver().query(contentUri, projection, null, null, null);
                    cursor.moveToFirst();
                    String imagePath = cursor.getString(cursor.getColumnIndex(projection[0]));
                    cursor.close();

                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // RGB_565 stores 2 bytes per pixel and no alpha instead of 4, so a 4000x3000
                    // image needs about 24 MB rather than 48 MB.
                    options.inPreferredConfig = Bitmap.Config.RGB_565;
                    sourceBitmap = BitmapFactory.decodeFile(imagePath, options);

                    try {
                        ExifInterface exif = new ExifInterface(imagePath);
                        // A photo without the tag reads as ORIENTATION_NORMAL, and the mirrored
                        // orientations match none of the three cases below, so both leave the
                        // matrix at identity.
                        int exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                        Log.d("EXIF", "Exif: " + exifOrientation);
                        Matrix matrix = new Matrix();
                        if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.postRotate(90);
                        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
                            matrix.postRotate(180);
                        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
                            matrix.postRotate(270);
                        }
                        // A 90 or 270 degree turn swaps the sides, so a 4000x3000 bitmap becomes
                        // 3000x4000; with the identity matrix the bitmap keeps its size.
                        sourceBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight(), matrix, true);

                    } catch (Exception e) {

                    }


                    // If reading EXIF fails, the catch above keeps the unrotated bitmap and
                    // display goes on.
                    gestureImageView = (ImageView) findViewById(R.id.iv_gesture);


                    gestureImageView.setImageBitmap(sourceBitmap);


                    try {

                        gestureImageView.setOnTouchListener(this);
                        DisplayMetrics metrics = new DisplayMetrics();
                        getWindowManager().getDefaultDisplay().getMetrics(metrics);


                        imageMatrix.postScale(scaleFactor, scaleFactor);
                        gestureImageView.setImageMatrix(imageMatrix);
                        //set up the Gesture Detectors
                        scaleDetector = new ScaleGestureDetector(getApplicationContext(), new ScaleListener());
                        rotateDetector = new RotateGestureDetector(getApplicationContext(), new RotateListener());
                        moveDetector = new MoveGestureDetector(getApplicationContext(), new MoveListener());

                    } catch (Exception e) {
                    }
                }

            }


            // Looked up on every result, because this is where the frame and save handlers get the
            // views they use.
            galleryFrame = (FrameLayout) findViewById(R.id.iv_gesture1);
            backgroundView = (ImageView) findViewById(R.id.imageView1);
            editImageView.setEnabled(false);

            // Eleven frame buttons, each replacing the background of imageView1 with one drawable.
            final ImageButton fm1 = (ImageButton) findViewById(R.id.fm1);
            final ImageButton fm2 = (ImageButton) findViewById(R.id.fm2);
            final ImageButton fm3 = (ImageButton) findViewById(R.id.fm3);
            final ImageButton fm4 = (ImageButton) findViewById(R.id.fm4);
            final ImageButton fm5 = (ImageButton) findViewById(R.id.fm5);
            final ImageButton fm6 = (ImageButton) findViewById(R.id.fm6);
            final ImageButton fm7 = (ImageButton) findViewById(R.id.fm7);
            final ImageButton fm8 = (ImageButton) findViewById(R.id.fm8);
            final ImageButton fm9 = (ImageButton) findViewById(R.id.fm9);
            final ImageButton fm10 = (ImageButton) findViewById(R.id.fm10);
            final ImageButton fm11 = (ImageButton) findViewById(R.id.fm11);
            fm1.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    backgroundView.setBackgroundResource(R.drawable.bg2);


                }
            });


            fm2.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    backgroundView.setBackgroundResource(R.drawable.bg3);


                }
            });


            fm3.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    backgroundView.setBackgroundResource(R.drawable.bg4);


                }
            });


            fm4.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    backgroundView.setBackgroundResource(R.drawable.bg5);


                }
            });


            fm5.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    backgroundView.setBackgroundResource(R.drawable.bg6);


                }
            });
            fm6.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    backgroundView.setBackgroundResource(R.drawable.bg7);


                }
            });
            fm7.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    backgroundView.setBackgroundResource(R.drawable.bg8);


                }
            });
            // fm1 to fm7 use bg2 to bg8, fm8 uses bg1, and fm9 to fm11 use bg9 to bg11.
            fm8.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    backgroundView.setBackgroundResource(R.drawable.bg1);


                }
            });
            fm9.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    backgroundView.setBackgroundResource(R.drawable.bg9);


                }
            });
            fm10.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    backgroundView.setBackgroundResource(R.drawable.bg10);


                }
            });
            fm11.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    backgroundView.setBackgroundResource(R.drawable.bg11);


                }
            });


            // Save button: hides both bars, snapshots the frame layout to a JPEG under external
            // storage and opens the viewer activity with its path.
            final Button get = (Button) findViewById(R.id.button1);
            get.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    editImageView.setEnabled(false);
                    stickerScroll.setVisibility(View.INVISIBLE);
                    scrollView.setVisibility(View.INVISIBLE);
                    galleryFrame = (FrameLayout) findViewById(R.id.iv_gesture1);
                    backgroundView = (ImageView) findViewById(R.id.imageView1);

                    // getDrawingCache returns the frame as currently drawn, including its
                    // children. The cache is turned off again once the save ends.
                    galleryFrame.setDrawingCacheEnabled(true);
                    // getDrawingCache can return null, for example for a view too large to cache;
                    // compress then throws NullPointerException, and the catch below treats it as
                    // a failed save.
                    Bitmap bm = galleryFrame.getDrawingCache();

                    try {


                        // mkdirs returns false when the folder already exists; the result is
                        // ignored, so an existing folder is reused.
                        File storagePath = new File(Environment.getExternalStorageDirectory() + "/" + appFolderName + "/");
                        storagePath.mkdirs();
                        //Create new file in created directory
                        savedFileName = "no";
                        // The name comes from the clock in milliseconds, so each save writes a new
                        // file and earlier saves are kept.
                        savedFileName = Long.toString(System.currentTimeMillis()) + ".jpg";
                        Log.d("image", "" + savedFileName);
                        File myImage = new File(storagePath, savedFileName);
                        // try-with-resources closes the stream even when compress or flush throws;
                        // quality 100 is the highest JPEG setting.
                        try (FileOutputStream out = new FileOutputStream(myImage)) {
                            bm.compress(Bitmap.CompressFormat.JPEG, 100, out);
                            out.flush();
                        }

                        //Toast to tell the user where the file was saved
                        Toast toat = Toast.makeText(getApplicationContext(), "File is Saved in  " + myImage, Toast.LENGTH_SHORT);
                        toat.show();
                        Log.d("post wall", "" + bm);

                        // Turned off before the next activity starts, and again in the catch, so
                        // the cache is released whether the save succeeds or fails.
                        galleryFrame.setDrawingCacheEnabled(false);
                        // Both extras carry the same full path; setlock builds it the same way, so
                        // a change to the folder or name rule has to be made in every place the
                        // path is built.
                        Intent ii = new Intent(SimpleActivity.this, FrGaleryListImageshowSave.class);
                        ii.putExtra("state", Environment.getExternalStorageDirectory() + "/" + appFolderName + "/" + savedFileName);
                        ii.putExtra("patharr",Environment.getExternalStorageDirectory() + "/" + appFolderName + "/" + savedFileName);

                        startActivity(ii);


                    } catch (Exception e) {
                        e.printStackTrace();
                        // Nothing was saved, so set(), setlock() and shares() have no file to point at.
                        savedFileName = null;
                        galleryFrame.setDrawingCacheEnabled(false);
                        Toast.makeText(getApplicationContext(), "Please try again", Toast.LENGTH_SHORT).show();
                    }

                }

            });


        facebookButton.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {
                stickerScroll.setVisibility(View.INVISIBLE);
                scrollView.setVisibility(View.INVISIBLE);
                textLayout.setVisibility(View.INVISIBLE);


                // A fresh full-screen light dialog is built on every click, so text and font
                // controls start from scratch each time.
                final Dialog dialog = new Dialog(activityContext, android.R.style.Theme_Light);

                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                dialog.setContentView(R.layout.drawtextcustom);

                // Stored in the field so onColorSelected can recolour the preview in the open
                // dialog.
                textPreview = (TextView) dialog.findViewById(R.id.textView1);

                EditText editText = (EditText) dialog.findViewById(R.id.editText1);
                editText.setHint("Type text here...");

                Button chooseColorButton = (Button) dialog.findViewById(R.id.button1);
                chooseColorButton.setText("Select a Font Color");
                // The listener gets the activity, which implements ColorSelectedListener, so a
                // chosen colour arrives in onColorSelected.
                chooseColorButton.setOnClickListener(new ColorPickerButtonListener(SimpleActivity.this));

                ImageView save = (ImageView) dialog.findViewById(R.id.ok);
                ImageView cancel = (ImageView) dialog.findViewById(R.id.cancel);


                // Applying font 1
                TextView txtFont7 = (TextView) dialog.findViewById(R.id.txt1);
                // createFromAsset throws when the named font file is missing from the assets
                // folder, which would stop the dialog from opening.
                final Typeface type7 = Typeface.createFromAsset(getAssets(),
                        "txt1.ttf");
                txtFont7.setTypeface(type7);
                txtFont7.setOnClickListener(new SimpleFontTxt1Listener(SimpleActivity.this));

                // Applying font 2
                TextView txtFont8 = (TextView) dialog.findViewById(R.id.txt2);
                final Typeface type8 = Typeface.createFromAsset(getAssets(),
                        "txt2.ttf");
                txtFont8.setTypeface(type8);
                txtFont8.setOnClickListener(new SimpleFontTxt2Listener(SimpleActivity.this));

                // Applying font 3
                TextView txtFont9 = (TextView) dialog.findViewById(R.id.txt3);
                final Typeface type9 = Typeface.createFromAsset(getAssets(),
                        "txt3.ttf");
                txtFont9.setTypeface(type9);
                txtFont9.setOnClickListener(new SimpleFontTxt3Listener(SimpleActivity.this));

                // Applying font 4
                TextView txtFont10 = (TextView) dialog.findViewById(R.id.txt4);
                final Typeface type10 = Typeface.createFromAsset(getAssets(),
                        "txt4.ttf");
                txtFont10.setTypeface(type10);
                txtFont10.setOnClickListener(new SimpleFontTxt4Listener(SimpleActivity.this));

                // Applying font 5
                TextView txtFont11 = (TextView) dialog.findViewById(R.id.txt5);
                final Typeface type11 = Typeface.createFromAsset(getAssets(),
                        "txt5.ttf");
                txtFont11.setTypeface(type11);
                txtFont11.setOnClickListener(new SimpleFontTxt5Listener(SimpleActivity.this));

                // Applying font 6
                TextView txtFont12 = (TextView) dialog.findViewById(R.id.txt6);
                final Typeface type12 = Typeface.createFromAsset(getAssets(),
                        "txt6.ttf");
                txtFont12.setTypeface(type12);
                txtFont12.setOnClickListener(new SimpleFontTxt6Listener(SimpleActivity.this));

                // Applying font 7
                TextView txtFont13 = (TextView) dialog.findViewById(R.id.txt7);
                final Typeface type13 = Typeface.createFromAsset(getAssets(),
                        "txt7.ttf");
                txtFont13.setTypeface(type13);
                txtFont13.setOnClickListener(new SimpleFontTxt7Listener(SimpleActivity.this));

                // Applying font 8
                TextView txtFont14 = (TextView) dialog.findViewById(R.id.txt8);
                // Rows 8 to 18 reuse the txt1 to txt7 assets in turn: txt8 takes txt1 and the same
                // listener class as txt1, txt9 to txt14 take txt2 to txt7 with SimpleFontListener2
                // to 7, and txt15 to txt18 take txt1 to txt4 with SimpleFont1 to 4Listener.
                final Typeface type14 = Typeface.createFromAsset(getAssets(),
                        "txt1.ttf");
                txtFont14.setTypeface(type14);
                txtFont14.setOnClickListener(new SimpleFontTxt1Listener(SimpleActivity.this));

                // Applying font 9
                TextView txtFont15 = (TextView) dialog.findViewById(R.id.txt9);
                final Typeface type15 = Typeface.createFromAsset(getAssets(),
                        "txt2.ttf");
                txtFont15.setTypeface(type15);
                txtFont15.setOnClickListener(new SimpleFontListener2(SimpleActivity.this));

                // Applying font 10
                TextView txtFont16 = (TextView) dialog.findViewById(R.id.txt10);
                final Typeface type16 = Typeface.createFromAsset(getAssets(),
                        "txt3.ttf");
                txtFont16.setTypeface(type16);
                txtFont16.setOnClickListener(new SimpleFontListener3(SimpleActivity.this));

                // Applying font 11
                TextView txtFont17 = (TextView) dialog.findViewById(R.id.txt11);
                final Typeface type17 = Typeface.createFromAsset(getAssets(),
                        "txt4.ttf");
                txtFont17.setTypeface(type17);
                txtFont17.setOnClickListener(new SimpleFontListener4(SimpleActivity.this));

                // Applying font 12
                TextView txtFont18 = (TextView) dialog.findViewById(R.id.txt12);
                final Typeface type18 = Typeface.createFromAsset(getAssets(),
                        "txt5.ttf");
                txtFont18.setTypeface(type18);
                txtFont18.setOnClickListener(new SimpleFontListener5(SimpleActivity.this));

                // Applying font 13
                TextView txtFont19 = (TextView) dialog.findViewById(R.id.txt13);
                final Typeface type19 = Typeface.createFromAsset(getAssets(),
                        "txt6.ttf");
                txtFont19.setTypeface(type19);
                txtFont19.setOnClickListener(new SimpleFontListener6(SimpleActivity.this));

                // Applying font 14
                TextView txtFont20 = (TextView) dialog.findViewById(R.id.txt14);
                final Typeface type20 = Typeface.createFromAsset(getAssets(),
                        "txt7.ttf");
                txtFont20.setTypeface(type20);
                txtFont20.setOnClickListener(new SimpleFontListener7(SimpleActivity.this));

                // Applying font 15
                TextView txtFont21 = (TextView) dialog.findViewById(R.id.txt15);
                final Typeface type21 = Typeface.createFromAsset(getAssets(),
                        "txt1.ttf");
                txtFont21.setTypeface(type21);
                txtFont21.setOnClickListener(new SimpleFont1Listener(SimpleActivity.this));

                // Applying font 16
                TextView txtFont22 = (TextView) dialog.findViewById(R.id.txt16);
                final Typeface type22 = Typeface.createFromAsset(getAssets(),
                        "txt2.ttf");
                txtFont22.setTypeface(type22);
                txtFont22.setOnClickListener(new SimpleFont2Listener(SimpleActivity.this));

                // Applying font 17
                TextView txtFont23 = (TextView) dialog.findViewById(R.id.txt17);
                final Typeface type23 = Typeface.createFromAsset(getAssets(),
                        "txt3.ttf");
                txtFont23.setTypeface(type23);
                txtFont23.setOnClickListener(new SimpleFont3Listener(SimpleActivity.this));

                // Applying font 18
                TextView txtFont24 = (TextView) dialog.findViewById(R.id.txt18);
                final Typeface type24 = Typeface.createFromAsset(getAssets(),
                        "txt4.ttf");
                txtFont24.setTypeface(type24);
                txtFont24.setOnClickListener(new SimpleFont4Listener(SimpleActivity.this));

                // The save listener gets the edit box and the dialog; the dismiss listener gets
                // only the dialog.
                save.setOnClickListener(new SimpleSaveDrawingListener(SimpleActivity.this, editText, dialog));

                cancel.setOnClickListener(new SimpleDismissListener(SimpleActivity.this, dialog));

                editText.addTextChangedListener(new SimpleTextWatcher(SimpleActivity.this, editText));


                // Shown only after every font row and listener is set, so the first click already
                // has a handler.
                dialog.show();
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 11 comes from cam(); other codes are ignored.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result arrays are empty when the request is cancelled
        if(requestCode==11 && grantResults.length > 0 && grantResults[0]== PackageManager.PERMISSION_GRANTED){
            launchCamera();
        }

    }



    /**
     * Resolves imageUri to a file path, decodes it at half size and shows it with the same gesture
     * setup as the other load paths. managedQuery leaves the cursor's lifetime to the activity,
     * and getColumnIndexOrThrow throws IllegalArgumentException when the path column is absent,
     * which the camera branch relies on to fall back.
     */
    public final void loadSelectedImage() {
        Cursor cursor = managedQuery(imageUri,
                new String[]{MediaStore.Images.Media.DATA},
                null, null, null);
        int column_index_data = cursor
                .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        // A local of the same name as the field, so the field keeps the path from request 13.
        String selectedImagePath = cursor.getString(column_index_data);
        BitmapFactory.Options options = new BitmapFactory.Options();


        //Load image with mediacontentprovider and scale methods
        options.inJustDecodeBounds = true;
        // The bounds pass fills width and height in options, but the sample size below is fixed
        // and does not use them.
        BitmapFactory.decodeFile(selectedImagePath, options);


        options.inJustDecodeBounds = false;
        options.inDither = false;
        // 2 halves each side: a 4000x3000 photo decodes to 2000x1500, which at 4 bytes per
        // ARGB_8888 pixel is about 12 MB.
        options.inSampleSize = 2;
        options.inScaled = false;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        previewBitmap = BitmapFactory.decodeFile(selectedImagePath, options);


        gestureImageView = (ImageView) findViewById(R.id.iv_gesture);
        gestureImageView.setImageBitmap(previewBitmap);
        gestureImageView.setOnTouchListener(this);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Compounds with the existing matrix in the same way as the request 13 branch.
        imageMatrix.postScale(scaleFactor, scaleFactor);
        gestureImageView.setImageMatrix(imageMatrix);
        //set up the Gesture Detectors
        scaleDetector = new ScaleGestureDetector(getApplicationContext(), new ScaleListener());
        rotateDetector = new RotateGestureDetector(getApplicationContext(), new RotateListener());
        moveDetector = new MoveGestureDetector(getApplicationContext(), new MoveListener());
        editImageView.setEnabled(false);

    }

    /**
     * Adds the focus movement since the previous event, in pixels, so dragging accumulates into
     * translateX and translateY.
     */
    public class MoveListener extends MoveGestureDetector.SimpleOnMoveGestureListener {
        @Override
        public boolean onMove(MoveGestureDetector detector) {
            PointF d = detector.getFocusDelta();
            translateX += d.x;
            translateY += d.y;
            return true;
        }
    }

    /**
     * The detector's delta is subtracted, flipping its sign before onTouch passes the total to
     * postRotate.
     */
    public class RotateListener extends RotateGestureDetector.SimpleOnRotateGestureListener {
        @Override
        public boolean onRotate(RotateGestureDetector detector) {
            rotation -= detector.getRotationDegreesDelta();
            return true;
        }
    }

    /**
     * Multiplies by the change since the previous event, then clamps: at 9.0 a pinch of 1.5 gives
     * 13.5, which is cut to 10.0.
     */
    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            scaleFactor *= detector.getScaleFactor();
            //I set the min and max scaling sizes below.
            //reset these numbers to allow free scaling.
            scaleFactor = Math.max(0.1f, Math.min(scaleFactor, 10.0f));
            return true;
        }
    }



    /**
     * Passes each event to all three detectors so one two-finger gesture can scale, rotate and
     * move together, then rebuilds the matrix from the fields they update.
     */
    @Override
    public boolean onTouch(View touchedView, MotionEvent motion) {

		scaleDetector.onTouchEvent(motion);
		rotateDetector.onTouchEvent(motion);
		moveDetector.onTouchEvent(motion);
		//calc a focus / anchor point
		float fx = 0;
		float fy = 0;
		// fx and fy are 0, so px and py are 0 as well; rotation then turns about the view's
		// top-left corner and the translation equals translateX and translateY.
		float px = fx * scaleFactor / 2.0f;
		float py = fy * scaleFactor / 2.0f;
		//build up the matrix
		imageMatrix.reset();
		imageMatrix.postScale(scaleFactor, scaleFactor);
		imageMatrix.postRotate(rotation, px, py);
		imageMatrix.postTranslate(translateX - px, translateY - py);
		ImageView view = (ImageView) touchedView;
		// setImageMatrix changes the drawing only when the view's scale type is matrix.
		view.setImageMatrix(imageMatrix);
		return false;
	}

	/**
	 * Shows the frame bar and disables the sticker layer.
	 */
	public void rate(View view){
        editImageView.setEnabled(false);
        textLayout.setVisibility(View.INVISIBLE);
        stickerScroll.setVisibility(View.INVISIBLE);
        scrollView.setVisibility(View.VISIBLE);
	}

	/**
	 * Enables the sticker layer and shows the text row, stores the saved image's path in two
	 * preference files, then opens the platform's live wallpaper screen.
	 */
	public void set(View view) {
        editImageView.setEnabled(true);
        stickerScroll.setVisibility(View.INVISIBLE);
        textLayout.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.INVISIBLE);

        SharedPreferences.Editor editor = getSharedPreferences("appzsettings", MODE_PRIVATE).edit();


        // commit writes synchronously and returns only after the values are stored, so they are in
        // place before the wallpaper screen starts.
        editor.putBoolean("is", false);
        editor.putString("set_background", "paths");
        // savedFileName is set only by a save. Before the first save, no path is stored.
        if (savedFileName != null)
        editor.putString("wallpaper_bg", Environment
                .getExternalStorageDirectory() + "/" + appFolderName + "/" + savedFileName);
        editor.commit();
        // BubbleWallpaperService reads the picture from the default preferences.
        if (savedFileName != null)
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString("paper_background", Environment
                .getExternalStorageDirectory() + "/" + appFolderName + "/" + savedFileName).commit();
        Intent i = new Intent();
        try {
            // ACTION_CHANGE_LIVE_WALLPAPER and its component extra exist from API 16; older
            // versions fall back to the general live wallpaper chooser.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                i.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                i.putExtra(
                        WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                        new ComponentName(SimpleActivity.class
                                .getPackage().getName(),
                                BubbleWallpaperService.class
                                        .getCanonicalName()));
                // Request code 0 brings the result back into the code 0 branch of
                // onActivityResult, which skips a result without an image.
                startActivityForResult(i, 0);

                i.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
            } else {
                // A missing chooser activity is swallowed, leaving the screen unchanged.
                try {

                    Intent intent = new Intent();

                    intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);

                    startActivity(intent);

                    Toast toat = Toast.makeText(getApplicationContext(), "Set Live Wallpaper",
                            Toast.LENGTH_SHORT);

                    toat.show();
                } catch (ActivityNotFoundException anfe) {

                }
            }
        } catch (Exception e) {

        }



    }

    /**
     * Shows the sticker bar and enables the sticker layer so stickers can be added and moved.
     */
    public void setwall(View view){
        editImageView.setEnabled(true);
        stickerScroll.setVisibility(View.VISIBLE);
        textLayout.setVisibility(View.INVISIBLE);

        scrollView.setVisibility(View.INVISIBLE);

    }

    /**
     * Opens the viewer with the last saved path, built the same way as in the save handler, then
     * shows the text row.
     */
    public void setlock(View view){

        //open image in other activity
        Intent ii = new Intent(this, FrGaleryListImageshowSave.class);
        ii.putExtra("state", Environment.getExternalStorageDirectory() + "/" + appFolderName + "/" + savedFileName);
        ii.putExtra("patharr",Environment.getExternalStorageDirectory() + "/" + appFolderName + "/" + savedFileName);

        startActivity(ii);
        editImageView.setEnabled(true);
        stickerScroll.setVisibility(View.INVISIBLE);
        textLayout.setVisibility(View.VISIBLE);

        scrollView.setVisibility(View.INVISIBLE);

    }

	/**
	 * Shares the last saved JPEG through a chooser. Before any save savedFileName is null, the
	 * File constructor throws NullPointerException and the catch leaves nothing sent.
	 */
	public void shares(View view) {
		try {
			Intent email = new Intent(Intent.ACTION_SEND);

			email.setType("image/jpg");
			email.putExtra(Intent.EXTRA_EMAIL, "https://play.google.com/store/search?q="
					+ getPackageName());
            email.putExtra(Intent.EXTRA_SUBJECT, "Greetings Photo Frames camera & More apps by Lumen Apps");
			email.putExtra(Intent.EXTRA_TEXT, "Thanks");
			Uri uri = Uri.fromFile(new File(Environment
					.getExternalStorageDirectory()
					+ "/"
                    + appFolderName
					+ "/", savedFileName));
            Log.d("imageopen",""+savedFileName);
			email.putExtra(Intent.EXTRA_STREAM, uri);

			startActivity(Intent.createChooser(email, "Send Email"));
		} catch (Exception e) {

		}
	}

	/**
	 * Called with the colour chosen in the picker.
	 */
	@Override
	public void onColorSelected(int color) {
		SharedPreferences.Editor editor = PreferenceManager
				.getDefaultSharedPreferences(this)
				.edit()
				.putInt("color", color);
		// commit writes the colour synchronously before the static field and the preview change.
		editor.commit();
		textColor = color;
		textPreview.setTextColor(color);

	}
}
