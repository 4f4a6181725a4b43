package flc.ast.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * Diary entry stored in the DIARY_RECORD list, tied to a baby by babyId.
 */
public class MyDiaryBean {
    @Keep
    private String id;
    public String babyId;
    public String content;
    public String date;
    public List<String> imgList;

    public MyDiaryBean(String id, String babyId, String content, String date, List<String> imgList) {
        this.id = id;
        this.babyId = babyId;
        this.content = content;
        this.date = date;
        this.imgList = imgList;
    }

    public String getId() {
        return id;
    }
}
