package app.ui;

import android.hardware.Camera;

import naveen.Greeting.CameraSurface;

public
class CameraPictureCallback implements Camera.PictureCallback
{
    public final CameraSurface surface;

    public CameraPictureCallback(CameraSurface surface)
    {
        this.surface = surface;
    }

    /**
     * Receives the raw image data, which goes unused here.
     */
    @Override
    public void onPictureTaken(byte[] picture, Camera camera)
    {
        // Raw picture data is not used; the JPEG callback saves the photo.
    }
}
