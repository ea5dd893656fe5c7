/*
 * Builds a list of the images in the app-named folder on external storage and opens
 * `GaleryListImageshow` on the tapped one. `onCreate` scans the folder twice, once to count
 * matching names and once to fill exactly sized path and name arrays. It then starts
 * `ImageListLoader`, which shows a progress dialog, creates the thumbnail adapter on a worker
 * thread, and attaches it to the list back on the UI thread. `onDestroy` cancels a running loader
 * and dismisses its dialog.
 */
package naveen.Greeting;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import app.ui.GalleryThumbnailAdapter;

import java.io.File;

/**
 * List of the .jpg/.png files in the app-named folder of external storage. Paths are kept in
 * static fields, so they outlive this activity and are shared with other code.
 */
public class GaleryList extends Activity {

	public File albumDir;
	/**
	 * Static and only ever incremented in this class, so it keeps growing across repeated loads of
	 * this screen rather than counting one scan.
	 */
	public static int imageCount = 0;
	public static String paths[];
	public String names[];
	/**
	 * Serves as the write index during the fill pass; the click listener's own `position`
	 * parameter shadows it.
	 */
	public int position = 0;
	public static File files[];

	public ListView listView;
	public GalleryThumbnailAdapter adapter;
	public ImageListLoader loader;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.galerygridview_main);
		listView = (ListView) findViewById(R.id.listView1);

		// Counts the matches, so the arrays hold one slot per image; an empty album finishes.
		int imageFileCount = 0;
		if (!Environment.getExternalStorageState()
				.equals(Environment.MEDIA_MOUNTED)) {
			Toast.makeText(this, "Error! No SDCARD Found!", Toast.LENGTH_LONG)
					.show();
			finish();
			return;
		} else {
			albumDir = new File(Environment.getExternalStorageDirectory()
					+ File.separator + getString(R.string.app_name));
			albumDir.mkdirs();
		}

		if (albumDir.isDirectory()) {
			files = albumDir.listFiles();

			// The extension match is case-sensitive and covers only the four forms listed, so
			// "a.Jpg" or "b.jpeg" is skipped.
			for (int i = 0; i < files.length; i++) {
				if (files[i].getName().endsWith(".jpg")
						|| files[i].getName().endsWith(".JPG")
						|| files[i].getName().endsWith(".PNG")
						|| files[i].getName().endsWith(".png")) {
					imageFileCount++;
				}
			}
			if (imageFileCount == 0) {
				// `finish` does not return here: the arrays are created with length 0 and the
				// loader still starts.
				finish();
			}
			// The toast shows on every load, with the count.
			Toast.makeText(getApplicationContext(), "Album Empty" + imageFileCount,
					Toast.LENGTH_LONG).show();
			// Sizing from the first pass lets the second pass fill every slot with no gaps,
			// because both passes use the same test.
			paths = new String[imageFileCount];
			names = new String[imageFileCount];

			for (int i = 0; i < files.length; i++) {
				if (files[i].getName().endsWith(".jpg")
						|| files[i].getName().endsWith(".JPG")
						|| files[i].getName().endsWith(".PNG")
						|| files[i].getName().endsWith(".png")) {
					paths[position] = files[i].getAbsolutePath();
					names[position] = files[i].getName();
					position++;
					imageCount++;
				}

			}
		}

		// The list gets its adapter only when this task finishes, so it stays empty while the
		// progress dialog shows.
		loader = new ImageListLoader();
		loader.execute();

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> arg0, View arg1,
                                    int position, long arg3) {

                // The tapped position indexes into the static `paths`, the same array the adapter
                // was built from.
                Intent intent = new Intent(GaleryList.this,
                        GaleryListImageshow.class);
                intent.putExtra("pos", position);
                intent.putExtra("patharr", paths);
                startActivity(intent);
            }
        });

	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			try {
				// Any exception from invalidating the list is swallowed so that `finish` still
				// runs.
				listView.invalidate();
			} catch (Exception e) {

			}

			finish();

		}

		return false;
	}

	@Override
	public void onDestroy() {
		// A loader still running skips onPostExecute once cancelled, and its dialog goes with this
		// window.
		if (loader != null) {
			loader.cancel(true);
			loader.progressDialog.dismiss();
		}
		super.onDestroy();
	}

	/**
	 * Inner task that writes the outer `adapter` field and sets it on the outer `listView`, so it
	 * only works alongside a live instance of this activity.
	 */
	public class ImageListLoader extends AsyncTask<Void, Void, Void> {

	public ProgressDialog progressDialog = null;

	@Override
	public void onCancelled() {
		super.onCancelled();
	}

	@Override
	public void onPreExecute() {
		// Runs on the UI thread before the background step, so the dialog is up before the adapter
		// work begins.
		progressDialog = ProgressDialog.show(GaleryList.this, null,
				"Loading ....");

		super.onPreExecute();
	}

	@Override
	public Void doInBackground(Void... arg0) {
		// Only constructs the adapter off the UI thread. It is stored in the outer field and read
		// again in `onPostExecute`, which runs after this returns.
		adapter = new GalleryThumbnailAdapter(GaleryList.this, paths, names);
		return null;
	}

	@Override
	public void onProgressUpdate(Void... values) {

		super.onProgressUpdate(values);
	}

	@Override
	public void onPostExecute(Void result) {
		// Attaching the adapter and closing the dialog happen on the UI thread, as view changes
		// must.
		listView.setAdapter(adapter);

		progressDialog.dismiss();

		super.onPostExecute(result);
	}
	}
}
