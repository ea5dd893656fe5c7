/*
 * Publishes the foreground activity through the application's currentActivity field: onResume sets
 * it to this instance, and onPause or onDestroy clear it.
 */
package app.activity.base;

import android.app.Activity;
import android.os.Bundle;

import com.ktmt.vlcamera.custom.BaseApplication;

public class CurrentActivityTracker extends Activity {
  public BaseApplication app;

  @Override
  public void onDestroy() {
    Activity act = app.currentActivity;
    // Clears only when the field still holds this instance, so an activity that has already
    // resumed keeps its entry.
    if ((act != null) && (act.equals(this))) {
      app.currentActivity = null;
    }
    super.onDestroy();
  }

  @Override
  public void onPause() {
    Activity act = app.currentActivity;
    if ((act != null) && (act.equals(this))) {
      app.currentActivity = null;
    }
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    app.currentActivity = this;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    app =  (BaseApplication)getApplicationContext();
  }

}
