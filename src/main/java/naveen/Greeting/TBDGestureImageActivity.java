/*
 * Drives a photo frame editor screen: the user loads a photo from the gallery or camera, restyles
 * it with pixel effects, picks a background drawable, layers stickers and cropped images on a
 * draggable view, adds styled text through a dialog, and saves the composed frame as a JPEG that
 * can be shared or whose path is stored in preferences before a live wallpaper screen is opened.
 * Loading puts the decoded photo in both originalBitmap and sourceBitmap. Effects read
 * originalBitmap, so they replace one another rather than stack, and each result goes through
 * showBitmap. The mode field decides whether showBitmap only displays a bitmap (11) or also blurs
 * it, blends it with an overlay view and makes it the new sourceBitmap. Other screens report back
 * through onActivityResult by request code, and savedFileName, written by the save button, ties a
 * save to later set() and shares() calls.
 */
package naveen.Greeting;

import android.Manifest;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.ktmt.vlcamera.custom.DraggableImageView;

import app.activity.base.CurrentActivityTracker;
import app.graphics.blend.BlendUtils;
import app.graphics.matrix.ImageState;
import app.util.context.ContextHelper;
import app.util.sticker.StickerUtils;

import app.ui.AdEventListener;
import app.ui.ColorEffects;
import app.ui.ColorPickerDialog;
import app.ui.ConvolutionFilter;
import app.ui.GestureDismissListener;
import app.ui.GestureFont17Listener;
import app.ui.GestureFont18Listener;
import app.ui.GestureFont1Listener;
import app.ui.GestureFont2Listener;
import app.ui.GestureFont3Listener;
import app.ui.GestureFont4Listener;
import app.ui.GestureFontListener11;
import app.ui.GestureFontListener12;
import app.ui.GestureFontListener13;
import app.ui.GestureFontListener14;
import app.ui.GestureFontListener15;
import app.ui.GestureFontListener16;
import app.ui.GestureFontTxt10Listener;
import app.ui.GestureFontTxt5Listener;
import app.ui.GestureFontTxt6Listener;
import app.ui.GestureFontTxt7Listener;
import app.ui.GestureFontTxt8Listener;
import app.ui.GestureFontTxt9Listener;
import app.ui.GesturePaintMode0Listener;
import app.ui.GesturePaintMode1Listener;
import app.ui.GestureSaveDrawingListener;
import app.ui.GestureTextWatcher;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

/**
 * Implements ColorSelectedListener so a ColorPickerDialog can report the chosen colour through
 * onColorSelected. The View.OnClickListener part has an empty onClick, so a view given this
 * activity as its listener reacts to nothing; the real buttons use the public methods wired from
 * the layout or the listeners built in setupListeners.
 */
