/*
 * Stand-in for the library's default refresh check (see PtrFrameLayout).
 */
package in.srain.cube.views.ptr;

import android.view.View;

public class PtrDefaultHandler {

    /**
     * True while the content cannot scroll further up, that is, it shows its top.
     */
    public static boolean checkContentCanBePulledDown(PtrFrameLayout frame, View content, View header) {
        return !content.canScrollVertically(-1);
    }
}
