/*
 * Shows a circular menu of eight entries and sends each tap either straight to a feature screen or
 * through a full-screen interstitial ad, whose close callback then opens the chosen screen.
 * onCreate wires the menu, asks for storage write permission on API 23 and up, adds a banner ad,
 * and starts eight background tasks. Four of them read text files and keep the last line of each
 * in packa1–packa4; the other four download bitmaps into bitmap1–bitmap4. onKeyDown reads those
 * fields later, when it builds an exit dialog whose four tiles show the downloaded images and open
 * store listings chosen from the downloaded text. selectedItem carries the tapped position from
 * the menu listener to the ad's close callback, and state records whether the exit dialog is open.
 */
package naveen.Greeting;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.zhy.view.CircleMenuLayout;

import app.ui.BaseAdListener;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

public class CircleActivity extends Activity {

    /**
     * Set once in onCreate from the inflated layout, then given the icons, texts and click
     * listener.
     */
    public CircleMenuLayout mCircleMenuLayout;
    /**
     * One dialog per image task: each is created and shown in its task's onPreExecute and
     * dismissed in that task's onPostExecute.
     */
    public ProgressDialog progressDialog1, progressDialog2, progressDialog3, progressDialog4;
    /**
     * Created in onCreate after the menu listener is registered; the listener reads it only when a
     * tap arrives, which happens after onCreate has returned on the main thread.
     */
    public InterstitialAd interstitialAd = null;
    public int state = 0;
    /**
     * The tapped 1-based menu position, waiting for the interstitial to close. It starts at 0 and
     * is set to 123 after each close; onAdClosed acts only on 1 to 5, so a later close with no new
     * tap opens nothing.
     */
    public int selectedItem = 0;
    /**
     * LinkNTask overwrites packaN with the last line of its text file. The default "h" has length
     * 1, and the exit tiles use a downloaded value only when its length exceeds 6, so "h" sends
     * them to their own fallback package. stlink is used instead when packaN equals this app's
     * package name.
     */
    public String packa1 = "h", packa2 = "h", packa3 = "h", packa4 = "h", stlink = "h";
    /**
     * Filled by the image tasks on the main thread; each stays null until its download finishes,
     * or for good if it fails, and then its exit tile keeps the image from the layout.
     */
    public Bitmap bitmap1, bitmap2, bitmap3, bitmap4;
    /**
     * The pairing is not in name order: uri11 feeds FirstImageTask and bitmap1, uri14 feeds
     * SecondImageTask and bitmap2, uri12 feeds ThirdImageTask and bitmap3, uri13 feeds
     * FourthImageTask and bitmap4.
     */
    public String uri11 = "http://cards.example/one.jpg";
    public String uri12 = "http://cards.example/three.jpg";
    public String uri13 = "http://cards.example/four.jpg";
    public String uri14 = "http://cards.example/ten.jpg";

    /**
     * Parallel with mItemImgs: index i gives the text and icon of menu position i. itemClick and
     * onAdClosed hard-code a screen for each position, so reordering either array means updating
     * both arrays and both of those mappings.
     */
    public String mItemTexts[] = new String[]{
            "   Live Wallpaper",
            "Greeting card",
            "Photo Frames",
            "Stickers",
            "Rate It",
            "Dp Maker",
            "Messages",
            "My Creations"
    };
    public int mItemImgs[] = new int[]{
            R.drawable.awall,
            R.drawable.agreetings,
            R.drawable.athemes2,
            R.drawable.asticker,
            R.drawable.arate,
            R.drawable.adp,
            R.drawable.asms,
            R.drawable.acreations2,
    };

