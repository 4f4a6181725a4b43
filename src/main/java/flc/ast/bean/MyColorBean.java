package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * Colour swatch as a #RRGGBB string; an empty colour stands for the colour picker.
 */
public class MyColorBean {
    @Keep
    private String color;
    public boolean selected;

    public MyColorBean(String color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }

    public String getColor() {
        return color;
    }
}
