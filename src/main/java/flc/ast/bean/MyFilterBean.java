/*
 * Holds a filter's private name plus public, mutable kind and checked values, all set by the
 * constructor.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyFilterBean {
    @Keep
    private String name;
    public int kind;
    public boolean checked;

    public MyFilterBean(String name, int kind, boolean checked) {
        this.name = name;
        this.kind = kind;
        this.checked = checked;
    }
}
