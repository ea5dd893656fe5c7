/*
 * Entry screen that shows numbered banner buttons, a banner ad and an interstitial ad, plus a
 * settings panel with camera and gallery buttons. Each bN handler opens AppFrbgSimpleActivity with
 * the int extra "banner" set to N. The interstitial is shown as soon as it loads, but only while
 * exitState is 0, and pressing back sets exitState to 11. The settings button sets the static
 * pendingAction to 1, and onActivityResult ignores all results until that has happened. A
 * request-code-1 result stores the picked image path in the "Score" preferences.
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
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import app.ui.AdEventListener;

public class AppsGallerySocial extends Activity {
	/**
	 * Null until onCreate runs; click2, rate and the gallery button all call loadAd on it.
	 */
	public InterstitialAd interstitialAd = null;
	public LinearLayout optionsPanel;
	public AdView adView;
	public Button settingsButton;
	public Button cameraButton;
	public Button galleryButton;
	/**
	 * 0 while the screen is in use; onKeyDown sets it to 11 so that an interstitial that finishes
	 * loading later is not shown.
	 */
	public int exitState = 0;
	/**
	 * Static, so it is shared by every instance of this activity within the process; only the
	 * settings button sets it, to 1.
	 */
	public static int pendingAction = 0;
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (pendingAction != 1) {
		} else {
			switch (requestCode) {
				// Request code 0 is used by both the camera button and keyboard(); on RESULT_OK
				// the captured image is read from the "data" extra.
				case 0: {
					if (resultCode == RESULT_OK) {
						Bitmap thumbnail = (Bitmap) data.getExtras().getParcelable("data");
						Log.d("hi", "hi");
					}
					break;
				}
				case 1: {
					if (resultCode == RESULT_OK) {
						// Turns the returned content URI into a file path by reading its _data
						// column.
						Uri selectedImage = data.getData();
						String[] filePathColumn = new String[]{"_data"};
						Cursor cursor =
								this.managedQuery(selectedImage, filePathColumn, null, null, null);
						String picturePath = null;
						// When the query returns no cursor, picturePath stays null and null is
						// stored under "path".
						if (cursor != null) {
							int columnIndex = cursor.getColumnIndexOrThrow("_data");
							cursor.moveToFirst();
							picturePath = cursor.getString(columnIndex);
						}
						// Writes "new" as 11 and the picked path into the private "Score"
						// preferences; commit writes synchronously before the toasts appear.
						SharedPreferences settings =
								this.getSharedPreferences("Score", MODE_PRIVATE);
						SharedPreferences.Editor edit = settings.edit();
						edit.putInt("new", 11);
						edit.putString("path", picturePath);
						edit.commit();
						Toast.makeText(this.getBaseContext(),
								"you have to restart phone or once change orientation for settings changes.", 9)
								.show();
						Toast.makeText(this.getBaseContext(),
								"you have to restart phone or once change orientation for settings changes.", 9)
								.show();
					}
					break;
				}
			}
		}
	}

	/**
	 * Shared by every bN handler; the receiving activity gets the number as the int extra
	 * "banner".
	 */
	public void openBanner(int banner) {
		Intent i = new Intent(this, AppFrbgSimpleActivity.class);
		i.putExtra("banner", banner);
		this.startActivity(i);
	}

	/**
	 * Each bN takes a View so it can be bound as a layout onClick handler, and passes its own
	 * number; for example, b7 opens banner 7.
	 */
	public void b1(View v) {
		openBanner(1);
	}
	public void b2(View v) {
		openBanner(2);
	}
	public void b3(View v) {
		openBanner(3);
	}
	public void b4(View v) {
		openBanner(4);
	}
	public void b5(View v) {
		openBanner(5);
	}
	public void b6(View v) {
		openBanner(6);
	}
	public void b7(View v) {
		openBanner(7);
	}
	public void b8(View v) {
		openBanner(8);
	}
	public void b9(View v) {
		openBanner(9);
	}
	public void b10(View v) {
		openBanner(10);
	}
	public void b11(View v) {
		openBanner(11);
	}
	public void b12(View v) {
		openBanner(12);
	}
	public void b13(View v) {
		openBanner(13);
	}
	public void b14(View v) {
		openBanner(14);
	}
	public void b15(View v) {
		openBanner(15);
	}
	public void b16(View v) {
		openBanner(16);
	}
	public void b17(View v) {
		openBanner(17);
	}
	public void b18(View v) {
		openBanner(18);
	}
	public void b19(View v) {
		openBanner(19);
	}
	public void b20(View v) {
		openBanner(20);
	}
	public void b21(View v) {
		openBanner(21);
	}
	public void b22(View v) {
		openBanner(22);
	}
	public void b23(View v) {
		openBanner(23);
	}
	public void b24(View v) {
		openBanner(24);
	}
	public void b25(View v) {
		openBanner(25);
	}
	public void b26(View v) {
		openBanner(26);
	}
	public void b27(View v) {
		openBanner(27);
	}
	public void b28(View v) {
		openBanner(28);
	}
	public void b29(View v) {
		openBanner(29);
	}
	public void b30(View v) {
		openBanner(30);
	}
	public void b31(View v) {
		openBanner(31);
	}
	public void b32(View v) {
		openBanner(32);
	}
	public void b33(View v) {
		openBanner(33);
	}
	public void b34(View v) {
		openBanner(34);
	}
	public void b35(View v) {
		openBanner(35);
	}

	/**
	 * Starts an interstitial load and then opens MainActivity; the ad listener shows the ad once
	 * it has loaded, if exitState is still 0.
	 */
	public void click2(View view) {
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
		startActivity(new Intent(this,
				MainActivity.class));
	}
	/**
	 * Shows the system keyboard picker; if anything throws, it opens the main settings screen
	 * instead.
	 */
	public void input(View view) {
		try {
			InputMethodManager inputMethodManager =
					(InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			inputMethodManager.showInputMethodPicker();
			return;
		} catch (Exception e) {
			startActivity(new Intent(Settings.ACTION_SETTINGS));
		}
	}
	/**
	 * Opens keyboard settings with request code 0, falling back to the main settings screen if the
	 * launch throws.
	 */
	public void keyboard(View view) {
		try {
			startActivityForResult(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS), 0);
			return;
		} catch (Exception e) {
			startActivity(new Intent(Settings.ACTION_SETTINGS));
		}
	}
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must run before setContentView; the platform rejects window features requested
		// after content is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Layout errors, including running out of memory, are swallowed so that onCreate
		// continues.
		try {
			this.setContentView(R.layout.socialbanners);
		} catch (OutOfMemoryError e) {
		} catch (Exception e) {
		}
		this.settingsButton = (Button) this.findViewById(R.id.settings);
		// On API 23 and above, storage write permission is requested at runtime with request code
		// 112 when it is not already granted.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			int hasPermission =
					this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
			if (hasPermission != PackageManager.PERMISSION_GRANTED) {
				this.requestPermissions(
						new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 112);
			}
		}
		// The banner is built in code and appended to rootViewGroup at full width; a null pointer
		// or failed ad-class initialisation skips the banner without stopping onCreate.
		try {
			this.adView = new AdView(this);
			this.adView.setAdUnitId(this.getResources().getString(R.string.ad_unit_idb));
			this.adView.setAdSize(AdSize.BANNER);
			this.adView.setAdListener(new AdEventListener(this));
			LinearLayout layout = (LinearLayout) this.findViewById(R.id.rootViewGroup);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			layout.addView(this.adView, params);
			AdRequest.Builder builder = new AdRequest.Builder();
			AdRequest adRequest = builder.build();
			this.adView.loadAd(adRequest);
		} catch (ExceptionInInitializerError e) {
		} catch (NullPointerException e) {
		}
		this.interstitialAd = new InterstitialAd(this);
		this.interstitialAd.setAdUnitId(this.getResources().getString(R.string.ad_unit_id));
		this.interstitialAd.setAdListener(new AdEventListener(this) {
			@Override
			public void onAdLoaded() {
				// Shows the ad only if it has loaded and back has not been pressed.
				if (AppsGallerySocial.this.interstitialAd.isLoaded()
						&& AppsGallerySocial.this.exitState == 0) {
					AppsGallerySocial.this.interstitialAd.show();
				}
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
			}
		});

		this.cameraButton = (Button) this.findViewById(R.id.came);
		this.galleryButton = (Button) this.findViewById(R.id.galary);
		this.optionsPanel = (LinearLayout) this.findViewById(R.id.fram2);
		// Toggles the options panel: INVISIBLE becomes VISIBLE, and any other state becomes
		// INVISIBLE.
		this.settingsButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// This is set on every tap, before the panel is toggled, so results from actions
				// started afterwards are processed.
				AppsGallerySocial.pendingAction = 1;
				Log.d("i is", "" + AppsGallerySocial.pendingAction);

				if (AppsGallerySocial.this.optionsPanel.getVisibility() == View.INVISIBLE)
					AppsGallerySocial.this.optionsPanel.setVisibility(View.VISIBLE);
				else {
					AppsGallerySocial.this.optionsPanel.setVisibility(View.INVISIBLE);
				}
			}
		});
		cameraButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With no output URI given, the camera app returns only a small bitmap in the
				// result's "data" extra.
				Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				startActivityForResult(cameraIntent, 0);
			}
		});
		// Behaves like click2: it requests an interstitial and opens MainActivity.
		this.galleryButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AdRequest adRequest = new AdRequest.Builder().build();
				AppsGallerySocial.this.interstitialAd.loadAd(adRequest);
				AppsGallerySocial.this.startActivity(new Intent(AppsGallerySocial.this, MainActivity.class));
			}
		});
	}

	/**
	 * Back marks the screen as exiting and finishes it; every key, back included, is reported as
	 * unhandled.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.exitState = 11;
			this.finish();
		}
		return false;
	}
	/**
	 * Only requests an interstitial; the listener displays it once loaded.
	 */
	public void rate(View view) {
		AdRequest adRequest = new AdRequest.Builder().build();
		this.interstitialAd.loadAd(adRequest);
	}
	/**
	 * Opens the store listing via the market: scheme; if no app can handle that scheme, the catch
	 * opens the same listing as a web page.
	 */
	public void ripple(View view) {
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("market://details?id=sample.waterripple3dKeyBoard"));
			startActivity(intent);
			return;
		} catch (Exception e) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=sample" +
					".waterripple3dKeyBoard"));
			this.startActivity(intent);
		}
	}
}
