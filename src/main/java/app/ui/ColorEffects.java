package app.ui;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Per-pixel colour effects; each returns a new bitmap, keeps every pixel's alpha and clamps channels
 * to 0..255.
 */
public class ColorEffects {

    /** Raises one channel (type 1 red, 2 green, 3 blue) by percent. */
    public Bitmap boost(Bitmap src, final int type, final float percent) {
        return map(src, new PixelRule() {
            public int[] apply(int r, int g, int b) {
                // Example: percent 20 gives gain 1.2, so 200 becomes 240, and 250 becomes 300,
                // which is clamped to 255. A negative percent lowers the channel. Any other type
                // returns the pixel unchanged.
                float gain = 1 + percent / 100;
                return new int[] { type == 1 ? (int) (r * gain) : r, type == 2 ? (int) (g * gain) : g,
                        type == 3 ? (int) (b * gain) : b };
            }
        });
    }

    /** Weighs each channel by its value out of 255: 255 keeps the channel, 0 removes it. */
    public Bitmap applyColorFilter(Bitmap src, final double red, final double green, final double blue) {
        return map(src, new PixelRule() {
            public int[] apply(int r, int g, int b) {
                // Example: red 128 keeps about half, so a channel of 200 becomes 100.
                return new int[] { (int) (r * red / 255), (int) (g * green / 255), (int) (b * blue / 255) };
            }
        });
    }

    /** Rounds each channel to the nearest multiple of bitOffset. */
    public Bitmap decreaseColorDepth(Bitmap src, final int bitOffset) {
        return map(src, new PixelRule() {
            public int[] apply(int r, int g, int b) {
                // bitOffset must not be 0, because the division would throw. Example: with 64, 100
                // becomes 128, and 250 becomes 256, which is clamped to 255.
                return new int[] { (r + bitOffset / 2) / bitOffset * bitOffset, (g + bitOffset / 2) / bitOffset * bitOffset,
                        (b + bitOffset / 2) / bitOffset * bitOffset };
            }
        });
    }

    /** The grey of each pixel, tinted by depth times each channel's weight. */
    public Bitmap createSepiaToning(Bitmap src, final int depth, final double red, final double green, final double blue) {
        return map(src, new PixelRule() {
            public int[] apply(int r, int g, int b) {
                // The weights sum to 1, so grey stays within 0..255 before the tint. Example:
                // depth 20 with red 1 adds 20 to red.
                int grey = (int) (0.3 * r + 0.59 * g + 0.11 * b);
                return new int[] { (int) (grey + depth * red), (int) (grey + depth * green), (int) (grey + depth * blue) };
            }
        });
    }

    /** Keeps only the bits of each pixel that shadingColor has. */
    public Bitmap applyShading(Bitmap src, final int shadingColor) {
        return map(src, new PixelRule() {
            public int[] apply(int r, int g, int b) {
                // Example: a channel of 0x80 in shadingColor keeps only the top bit, so 200
                // becomes 128 and 100 becomes 0.
                return new int[] { r & Color.red(shadingColor), g & Color.green(shadingColor), b & Color.blue(shadingColor) };
            }
        });
    }

    public interface PixelRule {
        int[] apply(int red, int green, int blue);
    }

    public static Bitmap map(Bitmap src, PixelRule rule) {
        int width = src.getWidth();
        int height = src.getHeight();
        // All pixels are held at once: 4000x3000 needs 12 million ints, 48 MB.
        int[] pixels = new int[width * height];
        src.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            // Rules may return values outside 0..255, because the clamp below brings them back
            // into range. src itself is never written.
            int[] rgb = rule.apply(Color.red(pixels[i]), Color.green(pixels[i]), Color.blue(pixels[i]));
            pixels[i] = Color.argb(Color.alpha(pixels[i]), clamp(rgb[0]), clamp(rgb[1]), clamp(rgb[2]));
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    static int clamp(int value) {
        return Math.max(0, Math.min(255, value));
    }
}
