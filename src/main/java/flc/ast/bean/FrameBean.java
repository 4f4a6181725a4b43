package flc.ast.bean;

/**
 * Frame option: the frame drawn over the picture, its thumbnail in the list, and whether it is
 * the chosen one.
 */
public class FrameBean {
    public int frameRes;
    public int res;
    public boolean checked;

    public FrameBean(int frameRes, int res, boolean checked) {
        this.frameRes = frameRes;
        this.res = res;
        this.checked = checked;
    }
}
