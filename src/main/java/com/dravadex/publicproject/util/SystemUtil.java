package com.dravadex.publicproject.util;

import android.content.Context;

public class SystemUtil {

    /**
     * dp to pixels by the display density, rounded.
     */
    public static int dip2px(Context context, int dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
