/*
 * A full-screen camera screen that puts a chosen decorative frame over each photo and saves the
 * result. surfaceCreated opens the camera, surfaceChanged picks a preview size and starts the
 * preview, and surfaceDestroyed releases the camera. Twelve frame buttons set both the preview
 * background and frameDrawable, the overlay used when a picture is taken. The capture button
 * clears previewing and runs CaptureTask, which calls takePicture. pictureCallback then draws the
 * photo and frame into a new bitmap, writes it to external storage, offers a share chooser and
 * restarts the preview, which sets previewing true again so the next capture is allowed.
 */
package naveen.Greeting;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Activity that is also its own surface callback, so the preview surface's lifecycle controls when
 * the camera is opened, started and released.
 */
@SuppressWarnings("deprecation")
public class CameraActivity extends Activity implements
		SurfaceHolder.Callback {
	/**
	 * Null until surfaceCreated opens the camera, when opening fails, and after surfaceDestroyed;
	 * surfaceChanged and surfaceDestroyed return early on null.
	 */
	public Camera camera = null;
	public SurfaceView surfaceView = null;
	public SurfaceHolder surfaceHolder = null;
	/**
	 * True only after a successful startPreview and before the next stopPreview or capture; the
	 * capture button reads it to allow one picture at a time.
	 */
	public boolean previewing = false;
	public Display display = null;
	public LayoutInflater layoutInflater = null;
	public View inflatedView = null;
	public RelativeLayout.LayoutParams layoutParams = null;
	public Button captureButton = null;
	/**
	 * Static and shared by all instances: onCreate sets these to the display size, and
	 * pictureCallback later overwrites them with the decoded photo's size.
	 */
	public static int screenWidth;
	public static int screenHeight;
	public ImageButton frameButton1;
	public ImageButton frameButton2;
	public ImageButton frameButton3;
	public ImageButton frameButton4;
	public ImageButton frameButton5;
	public ImageButton frameButton6;
	public ImageButton frameButton7;
	public ImageButton frameButton8;
	public ImageButton frameButton9;
	public ImageButton frameButton10;
	public ImageButton frameButton11;
	public ImageButton frameButton12;
	/**
	 * Overlay drawn over the captured photo; it starts as R.drawable.frame and each frame button
	 * replaces it.
	 */
	public Drawable frameDrawable;
	/**
	 * Created in CaptureTask.onPreExecute; both onPostExecute and pictureCallback dismiss it.
	 */
	public ProgressDialog progressDialog;

	/**
	 * Passed to takePicture; its body does nothing when the shutter fires.
	 */
	public Camera.ShutterCallback shutterCallback = new Camera.ShutterCallback() {

		@Override
		public void onShutter() {
		}
	};

	/**
	 * Raw-data callback for takePicture; it ignores the raw bytes.
	 */
	public Camera.PictureCallback rawPictureCallback = new Camera.PictureCallback() {

		@Override
		public void onPictureTaken(byte[] arg0, Camera arg1) {
		}
	};

	/**
	 * Receives the JPEG-compressed photo from takePicture and turns it into the framed, saved
	 * image.
	 */
	public Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {

		@Override
		public void onPictureTaken(byte[] bytes, Camera camera) {

			progressDialog.dismiss();
			Bitmap originalImage = BitmapFactory.decodeByteArray(bytes, 0,
					bytes.length);

			// The result bitmap matches the photo exactly, so a 2592x1944 photo gives a 2592x1944
			// result, and the frame bounds below stretch the frame to the same 2592x1944.
			screenWidth = originalImage.getWidth();
			screenHeight = originalImage.getHeight();
			Bitmap resultImage = Bitmap.createBitmap(screenWidth, screenHeight,
					Bitmap.Config.ARGB_8888);
			// Drawing the photo at the origin fills the equal-sized result bitmap completely, so
			// the frame is later drawn on a fully painted canvas.
			Canvas canvas = new Canvas(resultImage);
			canvas.drawBitmap(originalImage, 0.0f, 0.0f, null);
			// size the selected frame to cover the whole image
			frameDrawable.setBounds(0, 0, screenWidth, screenHeight);

			String stamp;
			// A mounted external storage picks the timestamped save path; otherwise the fixed
			// fallback path is used.
			Boolean isSDPresent = Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED);

			if (isSDPresent) {

				try {
					// Drawn after the photo so the frame sits on top; the frame is drawn only in
					// this branch, and the other branch saves the photo without it.
					frameDrawable.draw(canvas);
					File imgDir = new File(Environment
							.getExternalStorageDirectory() + "/foruframes/");
					imgDir.mkdirs();
					// The file name is the current milliseconds plus ".jpg"; stamp is reused below
					// to rebuild the same path for sharing.
					stamp = Long.toString(System.currentTimeMillis()) + ".jpg";
					Log.d("image", "" + stamp);
					File NewFile = new File(imgDir, stamp);
					FileOutputStream output;
					output = new FileOutputStream(NewFile);
					// compress to jpeg
					resultImage.compress(Bitmap.CompressFormat.JPEG, 80, output);
					Log.d("nrrrrrrrrrrrrrrrrrrrrrrrrrrro", "nnnnnnnnnnnnno");

					try {

						// Sends the saved image through ACTION_SEND with the file as EXTRA_STREAM,
						// and the chooser lets the user pick an app; any exception here is caught
						// so the stream is still flushed and closed below.
						Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);

						    emailIntent.setType("image/jpg");
						    emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
									"https://play.google.com/store/search?q=samplestudio.photoframe");
						    emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Valentains Day Camera & More apps by Sample Studio");
						    emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Happy Valentains Day");
						    // Rebuilds the same directory and name used by NewFile, so the shared
						    // URI points at the file just written.
						    String file = Environment.getExternalStorageDirectory() + "/foruframes/";
						    File imageFile = new File(file,stamp);
						    Uri fileUri = Uri.fromFile(imageFile);
						    Log.d("imageopen", ""+stamp);
						    emailIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
						    startActivity(Intent.createChooser(emailIntent, "Send Email"));


					} catch (Exception e) {


					}

					output.flush();
					output.close();

				} catch (FileNotFoundException e) {
					Log.d("In Saving File", e + "");
				} catch (IOException e) {
					Log.d("In Saving File", e + "");
				}
			} else {
				// Fallback when storage is not mounted: it writes PNG data to one fixed path, so
				// each capture replaces the last; PNG is lossless, so the quality value 80 has no
				// effect.
				Log.d("no", "nnnnnnnnnnnnno");
				File sdCard = Environment.getExternalStorageDirectory();
				String dir = sdCard.toString();
				File folder = new File(dir + "/folder/subfolder");
				folder.mkdirs();

				File file = new File(dir + "/folder/subfolder/image.jpg");
				try {
					FileOutputStream out = new FileOutputStream(file);
					resultImage.compress(Bitmap.CompressFormat.PNG, 80, out);
					out.flush();
					out.close();
				} catch (FileNotFoundException e) {
					Log.d("In Saving File", e + "");
				} catch (IOException e) {
					Log.d("In Saving File", e + "");
				}
			}


			// restart the camera preview
			camera.startPreview();
			// takePicture stops the preview, so restarting it here and setting previewing true is
			// what lets the capture button work again.
			previewing = true;

			// recycle the bitmaps
			resultImage.recycle();
			// Frees the pixel memory of both bitmaps; neither is used after this point.
			originalImage.recycle();
		}
	};

	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Stores the display size in the static fields before any photo overwrites them.
		super.onCreate(savedInstanceState);
		display = getWindowManager().getDefaultDisplay();
		screenWidth = display.getWidth();
		screenHeight = display.getHeight();

		getWindow().setFormat(PixelFormat.TRANSLUCENT);
		// requestWindowFeature must come before setContentView, so these window settings precede
		// the layout being set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.activity_camera);

		surfaceView = (SurfaceView) findViewById(R.id.cameraSurfaceView);

		surfaceHolder = surfaceView.getHolder();

		// Registers this activity so surfaceCreated, surfaceChanged and surfaceDestroyed drive the
		// camera.
		surfaceHolder.addCallback(this);

		// Push-buffer surfaces are what the camera preview needs on older platforms; later
		// platforms ignore this setting.
		surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

		// inflate the layout for the camera preview overlay
		layoutInflater = LayoutInflater.from(getBaseContext());
		layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.FILL_PARENT);

		// Two overlays fill the parent above the preview; showfram is added last, so it sits on
		// top, and the findViewById calls below find their buttons in these overlays.
		inflatedView = layoutInflater.inflate(R.layout.cambutton, null);

		addContentView(inflatedView, layoutParams);


		inflatedView = layoutInflater.inflate(R.layout.showfram,
				null);
		addContentView(inflatedView, layoutParams);



		// Default frame used if the user captures without choosing one.
		frameDrawable = getResources().getDrawable(R.drawable.frame);
		frameButton1 = (ImageButton) findViewById(R.id.fm1);
		// Every frame button does the same two things: it shows the frame live as the surface
		// background and stores the same drawable for capture, so a new frame needs both lines.
		frameButton1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				surfaceView.setBackgroundResource(R.drawable.bg1);

				frameDrawable = getResources().getDrawable(R.drawable.bg1);

			}
		});


		frameButton2 = (ImageButton) findViewById(R.id.fm2);
		frameButton2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				surfaceView.setBackgroundResource(R.drawable.bg2);
				frameDrawable = getResources().getDrawable(R.drawable.bg2);

			}
		});

		frameButton3 = (ImageButton) findViewById(R.id.fm3);
		frameButton3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				surfaceView.setBackgroundResource(R.drawable.bg3);
				frameDrawable = getResources().getDrawable(R.drawable.bg3);

			}
		});



		frameButton4 = (ImageButton) findViewById(R.id.fm4);
		frameButton4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				surfaceView.setBackgroundResource(R.drawable.bg4);
				frameDrawable = getResources().getDrawable(R.drawable.bg4);

			}
		});

		frameButton5 = (ImageButton) findViewById(R.id.fm5);
		frameButton5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				surfaceView.setBackgroundResource(R.drawable.bg5);
				frameDrawable = getResources().getDrawable(R.drawable.bg5);

			}
		});
		frameButton6 = (ImageButton) findViewById(R.id.fm6);
		frameButton6.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				surfaceView.setBackgroundResource(R.drawable.bg6);
				frameDrawable = getResources().getDrawable(R.drawable.bg6);

			}
		});


		frameButton7 = (ImageButton) findViewById(R.id.fm7);
		frameButton7.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				surfaceView.setBackgroundResource(R.drawable.bg7);
				frameDrawable = getResources().getDrawable(R.drawable.bg7);

			}
		});
		frameButton8 = (ImageButton) findViewById(R.id.fm8);
		frameButton8.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				surfaceView.setBackgroundResource(R.drawable.bg8);
				frameDrawable = getResources().getDrawable(R.drawable.bg8);

			}
		});
		frameButton9 = (ImageButton) findViewById(R.id.fm9);
		frameButton9.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				surfaceView.setBackgroundResource(R.drawable.bg9);
				frameDrawable = getResources().getDrawable(R.drawable.bg9);

			}
		});

		frameButton10 = (ImageButton) findViewById(R.id.fm10);
		frameButton10.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				surfaceView.setBackgroundResource(R.drawable.bg10);
				frameDrawable = getResources().getDrawable(R.drawable.bg10);

			}
		});

		frameButton11 = (ImageButton) findViewById(R.id.fm11);
		frameButton11.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				surfaceView.setBackgroundResource(R.drawable.bg11);
				frameDrawable = getResources().getDrawable(R.drawable.bg11);

			}
		});
		frameButton12 = (ImageButton) findViewById(R.id.fm12);
		frameButton12.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				surfaceView.setBackgroundResource(R.drawable.bg12);
				frameDrawable = getResources().getDrawable(R.drawable.bg12);

			}
		});


		// Capture button from the inflated overlay layout.
		captureButton = (Button) findViewById(R.id.btnCapture);

		captureButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// get an image from the camera. The preview stops for each picture, and takePicture
				// throws until pictureCallback restarts it, so taps in between take none.
				if (previewing) {
					previewing = false;
					new CaptureTask(getApplicationContext()).execute();
				}
			}
		});
	}

	/**
	 * Runs after surfaceCreated once the surface size is known, and again when the size changes,
	 * so any running preview is stopped before parameters are changed.
	 */
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		// Now that the size is known, set up the camera parameters and begin
		// the preview.
		// camera stays null when surfaceCreated could not open it.
		if (camera == null) {
			return;
		}

		if (previewing) {
			camera.stopPreview();
			previewing = false;
		}

		try {
			Camera.Parameters parameters = camera.getParameters();

			// Passes the current screen orientation to the camera as a string parameter.
			if (this.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
				parameters.set("orientation", "portrait");
			} else {
				parameters.set("orientation", "landscape");
			}


			// Picks the supported size whose width is closest to the surface width. For surface
			// width 1080 and sizes 1920x1080, 1280x720 and 960x540, the differences are 840, 200
			// and 120, so 960x540 wins; the strict < keeps the first of equal matches, and an
			// empty list leaves the surface's own size.
			List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();

			double minDiff = Double.MAX_VALUE;
			int targetWidth = width;

			// pick the preview size whose width is closest to the surface width
			for (Camera.Size size : sizes) {
				if (Math.abs(size.width - targetWidth) < minDiff) {
					width = size.width;
					height = size.height;
					minDiff = Math.abs(size.width - targetWidth);
				}
			}

			parameters.setPreviewSize(width, height);

			camera.setParameters(parameters);
			// setPreviewDisplay can throw IOException; the catch then leaves previewing false, so
			// capture stays disabled.
			camera.setPreviewDisplay(surfaceHolder);
			camera.startPreview();
			previewing = true;
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@SuppressWarnings("deprecation")
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// Open the camera
		try {
			// A RuntimeException here, for example when another app holds the camera, leaves
			// camera null, and the other callbacks skip their work.
			camera = Camera.open();
		} catch (RuntimeException exception) {

			Toast.makeText(getApplicationContext(),
					"Device camer is not working properly, please try after sometime.",
					Toast.LENGTH_LONG).show();

		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Stop the preview and release the camera, if it was opened.
		if (camera == null) {
			return;
		}
		// Releasing lets other apps open the camera; clearing the field and flag makes later
		// callbacks and capture taps skip the old camera.
		camera.stopPreview();
		camera.release();
		camera = null;
		previewing = false;
	}

	  /**
	   * onPreExecute shows the spinner on the UI thread, and doInBackground calls takePicture off
	   * it. takePicture returns at once, so onPostExecute may dismiss the dialog before
	   * pictureCallback, which is delivered on the thread that opened the camera, runs.
	   */
	  public class CaptureTask extends AsyncTask<Void, Void, Void> {

				/**
				 * The context argument is not stored.
				 */
				public CaptureTask(Context con) {
	            }

	            @Override
	            public Void doInBackground(Void... arg0) {
	                super.onPreExecute();

	              camera.takePicture(shutterCallback, rawPictureCallback,pictureCallback);

	                return null;



	            }


	            @Override
	            public void onPostExecute(Void v) {
	                super.onPostExecute(v);

	                progressDialog.dismiss();


	            }

	            @Override
	            public void onPreExecute() {

	                //create the UI Elements

	                progressDialog = new ProgressDialog(CameraActivity.this);
	                progressDialog.setMessage(" Loading Image.....");
	                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	               progressDialog.show();

	                super.onPreExecute();
	            }
	        }

}
