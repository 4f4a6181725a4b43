// Stand-in for the jigsaw library's slant layouts (cells divided by tilted lines).
package com.stark.jigsaw.puzzle.template.slant;

import com.stark.jigsaw.puzzle.PuzzleLayout;

import java.util.List;

public class NumberSlantLayout extends PuzzleLayout {
    public NumberSlantLayout(int theme, List<float[]> cells) {
        super(theme, cells);
    }
}
