// Stand-in for the jigsaw library's straight layouts (rows, columns and grids of rectangles).
package com.stark.jigsaw.puzzle.template.straight;

import com.stark.jigsaw.puzzle.PuzzleLayout;

import java.util.List;

public class NumberStraightLayout extends PuzzleLayout {
    public NumberStraightLayout(int theme, List<float[]> cells) {
        super(theme, cells);
    }
}
