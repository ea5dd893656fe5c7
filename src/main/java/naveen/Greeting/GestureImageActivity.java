/*
 * Lets the user pick a gallery image, place it in a selectable decorative frame, then save the
 * framed result as a JPEG, share it, or hand it to a live wallpaper. onCreate starts the picker
 * with request code 1. onActivityResult then loads the picked image into the gesture view and
 * wires the frame, save and share buttons. Saving renders the frame layout's drawing cache into a
 * timestamped file, in a folder named after the app on external storage. fileName is the state
 * that saving and the share button share. setwall performs the same save, records the path in
 * preferences and opens the live wallpaper screen.
 */
package naveen.Greeting;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GestureImageView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import app.ui.CubeWallpaperService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class GestureImageActivity extends Activity {
    /**
     * Set only by a save, to the millisecond clock plus ".jpg"; it is null until the first save.
     */
    public String fileName;
    public FrameLayout frameLayout;
    public GestureImageView wallpaperView;
    public ImageView photoView;
    public Button facebookButton;

    /**
     * Both defaults are replaced in onCreate, by the app_name string and the package name.
     */
    public String folderName = "brightleaf";
    public String packageName = "brightleaf";

    /**
     * Opens the app's store listing through the market: scheme. If no activity handles it and
     * startActivity throws, the same listing opens as an https Play Store web page instead.
     */
    public void rate(View shareButton) {

        try {
            String url = "market://details?id=" + packageName;
            Intent rate = new Intent(Intent.ACTION_VIEW);
            rate.setData(Uri.parse(url));
            startActivity(rate);
        } catch (Exception e) {
            String url = "https://play.google.com/store/apps/details?id="
                    + packageName;
            Intent rate = new Intent(Intent.ACTION_VIEW);
            rate.setData(Uri.parse(url));
            startActivity(rate);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the picker started in onCreate. The request code 0 result from setwall
        // also lands here; it skips the image loading but still runs the wiring below.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    Uri selectedImage = data.getData();
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    // The image's file path is read from the MediaStore DATA column of the
                    // returned content URI, so the bitmap is decoded from a file path when there
                    // is one.
                    Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                    String picturePath = null;
                    // A null cursor leaves picturePath null, which sends the load to the stream
                    // fallback below.
                    if (cursor != null) {
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        picturePath = cursor.getString(columnIndex);
                        cursor.close();
                    }
                    wallpaperView = (GestureImageView) findViewById(R.id.iv_gesture);
                    wallpaperView.setImageBitmap(BitmapFactory.decodeFile(picturePath));
                    // A provider that gives no cursor or no path is read through the URI's stream.
                    if (picturePath == null) {
                        // try-with-resources closes the stream. If opening or reading fails, the
                        // IOException is ignored and the view keeps whatever the path decode set.
                        try (InputStream in = getContentResolver().openInputStream(selectedImage)) {
                            wallpaperView.setImageBitmap(BitmapFactory.decodeStream(in));
                        } catch (IOException e) {
                        }
                    }
                }
            }
        }

        // The lookups and listener wiring run on every result, including a cancelled pick, so
        // these buttons respond only after the picker has returned.
        frameLayout = (FrameLayout) findViewById(R.id.iv_gesture1);
        photoView = (ImageView) findViewById(R.id.imageView1);
        ImageButton btnfm1 = (ImageButton) findViewById(R.id.fm1);
        ImageButton btnfm2 = (ImageButton) findViewById(R.id.fm2);
        ImageButton btnfm3 = (ImageButton) findViewById(R.id.fm3);
        ImageButton btnfm4 = (ImageButton) findViewById(R.id.fm4);
        ImageButton btnfm5 = (ImageButton) findViewById(R.id.fm5);
        ImageButton btnfm6 = (ImageButton) findViewById(R.id.fm6);
        ImageButton btnfm7 = (ImageButton) findViewById(R.id.fm7);
        ImageButton btnfm8 = (ImageButton) findViewById(R.id.fm8);
        ImageButton btnfm9 = (ImageButton) findViewById(R.id.fm9);
        ImageButton btnfm10 = (ImageButton) findViewById(R.id.fm10);
        ImageButton btnfm11 = (ImageButton) findViewById(R.id.fm11);
        ImageButton btnfm12 = (ImageButton) findViewById(R.id.fm12);

        // Each frame button sets photoView's background drawable. The numbering is offset: fm1 to
        // fm7 give bg2 to bg8, fm8 gives bg1, and fm9 to fm12 match bg9 to bg12.
        btnfm1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                photoView.setBackgroundResource(R.drawable.bg2);
            }
        });

        btnfm2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                photoView.setBackgroundResource(R.drawable.bg3);
            }
        });

        btnfm3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                photoView.setBackgroundResource(R.drawable.bg4);
            }
        });

        btnfm4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                photoView.setBackgroundResource(R.drawable.bg5);
            }
        });

        btnfm5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                photoView.setBackgroundResource(R.drawable.bg6);
            }
        });

        btnfm6.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                photoView.setBackgroundResource(R.drawable.bg7);
            }
        });

        btnfm7.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                photoView.setBackgroundResource(R.drawable.bg8);
            }
        });

        btnfm8.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                photoView.setBackgroundResource(R.drawable.bg1);
            }
        });

        btnfm9.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                photoView.setBackgroundResource(R.drawable.bg9);
            }
        });

        btnfm10.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                photoView.setBackgroundResource(R.drawable.bg10);
            }
        });

        btnfm11.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                photoView.setBackgroundResource(R.drawable.bg11);
            }
        });

        btnfm12.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                photoView.setBackgroundResource(R.drawable.bg12);
            }
        });
        Button saveButton = (Button) findViewById(R.id.button1);
        saveButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                frameLayout = (FrameLayout) findViewById(R.id.iv_gesture1);
                photoView = (ImageView) findViewById(R.id.imageView1);

                // Render the framed picture into a bitmap
                frameLayout.setDrawingCacheEnabled(true);
                // With the cache enabled, getDrawingCache renders the frame layout and everything
                // inside it, picture and frame together, into one bitmap.
                final Bitmap bitmap1 = frameLayout.getDrawingCache();
                try {
                    File exportDir = new File(
                            Environment.getExternalStorageDirectory() + "/"
                                    + folderName + "/");
                    // The result of mkdirs is ignored. If the folder can't be made, opening the
                    // file throws, and the catch below handles it.
                    exportDir.mkdirs();

                    fileName = "no";
                    // The name is the millisecond clock plus ".jpg", so saves made in different
                    // milliseconds never collide. Keeping the name in the field is what lets the
                    // share button find the file.
                    fileName = Long.toString(System.currentTimeMillis())
                            + ".jpg";

                    Log.d("image", fileName + "");

                    File file = new File(exportDir, fileName);
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        // Quality 100 is the highest JPEG setting, so the framed image is stored
                        // with the least compression loss.
                        bitmap1.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.flush();
                    }
                    // Registers the saved file with the media store so it appears in the gallery,
                    // with the file name as both title and description.
                    MediaStore.Images.Media.insertImage(
                            getContentResolver(), file.getAbsolutePath(),
                            file.getName(), file.getName());
                    Toast.makeText(getApplicationContext(),
                            "File is Saved in  " + file, 1000)
                            .show();
                    Log.d("post wall", bitmap1 + "");

                    frameLayout.setDrawingCacheEnabled(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // facebookButton is found in onCreate, which runs before any result arrives, so it is set
        // by the time this listener is attached.
        facebookButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                try {
                    // Builds a send intent carrying the most recently saved picture, a Play Store
                    // search link in EXTRA_EMAIL, a subject and a text. The user picks the target
                    // app from the chooser.
                    Intent emailIntent = new Intent(
                            android.content.Intent.ACTION_SEND);
                    emailIntent.setType("image/jpg");
                    emailIntent
                            .putExtra(
                                    android.content.Intent.EXTRA_EMAIL,
                                    "https://play.google.com/store/search?q="
                                            + getPackageName());
                    emailIntent
                            .putExtra(
                                    android.content.Intent.EXTRA_SUBJECT,
                                    "Greetings Photo Frames camera & More apps by Bright Leaf");
                    emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,
                            "Thanks");

                    // Before any save, fileName is null and this File constructor throws; the
                    // empty catch means the click then does nothing.
                    Uri attachedUri = Uri.fromFile(new File(Environment
                            .getExternalStorageDirectory()
                            + "/"
                            + folderName
                            + "/", fileName));
                    Log.d("imageopen", fileName + "");
                    emailIntent.putExtra(Intent.EXTRA_STREAM, attachedUri);
                    startActivity(Intent.createChooser(emailIntent,
                            "Send Email"));

                } catch (Exception e) {

                }

            }
        });

    }

    /**
     * The layout and share button come first. Then the folder and package names are fixed for
     * saving and rating, and the gallery picker starts at once, its result arriving in
     * onActivityResult.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gesture);
        facebookButton = (Button) findViewById(R.id.facebook);

        folderName = getString(R.string.app_name);
        packageName = getPackageName();
        // Start the image gallery and wait for the result.

        Intent i = new Intent(Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        startActivityForResult(i, 1);
    }

    /**
     * Saves just as the save button does, so fileName holds the new name before the preferences
     * below are written.
     */
    public void setwall(View button) {
        frameLayout = (FrameLayout) findViewById(R.id.iv_gesture1);
        photoView = (ImageView) findViewById(R.id.imageView1);

        // Render the framed picture into a bitmap
        frameLayout.setDrawingCacheEnabled(true);
        final Bitmap bitmap1 = frameLayout.getDrawingCache();
        try {
            File exportDir = new File(Environment.getExternalStorageDirectory()
                    + "/" + folderName + "/");
            exportDir.mkdirs();

            fileName = "no";
            fileName = Long.toString(System.currentTimeMillis()) + ".jpg";

            Log.d("image", fileName + "");

            File file = new File(exportDir, fileName);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap1.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            }
            MediaStore.Images.Media.insertImage(
                    getContentResolver(), file.getAbsolutePath(),
                    file.getName(), file.getName());
            Toast.makeText(getApplicationContext(),
                    "File is Saved in  " + file, 1000).show();
            Log.d("post wall", bitmap1 + "");

            frameLayout.setDrawingCacheEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The "cube2settings" file receives false under "is" and the full path of the saved JPEG
        // under "ownkiss". commit writes synchronously, so both values are stored before the
        // wallpaper screen opens.
        final SharedPreferences prefs = getSharedPreferences("cube2settings",
                MODE_PRIVATE);
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("is", false);
        editor.putString("ownkiss", Environment.getExternalStorageDirectory()
                + "/" + folderName + "/" + fileName);

        editor.commit();

        try {
            Intent intent = new Intent();
            // From Jelly Bean on, the live wallpaper change screen opens with CubeWallpaperService
            // preselected. Its component is named by the package of Backs and the service's class
            // name, and the request code 0 result returns to onActivityResult.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                intent.putExtra(
                        WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                        new ComponentName(Backs.class.getPackage().getName(),
                                CubeWallpaperService.class.getCanonicalName()));
                startActivityForResult(intent, 0);
                intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);

            } else {
                // Older versions get only the general live wallpaper chooser and a toast prompt.
                // If no chooser is installed, the ActivityNotFoundException is ignored.
                try {
                    intent = new Intent();
                    intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
                    startActivity(intent);
                    Toast.makeText(getApplicationContext(),
                            "Set Christmas Live Wall", Toast.LENGTH_SHORT)
                            .show();
                } catch (ActivityNotFoundException e) {

                }
            }
        } catch (Exception e) {
        }

    }

}