public class TBDGestureImageActivity extends CurrentActivityTracker implements
        View.OnClickListener, ColorPickerDialog.ColorSelectedListener {
    public static String lastPath;
    /**
     * Last colour picked in the colour dialog, written by onColorSelected together with the
     * "color" key in the default preferences. Being static, it outlives this activity instance.
     */
    public static int selectedColor;
    /**
     * The overlay layer (imageView111). showBitmap turns it visible, reads its drawing cache as
     * the top image of the blend, then hides it again.
     */
    public ImageView overlayImageView;
    /**
     * Shows the blended output of showBitmap's second stage (imageView333); it is looked up only
     * there.
     */
    public ImageView resultImageView;
    /**
     * Helper view (imageView444) that receives the screen-sized copy of sourceBitmap, so its
     * drawing cache can feed blurBitmap; showBitmap hides it once the blend is done.
     */
    public ImageView blendImageView;
    public FrameLayout secondaryFrame;
    /**
     * The TextView inside the text dialog built for request code 12; onColorSelected recolours it.
     * It stays null until that dialog has been created, so colour picks are expected to come from
     * the dialog's own buttons.
     */
    public TextView previewText;
    /**
     * The main photo view (iv_gesture). Its image is the current photo or effect result and its
     * background is the frame drawable chosen in setBackgroundIndex, so the two are drawn as
     * separate layers of one view.
     */
    public ImageView gestureImageView;
    public Uri imageUri;
    /**
     * Draggable layer that holds stickers, flipped images and cropped pictures as ImageState
     * entries. Menu handlers switch it on or off with setEnabled, and delete() and flip() act on
     * its current image.
     */
    public DraggableImageView editView;
    public ContextHelper editHelper;
    public HorizontalScrollView mainScroll;
    public HorizontalScrollView stickerScroll;
    public LinearLayout textLayout;
    public AdView adView;
    public HorizontalScrollView effectScroll;
    public HorizontalScrollView backgroundScroll;
    public LinearLayout saveLayout;
    /**
     * Screen width in pixels, read once in onCreate. showBitmap scales the blend input to
     * viewWidth by viewHeight; if the lookup failed both stay 0 and the bitmap is used at its own
     * size.
     */
    public int viewWidth;
    public int viewHeight;
    /**
     * The bitmap considered current. Loading sets it, showBitmap replaces it when mode is not 11,
     * the "normals" and "blurs" effects read it, and setBackgroundIndex redraws it over a new
     * background.
     */
    public Bitmap sourceBitmap;
    /**
     * Name of the last JPEG written by the save button, the current time in milliseconds plus
     * ".jpg" (for example 123456789 gives "123456789.jpg"), relative to the folderName directory
     * on external storage. It is null before the first save and after a failed one.
     */
    public String savedFileName;
    /**
     * Opens MainActivityT with request code 12; the text it returns starts the text dialog in
     * onActivityResult.
     */
    public Button facebookButton;
    /**
     * The frame (iv_gesture1) whose drawing cache becomes the saved JPEG, so whatever is drawn
     * inside this view is what ends up in the file.
     */
    public FrameLayout gestureFrame;
    public ImageView backdropView;
    /**
     * Display mode for showBitmap. The value 11, set at start and by edits() and front(), only
     * shows a bitmap; any other value, such as the 0 written by back(), also runs the blur and
     * blend stage and updates sourceBitmap.
     */
    public int mode = 11;
    /**
     * Radius that showBitmap passes to blurBitmap. buttonClicked resets it to 0 on every click and
     * only the blur button sets it to 5; at 0 blurBitmap runs no pass and returns an unchanged
     * copy.
     */
    public int blurRadius = 0;
    /**
     * Text returned by MainActivityT under the "hindi" extra and shown in the dialog's preview
     * TextView.
     */
    public String overlayText = "";
    /**
     * The text typed in the dialog's edit box, written by GestureTextWatcher.
     */
    public static String sampleText;
    /**
     * Selects what onColorSelected changes: 0 recolours the preview text, any other value sets the
     * colour of its shadow.
     */
    public int colorTarget = 0;
    /**
     * The photo exactly as decoded by loadImageFromUri. Every effect except "blurs" and "normals"
     * reads this field, so a photo has to be loaded before those buttons are pressed.
     */
    public Bitmap originalBitmap = null;
    /**
     * Name of the subfolder of external storage used for saves; onCreate overwrites this default
     * with the app_name string before any save can happen.
     */
    public String folderName = "framestudio";
    /**
     * Set to this activity in the constructor and used as the Context of the text dialog.
     */
    public final Context context;


    /**
     * Builds the full-screen layout, asks for storage write permission on Android 6.0 and later,
     * records the screen size, attaches a banner ad, seeds the draggable view and finds the panels
     * before wiring the buttons in setupListeners. Panels are looked up here because the later
     * menu handlers change their visibility without looking them up again.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView; requesting them after content
        // has been set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.tbdactivity_gesture);

        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        // Runtime permissions exist only from API 23; below that the manifest grant is enough. The
        // request is asynchronous and onCreate carries on at once, so a save attempted before the
        // user answers fails inside the save listener's catch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // check permission
            boolean hasPermission = (checkSelfPermission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);

            if (!hasPermission) {

                // 112 is only the request code passed back with the user's answer; it does not
                // collide with the request codes that onActivityResult handles.
                requestPermissions(
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        112);

            }
        }


        // A failure here leaves viewWidth and viewHeight at 0, which showBitmap treats as "do not
        // scale".
        try {
            viewWidth = getResources().getDisplayMetrics().widthPixels;
            viewHeight = getResources().getDisplayMetrics().heightPixels;
        } catch (Exception e) {
        }


        editHelper = new ContextHelper(this);
        editView = (DraggableImageView) this
                .findViewById(R.id.edit_imageview);

        // ------------------Admob------------------------//

        adView = new AdView(this);
        // The banner gets its unit id from resources and is appended to rootViewGroup at full
        // width before the first ad request is sent.
        adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AdEventListener(this));
        LinearLayout lvr = (LinearLayout) this.findViewById(R.id.rootViewGroup);
        RelativeLayout.LayoutParams Params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        lvr.addView(adView, Params);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // ------------------Admob------------------------//

        facebookButton = (Button) findViewById(R.id.facebook);

        // Saved images therefore go to a directory named after the app string resource.
        folderName = getString(R.string.app_name);

        try {

            // Puts the trans480 drawable into the draggable view as its first image. A failure to
            // set it is logged, and any other failure is ignored, so the screen still opens.
            Bitmap b = BitmapFactory.decodeResource(getResources(),
                    R.drawable.trans480);

            try {
                editView.setImageBitmap(b);
            } catch (Exception e) {
                Log.v("EditActivityHelper", "some error occur");
                e.printStackTrace();
            }

            Log.i("EditActivityHelper", "display ok");

        } catch (Exception e) {

        }


        // These panels are swapped in and out by the menu handlers below; only one of the main,
        // effect, background, save, sticker and text strips is meant to be shown at a time.
        mainScroll = (HorizontalScrollView) findViewById(R.id.scroll);
        effectScroll = (HorizontalScrollView) findViewById(R.id.horizontalScrollView);
        backgroundScroll = (HorizontalScrollView) findViewById(R.id.bgsScrollView);
        saveLayout = (LinearLayout) findViewById(R.id.setsave);
        stickerScroll = (HorizontalScrollView) findViewById(R.id.scrollstk);
        textLayout = (LinearLayout) findViewById(R.id.lineartxt);

        // The screen starts with the sticker strip visible and the text panel hidden.
        textLayout.setVisibility(View.INVISIBLE);
        stickerScroll.setVisibility(View.VISIBLE);

        secondaryFrame = (FrameLayout) findViewById(R.id.iv_gesture1);

        gestureImageView = (ImageView) findViewById(R.id.iv_gesture);

        // Default frame background, the same drawable that setBackgroundIndex(4) selects.
        gestureImageView.setBackgroundResource(R.drawable.bd4);

        setupListeners();

    }


    /**
     * Finds the frame views and installs the save and text buttons' listeners. It runs from
     * onCreate and again after every picked or captured photo, each time replacing the two
     * listeners with new ones.
     */
    public void setupListeners() {

        gestureFrame = (FrameLayout) findViewById(R.id.iv_gesture1);
        overlayImageView = (ImageView) findViewById(R.id.imageView111);
        backdropView = (ImageView) findViewById(R.id.imageView1);

        // The draggable layer starts disabled; addphotos, set, setwall, pip and a finished crop
        // turn it back on.
        editView.setEnabled(false);

        // Saves the composed frame to external storage
        Button buttonText = (Button) findViewById(R.id.button1);
        // Besides saving, a click switches to the text panel and hides the sticker and main
        // strips.
        buttonText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                editView.setEnabled(false);
                textLayout.setVisibility(View.VISIBLE);
                stickerScroll.setVisibility(View.INVISIBLE);
                mainScroll.setVisibility(View.INVISIBLE);


                gestureFrame = (FrameLayout) findViewById(R.id.iv_gesture1);
                backdropView = (ImageView) findViewById(R.id.imageView1);

                // The drawing cache has to be enabled before getDrawingCache returns a bitmap of
                // the frame as currently drawn.
                gestureFrame.setDrawingCacheEnabled(true);
                Bitmap drawingCache = gestureFrame.getDrawingCache();

                try {

                    File imgFile = new File(Environment.getExternalStorageDirectory() + "/" + folderName + "/");

                    // The return value of mkdirs is ignored, so an existing directory is fine; if
                    // the directory cannot be made, opening the stream below throws and the catch
                    // reports it.
                    imgFile.mkdirs();
                    savedFileName = "no";
                    // Two saves in the same millisecond would produce the same name and the second
                    // would overwrite the first.
                    savedFileName = Long.toString(System.currentTimeMillis()) + ".jpg";

                    Log.d("image", "" + savedFileName);

                    File image = new File(imgFile, savedFileName);

                    // Quality 100 keeps the most detail JPEG allows; try-with-resources closes the
                    // stream even when compress or flush throws.
                    try (FileOutputStream out = new FileOutputStream(image)) {
                        drawingCache.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.flush();
                    }
                    // Also copies the image into the media store so gallery apps list it; this
                    // call can throw, which sends control to the catch even though the file
                    // already exists.
                    MediaStore.Images.Media.insertImage(getContentResolver(), image.getAbsolutePath(), image.getName(), image.getName());
                    Toast.makeText(getApplicationContext(), "File is Saved in  " + image, 1000).show();
                    Log.d("post wall", "" + drawingCache);
                    // Turning the cache off frees it; the next save enables it again and gets a
                    // fresh capture.
                    gestureFrame.setDrawingCacheEnabled(false);
                } catch (Exception exception) {

                    exception.printStackTrace();
                    // Nothing was saved, so set() and shares() have no file to point at.
                    savedFileName = null;
                    gestureFrame.setDrawingCacheEnabled(false);
                    Toast.makeText(getApplicationContext(), "Please try again", Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Hides all three strips before opening MainActivityT; its text comes back through
        // onActivityResult with request code 12.
        facebookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stickerScroll.setVisibility(View.INVISIBLE);
                mainScroll.setVisibility(View.INVISIBLE);
                textLayout.setVisibility(View.INVISIBLE);
                Intent intent;
                intent = new Intent(TBDGestureImageActivity.this,
                        MainActivityT.class);
                startActivityForResult(intent, 12);

            }
        });
    }

    /**
     * Removes whatever the draggable view treats as its current image and redraws it.
     */
    public void delete(View v) {

        editView.removeCurrentImage();
        editView.invalidate();

    }


    /**
     * Mirrors the current draggable image left to right. preScale(-1, 1) maps x to -x, and
     * createBitmap shifts the result back into positive coordinates, so a 200x100 image stays
     * 200x100. The old entry is removed and a new ImageState built from the mirrored bitmap alone
     * is added. Any failure, such as having no current image, is swallowed and nothing changes.
     */
    public void flip(View v) {

        try {
            Bitmap bitmap1 = editView.currentImage.bitmap;
            Matrix matrix = new Matrix();
            matrix.preScale(-1, 1); // Left to Right
            bitmap1 = Bitmap.createBitmap(bitmap1, 0, 0, bitmap1.getWidth(), bitmap1.getHeight(), matrix, true);
            editView.removeCurrentImage();
            editView.invalidate();

            ImageState imageState = new ImageState(bitmap1);
            editView.addImage(imageState);
            editView.invalidate();
        } catch (Exception e) {
        }
    }

    /**
     * Single click handler for every effect button, dispatched on the view id. Most branches build
     * a new bitmap from originalBitmap and fall through to showBitmap; "blurs" shows sourceBitmap
     * itself, and an unknown id returns after the toast without changing anything.
     */
    public void buttonClicked(View view) {
        Toast.makeText(this, "Processing...", Toast.LENGTH_SHORT).show();
        ColorEffects effects = new ColorEffects();
        // Cleared on each click so only the blur button leaves a non-zero radius for showBitmap's
        // blend stage.
        blurRadius = 0;
        Bitmap result;
        // Speckles dark areas black: each pixel draws a random threshold from 0 to 254 and becomes
        // opaque black when all three channels are below it. For (50, 60, 40) the threshold must
        // be 61 or more, which happens for 194 of the 255 values, about 76 percent of the time.
        if (view.getId() == R.id.effect_black) {
            Bitmap source = originalBitmap;
            int width = source.getWidth();
            int height = source.getHeight();
            int[] pixels = new int[width * height];
            source.getPixels(pixels, 0, width, 0, 0, width, height);
            Random random = new Random();
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int index = y * width + x;
                    int red = Color.red(pixels[index]);
                    int green = Color.green(pixels[index]);
                    int blue = Color.blue(pixels[index]);
                    int threshold = random.nextInt(255);
                    if (red < threshold && green < threshold && blue < threshold) {
                        pixels[index] = Color.rgb(0, 0, 0);
                    }
                }
            }
            // The output is ARGB_8888 whatever the source config is.
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            result.setPixels(pixels, 0, width, 0, 0, width, height);
        } else if (view.getId() == R.id.blurs) {
            // Shows sourceBitmap instead of computing a result. The blur itself only happens in
            // showBitmap's second stage, which runs only when mode is not 11; return skips the
            // showBitmap(result) call at the end.
            blurRadius = 5;
            showBitmap(sourceBitmap);
            blurRadius = 5;
            return;
        } else if (view.getId() == R.id.normals) {
            // In mode 11 showBitmap never overwrites sourceBitmap, so this restores the loaded
            // photo; in other modes sourceBitmap holds the last shown result and that is shown
            // again.
            result = sourceBitmap;
        } else if (view.getId() == R.id.effect_boost_1) {
            // The three boost buttons differ only in the two arguments handed to
            // ColorEffects.boost.
            result = effects.boost(originalBitmap, 1, 40.0F);
        } else if (view.getId() == R.id.effect_boost_2) {
            result = effects.boost(originalBitmap, 2, 30.0F);
        } else if (view.getId() == R.id.effect_boost_3) {
            result = effects.boost(originalBitmap, 3, 67.0F);
        } else if (view.getId() == R.id.effect_brightness) {
            // Brightens by adding 80 to each channel and capping at 255, keeping alpha; for
            // example (200, 100, 10) becomes (255, 180, 90). The lower clamps are never reached
            // because every sum is at least 80. Per-pixel getPixel and setPixel calls make this
            // slower on large photos than the bulk getPixels branches.
            Bitmap source = originalBitmap;
            int width = source.getWidth();
            int height = source.getHeight();
            result = Bitmap.createBitmap(width, height, source.getConfig());
            for (int x = 0; x < width; x++) {
                for (int y = 0; y < height; y++) {
                    int pixel = source.getPixel(x, y);
                    int alpha = Color.alpha(pixel);
                    int red = Color.red(pixel) + 80;
                    if (red > 255) {
                        red = 255;
                    } else if (red < 0) {
                        red = 0;
                    }
                    int green = Color.green(pixel) + 80;
                    if (green > 255) {
                        green = 255;
                    } else if (green < 0) {
                        green = 0;
                    }
                    int blue = Color.blue(pixel) + 80;
                    if (blue > 255) {
                        blue = 255;
                    } else if (blue < 0) {
                        blue = 0;
                    }
                    result.setPixel(x, y, Color.argb(alpha, red, green, blue));
                }
            }
        } else if (view.getId() == R.id.effect_color_red) {
            // Each filter button passes a full 255 for one channel and 0 for the other two.
            result = effects.applyColorFilter(originalBitmap, 255.0, 0.0, 0.0);
        } else if (view.getId() == R.id.effect_color_green) {
            result = effects.applyColorFilter(originalBitmap, 0.0, 255.0, 0.0);
        } else if (view.getId() == R.id.effect_color_blue) {
            result = effects.applyColorFilter(originalBitmap, 0.0, 0.0, 255.0);
        } else if (view.getId() == R.id.effect_color_depth_64) {
            // Both depth buttons call the same method and differ only in the value 64 or 32.
            result = effects.decreaseColorDepth(originalBitmap, 64);
        } else if (view.getId() == R.id.effect_color_depth_32) {
            result = effects.decreaseColorDepth(originalBitmap, 32);
        } else if (view.getId() == R.id.effect_contrast) {
            Bitmap source = originalBitmap;
            int width = source.getWidth();
            int height = source.getHeight();
            result = Bitmap.createBitmap(width, height, source.getConfig());
            // Contrast factor 1.7 squared, 2.89. Each channel is mapped as ((v / 255 - 0.5) * 2.89
            // + 0.5) * 255 and clamped, so mid-grey 127.5 is the fixed point: 100 becomes 48 and
            // 200 would be 337, clamped to 255.
            double contrast = Math.pow(1.7, 2.0);
            for (int x = 0; x < width; x++) {
                for (int y = 0; y < height; y++) {
                    int pixel = source.getPixel(x, y);
                    int alpha = Color.alpha(pixel);
                    double redValue = Color.red(pixel);
                    int red = (int) (((redValue / 255.0 - 0.5) * contrast + 0.5) * 255.0);
                    if (red < 0) {
                        red = 0;
                    } else if (red > 255) {
                        red = 255;
                    }
                    double greenValue = Color.green(pixel);
                    int green = (int) (((greenValue / 255.0 - 0.5) * contrast + 0.5) * 255.0);
                    if (green < 0) {
                        green = 0;
                    } else if (green > 255) {
                        green = 255;
                    }
                    double blueValue = Color.blue(pixel);
                    int blue = (int) (((blueValue / 255.0 - 0.5) * contrast + 0.5) * 255.0);
                    if (blue < 0) {
                        blue = 0;
                    } else if (blue > 255) {
                        blue = 255;
                    }
                    result.setPixel(x, y, Color.argb(alpha, red, green, blue));
                }
            }
        } else if (view.getId() == R.id.effect_emboss) {
            // Emboss kernel with -1 in the corners, 4 in the centre and 0 on the edges; its
            // weights sum to 0, and it is passed to ConvolutionFilter.computeConvolution3x3
            // together with factor 1 and offset 127.
            double[][] config = {{-1.0, 0.0, -1.0}, {0.0, 4.0, 0.0}, {-1.0, 0.0, -1.0}};
            ConvolutionFilter filter = new ConvolutionFilter(3);
            filter.applyConfig(config);
            filter.factor = 1.0;
            filter.offset = 127.0;
            result = ConvolutionFilter.computeConvolution3x3(originalBitmap, filter);
        } else if (view.getId() == R.id.effect_engrave) {
            // setAll(0) clears the 3x3 matrix, then only the top-left (-2) and centre (2) weights
            // are set, so the weights again sum to 0 before offset 95 is passed along.
            ConvolutionFilter filter = new ConvolutionFilter(3);
            filter.setAll(0.0);
            filter.matrix[0][0] = -2.0;
            filter.matrix[1][1] = 2.0;
            filter.factor = 1.0;
            filter.offset = 95.0;
            result = ConvolutionFilter.computeConvolution3x3(originalBitmap, filter);
        } else if (view.getId() == R.id.effect_flea) {
            // ORs a random opaque colour, each channel 0 to 254, into each pixel. OR can only set
            // bits, so channels never get darker and alpha becomes 0xff; a red of 0x40 ORed with
            // 0x13 becomes 0x53.
            Bitmap source = originalBitmap;
            int width = source.getWidth();
            int height = source.getHeight();
            int[] pixels = new int[width * height];
            source.getPixels(pixels, 0, width, 0, 0, width, height);
            Random random = new Random();
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int index = y * width + x;
                    pixels[index] = Color.rgb(random.nextInt(255), random.nextInt(255),
                            random.nextInt(255)) | pixels[index];
                }
            }
            result = Bitmap.createBitmap(width, height, source.getConfig());
            result.setPixels(pixels, 0, width, 0, 0, width, height);
        } else if (view.getId() == R.id.effect_gaussian_blue) {
            // Binomial 1-2-1 kernel whose weights sum to 16, the same value passed as factor.
            double[][] config = {{1.0, 2.0, 1.0}, {2.0, 4.0, 2.0}, {1.0, 2.0, 1.0}};
            ConvolutionFilter filter = new ConvolutionFilter(3);
            filter.applyConfig(config);
            filter.factor = 16.0;
            filter.offset = 0.0;
            result = ConvolutionFilter.computeConvolution3x3(originalBitmap, filter);
        } else if (view.getId() == R.id.effect_gamma) {
            // Gamma curve with exponent 0.5555…, built once as three identical 256-entry tables
            // and then looked up per pixel. 0 and 255 map to themselves, and 64 maps to 118
            // because (64 / 255) raised to 0.5556 is about 0.464, times 255 plus 0.5, truncated.
            // Alpha is carried over.
            Bitmap source = originalBitmap;
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), source.getConfig());
            int width = source.getWidth();
            int height = source.getHeight();
            int[] gammaRed = new int[256];
            int[] gammaGreen = new int[256];
            int[] gammaBlue = new int[256];
            for (int i = 0; i < 256; i++) {
                double value = i / 255.0;
                gammaRed[i] = Math.min(255, (int) (Math.pow(value, 0.5555555555555556) * 255.0 + 0.5));
                gammaGreen[i] = Math.min(255, (int) (Math.pow(value, 0.5555555555555556) * 255.0 + 0.5));
                gammaBlue[i] = Math.min(255, (int) (Math.pow(value, 0.5555555555555556) * 255.0 + 0.5));
            }
            for (int x = 0; x < width; x++) {
                for (int y = 0; y < height; y++) {
                    int pixel = source.getPixel(x, y);
                    result.setPixel(x, y,
                            Color.argb(Color.alpha(pixel), gammaRed[Color.red(pixel)],
                                    gammaGreen[Color.green(pixel)], gammaBlue[Color.blue(pixel)]));
                }
            }
        } else if (view.getId() == R.id.effect_grayscale) {
            // Luma weights 0.299, 0.587 and 0.114 sum to 1, so a grey stays grey; pure red (255,
            // 0, 0) becomes 76 after truncation. Alpha is kept.
            Bitmap source = originalBitmap;
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), source.getConfig());
            int width = source.getWidth();
            int height = source.getHeight();
            for (int x = 0; x < width; x++) {
                for (int y = 0; y < height; y++) {
                    int pixel = source.getPixel(x, y);
                    int alpha = Color.alpha(pixel);
                    double red = Color.red(pixel);
                    double green = Color.green(pixel);
                    double blue = Color.blue(pixel);
                    int gray = (int) (blue * 0.114 + (green * 0.587 + red * 0.299));
                    result.setPixel(x, y, Color.argb(alpha, gray, gray, gray));
                }
            }
        } else if (view.getId() == R.id.effect_hue) {
            // Doubles each pixel's hue and caps it at 360, so a hue of 90 becomes 180 while any
            // hue above 180 lands on 360. Color.HSVToColor with a three-element array returns a
            // fully opaque colour, so source alpha is dropped.
            Bitmap source = originalBitmap;
            int width = source.getWidth();
            int height = source.getHeight();
            int[] pixels = new int[width * height];
            float[] hsv = new float[3];
            source.getPixels(pixels, 0, width, 0, 0, width, height);
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int index = y * width + x;
                    Color.colorToHSV(pixels[index], hsv);
                    hsv[0] *= 2;
                    hsv[0] = (float) Math.max(0.0, Math.min(hsv[0], 360.0));
                    pixels[index] = Color.HSVToColor(hsv);
                }
            }
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            result.setPixels(pixels, 0, width, 0, 0, width, height);
        } else if (view.getId() == R.id.effect_invert) {
            // Replaces each channel by 255 minus its value and keeps alpha; (10, 200, 255) becomes
            // (245, 55, 0).
            Bitmap source = originalBitmap;
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), source.getConfig());
            int height = source.getHeight();
            int width = source.getWidth();
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int pixel = source.getPixel(x, y);
                    result.setPixel(x, y,
                            Color.argb(Color.alpha(pixel), 255 - Color.red(pixel),
                                    255 - Color.green(pixel), 255 - Color.blue(pixel)));
                }
            }
        } else if (view.getId() == R.id.effect_mean_remove) {
            // Centre weight 9 against eight weights of -1 gives weights summing to 1, with factor
            // 1 and offset 0.
            double[][] config = {{-1.0, -1.0, -1.0}, {-1.0, 9.0, -1.0}, {-1.0, -1.0, -1.0}};
            ConvolutionFilter filter = new ConvolutionFilter(3);
            filter.applyConfig(config);
            filter.factor = 1.0;
            filter.offset = 0.0;
            result = ConvolutionFilter.computeConvolution3x3(originalBitmap, filter);
        } else if (view.getId() == R.id.effect_reflaction) {
            // Appends a mirrored, fading copy of the lower half below the photo. For a 400x300
            // source, half is 150, the bottom 150 rows are flipped vertically and the canvas is
            // 400x450; with an odd height such as 301 the last row is left out of the flipped
            // part.
            Bitmap source = originalBitmap;
            int width = source.getWidth();
            int height = source.getHeight();
            Matrix matrix = new Matrix();
            matrix.preScale(1.0F, -1.0F);
            int half = height / 2;
            Bitmap reflection = Bitmap.createBitmap(source, 0, half, width, half, matrix, false);
            result = Bitmap.createBitmap(width, half + height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            canvas.drawBitmap(source, 0.0F, 0.0F, null);
            Paint paint = new Paint();
            float top = height;
            float right = width;
            float gapBottom = height + 4;
            // A new Paint draws opaque black by default, so this fills a 4-pixel band directly
            // under the photo before the reflection is drawn below it.
            canvas.drawRect(0.0F, top, right, gapBottom, paint);
            canvas.drawBitmap(reflection, 0.0F, gapBottom, null);
            Paint gradientPaint = new Paint();
            gradientPaint.setShader(new LinearGradient(0.0F, source.getHeight(), 0.0F,
                    result.getHeight() + 4, 0x70ffffff, 0x00ffffff,
                    Shader.TileMode.CLAMP));
            // DST_IN keeps the pixels already drawn and scales their alpha by the gradient's
            // alpha, fading the reflection from alpha 0x70 at its top to 0 at the bottom.
            gradientPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvas.drawRect(0.0F, top, right, result.getHeight() + 4, gradientPaint);
        } else if (view.getId() == R.id.effect_round_corner) {
            // Rounds the corners with a 45-pixel radius: the canvas is cleared to transparent, an
            // opaque rounded rectangle is drawn, and SRC_IN then paints the photo only where that
            // rectangle is opaque, leaving the corners transparent.
            Bitmap source = originalBitmap;
            int width = source.getWidth();
            int height = source.getHeight();
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            canvas.drawARGB(0, 0, 0, 0);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(0xff000000);
            Rect rect = new Rect(0, 0, width, height);
            canvas.drawRoundRect(new RectF(rect), 45.0F, 45.0F, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(source, rect, rect, paint);
        } else if (view.getId() == R.id.effect_saturation) {
            // Multiplying saturation by 1 and clamping it to 0..1 keeps it unchanged, so the HSV
            // round trip returns nearly the same colour with alpha 0xff; ORing that into the
            // original pixel makes it opaque and can only add bits to each channel.
            Bitmap source = originalBitmap;
            int width = source.getWidth();
            int height = source.getHeight();
            int[] pixels = new int[width * height];
            float[] hsv = new float[3];
            source.getPixels(pixels, 0, width, 0, 0, width, height);
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int index = y * width + x;
                    Color.colorToHSV(pixels[index], hsv);
                    hsv[1] *= 1;
                    hsv[1] = (float) Math.max(0.0, Math.min(hsv[1], 1.0));
                    pixels[index] |= Color.HSVToColor(hsv);
                }
            }
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            result.setPixels(pixels, 0, width, 0, 0, width, height);
        } else if (view.getId() == R.id.effect_sepia) {
            // Both sepia buttons use the same depth 10 and differ in the three channel weights
            // passed.
            result = effects.createSepiaToning(originalBitmap, 10, 1.5, 0.6, 0.12);
        } else if (view.getId() == R.id.effect_sepia_blue) {
            result = effects.createSepiaToning(originalBitmap, 10, 1.2, 0.87, 2.1);
        } else if (view.getId() == R.id.effect_smooth) {
            ConvolutionFilter filter = new ConvolutionFilter(3);
            filter.setAll(1.0);
            filter.matrix[1][1] = 100.0;
            filter.factor = 108.0;
            filter.offset = 1.0;
            result = ConvolutionFilter.computeConvolution3x3(originalBitmap, filter);
        } else if (view.getId() == R.id.effect_sheding_cyan) {
            // The three shading buttons each show a short toast and pass a different Color
            // constant to applyShading.
            Toast.makeText(getApplicationContext(), "Fa -16711681", Toast.LENGTH_SHORT).show();
            result = effects.applyShading(originalBitmap, Color.CYAN);
        } else if (view.getId() == R.id.effect_sheding_yellow) {
            Toast.makeText(getApplicationContext(), "Fa -256", Toast.LENGTH_SHORT).show();
            result = effects.applyShading(originalBitmap, Color.YELLOW);
        } else if (view.getId() == R.id.effect_sheding_green) {
            Toast.makeText(getApplicationContext(), "Fa -16711936", Toast.LENGTH_SHORT).show();
            result = effects.applyShading(originalBitmap, Color.GREEN);
        } else if (view.getId() == R.id.effect_tint) {
            // Rotates each colour around its brightness by 100 degrees in fixed point. Angle 100 ×
            // 3.14159 / 180 is about 1.745 radians, so sin × 256 truncates to 252 and cos × 256 to
            // -44. The values redY and blueY are red minus luma and blue minus luma, both scaled
            // by 100.
            Bitmap source = originalBitmap;
            int width = source.getWidth();
            int height = source.getHeight();
            int[] pixels = new int[width * height];
            source.getPixels(pixels, 0, width, 0, 0, width, height);
            double degree = 100;
            double angle = degree * 3.14159 / 180.0;
            int sin = (int) (Math.sin(angle) * 256.0);
            int cos = (int) (Math.cos(angle) * 256.0);
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int index = y * width + x;
                    int red = pixels[index] >> 16 & 0xff;
                    int green = pixels[index] >> 8 & 0xff;
                    int blue = pixels[index] & 0xff;
                    int green59 = green * 59;
                    int blue11 = blue * 11;
                    int redY = (red * 70 - green59 - blue11) / 100;
                    int redMinus30 = red * -30;
                    int blueY = (blue * 89 + (redMinus30 - green59)) / 100;
                    int luma = (red * 30 + green59 + blue11) / 100;
                    // Pure red (255, 0, 0) traced through: luma 76, redY 178, blueY -76 (integer
                    // division truncates toward zero), rotated red -105, rotated blue -162, green
                    // difference 84. Clamping then gives (0, 160, 0). A grey such as (128, 128,
                    // 128) has both differences 0 and comes out unchanged.
                    int rotatedRedY = (cos * redY + sin * blueY) / 256;
                    int rotatedBlueY = (blueY * cos - redY * sin) / 256;
                    int rotatedGreenY = (rotatedRedY * -51 - rotatedBlueY * 19) / 100;
                    int newRed = rotatedRedY + luma;
                    if (newRed < 0) {
                        newRed = 0;
                    } else if (newRed > 255) {
                        newRed = 255;
                    }
                    int newGreen = rotatedGreenY + luma;
                    if (newGreen < 0) {
                        newGreen = 0;
                    } else if (newGreen > 255) {
                        newGreen = 255;
                    }
                    int newBlue = luma + rotatedBlueY;
                    if (newBlue < 0) {
                        newBlue = 0;
                    } else if (newBlue > 255) {
                        newBlue = 255;
                    }
                    // Packs the clamped channels into an opaque ARGB int; source alpha is not
                    // carried over.
                    pixels[index] = newBlue | (newGreen << 8 | (newRed << 16 | 0xff000000));
                }
            }
            result = Bitmap.createBitmap(width, height, source.getConfig());
            result.setPixels(pixels, 0, width, 0, 0, width, height);
        } else if (view.getId() == R.id.effect_watermark) {
            // Copies the photo and draws a fixed string over it with its baseline at (200, 200),
            // in green at alpha 80 and 24-pixel anti-aliased text.
            Bitmap source = originalBitmap;
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), source.getConfig());
            Canvas canvas = new Canvas(result);
            canvas.drawBitmap(source, 0.0F, 0.0F, null);
            Paint paint = new Paint();
            paint.setColor(0xff00ff00);
            paint.setAlpha(80);
            paint.setTextSize(24);
            paint.setAntiAlias(true);
            paint.setUnderlineText(false);
            float position = 200;
            canvas.drawText("watermark.example", position, position, paint);
        } else {
            // Ids not listed above leave the display as it was.
            return;
        }
        showBitmap(result);
    }

    /**
     * Handles results from the text source (12), gallery (1), camera (111), crop screen (6) and
     * request code 30. Each check is a separate if, so only the block whose code and result match
     * runs.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // data.getExtras() is read without a null check, so this branch relies on MainActivityT
        // returning an Intent with extras, and overlayText becomes null if the "hindi" key is
        // absent.
        if (resultCode == RESULT_OK && requestCode == 12) {
            Bundle bundle = data.getExtras();
            overlayText = bundle.getString("hindi");

            // Builds the text dialog as a full-screen light-themed window with its title removed
            // before setContentView, the same order the activity needs.
            final Dialog dialog = new Dialog(context, android.R.style.Theme_Light);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.drawtextcustom);
            previewText = (TextView) dialog.findViewById(R.id.textView1);

            previewText.setText(overlayText);
            EditText eTextInfo = (EditText) dialog.findViewById(R.id.editText1);
            eTextInfo.setHint("Type text here...");

            // The edit box is hidden; the preview TextView shows overlayText instead.
            eTextInfo.setVisibility(View.INVISIBLE);
            // buttons
            Button button = (Button) dialog.findViewById(R.id.button1);

            button.setText("Set a Font Color");
            // The two buttons hand this activity to the paint-mode listeners, which decide where
            // the next chosen colour is applied through colorTarget and onColorSelected.
            button.setOnClickListener(new GesturePaintMode0Listener(this));

            Button button_n = (Button) dialog.findViewById(R.id.button2);
            button_n.setText("Select Shadow Color");
            button_n.setOnClickListener(new GesturePaintMode1Listener(this));

            ImageView btnOK = (ImageView) dialog.findViewById(R.id.ok);
            ImageView btnCancel = (ImageView) dialog.findViewById(R.id.cancel);

            // -----------------------------set fonts and textcolor----------------//

            TextView txtFont = (TextView) dialog.findViewById(R.id.txt1);
            // Eighteen TextViews, txt1 to txt18, each show a sample in the font from the asset of
            // the same name and get a listener that receives this activity; the listener classes
            // differ per font.
            Typeface font1 = Typeface.createFromAsset(getAssets(), "txt1.ttf");
            txtFont.setTypeface(font1);
            txtFont.setOnClickListener(new GestureFont1Listener(this));

            TextView txtFont2 = (TextView) dialog.findViewById(R.id.txt2);
            Typeface font2 = Typeface.createFromAsset(getAssets(), "txt2.ttf");
            txtFont2.setTypeface(font2);
            txtFont2.setOnClickListener(new GestureFont2Listener(this));

            TextView txtFont3 = (TextView) dialog.findViewById(R.id.txt3);
            Typeface font3 = Typeface.createFromAsset(getAssets(), "txt3.ttf");
            txtFont3.setTypeface(font3);
            txtFont3.setOnClickListener(new GestureFont3Listener(this));

            TextView txtFont4 = (TextView) dialog.findViewById(R.id.txt4);
            Typeface font4 = Typeface.createFromAsset(getAssets(), "txt4.ttf");
            txtFont4.setTypeface(font4);
            txtFont4.setOnClickListener(new GestureFont4Listener(this));

            TextView txtFont5 = (TextView) dialog.findViewById(R.id.txt5);
            Typeface font5 = Typeface.createFromAsset(getAssets(), "txt5.ttf");
            txtFont5.setTypeface(font5);
            txtFont5.setOnClickListener(new GestureFontTxt5Listener(this));

            TextView txtFont6 = (TextView) dialog.findViewById(R.id.txt6);
            Typeface font6 = Typeface.createFromAsset(getAssets(), "txt6.ttf");
            txtFont6.setTypeface(font6);
            txtFont6.setOnClickListener(new GestureFontTxt6Listener(this));

            TextView txtFont7 = (TextView) dialog.findViewById(R.id.txt7);
            Typeface font7 = Typeface.createFromAsset(getAssets(), "txt7.ttf");
            txtFont7.setTypeface(font7);
            txtFont7.setOnClickListener(new GestureFontTxt7Listener(this));

            TextView txtFont8 = (TextView) dialog.findViewById(R.id.txt8);
            Typeface font8 = Typeface.createFromAsset(getAssets(), "txt8.ttf");
            txtFont8.setTypeface(font8);
            txtFont8.setOnClickListener(new GestureFontTxt8Listener(this));

            TextView txtFont9 = (TextView) dialog.findViewById(R.id.txt9);
            Typeface font9 = Typeface.createFromAsset(getAssets(), "txt9.ttf");
            txtFont9.setTypeface(font9);
            txtFont9.setOnClickListener(new GestureFontTxt9Listener(this));

            TextView txtFont10 = (TextView) dialog.findViewById(R.id.txt10);
            Typeface font10 = Typeface.createFromAsset(getAssets(), "txt10.ttf");
            txtFont10.setTypeface(font10);
            txtFont10.setOnClickListener(new GestureFontTxt10Listener(this));

            TextView txtFont11 = (TextView) dialog.findViewById(R.id.txt11);
            Typeface font11 = Typeface.createFromAsset(getAssets(), "txt11.ttf");
            txtFont11.setTypeface(font11);
            txtFont11.setOnClickListener(new GestureFontListener11(this));

            TextView txtFont12 = (TextView) dialog.findViewById(R.id.txt12);
            Typeface font12 = Typeface.createFromAsset(getAssets(), "txt12.ttf");
            txtFont12.setTypeface(font12);
            txtFont12.setOnClickListener(new GestureFontListener12(this));

            TextView txtFont13 = (TextView) dialog.findViewById(R.id.txt13);
            Typeface font13 = Typeface.createFromAsset(getAssets(), "txt13.ttf");
            txtFont13.setTypeface(font13);
            txtFont13.setOnClickListener(new GestureFontListener13(this));

            TextView txtFont14 = (TextView) dialog.findViewById(R.id.txt14);
            Typeface font14 = Typeface.createFromAsset(getAssets(), "txt14.ttf");
            txtFont14.setTypeface(font14);
            txtFont14.setOnClickListener(new GestureFontListener14(this));

            TextView txtFont15 = (TextView) dialog.findViewById(R.id.txt15);
            Typeface font15 = Typeface.createFromAsset(getAssets(), "txt15.ttf");
            txtFont15.setTypeface(font15);
            txtFont15.setOnClickListener(new GestureFontListener15(this));

            TextView txtFont16 = (TextView) dialog.findViewById(R.id.txt16);
            Typeface font16 = Typeface.createFromAsset(getAssets(), "txt16.ttf");
            txtFont16.setTypeface(font16);
            txtFont16.setOnClickListener(new GestureFontListener16(this));

            TextView txtFont17 = (TextView) dialog.findViewById(R.id.txt17);
            Typeface font17 = Typeface.createFromAsset(getAssets(), "txt17.ttf");
            txtFont17.setTypeface(font17);
            txtFont17.setOnClickListener(new GestureFont17Listener(this));

            TextView txtFont18 = (TextView) dialog.findViewById(R.id.txt18);
            Typeface font18 = Typeface.createFromAsset(getAssets(), "txt18.ttf");
            txtFont18.setTypeface(font18);
            txtFont18.setOnClickListener(new GestureFont18Listener(this));


            // OK gets the edit box and the dialog so its listener can read the typed text and
            // close the dialog; Cancel gets only the dialog.
            btnOK.setOnClickListener(new GestureSaveDrawingListener(this, eTextInfo,
                    dialog));
            btnCancel.setOnClickListener(new GestureDismissListener(this, dialog));

            eTextInfo.addTextChangedListener(new GestureTextWatcher(this, eTextInfo));

            dialog.show();
        }
        // A picked photo is loaded into both bitmap fields; any failure, for example a Uri without
        // a file path column, is swallowed and the previous photo stays. setupListeners then
        // rebuilds the save and text listeners.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            imageUri = data.getData();
            try {
                loadImageFromUri();
            } catch (Exception e) {
            }


            setupListeners();
        }


        // A camera given no output target may return no intent at all.
        if (requestCode == 111 && resultCode == RESULT_OK && data != null) {

            // Same handling as the gallery result; the extra data check guards the getData call.
            imageUri = data.getData();
            try {
                loadImageFromUri();
            } catch (Exception e) {
            }

            setupListeners();

        }

        // CropActivity writes the cropped file path under "cpath" in the "Score" preferences
        // instead of returning it in the Intent. The default "3" has length 1, so the length check
        // tells a real path from "no path stored".
        if (resultCode == RESULT_OK && requestCode == 6) {

            SharedPreferences preferences = getSharedPreferences("Score",
                    MODE_PRIVATE);
            String pat = preferences.getString("cpath", "3");

            if (pat.length() > 3) {

                // decodeFile returns null for a missing or unreadable file; the null bitmap is
                // still wrapped in an ImageState.
                Bitmap cropped = BitmapFactory.decodeFile(pat);
                editView.setEnabled(true);
                textLayout.setVisibility(View.INVISIBLE);
                mainScroll.setVisibility(View.INVISIBLE);

                ImageState imageState = new ImageState(cropped);
                editView.addImage(imageState);
                editView.invalidate();

            }

        }

        // Looks up the file path of the chosen image through the media store DATA column and
        // decodes it with the 16-bit RGB_565 config.
        if (resultCode == RESULT_OK && requestCode == 30) {
            Uri selectedImageUri = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};

            Cursor cursor = getContentResolver().query(selectedImageUri,
                    filePathColumn, null, null, null);
            cursor.moveToFirst();

            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            final String filePath = cursor.getString(columnIndex);
            cursor.close();

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.RGB_565;

            BitmapFactory.decodeFile(filePath, options);

            BitmapFactory.decodeFile(filePath, options);

        }

    }

    /**
     * Turns the content Uri in imageUri into a file path through the media store DATA column,
     * decodes the file at half size, stores the bitmap in originalBitmap and sourceBitmap and
     * shows it. getColumnIndexOrThrow throws when the provider has no such column, which the
     * callers catch.
     */
    public final void loadImageFromUri() {
        String selectedImagePath;
        Uri selectedImageUri = imageUri;
        String[] filePathColumn = {MediaStore.Images.Media.DATA};

        // managedQuery ties the cursor to this activity's lifecycle, so the activity manages it
        // instead of this method closing it.
        Cursor cursor = managedQuery(selectedImageUri, filePathColumn, null,
                null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();

        selectedImagePath = cursor.getString(column_index);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass only fills the options with the image's width and height without allocating
        // pixels.
        options.inJustDecodeBounds = true;
        Bitmap bm;
        BitmapFactory.decodeFile(selectedImagePath, options);

        options.inJustDecodeBounds = false;
        options.inDither = false;
        // inSampleSize 2 halves each dimension, so a 4000x3000 photo decodes to 2000x1500; at 4
        // bytes per ARGB_8888 pixel that is 12 MB instead of 48 MB.
        options.inSampleSize = 2;
        options.inScaled = false;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;

        bm = BitmapFactory.decodeFile(selectedImagePath,
                options);

        // Both fields point to the same bitmap object until an effect is shown in a mode other
        // than 11.
        originalBitmap = bm;

        sourceBitmap = bm;

        gestureImageView = (ImageView) findViewById(R.id.iv_gesture);
        gestureImageView.setImageBitmap(originalBitmap);

        try {
            // In mode 11 this only puts the photo into the main view again; otherwise it also runs
            // the blend stage.
            showBitmap(bm);
        } catch (Exception e) {
        }
    }

    // Repeatedly averages each pixel with its eight neighbours at a halving distance
    public final Bitmap blurBitmap(Bitmap bitmap, int radius) {
        // Passes run at radius r, r / 2, and so on down to 1, so radius 5 gives passes at 5, 2 and
        // 1, and radius 0 runs none and returns an unchanged copy. A strip of radius pixels along
        // each edge is left alone in each pass. The array is updated in place, so pixels above and
        // to the left already hold this pass's averages when they are read. The centre pixel is
        // not part of its own average.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (; radius >= 1; radius /= 2) {
            for (int y = radius; y < height - radius; y++) {
                for (int x = radius; x < width - radius; x++) {
                    int above = (y - radius) * width + x;
                    int topLeft = pixels[above - radius];
                    int topRight = pixels[above + radius];
                    int top = pixels[above];
                    int below = (y + radius) * width + x;
                    int bottomLeft = pixels[below - radius];
                    int bottomRight = pixels[below + radius];
                    int bottom = pixels[below];
                    int center = y * width + x;
                    int left = pixels[center - radius];
                    int right = pixels[center + radius];
                    // Each channel is summed under its own mask so the sums cannot spill into a
                    // neighbouring channel; eight red values of at most 0xff0000 fit in an int.
                    // Shifting right by 3 divides by 8 and the mask drops the remainder bits;
                    // eight blue values summing to 800 give 100. Alpha is forced to 0xff.
                    pixels[center] = (topLeft & 0xff0000) + (topRight & 0xff0000) + (top & 0xff0000)
                            + (bottomLeft & 0xff0000) + (bottomRight & 0xff0000) + (bottom & 0xff0000)
                            + (left & 0xff0000) + (right & 0xff0000) >> 3 & 0xff0000
                            | ((topLeft & 0xff) + (topRight & 0xff) + (top & 0xff) + (bottomLeft & 0xff)
                            + (bottomRight & 0xff) + (bottom & 0xff) + (left & 0xff) + (right & 0xff) >> 3 & 0xff
                            | 0xff000000
                            | (topLeft & 0xff00) + (topRight & 0xff00) + (top & 0xff00) + (bottomLeft & 0xff00)
                            + (bottomRight & 0xff00) + (bottom & 0xff00) + (left & 0xff00) + (right & 0xff00) >> 3
                            & 0xff00);
                }
            }
        }
        // The copy keeps the input's config.
        Bitmap blurred = Bitmap.createBitmap(width, height, bitmap.getConfig());
        blurred.setPixels(pixels, 0, width, 0, 0, width, height);
        return blurred;
    }

    /**
     * Shows the bitmap in the main view; in mode 11 that is all. In any other mode the bitmap
     * becomes sourceBitmap, a screen-sized copy is blurred by blurRadius and blended with the
     * overlay view's drawing cache through BlendUtils.overlay, and the blend is shown in
     * imageView333. Failures in the blend stage are swallowed, leaving the previous blend in
     * place.
     */
    public final void showBitmap(Bitmap bitmap) {
        try {
            saveLayout.setVisibility(View.VISIBLE);
            effectScroll.setVisibility(View.INVISIBLE);
            backgroundScroll.setVisibility(View.INVISIBLE);
            gestureImageView = (ImageView) findViewById(R.id.iv_gesture);
            gestureImageView.setImageBitmap(bitmap);
            if (mode == 11) {
                gestureImageView = (ImageView) findViewById(R.id.iv_gesture);
                gestureImageView.setImageBitmap(bitmap);
                return;
            }
            sourceBitmap = bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Blur the current bitmap and blend it with the overlay image
        try {
            overlayImageView.setVisibility(View.VISIBLE);
            // All three layers get the trans480 drawable as their background before the caches are
            // captured.
            backdropView.setBackgroundResource(R.drawable.trans480);
            overlayImageView.setBackgroundResource(R.drawable.trans480);
            gestureImageView.setBackgroundResource(R.drawable.trans480);
            blendImageView = (ImageView) findViewById(R.id.imageView444);
            // Scales to the screen size recorded in onCreate; if that lookup failed the bitmap is
            // used at its own size.
            if (viewWidth > 0 && viewHeight > 0) {
                Bitmap scaled = Bitmap.createScaledBitmap(sourceBitmap, viewWidth, viewHeight, true);
                blendImageView.setImageBitmap(scaled);
            } else {
                blendImageView.setImageBitmap(sourceBitmap);
            }
            // Both caches have to exist before getDrawingCache is read, and they are only switched
            // off after blurBitmap and the blend have used them; disabling them earlier would
            // release the bitmaps being read.
            blendImageView.buildDrawingCache(true);
            blendImageView.setDrawingCacheEnabled(true);
            overlayImageView.buildDrawingCache(true);
            overlayImageView.setDrawingCacheEnabled(true);
            Bitmap blurred = blurBitmap(blendImageView.getDrawingCache(true), blurRadius);
            Bitmap overlay = overlayImageView.getDrawingCache(true);
            overlayImageView.getWidth();
            overlayImageView.getHeight();
            Bitmap blended = BlendUtils.overlay(blurred, overlay);
            overlayImageView.setDrawingCacheEnabled(false);
            overlayImageView.setVisibility(View.INVISIBLE);
            resultImageView = (ImageView) findViewById(R.id.imageView333);
            resultImageView.setImageBitmap(blended);
            blendImageView.setDrawingCacheEnabled(false);
            blendImageView.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
        }
    }

    /**
     * Enables the draggable layer and opens CropActivity with request code 6; the cropped file
     * comes back through the "Score" preferences and is added as a new draggable image.
     */
    public void addphotos(View v) {

        editView.setEnabled(true);

        Intent i = new Intent(this, CropActivity.class);

        startActivityForResult(i, 6);

    }


    /**
     * The picker runs asynchronously, so the panel changes after startActivityForResult take
     * effect before the user picks; the picked photo arrives under request code 1.
     */
    public void gallery(View v) {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(galleryIntent, 1);
        editView.setEnabled(false);
        textLayout.setVisibility(View.INVISIBLE);
        stickerScroll.setVisibility(View.INVISIBLE);
        mainScroll.setVisibility(View.VISIBLE);

    }

    /**
     * Starts a camera app without an output file, with request code 111, then switches to the main
     * strip.
     */
    public void cam(View v) {

        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(cameraIntent, 111);
        editView.setEnabled(false);
        textLayout.setVisibility(View.INVISIBLE);
        stickerScroll.setVisibility(View.INVISIBLE);
        mainScroll.setVisibility(View.VISIBLE);


    }

    /**
     * Same crop request as addphotos but disables the draggable layer first; a successful crop
     * result enables it again.
     */
    public void moreme(View v) {


        editView.setEnabled(false);
        Intent i = new Intent(this, CropActivity.class);
        startActivityForResult(i, 6);

    }


    /**
     * Only switches panels: the main strip is shown and the draggable layer disabled.
     */
    public void rate(View v) {

        editView.setEnabled(false);
        textLayout.setVisibility(View.INVISIBLE);
        stickerScroll.setVisibility(View.INVISIBLE);
        mainScroll.setVisibility(View.VISIBLE);

    }

    /**
     * Mode 0 makes later showBitmap calls run the blur and blend stage and update sourceBitmap;
     * the effect strip is shown.
     */
    public void back(View v) {
        mode = 0;
        saveLayout.setVisibility(View.INVISIBLE);
        effectScroll.setVisibility(View.VISIBLE);
        backgroundScroll.setVisibility(View.INVISIBLE);
        editView.setEnabled(false);
        textLayout.setVisibility(View.INVISIBLE);
        stickerScroll.setVisibility(View.INVISIBLE);
        mainScroll.setVisibility(View.VISIBLE);

    }

    /**
     * Mode 11 makes showBitmap only display results; edits and front perform the same steps.
     */
    public void edits(View v) {
        mode = 11;

        saveLayout.setVisibility(View.INVISIBLE);
        effectScroll.setVisibility(View.VISIBLE);
        backgroundScroll.setVisibility(View.INVISIBLE);
        editView.setEnabled(false);
        textLayout.setVisibility(View.INVISIBLE);
        stickerScroll.setVisibility(View.INVISIBLE);
        mainScroll.setVisibility(View.VISIBLE);

    }
    public void front(View v) {
        mode = 11;

        saveLayout.setVisibility(View.INVISIBLE);
        effectScroll.setVisibility(View.VISIBLE);
        backgroundScroll.setVisibility(View.INVISIBLE);
        editView.setEnabled(false);
        textLayout.setVisibility(View.INVISIBLE);
        stickerScroll.setVisibility(View.INVISIBLE);
        mainScroll.setVisibility(View.VISIBLE);

    }

    /**
     * Stores the last saved image's path for other readers of the default preferences, then opens
     * the live wallpaper screen. After a failed or missing save the path keys keep whatever they
     * held before.
     */
    public void set(View v) {


        editView.setEnabled(true);

        stickerScroll.setVisibility(View.INVISIBLE);
        textLayout.setVisibility(View.VISIBLE);
        mainScroll.setVisibility(View.INVISIBLE);
        SharedPreferences.Editor editor;
        SharedPreferences prefs1 = PreferenceManager
                .getDefaultSharedPreferences(getApplicationContext());
        // The same saved-image path is stored under several keys so that other readers of these
        // preferences find it. It depends on savedFileName from the last save, and is not stored
        // before one.
        editor = prefs1.edit();
        // "is" and "set_background" are written even when no file has been saved.
        editor.putBoolean("is", false);
        editor.putString("set_background", "paths");
        if (savedFileName != null)
        editor.putString("ownkiss", Environment
                .getExternalStorageDirectory()
                + "/"
                + folderName
                + "/"
                + savedFileName);
        if (savedFileName != null)
        editor.putString("pathsownkiss", Environment
                .getExternalStorageDirectory()
                + "/"
                + folderName
                + "/"
                + savedFileName);
        if (savedFileName != null)
        editor.putString("paper_background", Environment
                .getExternalStorageDirectory()
                + "/"
                + folderName
                + "/"
                + savedFileName);
        editor.putString("set_background", "paths");
        if (savedFileName != null)
        editor.putString("wallpaper_bg", Environment
                .getExternalStorageDirectory()
                + "/"
                + folderName
                + "/"
                + savedFileName);
        editor.commit();


        final Intent intent = new Intent();
        try {
            // From API 16 ACTION_CHANGE_LIVE_WALLPAPER with EXTRA_LIVE_WALLPAPER_COMPONENT opens
            // the preview of one wallpaper service; older versions get the general live wallpaper
            // chooser. Failures to start either screen are swallowed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

                intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                // The component is named by this class's Java package and BubbleWallpaperService's
                // canonical class name.
                intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                        new ComponentName(TBDGestureImageActivity.class.getPackage().getName(),
                                BubbleWallpaperService.class.getCanonicalName()));
                startActivityForResult(intent, 0);
                intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
            } else {
                try {
                    Intent intents = new Intent();
                    intents.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
                    startActivity(intents);
                    Toast.makeText(getApplicationContext(), "Set Live Wallpaper",
                            Toast.LENGTH_SHORT).show();
                } catch (ActivityNotFoundException ex) {
                }
            }
        } catch (Exception e) {
        }

    }

    /**
     * Enables the draggable layer and shows the sticker strip so a sticker can be picked.
     */
    public void setwall(View v) {

        editView.setEnabled(true);
        stickerScroll.setVisibility(View.VISIBLE);
        textLayout.setVisibility(View.INVISIBLE);
        mainScroll.setVisibility(View.INVISIBLE);


    }


    public void shares(View v) {

        try {
            Intent Email = new Intent(Intent.ACTION_SEND);


            Email.setType("image/jpg");

            // The email extra holds a store search address built from this app's package name.
            Email.putExtra(Intent.EXTRA_EMAIL, "https://play.google.com/store/search?q=" + this.getPackageName());
            Email.putExtra(Intent.EXTRA_SUBJECT, "Greetings Photo Frames camera & More apps by Sample Studio");
            Email.putExtra(Intent.EXTRA_TEXT, "Thanks");

            File image = new File(Environment
                    .getExternalStorageDirectory() + "/" + folderName + "/", savedFileName);
            Log.d("imageopen", "" + savedFileName);
            Uri uriToImage;
            uriToImage = Uri.fromFile(image);
            Email.putExtra(Intent.EXTRA_STREAM, uriToImage);
            startActivity(Intent.createChooser(Email, "Send Email"));

        } catch (Exception e) {
        }
    }


    /**
     * Shows the save panel, sets the frame background for index 1 to 16 (bd1 to bd6, then n7 to
     * n16) and redraws sourceBitmap in the main view so the photo sits on the new background. Any
     * other index leaves the background as it was but still redraws the photo.
     */
    public void setBackgroundIndex(int index) {
        saveLayout.setVisibility(View.VISIBLE);
        effectScroll.setVisibility(View.INVISIBLE);
        backgroundScroll.setVisibility(View.INVISIBLE);

        try {
            if (index == 1) {
                gestureImageView
                        .setBackgroundResource(R.drawable.bd1);
            } else if (index == 2) {
                gestureImageView
                        .setBackgroundResource(R.drawable.bd2);
            } else if (index == 3) {
                gestureImageView
                        .setBackgroundResource(R.drawable.bd3);
            } else if (index == 4) {
                gestureImageView
                .setBackgroundResource(R.drawable.bd4);
            } else if (index == 5) {
                gestureImageView
                        .setBackgroundResource(R.drawable.bd5);
            } else if (index == 6) {
                gestureImageView
                .setBackgroundResource(R.drawable.bd6);
            } else if (index == 7) {
                gestureImageView
                        .setBackgroundResource(R.drawable.n7);
            } else if (index == 8) {
                gestureImageView
                        .setBackgroundResource(R.drawable.n8);
            } else if (index == 9) {
                gestureImageView
                        .setBackgroundResource(R.drawable.n9);
            } else if (index == 10) {
                gestureImageView
                        .setBackgroundResource(R.drawable.n10);
            } else if (index == 11) {
                gestureImageView
                        .setBackgroundResource(R.drawable.n11);
            } else if (index == 12) {
                gestureImageView
                        .setBackgroundResource(R.drawable.n12);
            } else if (index == 13) {
                gestureImageView
                        .setBackgroundResource(R.drawable.n13);
            } else if (index == 14) {
                gestureImageView
                        .setBackgroundResource(R.drawable.n14);
            } else if (index == 15) {
                gestureImageView
                .setBackgroundResource(R.drawable.n15);
            } else if (index == 16) {
                gestureImageView
                .setBackgroundResource(R.drawable.n16);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        try {


            gestureImageView = (ImageView) this
                    .findViewById(R.id.iv_gesture);

            // Before a photo is loaded sourceBitmap is null, which clears the view's image and
            // leaves only the background.
            gestureImageView.setImageBitmap(sourceBitmap);

        } catch (Exception e) {
        }
    }

    /**
     * Shows the save panel and main strip and enables the draggable layer.
     */
    public void pip(View v) {
        saveLayout.setVisibility(View.VISIBLE);
        effectScroll.setVisibility(View.INVISIBLE);
        backgroundScroll.setVisibility(View.INVISIBLE);
        editView.setEnabled(true);
        textLayout.setVisibility(View.INVISIBLE);
        stickerScroll.setVisibility(View.INVISIBLE);
        mainScroll.setVisibility(View.VISIBLE);

    }



    /**
     * v.INVISIBLE and v.VISIBLE are the static View constants reached through the instance, so
     * this matches bgs().
     */
    public void bday(View v) {
        saveLayout.setVisibility(v.INVISIBLE);
        effectScroll.setVisibility(v.INVISIBLE);
        backgroundScroll.setVisibility(v.VISIBLE);
        editView.setEnabled(false);
        textLayout.setVisibility(View.INVISIBLE);
        stickerScroll.setVisibility(View.INVISIBLE);
        mainScroll.setVisibility(View.VISIBLE);


    }


    /**
     * Shows the background strip alongside the main strip and disables the draggable layer.
     */
    public void bgs(View v) {
        saveLayout.setVisibility(View.INVISIBLE);
        effectScroll.setVisibility(View.INVISIBLE);
        backgroundScroll.setVisibility(View.VISIBLE);
        editView.setEnabled(false);
        textLayout.setVisibility(View.INVISIBLE);
        stickerScroll.setVisibility(View.INVISIBLE);
        mainScroll.setVisibility(View.VISIBLE);


    }

    /**
     * bgs1 to bgs16 are layout click handlers that each pass their own number to
     * setBackgroundIndex.
     */
    public void bgs1(View v) {
        setBackgroundIndex(1);
    }

    public void bgs2(View v) {
        setBackgroundIndex(2);
    }

    public void bgs3(View v) {
        setBackgroundIndex(3);
    }
    public void bgs4(View v) {
        setBackgroundIndex(4);
    }
    public void bgs5(View v) {
        setBackgroundIndex(5);
    }

    public void bgs6(View v) {
        setBackgroundIndex(6);
    }

    public void bgs7(View v) {
        setBackgroundIndex(7);
    }
    public void bgs8(View v) {
        setBackgroundIndex(8);
    }
    public void bgs9(View v) {
        setBackgroundIndex(9);
    }
	public void bgs10(View v) {
		setBackgroundIndex(10);
	}
	public void bgs11(View v) {
		setBackgroundIndex(11);
	}
	public void bgs12(View v) {
		setBackgroundIndex(12);
	}
	public void bgs13(View v) {
		setBackgroundIndex(13);
	}
	public void bgs14(View v) {
		setBackgroundIndex(14);
	}

	public void bgs15(View v) {
		setBackgroundIndex(15);
	}
	public void bgs16(View v) {
		setBackgroundIndex(16);
	}


    /**
     * Sticker handler: hides the strip, lets StickerUtils build a bitmap from the ck1 drawable for
     * the draggable view, wraps it in a new ImageState and redraws. stck2 to stck4 differ only in
     * the drawable.
     */
    public void stck1(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap addStickerOnBitmapResource = StickerUtils
                .addStickerOnBitmapResource(editView, true, this,
                        R.drawable.ck1);
        ImageState imageState = new ImageState(addStickerOnBitmapResource);
        editView.addImage(imageState);
        editView.invalidate();

    }

    public void stck2(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap addStickerOnBitmapResource = StickerUtils
                .addStickerOnBitmapResource(editView, true, this,
                        R.drawable.ck2);
        ImageState imageState = new ImageState(addStickerOnBitmapResource);
        editView.addImage(imageState);
        editView.invalidate();

    }

    public void stck3(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap addStickerOnBitmapResource = StickerUtils
                .addStickerOnBitmapResource(editView, true, this,
                        R.drawable.ck3);
        ImageState imageState = new ImageState(addStickerOnBitmapResource);
        editView.addImage(imageState);
        editView.invalidate();

    }

    public void stck4(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap addStickerOnBitmapResource = StickerUtils
                .addStickerOnBitmapResource(editView, true, this,
                        R.drawable.ck4);
        ImageState imageState = new ImageState(addStickerOnBitmapResource);
        editView.addImage(imageState);
        editView.invalidate();

    }

    /**
     * Same sticker steps with drawable p1. st2 to st40 use p2 to p40 by number, though st25 is
     * defined after st27.
     */
    public void st1(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap addStickerOnBitmapResource = StickerUtils
                .addStickerOnBitmapResource(editView, true, this,
                        R.drawable.p1);
        ImageState imageState = new ImageState(addStickerOnBitmapResource);
        editView.addImage(imageState);
        editView.invalidate();

    }

    public void st2(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap addStickerOnBitmapResource = StickerUtils
                .addStickerOnBitmapResource(editView, true, this,
                        R.drawable.p2);
        ImageState imageState = new ImageState(addStickerOnBitmapResource);
        editView.addImage(imageState);
        editView.invalidate();

    }

    public void st3(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap addStickerOnBitmapResource = StickerUtils
                .addStickerOnBitmapResource(editView, true, this,
                        R.drawable.p3);
        ImageState imageState = new ImageState(addStickerOnBitmapResource);
        editView.addImage(imageState);
        editView.invalidate();

    }

    public void st4(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap addStickerOnBitmapResource = StickerUtils
                .addStickerOnBitmapResource(editView, true, this,
                        R.drawable.p4);
        ImageState imageState = new ImageState(addStickerOnBitmapResource);
        editView.addImage(imageState);
        editView.invalidate();

    }

    public void st5(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap addStickerOnBitmapResource = StickerUtils
                .addStickerOnBitmapResource(editView, true, this,
                        R.drawable.p5);
        ImageState imageState = new ImageState(addStickerOnBitmapResource);
        editView.addImage(imageState);
        editView.invalidate();

    }

    public void st6(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap addStickerOnBitmapResource = StickerUtils
                .addStickerOnBitmapResource(editView, true, this,
                        R.drawable.p6);
        ImageState imageState = new ImageState(addStickerOnBitmapResource);
        editView.addImage(imageState);
        editView.invalidate();

    }

    public void st7(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap addStickerOnBitmapResource = StickerUtils
                .addStickerOnBitmapResource(editView, true, this,
                        R.drawable.p7);
        ImageState imageState = new ImageState(addStickerOnBitmapResource);
        editView.addImage(imageState);
        editView.invalidate();

    }

    public void st8(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap addStickerOnBitmapResource = StickerUtils
                .addStickerOnBitmapResource(editView, true, this,
                        R.drawable.p8);
        ImageState imageState = new ImageState(addStickerOnBitmapResource);
        editView.addImage(imageState);
        editView.invalidate();

    }

    public void st9(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap addStickerOnBitmapResource = StickerUtils
                .addStickerOnBitmapResource(editView, true, this,
                        R.drawable.p9);
        ImageState imageState = new ImageState(addStickerOnBitmapResource);
        editView.addImage(imageState);
        editView.invalidate();

    }

    public void st10(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap addStickerOnBitmapResource = StickerUtils
                .addStickerOnBitmapResource(editView, true, this,
                        R.drawable.p10);
        ImageState imageState = new ImageState(addStickerOnBitmapResource);
        editView.addImage(imageState);
        editView.invalidate();

    }

    public void st11(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap addStickerOnBitmapResource = StickerUtils
                .addStickerOnBitmapResource(editView, true, this,
                        R.drawable.p11);
        ImageState imageState = new ImageState(addStickerOnBitmapResource);
        editView.addImage(imageState);
        editView.invalidate();

    }

    public void st12(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap addStickerOnBitmapResource = StickerUtils
                .addStickerOnBitmapResource(editView, true, this,
                        R.drawable.p12);
        ImageState imageState = new ImageState(addStickerOnBitmapResource);
        editView.addImage(imageState);
        editView.invalidate();

    }
    public void st13(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap addStickerOnBitmapResource = StickerUtils
                .addStickerOnBitmapResource(editView, true, this,
                        R.drawable.p13);
        ImageState imageState = new ImageState(addStickerOnBitmapResource);
        editView.addImage(imageState);
        editView.invalidate();

    }

    public void st14(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap addStickerOnBitmapResource = StickerUtils
                .addStickerOnBitmapResource(editView, true, this,
                        R.drawable.p14);
        ImageState imageState = new ImageState(addStickerOnBitmapResource);
        editView.addImage(imageState);
        editView.invalidate();

    }

    public void st15(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap addStickerOnBitmapResource = StickerUtils
                .addStickerOnBitmapResource(editView, true, this,
                        R.drawable.p15);
        ImageState imageState = new ImageState(addStickerOnBitmapResource);
        editView.addImage(imageState);
        editView.invalidate();

    }

    public void st16(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap addStickerOnBitmapResource = StickerUtils
                .addStickerOnBitmapResource(editView, true, this,
                        R.drawable.p16);
        ImageState imageState = new ImageState(addStickerOnBitmapResource);
        editView.addImage(imageState);
        editView.invalidate();

    }

    public void st17(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap addStickerOnBitmapResource = StickerUtils
                .addStickerOnBitmapResource(editView, true, this,
                        R.drawable.p17);
        ImageState imageState = new ImageState(addStickerOnBitmapResource);
        editView.addImage(imageState);
        editView.invalidate();

    }
    public void st18(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap addStickerOnBitmapResource = StickerUtils
                .addStickerOnBitmapResource(editView, true, this,
                        R.drawable.p18);
        ImageState imageState = new ImageState(addStickerOnBitmapResource);
        editView.addImage(imageState);
        editView.invalidate();

    }

    public void st19(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap addStickerOnBitmapResource = StickerUtils
                .addStickerOnBitmapResource(editView, true, this,
                        R.drawable.p19);
        ImageState imageState = new ImageState(addStickerOnBitmapResource);
        editView.addImage(imageState);
        editView.invalidate();

    }

    public void st20(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap addStickerOnBitmapResource = StickerUtils
                .addStickerOnBitmapResource(editView, true, this,
                        R.drawable.p20);
        ImageState imageState = new ImageState(addStickerOnBitmapResource);
        editView.addImage(imageState);
        editView.invalidate();

    }

    public void st21(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap addStickerOnBitmapResource = StickerUtils
                .addStickerOnBitmapResource(editView, true, this,
                        R.drawable.p21);
        ImageState imageState = new ImageState(addStickerOnBitmapResource);
        editView.addImage(imageState);
        editView.invalidate();

    }
    public void st22(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap addStickerOnBitmapResource = StickerUtils
                .addStickerOnBitmapResource(editView, true, this,
                        R.drawable.p22);
        ImageState imageState = new ImageState(addStickerOnBitmapResource);
        editView.addImage(imageState);
        editView.invalidate();

    }

    public void st23(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap addStickerOnBitmapResource = StickerUtils
                .addStickerOnBitmapResource(editView, true, this,
                        R.drawable.p23);
        ImageState imageState = new ImageState(addStickerOnBitmapResource);
        editView.addImage(imageState);
        editView.invalidate();

    }
    public void st24(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap addStickerOnBitmapResource = StickerUtils
                .addStickerOnBitmapResource(editView, true, this,
                        R.drawable.p24);
        ImageState imageState = new ImageState(addStickerOnBitmapResource);
        editView.addImage(imageState);
        editView.invalidate();

    }

    public void st26(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap addStickerOnBitmapResource = StickerUtils
                .addStickerOnBitmapResource(editView, true, this,
                        R.drawable.p26);
        ImageState imageState = new ImageState(addStickerOnBitmapResource);
        editView.addImage(imageState);
        editView.invalidate();

    }

    public void st27(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap addStickerOnBitmapResource = StickerUtils
                .addStickerOnBitmapResource(editView, true, this,
                        R.drawable.p27);
        ImageState imageState = new ImageState(addStickerOnBitmapResource);
        editView.addImage(imageState);
        editView.invalidate();

    }

    public void st25(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap addStickerOnBitmapResource = StickerUtils
                .addStickerOnBitmapResource(editView, true, this,
                        R.drawable.p25);
        ImageState imageState = new ImageState(addStickerOnBitmapResource);
        editView.addImage(imageState);
        editView.invalidate();

    }

    public void st28(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap addStickerOnBitmapResource = StickerUtils
                .addStickerOnBitmapResource(editView, true, this,
                        R.drawable.p28);
        ImageState imageState = new ImageState(addStickerOnBitmapResource);
        editView.addImage(imageState);
        editView.invalidate();

    }

    public void st29(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap addStickerOnBitmapResource = StickerUtils
                .addStickerOnBitmapResource(editView, true, this,
                        R.drawable.p29);
        ImageState imageState = new ImageState(addStickerOnBitmapResource);
        editView.addImage(imageState);
        editView.invalidate();

    }

    public void st30(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap addStickerOnBitmapResource = StickerUtils
                .addStickerOnBitmapResource(editView, true, this,
                        R.drawable.p30);
        ImageState imageState = new ImageState(addStickerOnBitmapResource);
        editView.addImage(imageState);
        editView.invalidate();

    }

    public void st31(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap addStickerOnBitmapResource = StickerUtils
                .addStickerOnBitmapResource(editView, true, this,
                        R.drawable.p31);
        ImageState imageState = new ImageState(addStickerOnBitmapResource);
        editView.addImage(imageState);
        editView.invalidate();

    }

    public void st32(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap addStickerOnBitmapResource = StickerUtils
                .addStickerOnBitmapResource(editView, true, this,
                        R.drawable.p32);
        ImageState imageState = new ImageState(addStickerOnBitmapResource);
        editView.addImage(imageState);
        editView.invalidate();

    }

    public void st33(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap addStickerOnBitmapResource = StickerUtils
                .addStickerOnBitmapResource(editView, true, this,
                        R.drawable.p33);
        ImageState imageState = new ImageState(addStickerOnBitmapResource);
        editView.addImage(imageState);
        editView.invalidate();

    }

    public void st34(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap addStickerOnBitmapResource = StickerUtils
                .addStickerOnBitmapResource(editView, true, this,
                        R.drawable.p34);
        ImageState imageState = new ImageState(addStickerOnBitmapResource);
        editView.addImage(imageState);
        editView.invalidate();

    }

    public void st35(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap addStickerOnBitmapResource = StickerUtils
                .addStickerOnBitmapResource(editView, true, this,
                        R.drawable.p35);
        ImageState imageState = new ImageState(addStickerOnBitmapResource);
        editView.addImage(imageState);
        editView.invalidate();

    }

    public void st36(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap addStickerOnBitmapResource = StickerUtils
                .addStickerOnBitmapResource(editView, true, this,
                        R.drawable.p36);
        ImageState imageState = new ImageState(addStickerOnBitmapResource);
        editView.addImage(imageState);
        editView.invalidate();

    }

    public void st37(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap addStickerOnBitmapResource = StickerUtils
                .addStickerOnBitmapResource(editView, true, this,
                        R.drawable.p37);
        ImageState imageState = new ImageState(addStickerOnBitmapResource);
        editView.addImage(imageState);
        editView.invalidate();

    }

    public void st38(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap addStickerOnBitmapResource = StickerUtils
                .addStickerOnBitmapResource(editView, true, this,
                        R.drawable.p38);
        ImageState imageState = new ImageState(addStickerOnBitmapResource);
        editView.addImage(imageState);
        editView.invalidate();

    }

    public void st39(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap addStickerOnBitmapResource = StickerUtils
                .addStickerOnBitmapResource(editView, true, this,
                        R.drawable.p39);
        ImageState imageState = new ImageState(addStickerOnBitmapResource);
        editView.addImage(imageState);
        editView.invalidate();

    }

    public void st40(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap addStickerOnBitmapResource = StickerUtils
                .addStickerOnBitmapResource(editView, true, this,
                        R.drawable.p40);
        ImageState imageState = new ImageState(addStickerOnBitmapResource);
        editView.addImage(imageState);
        editView.invalidate();

    }

    /**
     * st41 to st50 use the love drawables, whose numbers do not follow the method numbers; st47
     * uses love12a and st50 uses love20a.
     */
    public void st41(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap addStickerOnBitmapResource = StickerUtils
                .addStickerOnBitmapResource(editView, true, this,
                        R.drawable.love1a);
        ImageState imageState = new ImageState(addStickerOnBitmapResource);
        editView.addImage(imageState);
        editView.invalidate();

    }
    public void st42(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap addStickerOnBitmapResource = StickerUtils
                .addStickerOnBitmapResource(editView, true, this,
                        R.drawable.love2a);
        ImageState imageState = new ImageState(addStickerOnBitmapResource);
        editView.addImage(imageState);
        editView.invalidate();

    }

    public void st43(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap addStickerOnBitmapResource = StickerUtils
                .addStickerOnBitmapResource(editView, true, this,
                        R.drawable.love3a);
        ImageState imageState = new ImageState(addStickerOnBitmapResource);
        editView.addImage(imageState);
        editView.invalidate();

    }

    public void st44(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap addStickerOnBitmapResource = StickerUtils
                .addStickerOnBitmapResource(editView, true, this,
                        R.drawable.love4a);
        ImageState imageState = new ImageState(addStickerOnBitmapResource);
        editView.addImage(imageState);
        editView.invalidate();

    }


    public void st46(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap addStickerOnBitmapResource = StickerUtils
                .addStickerOnBitmapResource(editView, true, this,
                        R.drawable.love6a);
        ImageState imageState = new ImageState(addStickerOnBitmapResource);
        editView.addImage(imageState);
        editView.invalidate();

    }

    public void st47(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap addStickerOnBitmapResource = StickerUtils
                .addStickerOnBitmapResource(editView, true, this,
                        R.drawable.love12a);
        ImageState imageState = new ImageState(addStickerOnBitmapResource);
        editView.addImage(imageState);
        editView.invalidate();

    }
    public void st48(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap addStickerOnBitmapResource = StickerUtils
                .addStickerOnBitmapResource(editView, true, this,
                        R.drawable.love8a);
        ImageState imageState = new ImageState(addStickerOnBitmapResource);
        editView.addImage(imageState);
        editView.invalidate();

    }

    public void st49(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap addStickerOnBitmapResource = StickerUtils
                .addStickerOnBitmapResource(editView, true, this,
                        R.drawable.love9a);
        ImageState imageState = new ImageState(addStickerOnBitmapResource);
        editView.addImage(imageState);
        editView.invalidate();

    }

    public void st50(View v) {
        stickerScroll.setVisibility(View.INVISIBLE);
        Bitmap addStickerOnBitmapResource = StickerUtils
                .addStickerOnBitmapResource(editView, true, this,
                        R.drawable.love20a);
        ImageState imageState = new ImageState(addStickerOnBitmapResource);
        editView.addImage(imageState);
        editView.invalidate();

    }

    /**
     * Empty, so the button wired to st45 adds no sticker.
     */
    public void st45(View v) {
    }


    /**
     * Runs before onCreate; it sets context to this activity for later use by the text dialog. The
     * Matrix and PointF objects created here are not stored.
     */
    public TBDGestureImageActivity() {

        new Matrix();
        new Matrix();
        new PointF();
        new PointF();
        context = this;
    }


    /**
     * Saves the colour under "color" in the default preferences, keeps it in selectedColor and
     * applies it to the dialog preview. A shadow is drawn with radius 1 and offsets (1, 1) in the
     * chosen colour. commit writes the preference synchronously before returning.
     */
    @Override
    public void onColorSelected(int color) {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(this /* Activity context */);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("color", color);
        editor.commit();

        selectedColor = color;

        if (colorTarget == 0) {
            previewText.setTextColor(color);
        } else {
            previewText.setShadowLayer(1, 1, 1, color);
        }
    }

    /**
     * Left empty.
     */
    @Override
    public void onClick(View view) {
    }

}
