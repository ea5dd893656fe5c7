package app.ui;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * A square kernel of weights; each output channel is the weighted sum of the pixel and its
 * neighbours, divided by factor, plus offset, clamped to 0..255.
 */
public class ConvolutionFilter {

    public double[][] matrix;
    /**
     * factor 1 and offset 0 leave the weighted sum unchanged. factor must not be 0.
     */
    public double factor = 1;
    public double offset = 0;

    public ConvolutionFilter(int size) {
        matrix = new double[size][size];
    }

    public void setAll(double value) {
        for (double[] row : matrix) {
            java.util.Arrays.fill(row, value);
        }
    }

    /**
     * config needs at least as many rows as matrix, each at least as long. Extra entries are
     * ignored.
     */
    public void applyConfig(double[][] config) {
        for (int i = 0; i < matrix.length; i++) {
            System.arraycopy(config[i], 0, matrix[i], 0, matrix[i].length);
        }
    }

    /**
     * A new bitmap: each pixel with a full 3x3 neighbourhood filtered per colour channel, keeping
     * its alpha; the one-pixel border is copied unchanged.
     */
    public static Bitmap computeConvolution3x3(Bitmap src, ConvolutionFilter filter) {
        int width = src.getWidth();
        int height = src.getHeight();
        int[] pixels = new int[width * height];
        src.getPixels(pixels, 0, width, 0, 0, width, height);
        // Reads come from pixels and writes go to result, so every output uses unfiltered
        // neighbours. The clone also carries the border through.
        int[] result = pixels.clone();
        // An image narrower or shorter than 3 pixels skips the loop and comes back unchanged.
        for (int y = 1; y < height - 1; y++) {
            for (int x = 1; x < width - 1; x++) {
                double red = 0, green = 0, blue = 0;
                for (int i = 0; i < 3; i++) {
                    for (int j = 0; j < 3; j++) {
                        int pixel = pixels[(y + i - 1) * width + x + j - 1];
                        red += Color.red(pixel) * filter.matrix[i][j];
                        green += Color.green(pixel) * filter.matrix[i][j];
                        blue += Color.blue(pixel) * filter.matrix[i][j];
                    }
                }
                result[y * width + x] = Color.argb(Color.alpha(pixels[y * width + x]), channel(red, filter),
                        channel(green, filter), channel(blue, filter));
            }
        }
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        out.setPixels(result, 0, width, 0, 0, width, height);
        return out;
    }

    static int channel(double sum, ConvolutionFilter filter) {
        // Example: all weights 1 with factor 9 averages the block, so a sum of 1800 gives 200.
        return Math.max(0, Math.min(255, (int) (sum / filter.factor + filter.offset)));
    }
}
