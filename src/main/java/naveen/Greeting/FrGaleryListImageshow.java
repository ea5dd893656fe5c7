/*
 * Shows one image at a time from a list of file paths passed in by the launching screen, with
 * buttons to step forward and back, share the image, or use it as a live wallpaper. The launcher's
 * "pos" and "patharr" extras set the shared `position` and `paths`, and every action reads
 * `paths[position]`. On create it puts up a banner ad and starts loading an interstitial, which
 * shows itself once loaded unless back has already been pressed. `set` and `setpal` store the
 * current path in the default shared preferences and then open the system screen for
 * `BubbleWallpaperService`.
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
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import app.ui.AdEventListener;

public class FrGaleryListImageshow extends Activity  {

    /**
     * Filled from the "patharr" extra and never changed afterwards; `position` indexes into it for
     * display, sharing and the wallpaper handlers.
     */
    public String paths[];
    public ImageView imageView;
    public Button shareButton, nextButton, prevButton;
    public AdView adView;
    public InterstitialAd interstitialAd = null;
    /**
     * `exitRequested` stays 0 until back is pressed, which sets it to 11. The interstitial
     * listener checks it so an ad that finishes loading after the user leaves is not shown.
     */
    public int position, exitRequested = 0;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.frgaleryimage_zoomdialog);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AdEventListener(this));
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.rootViewGroup);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.addView(adView, layoutParams);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
        // The interstitial is shown from its own load callback, so it appears whenever loading
        // completes rather than at a fixed point in the flow.
        interstitialAd.setAdListener(new AdEventListener(this) {
                @Override
                public void onAdLoaded() {
                    if (interstitialAd.isLoaded()) {
                        if (exitRequested == 0)
                            interstitialAd.show();
                    }
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {

                }
            });
        // The same request object built for the banner is reused for the interstitial.
        interstitialAd.loadAd(adRequest);

            shareButton = (Button) findViewById(R.id.bt);
            imageView = (ImageView) findViewById(R.id.imageView1);
            nextButton = (Button) findViewById(R.id.next);
            prevButton = (Button) findViewById(R.id.prev);
            // Precondition: the launching intent must carry "pos" and "patharr". Without extras
            // `paths` stays null and the decode just below fails.
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                position = extras.getInt("pos");
                paths = extras.getStringArray("patharr");
            }
            // `decodeFile` returns null for a file it cannot decode, which leaves the image view
            // empty rather than failing.
            Bitmap bitmap = BitmapFactory.decodeFile(paths[position]);
            imageView.setImageBitmap(bitmap);
            shareButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("image/*");
                        Uri uri = Uri.parse("file://" + paths[position]);
                        share.putExtra(Intent.EXTRA_STREAM, uri);
                        startActivity(Intent.createChooser(share, "Share Image!"));
                    }
                });

            nextButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Moving past the last image wraps to the first through the catch. With 3
                        // paths and position 2, position becomes 3, `paths[3]` throws an
                        // out-of-bounds exception, and the handler resets to 0 and shows the first
                        // image.
                        int m = position;
                        if (m < paths.length)
                            try {
                                position = m + 1;
                                Bitmap bitmap = BitmapFactory.decodeFile(paths[position]);
                                imageView.setImageBitmap(bitmap);
                            } catch (Exception e) {
                                position = 0;
                                Bitmap bitmap = BitmapFactory.decodeFile(paths[position]);
                                imageView.setImageBitmap(bitmap);
                            }
                    }
                });

            prevButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int m = position;
                    // Back stops at the first image: when position is 0 the tap does nothing and
                    // there is no wrap to the end.
                    if (m > 0)
                        try {
                            position = m - 1;
                            Bitmap bitmap = BitmapFactory.decodeFile(paths[position]);
                            imageView.setImageBitmap(bitmap);
                        } catch (Exception e) {
                            position = 0;
                            Bitmap bitmap = BitmapFactory.decodeFile(paths[position]);
                            imageView.setImageBitmap(bitmap);
                        }
                }
            });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Raising the flag before `finish` keeps an interstitial that loads during shutdown from
        // being shown.
        if(keyCode==KeyEvent.KEYCODE_BACK){
            exitRequested=11;
            finish();
        }
        return false;
    }

    /**
     * Click handler for the wallpaper button. It commits the current path under several keys
     * before opening the wallpaper screen; `commit` writes synchronously, so the values are stored
     * by the time that screen starts. Any failure to start a screen is caught and ignored, so the
     * tap then has no visible effect.
     */
    public void set(View v) {
        SharedPreferences.Editor prefEditor =
                PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
        prefEditor.putBoolean("is", false);
        prefEditor.putString("set_background", "paths");
        prefEditor.putString("pathsownkiss",paths[position]);
        prefEditor.putString("set_background", "paths");
        prefEditor.putString("wallpaper_bg", paths[position]);
        prefEditor.putString("paper_background", paths[position]);
        prefEditor.commit();
        Intent live = null;
        try {
            // On API 16 and up the system can open the preview for one named wallpaper component.
            // Older versions only offer the general chooser, so a toast tells the user what to
            // pick there.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                live = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                // The component's package is taken from this class's Java package, so it resolves
                // only while that matches the application package.
                live.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                        new ComponentName(getClass().getPackage().getName(),
                                BubbleWallpaperService.class.getCanonicalName()));
                startActivityForResult(live, 0);
                live = new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
            }else{
                try{
                    Intent liveWallpaperIntent = new Intent();
                    liveWallpaperIntent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
                    startActivity(liveWallpaperIntent);
                    Toast.makeText(getApplicationContext(),"Set Live Wallpaper",Toast.LENGTH_SHORT).show();
                }catch(ActivityNotFoundException ex){
                }
            }
        } catch (Exception e) {
        }

    }


    /**
     * Same flow as `set`, but the path goes under "ownkiss" instead of "pathsownkiss", and
     * "wallpaper_bg" is not written.
     */
    public void setpal(View v) {
        SharedPreferences.Editor prefEditor =
                PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
        prefEditor.putBoolean("is", false);
        prefEditor.putString("set_background", "paths");
        prefEditor.putString("ownkiss",paths[position]);
        prefEditor.putString("paper_background", paths[position]);
        prefEditor.commit();
        Intent live = null;
        try {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                live = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                live.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                        new ComponentName(getClass().getPackage().getName(),
                                BubbleWallpaperService.class.getCanonicalName()));
                startActivityForResult(live, 0);
                live = new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
            }else{
                try{
                    Intent liveWallpaperIntent = new Intent();
                    liveWallpaperIntent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
                    startActivity(liveWallpaperIntent);
                    Toast.makeText(getApplicationContext(),"Set Live Wallpaper",Toast.LENGTH_SHORT).show();
                }catch(ActivityNotFoundException ex){
                }
            }
        } catch (Exception e) {
        }

    }


}
