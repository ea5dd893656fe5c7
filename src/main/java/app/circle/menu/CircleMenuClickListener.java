package app.circle.menu;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import com.zhy.view.CircleMenuLayout;

import naveen.Greeting.CircleActivity;
import naveen.Greeting.EntryActivity;
import naveen.Greeting.FrLoadTree;
import naveen.Greeting.LwpMainActivitySettings;
import naveen.Greeting.PFMainActivity;
import naveen.Greeting.RecycleMain;
import naveen.Greeting.SMSAndroidListViewActivity;
import naveen.Greeting.TBDGestureImageActivity;

/**
 * Click listener for one item of a `CircleMenuLayout`
 */
public class CircleMenuClickListener implements View.OnClickListener {

    //The menu this item belongs to
    public final CircleMenuLayout menuLayout;

    //Store the position as an integer
    public final int position;

    public CircleMenuClickListener(final CircleMenuLayout circleMenuLayout, final int position) {
        this.menuLayout = circleMenuLayout;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        CircleMenuLayout.OnMenuItemClickListener circleMenuListener = menuLayout.onMenuItemClickListener;
        // Nothing happens without a menu listener. The cast fails unless that listener is a
        // CircleActivity.MenuClickHandler. Positions outside 0 to 8 do nothing.
        if(circleMenuListener != null) {
            int pos = position;
            CircleActivity.MenuClickHandler handler = (CircleActivity.MenuClickHandler) circleMenuListener;
            CircleActivity activity = handler.activity;
            //When an ad is loaded it is shown and the chosen screen is remembered for later
            if (pos == 0) {
                // The ad is shown only while state is 0, but selectedItem is set whenever an ad
                // is loaded, and no screen starts on that click. Positions 0, 1, 2, 3 and 5 map to
                // pending screens 1, 2, 3, 4 and 5.
                if (activity.interstitialAd.isLoaded()) {
                    if (activity.state == 0) {
                        activity.interstitialAd.show();
                    }
                    activity.selectedItem = 1;
                } else {
                    activity.startActivity(new Intent(activity, LwpMainActivitySettings.class));
                }
            }
            if (pos == 1) {
                //Failures here are ignored
                try {
                    if (activity.interstitialAd.isLoaded()) {
                        if (activity.state == 0) {
                            activity.interstitialAd.show();
                        }
                        activity.selectedItem = 2;
                    } else {
                        activity.startActivity(new Intent(activity, RecycleMain.class));
                    }
                } catch (Exception e) {}
            }
            if (pos == 2) {
                if (activity.interstitialAd.isLoaded()) {
                    if (activity.state == 0) {
                        activity.interstitialAd.show();
                    }
                    activity.selectedItem = 3;
                } else {
                    activity.startActivity(new Intent(activity, PFMainActivity.class));
                }
            }
            if (pos == 3) {
                if (activity.interstitialAd.isLoaded()) {
                    if (activity.state == 0) {
                        activity.interstitialAd.show();
                    }
                    activity.selectedItem = 4;
                } else {
                    activity.startActivity(new Intent(activity, EntryActivity.class));
                }
            }
            if (pos == 4) {
                // Opens the app page for this app's own package name.
                activity.launchStoreListing(activity.getPackageName());
            }
            if (pos == 5) {
                if (activity.interstitialAd.isLoaded()) {
                    if (activity.state == 0) {
                        activity.interstitialAd.show();
                    }
                    activity.selectedItem = 5;
                } else {
                    activity.startActivity(new Intent(activity, TBDGestureImageActivity.class));
                }
            }
            if (pos == 6) {
                // Opens directly, with no ad check.
                activity.startActivity(new Intent(activity, SMSAndroidListViewActivity.class));
            }
            if (pos == 7) {
                // On API 23 and up without the storage permission, only the
                // permission request with code 112 runs, and FrLoadTree does not start on that
                // click.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        && activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 112);
                } else {
                    activity.startActivity(new Intent(activity, FrLoadTree.class));
                }
            }
            if (pos == 8) {
                // Shares a fixed subject and a store link to this app through a chooser.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/html");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Ramadan Moon Clock");
                intent.putExtra(Intent.EXTRA_TEXT,
                        "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                activity.startActivity(Intent.createChooser(intent, "Send Email"));
            }
        }

    }
}
