// Stand-in for the jigsaw library's layout factory. For n pictures the layouts are bands
// (rows, or columns) holding a number of cells each: a balanced grid, one band, and one big
// cell before / after the rest; straight ones have straight lines, slant ones tilted lines.
package com.stark.jigsaw.puzzle;

import com.stark.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.stark.jigsaw.puzzle.template.straight.NumberStraightLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PuzzleUtils {
    private static final float TILT = 0.12f;

    /** Straight layouts first, then slant ones. */
    public static List<PuzzleLayout> getPuzzleLayouts(int count) {
        List<PuzzleLayout> list = new ArrayList<>(layouts(1, count));
        list.addAll(layouts(0, count));
        return list;
    }

    /** type 0 = slant, 1 = straight; theme = index among that type's layouts for count. */
    public static PuzzleLayout getPuzzleLayout(int type, int count, int theme) {
        return layouts(type, count).get(theme);
    }

    private static List<PuzzleLayout> layouts(int type, int n) {
        int rows = Math.max(1, Math.round((float) Math.sqrt(n)));
        List<int[]> parts = new ArrayList<>();
        int[] grid = new int[rows];
        for (int i = 0; i < rows; i++) grid[i] = n / rows + (i >= rows - n % rows ? 1 : 0);
        parts.add(grid);
        parts.add(new int[]{n});
        if (n >= 3) {
            parts.add(new int[]{1, n - 1});
            parts.add(new int[]{n - 1, 1});
        }
        List<PuzzleLayout> out = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (boolean columns : new boolean[]{false, true}) {
            for (int[] p : parts) {
                List<float[]> cells = bands(p, columns, type == 0 ? TILT : 0);
                String[] key = new String[cells.size()];
                for (int i = 0; i < key.length; i++) {
                    float[] c = cells.get(i);
                    String[] pts = new String[4];
                    for (int q = 0; q < 4; q++) pts[q] = c[2 * q] + "," + c[2 * q + 1];
                    Arrays.sort(pts);
                    key[i] = Arrays.toString(pts);
                }
                Arrays.sort(key);
                if (!seen.add(Arrays.toString(key))) continue;
                int theme = out.size();
                out.add(type == 0 ? new NumberSlantLayout(theme, cells) : new NumberStraightLayout(theme, cells));
            }
        }
        return out;
    }

    /**
     * Rows (or columns when transposed): band i holds counts[i] cells. Inner band boundaries are
     * lines y = b + d (x - 0.5), inner dividers x = a + e (y - mid); d, e = +-tilt.
     */
    private static List<float[]> bands(int[] counts, boolean columns, float tilt) {
        List<float[]> cells = new ArrayList<>();
        int nb = counts.length;
        for (int i = 0; i < nb; i++) {
            float mid = (i + 0.5f) / nb;
            float[] b = {(float) i / nb, (float) (i + 1) / nb};
            float[] d = {i == 0 ? 0 : tilt * (i % 2 == 0 ? 1 : -1), i + 1 == nb ? 0 : tilt * ((i + 1) % 2 == 0 ? 1 : -1)};
            int k = counts[i];
            for (int m = 0; m < k; m++) {
                float[] a = {(float) m / k, (float) (m + 1) / k};
                float[] e = {m == 0 ? 0 : tilt * (m % 2 == 0 ? -1 : 1), m + 1 == k ? 0 : tilt * ((m + 1) % 2 == 0 ? -1 : 1)};
                float[] c = new float[8];
                // corners: top-left, top-right, bottom-right, bottom-left
                int[][] idx = {{0, 0}, {0, 1}, {1, 1}, {1, 0}};
                for (int p = 0; p < 4; p++) {
                    int bi = idx[p][0], ai = idx[p][1];
                    float y = (b[bi] + d[bi] * (a[ai] - e[ai] * mid - 0.5f)) / (1 - d[bi] * e[ai]);
                    float x = a[ai] + e[ai] * (y - mid);
                    c[2 * p] = columns ? y : x;
                    c[2 * p + 1] = columns ? x : y;
                }
                cells.add(c);
            }
        }
        return cells;
    }
}
