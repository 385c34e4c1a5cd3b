/*
 * Reads and writes boolean flags in the private preferences file named "order". A flag that was
 * never written reads as false.
 */
package com.dravadex.publicproject.ui.sppay;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePreferenceUtils {
    private static String order = "order";

    public static void setBoolean(Boolean btnStu, String Sign, Context content) {
        SharedPreferences preferences = content.getSharedPreferences(order, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(Sign, btnStu);
        // commit saves to disk before it returns, so the calling thread waits for the write.
        editor.commit();
    }

    public static boolean getBoolean(Context contet, String sign) {
        SharedPreferences preferences = contet.getSharedPreferences(order, Context.MODE_PRIVATE);
        return preferences.getBoolean(sign, false);
    }
}
