/*
 * Queries the device's external images, ordered by id, and fills three parallel arrays (micro
 * thumbnails, file paths and selection flags) indexed by cursor row. It then attaches a grid
 * adapter that reads those arrays by position. In each cell, the checkbox toggles that row's
 * selection flag and a thumbnail tap opens the image.
 */
package naveen.Greeting;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;

public class AndroidCustomGalleryActivity extends Activity {
	/**
	 * paths, thumbnails and selected all have imageCount entries, and index i in each refers to
	 * cursor row i.
	 */
	public String[] paths;
	public Bitmap[] thumbnails;
	public boolean[] selected;
	public int imageCount;
	public GalleryAdapter gridAdapter;
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		this.setContentView(R.layout.customgalery);
		// The projection asks for the file path column (_data) and the row id, sorted by id
		// ascending; managedQuery ties the cursor's lifetime to this activity.
		Cursor cursor =
				this.managedQuery(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "_id"}, null, null, "_id");
		int idColumn = cursor.getColumnIndex("_id");
		this.imageCount = cursor.getCount();
		this.thumbnails = new Bitmap[this.imageCount];
		this.paths = new String[this.imageCount];
		this.selected = new boolean[this.imageCount];
		int i = 0;
		// Walks i from 0 up to imageCount and attaches the adapter when i reaches imageCount; with
		// zero images the adapter is attached at once and the grid is empty.
		do {
			if (i >= this.imageCount) {
				// The cursor stays open: the activity manages it and requeries it on restart.
				((GridView) this.findViewById(R.id.PhoneImageGrid)).setAdapter(this.gridAdapter = new GalleryAdapter());
				return;
			}
			// Moving to row i keeps array index i aligned with the cursor's sort order.
			cursor.moveToPosition(i);
			int imageId = cursor.getInt(idColumn);
			int columnIndex = cursor.getColumnIndex("_data");
			// MICRO_KIND asks MediaStore for a micro thumbnail; every bitmap is decoded up front and
			// held in memory.
			this.thumbnails[i] =
					MediaStore.Images.Thumbnails.getThumbnail(this.getApplicationContext().getContentResolver(), imageId,
							MediaStore.Images.Thumbnails.MICRO_KIND, null);
			this.paths[i] = cursor.getString(columnIndex);
			i++;
		} while (true);
	}
	public class GalleryAdapter extends BaseAdapter {
		public LayoutInflater inflater;
		public GalleryAdapter() {

			// The inflater comes from the enclosing activity's system services.
			this.inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		}
		@Override

		public int getCount() {

			// The grid shows exactly as many cells as the cursor had rows.
			return AndroidCustomGalleryActivity.this.imageCount;
		}
		@Override

		public Object getItem(int pos) {

			// Item and item id are both just the position; the data itself lives in the activity's
			// arrays.
			return pos;
		}
		@Override

		public long getItemId(int id) {

			return id;
		}

		/**
		 * Reuses a recycled view and its cached ViewHolder when one is given, otherwise inflates a
		 * galleryitem and stores a new holder as its tag.
		 */
		public View getView(int position, View view, ViewGroup parent) {
			ViewHolder holder;
			if (view == null) {
				holder = new ViewHolder();
				view = this.inflater.inflate(R.layout.galleryitem, null);
				holder.thumbnail = (ImageView) view.findViewById(R.id.thumbImage);
				holder.checkBox = (CheckBox) view.findViewById(R.id.itemCheckBox);
				view.setTag(holder);
			} else {
				holder = (ViewHolder) view.getTag();
			}
			// The position is written into each child's view id so the listeners below can find
			// their row; this is redone on every bind because recycled views move between
			// positions.
			holder.checkBox.setId(position);
			holder.thumbnail.setId(position);
			// Flips both the checkbox and selected[id]; for example, if selected[3] is false, a
			// tap checks the box and sets selected[3] to true.
			holder.checkBox.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					CheckBox cb = (CheckBox) v;
					int id = cb.getId();
					if (AndroidCustomGalleryActivity.this.selected[id]) {
						cb.setChecked(false);
						AndroidCustomGalleryActivity.this.selected[id] = false;
					} else {
						cb.setChecked(true);
						AndroidCustomGalleryActivity.this.selected[id] = true;
					}
				}
			});
			holder.thumbnail.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					// Opens the tapped image's file path in any viewer once the tap completes, so a
					// touch that scrolls the grid opens nothing.
					int id = v.getId();
					Intent i = new Intent();
					i.setAction(Intent.ACTION_VIEW);
					i.setDataAndType(
							Uri.parse("file://" + AndroidCustomGalleryActivity.this.paths[id]), "image/*");
					startActivity(i);
				}
			});
			// Both values are rebound from the arrays so that a recycled cell does not keep the
			// image or checked state of its previous row.
			holder.thumbnail.setImageBitmap(AndroidCustomGalleryActivity.this.thumbnails[position]);
			holder.checkBox.setChecked(AndroidCustomGalleryActivity.this.selected[position]);
			return view;
		}
	}
	/**
	 * Caches the two child views in the cell's tag so that getView avoids repeated lookups.
	 */
	public class ViewHolder {
		public ImageView thumbnail;
		public CheckBox checkBox;
	}
}
