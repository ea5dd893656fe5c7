/*
 * Once autofocus ends, whether it succeeded or not, takes a picture on the surface's camera with
 * shutter, raw and JPEG callbacks that share that surface.
 */
package app.ui;

import android.hardware.Camera;

import naveen.Greeting.CameraSurface;

public
class CameraAutoFocusCallback implements Camera.AutoFocusCallback
{
    public final CameraSurface surface;

    public CameraAutoFocusCallback(CameraSurface surface) {
        this.surface = surface;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera)
    {
        surface.camera.takePicture(new CameraShutterCallback(surface), new CameraPictureCallback(surface), new SavePictureCallback(surface));
    }
}
