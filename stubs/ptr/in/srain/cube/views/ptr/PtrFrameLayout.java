/*
 * Stand-in for the load-more pull-to-refresh library (in.srain.cube.views.ptr), which no registry
 * serves. Only the members the app calls. A drag down while the content is at its top starts a
 * refresh, a drag up while it is at its end starts a load-more, each when the handler allows it;
 * refreshComplete() ends either. No header or footer is drawn.
 */
package in.srain.cube.views.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class PtrFrameLayout extends FrameLayout {

    private PtrHandler2 handler;
    private boolean disableWhenHorizontalMove;
    private boolean busy;
    private boolean tracking;
    private boolean horizontal;
    private float downX, downY;
    private final int touchSlop;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setPtrHandler(PtrHandler2 handler) {
        this.handler = handler;
    }

    /**
     * With true, a drag that starts sideways is left to the content for its whole length.
     */
    public void disableWhenHorizontalMove(boolean disable) {
        disableWhenHorizontalMove = disable;
    }

    public void refreshComplete() {
        busy = false;
    }

    private View getContent() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                tracking = true;
                horizontal = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX, dy = ev.getY() - downY;
                if (tracking && !horizontal && disableWhenHorizontalMove
                        && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    horizontal = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (tracking && !horizontal) {
                    pulled(ev.getY() - downY);
                }
                tracking = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                tracking = false;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void pulled(float dy) {
        View content = getContent();
        if (handler == null || busy || content == null || Math.abs(dy) <= touchSlop) {
            return;
        }
        if (dy > 0 && handler.checkCanDoRefresh(this, content, null)) {
            busy = true;
            handler.onRefreshBegin(this);
        } else if (dy < 0 && handler.checkCanDoLoadMore(this, content, null)) {
            busy = true;
            handler.onLoadMoreBegin(this);
        }
    }
}
