/*
 * Lists the three kinds of change a matrix can undergo: new, add and delete.
 */
package app.graphics.matrix;

import android.graphics.Matrix;

public class MatrixChange {

	public static enum ChangeType {
		NEW,
		ADD,
		DELETE
	}
	
	public MatrixChange(ImageState imageState,  Matrix newMatrix, MatrixChange.ChangeType  	changeType)
	{
	}
	
}
