// Replacement for the application class of an outside package that is not served here: it keeps the
// activity that CurrentActivityTracker reports as resumed.
package com.ktmt.vlcamera.custom;

import android.app.Activity;
import android.app.Application;

public class BaseApplication extends Application {

    public Activity currentActivity;
}
