// Stand-in for the jigsaw library's layout: a theme number and a list of cells, each a
// quadrilateral (x0,y0,..,x3,y3 in 0..1 of the puzzle's width and height).
package com.stark.jigsaw.puzzle;

import java.util.List;

public abstract class PuzzleLayout {
    private final int theme;
    final List<float[]> cells;

    protected PuzzleLayout(int theme, List<float[]> cells) {
        this.theme = theme;
        this.cells = cells;
    }

    public int getTheme() {
        return theme;
    }
}
