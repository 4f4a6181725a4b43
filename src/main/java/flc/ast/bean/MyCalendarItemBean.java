package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * One calendar cell. moon is read through getMoon; text and selected are public.
 */
public class MyCalendarItemBean {
    @Keep
    private int moon;
    public String text;
    public boolean selected;

    public MyCalendarItemBean(int moon, String text, boolean selected, boolean currentMonth) {
        this.moon = moon;
        this.text = text;
        this.selected = selected;
    }

    public int getMoon() {
        return moon;
    }
}
