package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * One calendar cell. month is read through getMonth; text and selected are public.
 */
public class MyCalendarItemBean {
    @Keep
    private int month;
    public String text;
    public boolean selected;

    public MyCalendarItemBean(int month, String text, boolean selected, boolean currentMonth) {
        this.month = month;
        this.text = text;
        this.selected = selected;
    }

    public int getMonth() {
        return month;
    }
}
