// Stand-in for the video library's picture overlay: a picture drawn at x,y with the given size.
package VideoHandle;

public class EpDraw {
    final String picPath;
    final int x, y;
    final float width, height;
    final boolean isAnimation;
    int rotate;

    public EpDraw(String picPath, int x, int y, float width, float height, boolean isAnimation) {
        this.picPath = picPath;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.isAnimation = isAnimation;
    }

    /** Rotation of the picture in degrees (clockwise). */
    public void setRotate(int rotate) {
        this.rotate = rotate;
    }
}
