/*
 * Holds a bitmap together with matrices for transforming it; saveMatrix stores a copy, so later
 * edits to the passed matrix leave savedMatrix unchanged.
 */
package app.graphics.matrix;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class ImageState {

	public boolean flag;
	public Bitmap bitmap;
	public Matrix savedMatrix = null;
	public Matrix tempMatrix = null;
	public Matrix inverseMatrix;

	public ImageState(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public void saveMatrix(Matrix m) {
		savedMatrix = null;
		savedMatrix = new Matrix(m);
	}

	public int getWidth() {
		return bitmap.getWidth();
	}

	public int getHeight() {
		return bitmap.getHeight();
	}
}
