/*
 * Holds a list of calendar items; getList returns the same list reference passed to the
 * constructor.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import java.util.List;

public class MyCalendarBean {
    @Keep
    private List<MyCalendarItemBean> list;

    public MyCalendarBean(List<MyCalendarItemBean> list) {
        this.list = list;
    }

    public List<MyCalendarItemBean> getList() {
        return list;
    }
}
