/*
 * Shows a landscape camera screen, optionally with a background overlay. When the "cam" entry in
 * the private "cam" preferences holds "1" to "12", the matching bg drawable is rotated by 270
 * degrees and shown in imageview2. In every case a CameraSurface is then built inside the cam1
 * frame, with this activity as its CaptureTarget callback. Touches request autofocus once, and
 * when tapCount equals 4 it is reset and a new surface is built and focused.
 */
package naveen.Greeting;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import app.ui.CaptureTarget;
import app.ui.CameraAutoFocusCallback;

@SuppressWarnings("deprecation")
public class MyCuteTeddyCamera extends Activity implements CaptureTarget {

	/**
	 * Compared with 4 on every touch. It is only reset to 0 here, when it equals 4.
	 */
	public int tapCount = 0;
	/**
	 * Stays 0 until the first autofocus request, then 1, so later touches do not ask for focus
	 * again.
	 */
	public int focusRequested = 0;
	public FrameLayout cameraContainer = null;
	public CameraSurface cameraSurface = null;
	public boolean previewEnabled = true;
	public int delayMillis = 1000;

	/**
	 * Runs for every MotionEvent, including each move, so each event queues two toasts. A failure
	 * in the first focus request, such as a null surface, is swallowed.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (tapCount < 4) {
			try {
				if (focusRequested == 0) {
					cameraSurface.camera.autoFocus(new CameraAutoFocusCallback(cameraSurface));
					focusRequested = 1;
				}
			} catch (Exception e) {

			}
		}
		Toast.makeText(MyCuteTeddyCamera.this, "Saveing & Loading Image",
				9).show();
		Toast.makeText(MyCuteTeddyCamera.this, "Saveing & Loading Image",
				9).show();
		if (tapCount == 4) {
			tapCount = 0;
			cameraContainer = (FrameLayout) findViewById(R.id.cam1);
			initCamera();
			cameraSurface.camera.autoFocus(new CameraAutoFocusCallback(cameraSurface));
		}

		return super.onTouchEvent(event);
	}

	/**
	 * cameraContainer must be set before this call. If it is null, addView throws, and the catch
	 * turns that into the busy toast.
	 */
	public final void initCamera() {
		try {
			cameraSurface = new CameraSurface(this);
			cameraContainer.addView(cameraSurface, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			// Registers this activity as the surface's CaptureTarget.
			cameraSurface.setCallback(this);
		} catch (Exception e) {
			Toast.makeText(MyCuteTeddyCamera.this,
					"Camaera busy plesae try after some time", 9)
					.show();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// requestWindowFeature must run before setContentView, which follows here.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		setContentView(R.layout.cam);
		SharedPreferences prefs = getSharedPreferences("cam", Context.MODE_PRIVATE);
		// An empty default means no overlay, and the method falls straight through to the camera
		// setup.
		String choice = prefs.getString("cam", "");
		if (choice.length() > 0) {
			Resources res = getResources();
			Bitmap src = null;
			Bitmap dst;
			ImageView iv;
			int width, height;
			Matrix matrix;
			// Each numbered branch differs only in the drawable it decodes. A 270-degree rotation
			// swaps the dimensions, so a 1280 by 720 source becomes 720 by 1280. The true flag
			// filters the bitmap when it is transformed.
			if (choice.equals("1")) {
				iv = (ImageView) findViewById(R.id.imageview2);
				iv.setVisibility(View.VISIBLE);
				matrix = new Matrix();
				matrix.postRotate(270);
				src = BitmapFactory.decodeResource(res, R.drawable.bg1);
				width = src.getWidth();
				height = src.getHeight();
				dst = Bitmap.createBitmap(src, 0, 0, width, height, matrix, true);
				iv.setImageBitmap(dst);
			} else if (choice.equals("2")) {
				iv = (ImageView) findViewById(R.id.imageview2);
				iv.setVisibility(View.VISIBLE);
				matrix = new Matrix();
				matrix.postRotate(270);
				src = BitmapFactory.decodeResource(res, R.drawable.bg2);
				width = src.getWidth();
				height = src.getHeight();
				dst = Bitmap.createBitmap(src, 0, 0, width, height, matrix, true);
				iv.setImageBitmap(dst);
			} else if (choice.equals("3")) {
				iv = (ImageView) findViewById(R.id.imageview2);
				iv.setVisibility(View.VISIBLE);
				matrix = new Matrix();
				matrix.postRotate(270);
				src = BitmapFactory.decodeResource(res, R.drawable.bg3);
				width = src.getWidth();
				height = src.getHeight();
				dst = Bitmap.createBitmap(src, 0, 0, width, height, matrix, true);
				iv.setImageBitmap(dst);
			} else if (choice.equals("4")) {
				iv = (ImageView) findViewById(R.id.imageview2);
				iv.setVisibility(View.VISIBLE);
				matrix = new Matrix();
				matrix.postRotate(270);
				src = BitmapFactory.decodeResource(res, R.drawable.bg4);
				width = src.getWidth();
				height = src.getHeight();
				dst = Bitmap.createBitmap(src, 0, 0, width, height, matrix, true);
				iv.setImageBitmap(dst);
			} else if (choice.equals("5")) {
				iv = (ImageView) findViewById(R.id.imageview2);
				iv.setVisibility(View.VISIBLE);
				matrix = new Matrix();
				matrix.postRotate(270);
				src = BitmapFactory.decodeResource(res, R.drawable.bg5);
				width = src.getWidth();
				height = src.getHeight();
				dst = Bitmap.createBitmap(src, 0, 0, width, height, matrix, true);
				iv.setImageBitmap(dst);
			} else if (choice.equals("6")) {
				iv = (ImageView) findViewById(R.id.imageview2);
				iv.setVisibility(View.VISIBLE);
				matrix = new Matrix();
				matrix.postRotate(270);
				src = BitmapFactory.decodeResource(res, R.drawable.bg6);
				width = src.getWidth();
				height = src.getHeight();
				dst = Bitmap.createBitmap(src, 0, 0, width, height, matrix, true);
				iv.setImageBitmap(dst);
			} else if (choice.equals("7")) {
				iv = (ImageView) findViewById(R.id.imageview2);
				iv.setVisibility(View.VISIBLE);
				matrix = new Matrix();
				matrix.postRotate(270);
				src = BitmapFactory.decodeResource(res, R.drawable.bg7);
				width = src.getWidth();
				height = src.getHeight();
				dst = Bitmap.createBitmap(src, 0, 0, width, height, matrix, true);
				iv.setImageBitmap(dst);
			} else if (choice.equals("8")) {
				iv = (ImageView) findViewById(R.id.imageview2);
				iv.setVisibility(View.VISIBLE);
				matrix = new Matrix();
				matrix.postRotate(270);
				src = BitmapFactory.decodeResource(res, R.drawable.bg8);
				width = src.getWidth();
				height = src.getHeight();
				dst = Bitmap.createBitmap(src, 0, 0, width, height, matrix, true);
				iv.setImageBitmap(dst);
			} else if (choice.equals("9")) {
				iv = (ImageView) findViewById(R.id.imageview2);
				iv.setVisibility(View.VISIBLE);
				matrix = new Matrix();
				matrix.postRotate(270);
				src = BitmapFactory.decodeResource(res, R.drawable.bg9);
				width = src.getWidth();
				height = src.getHeight();
				dst = Bitmap.createBitmap(src, 0, 0, width, height, matrix, true);
				iv.setImageBitmap(dst);
			} else if (choice.equals("10")) {
				iv = (ImageView) findViewById(R.id.imageview2);
				iv.setVisibility(View.VISIBLE);
				matrix = new Matrix();
				matrix.postRotate(270);
				src = BitmapFactory.decodeResource(res, R.drawable.bg10);
				width = src.getWidth();
				height = src.getHeight();
				dst = Bitmap.createBitmap(src, 0, 0, width, height, matrix, true);
				iv.setImageBitmap(dst);
			} else if (choice.equals("11")) {
				iv = (ImageView) findViewById(R.id.imageview2);
				iv.setVisibility(View.VISIBLE);
				matrix = new Matrix();
				matrix.postRotate(270);
				src = BitmapFactory.decodeResource(res, R.drawable.bg11);
				width = src.getWidth();
				height = src.getHeight();
				dst = Bitmap.createBitmap(src, 0, 0, width, height, matrix, true);
				iv.setImageBitmap(dst);
			} else if (choice.equals("12")) {
				iv = (ImageView) findViewById(R.id.imageview2);
				iv.setVisibility(View.VISIBLE);
				matrix = new Matrix();
				matrix.postRotate(270);
				src = BitmapFactory.decodeResource(res, R.drawable.bg12);
				width = src.getWidth();
				height = src.getHeight();
				dst = Bitmap.createBitmap(src, 0, 0, width, height, matrix, true);
				iv.setImageBitmap(dst);
			} else {
				cameraContainer = (FrameLayout) findViewById(R.id.cam1);
				initCamera();
				return;
			}
		}
		// Reached for an empty choice and for "1" to "12", so the camera is added after any
		// overlay.
		cameraContainer = (FrameLayout) findViewById(R.id.cam1);
		initCamera();
	}

}
