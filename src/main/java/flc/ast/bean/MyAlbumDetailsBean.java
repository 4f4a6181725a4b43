package flc.ast.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * One album entry: its text and its picture and video paths. date is yyyy-MM-dd HH:mm.
 */
public class MyAlbumDetailsBean {
    @Keep
    private String id;
    public String date;
    public List<String> imageList;
    public String content;

    public MyAlbumDetailsBean(String id, String date, List<String> imageList, String content) {
        this.id = id;
        this.date = date;
        this.imageList = imageList;
        this.content = content;
    }

    public String getId() {
        return id;
    }
}
