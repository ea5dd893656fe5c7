/*
 * Lists every file in the app-named folder on external storage as a grid with a banner ad. Tapping
 * a cell opens `FrGaleryListImageshow` with that cell's index and the full path array. If storage
 * is not mounted, or the folder has no files, it shows a toast and finishes.
 */
package naveen.Greeting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.ui.AdEventListener;
import app.ui.GridItemAdapter;

import java.io.File;

public class FrLoadTree extends Activity {

	public File albumDir;
	public String paths[];
	public String names[];
	public File files[];
	public GridView gridView;
	public GridItemAdapter adapter;
	public AdView adView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.frgridview_main);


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


		// Returning right after `finish` stops the rest of `onCreate` from running when there is
		// no mounted storage.
		if (!Environment.getExternalStorageState()
				.equals(Environment.MEDIA_MOUNTED)) {
			Toast.makeText(this, "Error! No SDCARD Found!", Toast.LENGTH_LONG)
					.show();
			finish();
			return;
		} else {
			albumDir = new File(Environment.getExternalStorageDirectory()
					+ File.separator + getString(R.string.app_name));
			// Creates the folder on first run so the listing below finds a directory rather than
			// nothing.
			if (!albumDir.exists()) {
				albumDir.mkdirs();
			}

		}

		if (albumDir.isDirectory()) {
			// No filter is applied, so every entry, including non-image files and subfolders, gets
			// a grid cell. `paths` and `names` are parallel arrays in listing order.
			files = albumDir.listFiles();
			paths = new String[files.length];
			names = new String[files.length];
			try {
				// `finish` does not end `onCreate`. The code below still runs, and with no files
				// the grid simply gets no adapter or click listener.
				if (files.length == 0) {
					Toast.makeText(getApplicationContext(), "Album Empty", Toast.LENGTH_LONG).show();
					finish();
				}
			} catch (Exception e) {
			}
			for (int i = 0; i < files.length; i++) {
				paths[i] = files[i].getAbsolutePath();
				names[i] = files[i].getName();
			}
		}
		try {

			gridView = (GridView) findViewById(R.id.gridview);
			adapter = new GridItemAdapter(this, paths, names);
			if (files.length > 0) {
				gridView.setAdapter(adapter);
			}
			if (files.length > 0) {
				gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    public void onItemClick(AdapterView<?> arg0, View arg1,
                                            int position, long arg3) {

                        // The grid position indexes straight into `paths`, because the adapter was
                        // built from the same parallel arrays.
                        Intent intent = new Intent(FrLoadTree.this,
                                FrGaleryListImageshow.class);
                        intent.putExtra("pos", position);
                        intent.putExtra("patharr", paths);
                        startActivity(intent);
                    }
                });

			}
		} catch (NullPointerException e) {

			// Reached when `albumDir` is not a directory: `files` is still null, so `files.length`
			// throws and the user sees this toast before the screen closes.
			Toast.makeText(getApplicationContext(), "Album Empty No Creations Find", Toast.LENGTH_LONG).show();
			finish();

		}
	}
}
