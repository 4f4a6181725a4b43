package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * Crop option: its label, the icons for the checked and unchecked look, and its width/height
 * ratio (-1 for none).
 */
public class MyCutBean {
    @Keep
    private String text;
    public int iconOn;
    public int iconOff;
    public float ratio;
    public boolean checked;

    public MyCutBean(String text, int iconOn, int iconOff, float ratio, boolean checked) {
        this.text = text;
        this.iconOn = iconOn;
        this.iconOff = iconOff;
        this.ratio = ratio;
        this.checked = checked;
    }

    public String getText() {
        return text;
    }
}
