package naveen.Greeting;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import app.ui.CaptureTarget;

/**
 * The camera preview. The camera is opened with the surface (a failure throws to the caller) and
 * released when the surface goes; captureTarget is the screen a taken picture belongs to.
 */
@SuppressWarnings("deprecation")
public class CameraSurface extends SurfaceView implements SurfaceHolder.Callback {

    public Camera camera;
    public CaptureTarget captureTarget;

    public CameraSurface(Context context) {
        super(context);
        // The camera is opened here, in the constructor, and not when the surface is created.
        camera = Camera.open();
        getHolder().addCallback(this);
        // Push buffers are needed for a camera preview on old Android versions. Newer versions
        // ignore this setting.
        getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    public void setCallback(CaptureTarget target) {
        captureTarget = target;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // A failure here is only logged. surfaceChanged still starts the preview afterwards.
            camera.setPreviewDisplay(holder);
        } catch (Exception e) {
            Log.d("CameraSurface", "no preview: " + e);
        }
    }

    /** Starts the preview at the supported size nearest to the surface's. */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size nearest = null;
        for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
            // Nearest means the smallest sum of width and height differences, and aspect ratio is
            // not weighed. For a surface of 800x480, 800x600 (distance 120) beats 640x480
            // (distance 160).
            if (nearest == null || Math.abs(size.width - width) + Math.abs(size.height - height)
                    < Math.abs(nearest.width - width) + Math.abs(nearest.height - height)) {
                nearest = size;
            }
        }
        // If no preview sizes are listed, the camera keeps its current preview size.
        if (nearest != null) {
            parameters.setPreviewSize(nearest.width, nearest.height);
            camera.setParameters(parameters);
        }
        camera.startPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The preview is stopped before the camera is released, and the field is cleared so the
        // released camera is not reached through it.
        camera.stopPreview();
        camera.release();
        camera = null;
    }
}
