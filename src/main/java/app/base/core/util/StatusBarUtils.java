package app.base.core.util;

import android.content.Context;

public class StatusBarUtils {

    /**
     * The platform's status bar height in pixels, or 0 when the platform defines none.
     */
    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when no such resource exists, so the check below yields 0
        // instead of throwing.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
