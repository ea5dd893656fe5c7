package app.util.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

public class PermissionHelper {

    /**
     * True when the app may write external storage; otherwise asks for it (request 112) and returns
     * false.
     */
    public static boolean checkStoragePermission(Activity activity) {
        // Below API 23 (M) the permission is granted at install, so there is no runtime check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // False means not granted yet. The answer arrives in the activity's
        // onRequestPermissionsResult with request code 112.
        activity.requestPermissions(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, 112);
        return false;
    }
}
