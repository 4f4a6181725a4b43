package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * Compress option: its label, the value shown under it (or the file extension) and its bit rate.
 */
public class MyCompressBean {
    @Keep
    private String name;
    public String value;
    public int bitRate;
    public boolean selected;

    public MyCompressBean(String name, String value, int bitRate, boolean selected) {
        this.name = name;
        this.value = value;
        this.bitRate = bitRate;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }
}
