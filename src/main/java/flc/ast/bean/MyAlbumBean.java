/*
 * Holds one album's data: a private id read only through getId, public and mutable visibility,
 * title, cover path, date and selection values, and a list of detail entries. The constructor
 * stores that list by reference, exactly as it is passed in.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import java.util.List;

public class MyAlbumBean {
    @Keep
    private String id;
    public boolean visible;
    public String title;
    public String coverPath;
    public String date;
    public boolean selected;
    public List<MyAlbumDetailsBean> details;

    public MyAlbumBean(String id, boolean visible, String title, String coverPath, String date, boolean selected, List<MyAlbumDetailsBean> details) {
        this.id = id;
        this.visible = visible;
        this.title = title;
        this.coverPath = coverPath;
        this.date = date;
        this.selected = selected;
        this.details = details;
    }

    public String getId() {
        return id;
    }
}
