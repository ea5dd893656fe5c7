// Replacement for the layered editor view of an outside package that is not served here. Over the
// base picture given to setImageBitmap it keeps a stack of ImageState layers, each with its own
// matrix (savedMatrix) into the base picture's coordinates. A touch picks the topmost layer under
// it, which becomes the current one; one finger drags it, two fingers scale and rotate it. When
// disabled it takes no touches, so they reach the views under it.
package com.ktmt.vlcamera.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import app.graphics.matrix.ImageState;

import java.util.ArrayList;
import java.util.List;

public class DraggableImageView extends ImageView {

    public final List<ImageState> layers = new ArrayList<ImageState>();
    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    /** The base picture; current while there is no layer. */
    public ImageState baseImage;
    /** The layer that delete and flip act on. */
    public ImageState currentImage;
    public float startX, startY, startDistance, startAngle;

    public DraggableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        layers.clear();
        baseImage = new ImageState(bitmap);
        baseImage.saveMatrix(new Matrix());
        currentImage = baseImage;
    }

    /** Adds a layer on top, fitted inside the base picture without enlarging, centred; it becomes current. */
    public void addImage(ImageState image) {
        Matrix m = new Matrix();
        if (baseImage != null) {
            float scale = Math.min(1f, Math.min(baseImage.getWidth() / (float) image.getWidth(),
                    baseImage.getHeight() / (float) image.getHeight()));
            m.setScale(scale, scale);
            m.postTranslate((baseImage.getWidth() - image.getWidth() * scale) / 2,
                    (baseImage.getHeight() - image.getHeight() * scale) / 2);
        }
        image.saveMatrix(m);
        layers.add(image);
        currentImage = image;
    }

    /** Removes the current layer; the topmost remaining one (or the base) becomes current. */
    public void removeCurrentImage() {
        layers.remove(currentImage);
        selectLastImage();
    }

    public void selectLastImage() {
        currentImage = layers.isEmpty() ? baseImage : layers.get(layers.size() - 1);
    }

    /** Maps the base picture into the view, centred and fitted. */
    public Matrix baseMatrix() {
        Matrix m = new Matrix();
        if (baseImage != null) {
            m.setRectToRect(new RectF(0, 0, baseImage.getWidth(), baseImage.getHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        return m;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (baseImage == null) {
            return;
        }
        Matrix base = baseMatrix();
        canvas.drawBitmap(baseImage.bitmap, base, paint);
        for (ImageState layer : layers) {
            Matrix m = new Matrix(layer.savedMatrix);
            m.postConcat(base);
            canvas.drawBitmap(layer.bitmap, m, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            ImageState touched = layerAt(event.getX(), event.getY());
            if (touched == null) {
                return false;
            }
            currentImage = touched;
        }
        if (currentImage == null || currentImage == baseImage) {
            return false;
        }
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN
                || action == MotionEvent.ACTION_POINTER_UP) {
            startGesture(event, action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1);
        } else if (action == MotionEvent.ACTION_MOVE) {
            moveCurrent(event);
        }
        return true;
    }

    /** The topmost layer whose picture lies under the view point x, y, or null. */
    public ImageState layerAt(float x, float y) {
        for (int i = layers.size() - 1; i >= 0; i--) {
            ImageState layer = layers.get(i);
            Matrix m = new Matrix(layer.savedMatrix);
            m.postConcat(baseMatrix());
            layer.inverseMatrix = new Matrix();
            m.invert(layer.inverseMatrix);
            float[] p = { x, y };
            layer.inverseMatrix.mapPoints(p);
            if (p[0] >= 0 && p[1] >= 0 && p[0] < layer.getWidth() && p[1] < layer.getHeight()) {
                return layer;
            }
        }
        return null;
    }

    /** Starts a drag, or a two-finger change, from the pointers still down (leaving out the one going up). */
    public void startGesture(MotionEvent event, int leaving) {
        int[] down = new int[2];
        int count = 0;
        for (int i = 0; i < event.getPointerCount() && count < 2; i++) {
            if (i != leaving) {
                down[count++] = i;
            }
        }
        currentImage.tempMatrix = new Matrix(currentImage.savedMatrix);
        currentImage.flag = count == 2;
        startX = count == 2 ? (event.getX(down[0]) + event.getX(down[1])) / 2 : event.getX(down[0]);
        startY = count == 2 ? (event.getY(down[0]) + event.getY(down[1])) / 2 : event.getY(down[0]);
        if (count == 2) {
            startDistance = distance(event, down[0], down[1]);
            startAngle = angle(event, down[0], down[1]);
        }
    }

    public void moveCurrent(MotionEvent event) {
        Matrix base = baseMatrix();
        Matrix toView = new Matrix(currentImage.tempMatrix);
        toView.postConcat(base);
        if (currentImage.flag && event.getPointerCount() >= 2) {
            float midX = (event.getX(0) + event.getX(1)) / 2;
            float midY = (event.getY(0) + event.getY(1)) / 2;
            float scale = startDistance > 0 ? distance(event, 0, 1) / startDistance : 1f;
            toView.postScale(scale, scale, startX, startY);
            toView.postRotate(angle(event, 0, 1) - startAngle, startX, startY);
            toView.postTranslate(midX - startX, midY - startY);
        } else {
            toView.postTranslate(event.getX() - startX, event.getY() - startY);
        }
        Matrix fromView = new Matrix();
        base.invert(fromView);
        toView.postConcat(fromView);
        currentImage.saveMatrix(toView);
        invalidate();
    }

    static float distance(MotionEvent e, int a, int b) {
        return (float) Math.hypot(e.getX(a) - e.getX(b), e.getY(a) - e.getY(b));
    }

    static float angle(MotionEvent e, int a, int b) {
        return (float) Math.toDegrees(Math.atan2(e.getY(b) - e.getY(a), e.getX(b) - e.getX(a)));
    }
}
