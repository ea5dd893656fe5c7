/*
 * Shows a single saved image whose path comes from the launching intent, with a banner ad, a share
 * button and wallpaper actions. The next and previous buttons are hidden, so only `path` is used
 * in practice. `set` and `setpal` both route to `applyWallpaper`, which commits the path to two
 * preference stores and then opens the system screen for `BubbleWallpaperService`. `setpal2` only
 * records the path under "set_zip" in the private "appzsettings" store and opens no screen.
 */
package naveen.Greeting;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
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

import app.ui.AdEventListener;

public class FrGaleryListImageshowSave extends Activity  {

    /**
     * `path` is the one image shown, shared and saved as wallpaper. `paths` and `position` feed
     * only the hidden navigation handlers.
     */
    public String paths[], path = "";
    public ImageView imageView;
    public Button shareButton, nextButton, prevButton;
    public int position;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.frgaleryimage_zoomdialog);
        // The banner is held in a local here, as nothing else in this class touches it after
        // loading.
        AdView adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AdEventListener(this));
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.rootViewGroup);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.addView(adView, layoutParams);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        shareButton = (Button) findViewById(R.id.bt);
        imageView = (ImageView) findViewById(R.id.imageView1);
        nextButton = (Button) findViewById(R.id.next);
        prevButton = (Button) findViewById(R.id.prev);

        // INVISIBLE buttons keep their layout space but cannot be pressed, so their listeners
        // below cannot fire from touch.
        nextButton.setVisibility(View.INVISIBLE);      prevButton.setVisibility(View.INVISIBLE);

        // Both lookups use the key "patharr". A Bundle returns null when the stored type does not
        // match, so a caller that puts a single string fills `path` and leaves `paths` null, and
        // one that puts an array does the reverse.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            position = extras.getInt("pos");
            paths = extras.getStringArray("patharr");
            path = extras.getString("patharr");
        }

        // A missing or unreadable path gives a null bitmap and an empty image view.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        imageView.setImageBitmap(bitmap);

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/*");
                Uri uri = Uri.parse("file://" + path);
                share.putExtra(Intent.EXTRA_STREAM, uri);
                startActivity(Intent.createChooser(share, "Share Image!"));
            }
        });

        // Same wrap-to-first stepping as the list viewer. It reads `paths`, which is non-null only
        // when the caller passed an array.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int m = position;
                if (m < paths.length)
                    try {
                        position = m + 1;
                        Bitmap bitmap = BitmapFactory
                                .decodeFile(paths[position]);
                        imageView.setImageBitmap(bitmap);
                    } catch (Exception e) {
                        position = 0;
                        Bitmap bitmap = BitmapFactory
                                .decodeFile(paths[position]);
                        imageView.setImageBitmap(bitmap);
                    }
            }
        });

        prevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int m = position;
                if (m > 0)
                    try {
                        position = m - 1;
                        Bitmap bitmap = BitmapFactory
                                .decodeFile(paths[position]);
                        imageView.setImageBitmap(bitmap);
                    } catch (Exception e) {
                        position = 0;
                        Bitmap bitmap = BitmapFactory
                                .decodeFile(paths[position]);
                        imageView.setImageBitmap(bitmap);
                    }
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back only finishes, since this screen loads no interstitial.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return false;
    }

    /**
     * Both layout click handlers lead to the same wallpaper flow, so the two buttons behave
     * identically.
     */
    public void set(View v) {
        applyWallpaper();
    }

    public void setpal(View v) {
        applyWallpaper();
    }

    /**
     * Records the path under "set_zip" in the private "appzsettings" store. Unlike the other
     * handlers it opens no wallpaper screen.
     */
    public void setpal2(View v) {
        SharedPreferences.Editor prefEditor = getSharedPreferences(
                "appzsettings", Context.MODE_PRIVATE).edit();
        prefEditor.putBoolean("is", false);
        prefEditor.putString("set_background", "paths");
        prefEditor.putString("set_zip", path);
        prefEditor.commit();

    }

    /**
     * Splits its writes over two stores: "wallpaper_bg" and "pathsownkiss" go to the private
     * "appzsettings" file, and "paper_background" goes to the default preferences. Each is
     * committed before the wallpaper screen is requested.
     */
    public void applyWallpaper() {
        SharedPreferences.Editor prefEditor = getSharedPreferences(
                "appzsettings", Context.MODE_PRIVATE).edit();
        prefEditor.putBoolean("is", false);
        prefEditor.putString("set_background", "paths");
        prefEditor.putString("wallpaper_bg", path);
        prefEditor.putString("pathsownkiss", path);
        prefEditor.commit();
        SharedPreferences.Editor prefEditor2 = PreferenceManager
                .getDefaultSharedPreferences(this.getApplicationContext())
                .edit();
        prefEditor2.putString("paper_background", path);
        prefEditor2.commit();

        Intent live = null;
        try {
            // API 16 and above open the preview for `BubbleWallpaperService` directly; older
            // versions get the generic chooser plus a toast. Exceptions from starting either
            // screen are discarded.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                live = new Intent(
                        WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                live.putExtra(
                        WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                        new ComponentName(getClass().getPackage().getName(),
                                BubbleWallpaperService.class.getCanonicalName()));
                startActivityForResult(live, 0);
                live = new Intent(
                        WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
            } else {
                try {
                    Intent liveWallpaperIntent = new Intent();
                    liveWallpaperIntent
                            .setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
                    startActivity(liveWallpaperIntent);
                    Toast.makeText(getApplicationContext(),
                            "Set Live Wallpaper", Toast.LENGTH_SHORT).show();
                } catch (ActivityNotFoundException ex) {
                }
            }
        } catch (Exception e) {
        }

    }

}
