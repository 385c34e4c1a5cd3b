/*
 * Stand-in for the library's refresh and load-more callbacks (see PtrFrameLayout).
 */
package in.srain.cube.views.ptr;

import android.view.View;

public interface PtrHandler2 {

    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    void onRefreshBegin(PtrFrameLayout frame);

    boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer);

    void onLoadMoreBegin(PtrFrameLayout frame);
}
