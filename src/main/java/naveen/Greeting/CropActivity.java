/*
 * Runs one pick-and-crop. onCreate asks the gallery for an image, and onActivityResult decodes it
 * downsampled, cuts its centred square, writes it as PNG and stores the path. The activity
 * finishes whatever happens, and a cancelled pick or any failure leaves the default canceled
 * result.
 */
package naveen.Greeting;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Picks a photo from the gallery and crops it to its largest centred square, which is saved to a
 * file. The editors read that file's path from the "Score" preferences under "cpath" when this
 * returns RESULT_OK.
 */
public class CropActivity extends Activity {

    public static final int PICK_PHOTO = 1;
    /** Longest side the photo is decoded at, so a camera photo fits in memory. */
    public static final int MAX_SIDE = 1024;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a first start: after a recreation the picker's result is still to come, and a
        // second request would open another picker.
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_PHOTO);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other outcome falls through to finish with no result set.
        if (requestCode == PICK_PHOTO && resultCode == RESULT_OK && data != null && data.getData() != null) {
            try {
                // The name is fixed, so each crop overwrites the previous one.
                File cropped = new File(getFilesDir(), "crop.png");
                FileOutputStream out = new FileOutputStream(cropped);
                centredSquare(decode(data)).compress(Bitmap.CompressFormat.PNG, 100, out);
                out.close();
                SharedPreferences.Editor editor = getSharedPreferences("Score", MODE_PRIVATE).edit();
                editor.putString("cpath", cropped.getAbsolutePath());
                // commit writes before returning, so the path is stored by the time the caller
                // sees the result.
                editor.commit();
                setResult(RESULT_OK);
            } catch (Exception e) {
                Log.d("CropActivity", "no photo: " + e);
            }
        }
        finish();
    }

    public Bitmap decode(Intent data) throws Exception {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream in = getContentResolver().openInputStream(data.getData());
        BitmapFactory.decodeStream(in, null, options);
        in.close();
        options.inSampleSize = 1;
        // Doubles the sample size until the longest side fits: a 3000x2000 photo gives 3000, then
        // 1500, then 750, so it is decoded at a quarter, about 750x500.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        in = getContentResolver().openInputStream(data.getData());
        Bitmap photo = BitmapFactory.decodeStream(in, null, options);
        in.close();
        return photo;
    }

    public static Bitmap centredSquare(Bitmap photo) {
        // A 90x30 photo gives side 30 and offsets 30 and 0, which is the middle third.
        int side = Math.min(photo.getWidth(), photo.getHeight());
        return Bitmap.createBitmap(photo, (photo.getWidth() - side) / 2, (photo.getHeight() - side) / 2, side, side);
    }
}
