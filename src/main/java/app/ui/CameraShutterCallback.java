/*
 * Shutter callback handed to takePicture alongside the picture callbacks; it keeps the camera
 * surface but does no work when called.
 */
package app.ui;

import android.hardware.Camera;

import naveen.Greeting.CameraSurface;

public
class CameraShutterCallback implements Camera.ShutterCallback
{
    public final CameraSurface surface;

    public CameraShutterCallback(CameraSurface surface)
    {
        this.surface = surface;
    }

    @Override
    public void onShutter()
    {
        // Nothing to do when the shutter fires.
    }
}
