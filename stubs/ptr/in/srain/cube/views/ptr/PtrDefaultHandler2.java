/*
 * Stand-in for the library's default load-more check (see PtrFrameLayout).
 */
package in.srain.cube.views.ptr;

import android.view.View;

public class PtrDefaultHandler2 extends PtrDefaultHandler {

    /**
     * True while the content cannot scroll further down, that is, it shows its end.
     */
    public static boolean checkContentCanBePulledUp(PtrFrameLayout frame, View content, View footer) {
        return !content.canScrollVertically(1);
    }
}
