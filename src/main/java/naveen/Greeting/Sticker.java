/*
 * Carries a label, a list of image path strings and a creation time, and implements Parcelable so
 * that instances can be written to a Parcel and rebuilt from it through CREATOR.
 */
package naveen.Greeting;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Sticker implements Parcelable {

	public String label;
	public List<String> imagePaths;
	public long createdTime;

	/**
	 * This constructor leaves createdTime at 0; only the Parcel constructor sets it.
	 */
	public Sticker(String label, List<String> imagePaths) {
		this.label = label;
		this.imagePaths = imagePaths;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Fields are written in the order label, paths, time, and the Parcel constructor reads
		// them in that same order; changing only one side breaks rebuilding.
		dest.writeString(label);
		dest.writeStringList(imagePaths);
		dest.writeLong(createdTime);
	}

	public Sticker(Parcel parcel) {
		label = parcel.readString();
		imagePaths = parcel.createStringArrayList();
		createdTime = parcel.readLong();
	}

	public static final Parcelable.Creator<Sticker> CREATOR
			= new Parcelable.Creator<Sticker>() {
		public Sticker createFromParcel(Parcel in) {
			return new Sticker(in);
		}

		public Sticker[] newArray(int size) {
			return new Sticker[size];
		}
	};
}