  @Override
        public void onActivityResult(final int requestCode,final int resultCode, final Intent data)//请求权限返回之处
        {
            super.onActivityResult(requestCode, resultCode, data);
            // Reopens the overlay-permission settings screen while the permission is still
            // missing, when that screen (request 5469) returns.
            if(requestCode==5469){
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    if( !Settings.canDrawOverlays(this)){
                        startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:"+getPackageName())),5469);
                    }
                }
            }
        }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cractivity_main02);
        mCircleMenuLayout = (CircleMenuLayout) findViewById(R.id.id_menulayout);
        mCircleMenuLayout.setMenuItemIconsAndTexts(mItemImgs, mItemTexts);
        mCircleMenuLayout.setOnMenuItemClickListener(new MenuClickHandler() {
            @Override
            public void itemClick(View view, int pos) {
                // When an interstitial is ready, any tap shows it and stores pos + 1, and the
                // screen opens later from onAdClosed. For example, tapping "Photo Frames" (pos 2)
                // stores 3, which onAdClosed maps to PFMainActivity.
                if (interstitialAd.isLoaded()) {

                    interstitialAd.show();

                    selectedItem = pos + 1;

                    return;
                }

                // Reached only when no ad was loaded at the check above. Positions 0 to 4 then
                // open their screen directly and finish this activity; positions 5 to 7 open no
                // screen on this path.
                switch (pos) {
                    case 0:
                        if (interstitialAd.isLoaded()) {

                            interstitialAd.show();

                            selectedItem = 1;


                        } else {
                            Intent intent = new Intent(getApplicationContext(), LwpMainActivitySettings.class);
                            startActivity(intent);
                            CircleActivity.this.finish();
                        }
                        break;

                    case 1:
                        if (interstitialAd.isLoaded()) {

                            interstitialAd.show();

                            selectedItem = pos + 1;


                        } else {

                            startActivity(new Intent(getApplicationContext(), RecycleMain.class));
                            CircleActivity.this.finish();
                        }
                        break;
                    case 2:
                        if (interstitialAd.isLoaded()) {

                            interstitialAd.show();

                            selectedItem = pos + 1;


                        } else {
                            Intent intent = new Intent(getApplicationContext(), PFMainActivity.class);
                            startActivity(intent);
                            CircleActivity.this.finish();
                        }
                        break;

                    case 3:
                        if (interstitialAd.isLoaded()) {

                            interstitialAd.show();

                            selectedItem = pos + 1;


                        } else {

                            startActivity(new Intent(getApplicationContext(), EntryActivity.class));

                            CircleActivity.this.finish();

                        }
                        break;

                    case 4:
                        if (interstitialAd.isLoaded()) {

                            interstitialAd.show();

                            selectedItem = pos + 1;


                        } else {

                            startActivity(new Intent(getApplicationContext(), TBDGestureImageActivity.class));

                            CircleActivity.this.finish();

                        }
                        break;
                    case 5:
                        if (interstitialAd.isLoaded()) {

                            interstitialAd.show();

                            selectedItem = pos + 1;


                        }
                        break;
                    case 6:
                        if (interstitialAd.isLoaded()) {

                            interstitialAd.show();

                            selectedItem = pos + 1;


                        }
                        break;
                    case 7:
                        if (interstitialAd.isLoaded()) {

                            interstitialAd.show();

                            selectedItem = pos + 1;


                        }
                        break;
                }
            }
        });
        // On API 23 and above, writing to external storage needs a runtime grant; 112 is the
        // request code that tags this request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permissionCheck = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (!(permissionCheck == PackageManager.PERMISSION_GRANTED)) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        112);
            }
        }




        // The banner is appended to the root layout at full width, uses a different ad-unit string
        // from the interstitial, and starts loading right away.
        adView = new AdView(this);


        adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));

        adView.setAdSize(AdSize.BANNER);
        AdListener adListener = new BaseAdListener(this);

        adView.setAdListener(adListener);

        LinearLayout layout = (LinearLayout) findViewById(R.id.rootViewGroup);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.addView(adView, layoutParams);

        AdRequest adrequest = new AdRequest.Builder().build();
        adView.loadAd(adrequest);


        // The first interstitial starts loading here; until it is loaded, menu taps take the
        // direct switch path in itemClick.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));

        interstitialAd.loadAd(new AdRequest.Builder().build());


        interstitialAd.setAdListener(new BaseAdListener(this) {
            @Override
            public void onAdLoaded() {
                if (interstitialAd.isLoaded()) {
                }
            }

            @Override
            public void onAdClosed() {
                // Maps the stored 1-based position back to a screen: values 1 to 5 stand for
                // positions 0 to 4. Unlike the direct path, this path does not finish the
                // activity, so it stays on the back stack beneath the opened screen.
                if (selectedItem == 1) {
                    Intent intent = new Intent(CircleActivity.this, LwpMainActivitySettings.class);
                    startActivity(intent);
                }
                if (selectedItem == 2) {
                    Intent intent = new Intent(CircleActivity.this, RecycleMain.class);
                    startActivity(intent);
                }
                if (selectedItem == 3) {
                    Intent intent = new Intent(CircleActivity.this, PFMainActivity.class);
                    startActivity(intent);
                }
                if (selectedItem == 4) {
                    startActivity(new Intent(CircleActivity.this, EntryActivity.class));
                }
                if (selectedItem == 5) {
                    startActivity(new Intent(CircleActivity.this, TBDGestureImageActivity.class));
                }
                selectedItem = 123;

                // Loads the next interstitial so that a later tap can show an ad again.
                interstitialAd.loadAd(new AdRequest.Builder().build());

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Retries at once after every failure, with no delay or retry count.
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }

        });

        // AsyncTask.execute runs these tasks one at a time, in call order, on a shared serial
        // executor on API 11 and above, so the link files are read before the images download.
        // Each onPreExecute still runs during its execute call, so all four progress dialogs
        // appear together. Any exception thrown while launching a task is ignored.
        try {
            new LinkFourTask().execute(" ");
        } catch (Exception e) {

        }
        try {
            new LinkThreeTask().execute(" ");
        } catch (Exception e) {

        }
        try {
            new LinkTwoTask().execute(" ");
        } catch (Exception e) {

        }
        try {
            new LinkOneTask().execute(" ");
        } catch (Exception e) {

        }

        try {
            new FirstImageTask().execute(uri11);
        } catch (Exception e) {

        }
        try {
            new SecondImageTask().execute(uri14);
        } catch (Exception e) {

        }
        try {
            new ThirdImageTask().execute(uri12);
        } catch (Exception e) {

        }
        try {
            new FourthImageTask().execute(uri13);
        } catch (Exception e) {

        }
    }

    /**
     * Reads a text file line by line into packa1. The field holds the last line read, or its
     * default when the file has none.
     */
    public class LinkOneTask extends AsyncTask<String, String, String> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        public String doInBackground(String... aurl) {

            URL linknu = null;
            try {
                linknu = new URL("http://cards.example/link1.txt");
                BufferedReader in =
                        new BufferedReader(new InputStreamReader(
                                linknu.openStream()));


                String line;
                // Each line overwrites packa1, so after the loop it holds the last line. An empty
                // file leaves the previous value, and a failure to open or read skips the loop and
                // leaves packa1 unchanged.
                while ((line = in.readLine()) != null) {
                    packa1 = line;
                    {
                        Toast.makeText(getApplicationContext(), "msg msg: " + packa1, Toast.LENGTH_LONG).show();
                    }

                }
                in.close();
            } catch (Exception e) {
            }

            // The result is not used, because other code reads packa1 directly; onKeyDown sees the
            // new value only after this task has run.
            return null;

        }

        @Override
        public void onProgressUpdate(String... progress) {
            Log.d("ANDRO_ASYNC", progress[0]);
        }

        @Override
        public void onPostExecute(String unused) {
        }
    }

    /**
     * Works like LinkOneTask but reads link2.txt into packa2, which feeds the second exit tile.
     */
    public class LinkTwoTask extends AsyncTask<String, String, String> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        public String doInBackground(String... aurl) {

            URL linknu = null;
            try {
                linknu = new URL("http://cards.example/link2.txt");
                BufferedReader in =
                        new BufferedReader(new InputStreamReader(
                                linknu.openStream()));


                String line;
                while ((line = in.readLine()) != null) {
                    packa2 = line;
                    {
                        Toast.makeText(getApplicationContext(), "msg msg: " + packa2, Toast.LENGTH_LONG).show();
                    }

                }
                in.close();
            } catch (Exception e) {
            }

            return null;

        }

        @Override
        public void onProgressUpdate(String... progress) {
            Log.d("ANDRO_ASYNC", progress[0]);
        }

        @Override
        public void onPostExecute(String unused) {
        }
    }

    /**
     * Works like LinkOneTask but reads link3.txt into packa3, which feeds the third exit tile.
     */
    public class LinkThreeTask extends AsyncTask<String, String, String> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        public String doInBackground(String... aurl) {

            URL linknu = null;
            try {
                linknu = new URL("http://cards.example/link3.txt");
                BufferedReader in =
                        new BufferedReader(new InputStreamReader(
                                linknu.openStream()));


                String line;
                while ((line = in.readLine()) != null) {
                    packa3 = line;
                    {
                        Toast.makeText(getApplicationContext(), "msg msg: " + packa3, Toast.LENGTH_LONG).show();
                    }

                }
                in.close();
            } catch (Exception e) {
            }

            return null;

        }

        @Override
        public void onProgressUpdate(String... progress) {
            Log.d("ANDRO_ASYNC", progress[0]);
        }

        @Override
        public void onPostExecute(String unused) {
        }
    }

    /**
     * Works like LinkOneTask but reads link4.txt into packa4, which feeds the fourth exit tile; it
     * is the first task started in onCreate.
     */
    public class LinkFourTask extends AsyncTask<String, String, String> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        public String doInBackground(String... aurl) {

            URL linknu = null;
            try {
                linknu = new URL("http://cards.example/link4.txt");
                BufferedReader in =
                        new BufferedReader(new InputStreamReader(
                                linknu.openStream()));


                String line;
                while ((line = in.readLine()) != null) {
                    packa4 = line;
                    {
                        Toast.makeText(getApplicationContext(), "msg msg: " + packa4, Toast.LENGTH_LONG).show();
                    }

                }
                in.close();
            } catch (Exception e) {
            }

            return null;

        }

        @Override
        public void onProgressUpdate(String... progress) {
            Log.d("ANDRO_ASYNC", progress[0]);
        }

        @Override
        public void onPostExecute(String unused) {
        }
    }

    /**
     * Downloads the bitmap at params[0] on the background thread and stores it in bitmap1 on the
     * main thread, with progressDialog1 shown for the whole time the task runs.
     */
    public class FirstImageTask extends AsyncTask<String, Void, Bitmap> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog1 = new ProgressDialog(CircleActivity.this);
            progressDialog1.setMessage("Loading...");
            progressDialog1.setIndeterminate(false);
            progressDialog1.show();

        }

        @Override
        public Bitmap doInBackground(String... params) {

            // bmp stays null if the URL cannot be opened, and decodeStream also returns null for
            // data it cannot decode; either way onPostExecute stores null.
            Bitmap bmp = null;
            try {
                URL ulrn = new URL(params[0]);
                bmp = BitmapFactory.decodeStream(ulrn.openStream());

            } catch (Exception e) {
                e.printStackTrace();
            }
            return bmp;
        }

        @Override
        public void onPostExecute(Bitmap bmp) {
            // Assigned on the main thread, the same thread onKeyDown runs on, so the exit dialog
            // sees either the finished bitmap or null.
            bitmap1 = bmp;
            progressDialog1.dismiss();

        }

    }

    /**
     * Same flow as FirstImageTask, storing the image into bitmap2 and using progressDialog2;
     * onCreate passes it uri14.
     */
    public class SecondImageTask extends AsyncTask<String, Void, Bitmap> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog2 = new ProgressDialog(CircleActivity.this);
            progressDialog2.setMessage("Loading...");
            progressDialog2.setIndeterminate(false);
            progressDialog2.show();

        }

        @Override
        public Bitmap doInBackground(String... params) {

            Bitmap bmp = null;
            try {
                URL ulrn = new URL(params[0]);
                bmp = BitmapFactory.decodeStream(ulrn.openStream());

            } catch (Exception e) {
                e.printStackTrace();
            }
            return bmp;
        }

        @Override
        public void onPostExecute(Bitmap bmp) {
            bitmap2 = bmp;
            progressDialog2.dismiss();

        }

    }

    /**
     * Same flow as FirstImageTask, storing the image into bitmap3 and using progressDialog3;
     * onCreate passes it uri12.
     */
    public class ThirdImageTask extends AsyncTask<String, Void, Bitmap> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog3 = new ProgressDialog(CircleActivity.this);
            progressDialog3.setMessage("Loading...");
            progressDialog3.setIndeterminate(false);
            progressDialog3.show();

        }

        @Override
        public Bitmap doInBackground(String... params) {

            Bitmap bmp = null;
            try {
                URL ulrn = new URL(params[0]);
                bmp = BitmapFactory.decodeStream(ulrn.openStream());

            } catch (Exception e) {
                e.printStackTrace();
            }
            return bmp;
        }

        @Override
        public void onPostExecute(Bitmap bmp) {
            bitmap3 = bmp;
            progressDialog3.dismiss();

        }

    }

    /**
     * Same flow as FirstImageTask, storing the image into bitmap4 and using progressDialog4;
     * onCreate passes it uri13.
     */
    public class FourthImageTask extends AsyncTask<String, Void, Bitmap> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog4 = new ProgressDialog(CircleActivity.this);
            progressDialog4.setMessage("Loading...");
            progressDialog4.setIndeterminate(false);
            progressDialog4.show();

        }

        @Override
        public Bitmap doInBackground(String... params) {

            Bitmap bmp = null;
            try {
                URL ulrn = new URL(params[0]);
                bmp = BitmapFactory.decodeStream(ulrn.openStream());

            } catch (Exception e) {
                e.printStackTrace();
            }
            return bmp;
        }

        @Override
        public void onPostExecute(Bitmap bmp) {
            bitmap4 = bmp;
            progressDialog4.dismiss();

        }

    }

    public AdView adView;

    /**
     * The menu's listener. Each menu item's CircleMenuClickListener acts for it on this activity.
     */
    public abstract class MenuClickHandler implements CircleMenuLayout.OnMenuItemClickListener {
        /**
         * Holds the enclosing activity instance, fixed when the handler object is created.
         */
        public final CircleActivity activity = CircleActivity.this;
    }

    /**
     * Opens the store page for packageName through the market scheme. If that startActivity
     * throws, for instance ActivityNotFoundException when no app handles market links, it opens
     * the web listing instead; a failure of that second call is not caught here.
     */
    public void launchStoreListing(String packageName) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + packageName));
            startActivity(intent);
        } catch (Exception e) {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            startActivity(intent);

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every back press inflates and shows a new exit dialog; the dialog's buttons decide
        // whether the activity finishes.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {


            // 11 marks that the exit dialog is open. Closing it sets it back to 0.
            state = 11;


            LayoutInflater li = LayoutInflater.from(this);
            View dialogView = li.inflate(R.layout.exitpage, null);
            final AlertDialog.Builder Builder2 = new AlertDialog.Builder(this, R.style.NewDialog);


            Builder2.setView(dialogView);
            Builder2.setCancelable(true);

            // The dismiss listener resets state for every way the dialog closes. Because the
            // dialog is cancelable, that includes a back press or an outside touch, not only the
            // buttons.
            final AlertDialog dialog = Builder2.create();
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    state = 0;
                }
            });
            Window window = dialog.getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();

            ImageView btnOk1 = (ImageView) dialogView.findViewById(R.id.exit);
            ImageView btnOk3 = (ImageView) dialogView.findViewById(R.id.cancel);
            ImageView btnOk4 = (ImageView) dialogView.findViewById(R.id.exit4);
            ImageView btnOk2 = (ImageView) dialogView.findViewById(R.id.rate);

            ImageView left11 = (ImageView) dialogView.findViewById(R.id.lefle11);
            ImageView left12 = (ImageView) dialogView.findViewById(R.id.lefle12);
            ImageView left13 = (ImageView) dialogView.findViewById(R.id.lefle13);
            ImageView left14 = (ImageView) dialogView.findViewById(R.id.lefle14);

            // Each tile shows its downloaded bitmap only when the download has finished; otherwise
            // it keeps the image from the exitpage layout.
            if (bitmap4 != null) {
                left14.setImageBitmap(bitmap4);
            }

            if (packa4.equals(getPackageName())) {

            }

            if (bitmap3 != null) {
                left13.setImageBitmap(bitmap3);
            }

            if (packa3.equals(getPackageName())) {

            }

            if (bitmap2 != null) {
                left12.setImageBitmap(bitmap2);
            }

            if (packa2.equals(getPackageName())) {

            }

            if (bitmap1 != null) {
                left11.setImageBitmap(bitmap1);
            }

            if (packa1.equals(getPackageName())) {

            }

            // A single loaded animation is shared by all four tiles, so they run it together.
            final Animation myFadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.somet);
            left11.startAnimation(myFadeInAnimation); //Set animation to your ImageView
            left12.startAnimation(myFadeInAnimation); //Set animation to your ImageView
            left13.startAnimation(myFadeInAnimation); //Set animation to your ImageView
            left14.startAnimation(myFadeInAnimation); //Set animation to your ImageView

            // The exit4 and exit buttons both finish the activity and then dismiss the dialog.
            btnOk4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    CircleActivity.this.finish();
                    dialog.dismiss();

                }
            });

            // Opens this app's own listing; the dialog stays open afterwards.
            btnOk2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    launchStoreListing(getPackageName());
                }
            });
            btnOk1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CircleActivity.this.finish();
                    dialog.dismiss();

                }
            });
            btnOk3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    state = 0;
                    dialog.dismiss();

                }
            });

            // Chooses the package to open. If packa1 is still "h" (length 1, not over 6), it opens
            // "example.Transparent". A downloaded id of 7 or more characters is used as it is,
            // unless it equals this app's package name, in which case stlink is used. Exceptions
            // are ignored and the dialog is dismissed in every case.
            left11.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        String link = "example.Transparent";
                        if (packa1.length() > 6) {
                            if (packa1.equals(getPackageName())) {

                                link = stlink;
                            } else {
                                link = packa1;
                            }
                        } else {

                            link = "example.Transparent";
                        }
                        launchStoreListing(link);


                    } catch (Exception e) {

                    }
                    dialog.dismiss();
                }
            });

            // Same choice as the first tile, using packa2 with
            // "example.mycomputerthemefilemanager" as the fallback.
            left12.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        String link = "example.mycomputerthemefilemanager";
                        if (packa2.length() > 6) {
                            if (packa2.equals(getPackageName())) {

                                link = stlink;
                            } else {
                                link = packa2;
                            }
                        } else {

                            link = "example.mycomputerthemefilemanager";
                        }
                        launchStoreListing(link);


                    } catch (Exception e) {

                    }
                    dialog.dismiss();
                }
            });

            // Same choice as the first tile, using packa3 with "example.mypdfscanner" as the
            // fallback.
            left13.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        String link = "example.mypdfscanner";
                        if (packa3.length() > 6) {
                            if (packa3.equals(getPackageName())) {

                                link = stlink;
                            } else {
                                link = packa3;
                            }
                        } else {

                            link = "example.mypdfscanner";
                        }
                        launchStoreListing(link);


                    } catch (Exception e) {

                    }
                    dialog.dismiss();
                }
            });

            // Same choice as the first tile, using packa4 with "example.Appbackup" as the
            // fallback.
            left14.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        String link = "example.Appbackup";
                        if (packa4.length() > 6) {
                            if (packa4.equals(getPackageName())) {

                                link = stlink;
                            } else {
                                link = packa4;
                            }
                        } else {

                            link = "example.Appbackup";
                        }
                        launchStoreListing(link);


                    } catch (Exception e) {

                    }
                    dialog.dismiss();
                }
            });


            // Clears the dim flag so the activity behind stays undimmed, and centers the dialog;
            // these edits take effect through setAttributes below.
            wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            wlp.gravity = Gravity.CENTER;

            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    // getIdentifier returns 0 when the platform has no such id, so the lookup can
                    // find no view, which is why divider is checked for null.
                    int dividerId = getResources().getIdentifier("titleDivider", "id", "android");
                    View divider = dialog.findViewById(dividerId);
                    if (divider != null)
                        divider.setBackgroundColor(Color.TRANSPARENT);
                }
            });
            window.setAttributes(wlp);
            // The transparent window background lets the exitpage layout's own shape show without
            // the default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.show();

            // Returns false without calling super.onKeyDown, so the superclass's back-key handling
            // does not run for this key.
            return false;
        }

        // Other keys also return false without calling the superclass.
        return false;
    }
}
