package stark.common.basic.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

/**
 * Stand-in for the stark base library's status bar helper.
 */
public class StatusBarUtils {

    /**
     * Lays the content under a transparent status bar with the given system UI flag.
     */
    public static void setStatusBarTranslate(Activity activity, int flag) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | flag);
    }
}
