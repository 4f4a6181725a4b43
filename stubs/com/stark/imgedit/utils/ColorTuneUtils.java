// Stand-in for the image editor's colour tuning: brightness, saturation and contrast through a
// ColorMatrix applied to the pixels.
package com.stark.imgedit.utils;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

public class ColorTuneUtils {

    /**
     * brightness: RGB multiplier (1 = unchanged); saturation: 1 = unchanged, 0 = grey;
     * contrast: 0 = unchanged, gain 1 + contrast around mid grey. Returns a new bitmap.
     */
    public static Bitmap tuneBitmap(Bitmap src, float brightness, float saturation, float contrast) {
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(saturation);
        ColorMatrix b = new ColorMatrix();
        b.setScale(brightness, brightness, brightness, 1);
        cm.postConcat(b);
        float k = 1 + contrast, t = 128 * (1 - k);
        cm.postConcat(new ColorMatrix(new float[]{k, 0, 0, 0, t, 0, k, 0, 0, t, 0, 0, k, 0, t, 0, 0, 0, 1, 0}));
        int w = src.getWidth(), h = src.getHeight();
        int[] px = new int[w * h];
        src.getPixels(px, 0, w, 0, 0, w, h);
        applyColorMatrix(px, cm);
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    /** Applies cm to each ARGB pixel in place (alpha kept). */
    public static void applyColorMatrix(int[] px, ColorMatrix cm) {
        float[] m = cm.getArray();
        for (int i = 0; i < px.length; i++) {
            int c = px[i], r = (c >> 16) & 0xFF, g = (c >> 8) & 0xFF, bl = c & 0xFF;
            int nr = clamp(m[0] * r + m[1] * g + m[2] * bl + m[4]);
            int ng = clamp(m[5] * r + m[6] * g + m[7] * bl + m[9]);
            int nb = clamp(m[10] * r + m[11] * g + m[12] * bl + m[14]);
            px[i] = (c & 0xFF000000) | (nr << 16) | (ng << 8) | nb;
        }
    }

    public static int clamp(float v) {
        return v < 0 ? 0 : v > 255 ? 255 : (int) (v + 0.5f);
    }
}
