// Stand-in for the image editor's filter library: 12 filters (types 0..11) that change the
// bitmap's pixels in place: 0 mono, 1 sepia, 2 warm, 3 cool, 4 vivid, 5 fresh, 6 vintage,
// 7 lomo, 8 high contrast, 9 negative, 10 emboss, 11 mosaic.
package com.stark.imgedit.fliter;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

import com.stark.imgedit.utils.ColorTuneUtils;

/**
 * Copies the pixels into one array, runs the type's steps on it and writes it back into the same
 * bitmap, so that bitmap must be mutable and is also returned; types outside 0..10 give mosaic,
 * and alpha is kept. Contrast k scales channels about 128: at 1.7, 200 becomes 200*1.7 - 89.6,
 * rounded to 250. Mosaic blocks are a fortieth of the longer side, at least 4 px.
 */
public class PhotoProcessing {

    public static Bitmap filterPhoto(Bitmap bitmap, int type) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        switch (type) {
            case 0: matrix(px, new float[]{.299f, .587f, .114f, 0, .299f, .587f, .114f, 0, .299f, .587f, .114f, 0}); break;
            case 1: matrix(px, new float[]{.393f, .769f, .189f, 0, .349f, .686f, .168f, 0, .272f, .534f, .131f, 0}); break;
            case 2: matrix(px, new float[]{1.12f, 0, 0, 12, 0, 1.02f, 0, 4, 0, 0, .82f, 0}); break;
            case 3: matrix(px, new float[]{.85f, 0, 0, 0, 0, 1f, 0, 6, 0, 0, 1.15f, 18}); break;
            case 4: saturate(px, 1.8f); matrix(px, contrast(1.1f)); break;
            case 5: saturate(px, .8f); matrix(px, new float[]{.85f, 0, 0, 36, 0, .85f, 0, 44, 0, 0, .85f, 56}); break;
            case 6: saturate(px, .5f); matrix(px, new float[]{.9f, 0, 0, 40, 0, .85f, 0, 30, 0, 0, .7f, 20}); break;
            case 7: saturate(px, 1.3f); matrix(px, contrast(1.2f)); vignette(px, w, h); break;
            case 8: matrix(px, contrast(1.7f)); break;
            case 9: matrix(px, new float[]{-1, 0, 0, 255, 0, -1, 0, 255, 0, 0, -1, 255}); break;
            case 10: emboss(px, w, h); break;
            default: mosaic(px, w, h); break;
        }
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /** m: 3 rows of (r, g, b, offset). */
    private static void matrix(int[] px, float[] m) {
        ColorTuneUtils.applyColorMatrix(px, new ColorMatrix(new float[]{
                m[0], m[1], m[2], 0, m[3], m[4], m[5], m[6], 0, m[7], m[8], m[9], m[10], 0, m[11], 0, 0, 0, 1, 0}));
    }

    private static float[] contrast(float k) {
        float t = 128 * (1 - k);
        return new float[]{k, 0, 0, t, 0, k, 0, t, 0, 0, k, t};
    }

    private static void saturate(int[] px, float s) {
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(s);
        ColorTuneUtils.applyColorMatrix(px, cm);
    }

    /** Darkens towards the corners. */
    private static void vignette(int[] px, int w, int h) {
        float cx = w / 2f, cy = h / 2f, max = cx * cx + cy * cy;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                float f = 1 - 0.75f * ((x - cx) * (x - cx) + (y - cy) * (y - cy)) / max;
                int c = px[y * w + x];
                px[y * w + x] = (c & 0xFF000000) | ((int) (((c >> 16) & 0xFF) * f) << 16)
                        | ((int) (((c >> 8) & 0xFF) * f) << 8) | (int) ((c & 0xFF) * f);
            }
        }
    }

    private static int lum(int c) {
        return (((c >> 16) & 0xFF) * 299 + ((c >> 8) & 0xFF) * 587 + (c & 0xFF) * 114) / 1000;
    }

    /** Grey relief from the brightness step to the upper-left neighbour. */
    private static void emboss(int[] px, int w, int h) {
        int[] prev = new int[w], cur = new int[w];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) cur[x] = lum(px[y * w + x]);
            for (int x = 0; x < w; x++) {
                int ref = y > 0 && x > 0 ? prev[x - 1] : cur[x];
                int v = ColorTuneUtils.clamp(128 + 2 * (cur[x] - ref));
                px[y * w + x] = (px[y * w + x] & 0xFF000000) | (v << 16) | (v << 8) | v;
            }
            int[] t = prev; prev = cur; cur = t;
        }
    }

    /** Each block takes its average colour. */
    private static void mosaic(int[] px, int w, int h) {
        int b = Math.max(4, Math.max(w, h) / 40);
        for (int by = 0; by < h; by += b) {
            for (int bx = 0; bx < w; bx += b) {
                int ye = Math.min(h, by + b), xe = Math.min(w, bx + b), n = 0;
                long r = 0, g = 0, bl = 0;
                for (int y = by; y < ye; y++) for (int x = bx; x < xe; x++) {
                    int c = px[y * w + x]; r += (c >> 16) & 0xFF; g += (c >> 8) & 0xFF; bl += c & 0xFF; n++;
                }
                int avg = (int) (r / n) << 16 | (int) (g / n) << 8 | (int) (bl / n);
                for (int y = by; y < ye; y++) for (int x = bx; x < xe; x++) px[y * w + x] = (px[y * w + x] & 0xFF000000) | avg;
            }
        }
    }
}
