package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * Baby entry stored in the BABY_INFO list. Only id is private with a getter; sex holds the shown
 * man/woman text and birthday is yyyy-MM-dd.
 */
public class MyBabyBean {
    @Keep
    private String id;
    public String name;
    public String sex;
    public String birthday;
    public String icon;
    public boolean selected;

    public MyBabyBean(String id, String name, String sex, String birthday, String icon, boolean selected) {
        this.id = id;
        this.name = name;
        this.sex = sex;
        this.birthday = birthday;
        this.icon = icon;
        this.selected = selected;
    }

    public String getId() {
        return id;
    }
}
