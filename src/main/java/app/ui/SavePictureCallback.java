/*
 * JPEG callback that stores each captured photo according to the camera screen's tapCount, then
 * restarts the preview. Tap 0 saves the first photo and moves straight on to the Change activity;
 * taps 1 to 3 each save a further numbered file and record progress in the cam preferences. A
 * CameraPollThread is started after every saved tap. The surface's captureTarget must be a
 * MyCuteTeddyCamera, since it is cast without a check.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Environment;

import java.io.FileOutputStream;

import naveen.Greeting.CameraSurface;
import naveen.Greeting.Change;
import naveen.Greeting.MyCuteTeddyCamera;

public
class SavePictureCallback implements Camera.PictureCallback
{
    public final CameraSurface surface;

    public SavePictureCallback(CameraSurface surface)
    {
        this.surface = surface;
    }

    @Override
    public void onPictureTaken(byte[] picture, Camera camera)
    {
        // With no capture target, the photo is dropped and the preview is not restarted.
        if (surface.captureTarget != null)
        {
            MyCuteTeddyCamera cameraScreen = (MyCuteTeddyCamera)surface.captureTarget;
            try
            {
                // Tap 0 does not change tapCount; the next screen is opened instead.
                if (cameraScreen.tapCount == 0)
                {
                    // Writes to external storage only when it is mounted and falls back to the
                    // app's private files directory otherwise.
                    boolean sdCardExist = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
                    try
                    {
                        if (sdCardExist == true)
                        {
                            try (FileOutputStream fos = new FileOutputStream(Environment.getExternalStorageDirectory() + "/PlayPhoto1.jpg"))
                            {
                                fos.write(picture);
                            }
                            BitmapFactory.decodeFile(Environment.getExternalStorageDirectory() + "/PlayPhoto1.jpg");
                        }
                        else
                        {
                            try (FileOutputStream fos = new FileOutputStream(cameraScreen.getFilesDir().getAbsolutePath() + "/PlayPhoto1.jpg"))
                            {
                                fos.write(picture);
                            }
                        }
                    }
                    catch (Exception e)
                    {
                    }
                    // Runs even if the write above failed, since that exception is swallowed.
                    Intent i = new Intent().setClass(cameraScreen, Change.class);
                    cameraScreen.startActivity(i);
                    cameraScreen.finish();
                }
                else if (cameraScreen.tapCount == 1)
                {
                    // Taps 1 to 3 each write their own file, advance tapCount, and store is as
                    // false and cam as a marker for which shot was taken.
                    try (FileOutputStream fos = new FileOutputStream("/sdcard/PlayPhoto2.jpg"))
                    {
                        fos.write(picture);
                    }
                    cameraScreen.tapCount = cameraScreen.tapCount + 1;
                    SharedPreferences.Editor ed = cameraScreen.getSharedPreferences("cam", Context.MODE_PRIVATE).edit();
                    ed.putBoolean("is", false);

                    ed.putString("cam", "two");
                    // commit writes synchronously, so the markers are saved before the poll thread
                    // starts.
                    ed.commit();
                }
                else if (cameraScreen.tapCount == 2)
                {
                    try (FileOutputStream fos = new FileOutputStream("/sdcard/PlayPhoto3.jpg"))
                    {
                        fos.write(picture);
                    }
                    cameraScreen.tapCount = cameraScreen.tapCount + 1;

                    SharedPreferences.Editor ed = cameraScreen.getSharedPreferences("cam", Context.MODE_PRIVATE).edit();
                    ed.putBoolean("is", false);
                    ed.putString("cam", "thr");
                    ed.commit();

                }
                else if (cameraScreen.tapCount == 3)
                {
                    try (FileOutputStream fos = new FileOutputStream("/sdcard/PlayPhoto4.jpg"))
                    {
                        fos.write(picture);
                    }
                    // Tap 3 wraps tapCount back to 0 instead of incrementing it.
                    cameraScreen.tapCount = 0;

                    SharedPreferences.Editor ed = cameraScreen.getSharedPreferences("cam", Context.MODE_PRIVATE).edit();

                    ed.putBoolean("is", false);
                    ed.putString("cam", "four");
                    ed.commit();

                }
                // Started after every branch, including tap 0 where the screen has already been
                // asked to finish.
                new CameraPollThread(cameraScreen).start();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            // The camera stops its preview after takePicture, so it is restarted here; any failure
            // is ignored.
            Camera previewCamera = cameraScreen.cameraSurface.camera;
            try
            {
                previewCamera.startPreview();
            }
            catch (Exception e)
            {
            }
        }
    }
}
