/*
 * Shows a swipeable banner that can advance by itself. setAdapter takes the adapter's data list,
 * and initView builds a fresh ViewPager and a row of dots, with the inner PagerAdapter serving
 * views made by the Adapter. With cycling on, the pager holds two extra pages: a copy of the last
 * item in front and a copy of the first item at the end. Once scrolling stops on a copy, the page
 * listener jumps silently to the real page, so swiping seems endless. selectItem holds the data
 * index rather than the pager position, and it drives the dots and the outer listener. While the
 * banner is attached, a background thread sleeps cycleTime and posts messages to cycleHandler,
 * which moves the pager on the handler's thread; dragging pauses this.
 */
package com.dravadex.publicproject.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class BannerView extends RelativeLayout {
    private ViewPager viewPager;
    private Adapter adapter;
    private View firstView;
    private View endView;
    /**
     * Index into datas of the shown item, from 0 to n-1. When cycling, the pager position is one
     * higher.
     */
    private int selectItem = 0;
    private List<View> items = new ArrayList<>();
    private List<View> dotList = new ArrayList<>();
    /**
     * The adapter's own list. It stays null until setAdapter, and until then pagerAdapter.getCount
     * returns 0.
     */
    private List<?> datas;
    private LinearLayout dotLayout;

    /**
     * Duration of page animations in milliseconds. 0 keeps the ViewPager's own scroller.
     */
    private int pageScrollDuration;
    private ViewPager.PageTransformer pageTransformer;

    private Drawable dotDefaultDrawable = new ColorDrawable(Color.parseColor("#aaaaaa"));
    private Drawable dotSelectedDrawable = new ColorDrawable(Color.parseColor("#555555"));
    /**
     * Dot size and margins are in pixels, the unit LinearLayout.LayoutParams takes.
     */
    private int dotSize = 10;
    private int dotLRMargin = 5;
    private int dotBottomMargin = 20;
    /**
     * isCanCycle adds the two copy pages for endless swiping. isCycle separately turns
     * auto-advance on, and isTouchStop pauses auto-advance while the user drags.
     */
    private boolean isCanCycle = true;
    private boolean isCycle = false;
    private boolean isTouchStop = false;
    /**
     * Milliseconds between automatic moves, and also the length of the first wait after attaching.
     */
    private long cycleTime = 4000;
    private ViewPager.OnPageChangeListener onPageChangeListener;
    /**
     * Ancestor that setParentView supplies; it is asked not to intercept touches while the banner
     * is touched.
     */
    private ViewGroup mView;
    /**
     * The thread that cycles this banner while it is on a window. It ends once this field no
     * longer names it.
     */
    private volatile Thread cycleThread;

    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach starts a new thread. Assigning it here makes the loop condition false for
        // any thread left from an earlier attach, so only this thread keeps cycling.
        cycleThread = new Thread(cycleRun);
        cycleThread.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Leaving the window ends the thread within one sleep; it would otherwise hold this view
        // for good.
        cycleThread = null;
    }

    /**
     * Rebuilds everything from scratch. It needs adapter and datas, which setAdapter sets before
     * calling it.
     */
    private void initView() {
        // On a rebuild the old pager and dot row are dropped, because a new pager is created
        // below.
        if (viewPager != null) {
            removeAllViews();
        }
        // Reset so that initDot marks the dot for item 0 as selected.
        selectItem = 0;
        viewPager = new ViewPager(getContext());
        RelativeLayout.LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(viewPager, params);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(pageChangeListener);
        if (pageScrollDuration != 0) {
            scroller.initViewPagerScroll(viewPager);
        }
        if (pageTransformer != null) {
            viewPager.setPageTransformer(true, pageTransformer);
        }

        //设置dot
        dotLayout = new LinearLayout(getContext());
        dotLayout.setOrientation(LinearLayout.HORIZONTAL);
        params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        addView(dotLayout, params);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);

        // The dot row must exist before initDot runs, because initDot builds no dots while
        // dotLayout is null.
        initDot();

        //设置viewpager子元素
        initItem();
    }

    /**
     * Builds and binds one view per data item. With cycling on, the two copy pages need their own
     * instances of the last and first views, because a View can have only one parent and the pager
     * may hold a real page and its copy at once. Example with n=3: items show data 0, 1 and 2,
     * firstView shows data 2, endView shows data 0, and page 1 is the real first item.
     */
    private void initItem() {
        items.clear();
        viewPager.removeAllViews();
        for (int i = 0; i < datas.size(); i++) {
            items.add(adapter.getView(i, datas.get(i)));
            adapter.bindView(items.get(i), i, datas.get(i));
        }

        if (isCanCycle && datas.size() > 0) {
            firstView = adapter.getView(datas.size() - 1, datas.get(datas.size() - 1));
            endView = adapter.getView(0, datas.get(0));
            adapter.bindView(firstView, datas.size() - 1, datas.get(datas.size() - 1));
            adapter.bindView(endView, 0, datas.get(0));
            // Starts on page 1, the real first item, rather than the copy on page 0.
            viewPager.setCurrentItem(1);
        }

        // Makes the pager recheck its pages now that items, firstView and endView are filled.
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds every dot from the current drawables and sizes, which is why each dot setter calls
     * it. Before setAdapter, dotLayout is null, so only the new field value is kept.
     */
    private void initDot() {
        dotList.clear();
        if (dotLayout != null) {
            dotLayout.removeAllViews();
            for (int i = 0; i < datas.size(); i++) {
                View view = getDotItem(i == selectItem);
                dotList.add(view);
                dotLayout.addView(view);
            }
        }
    }

    private View getDotItem(boolean isSelect) {
        View view = new View(getContext());
        if (isSelect) {
            view.setBackground(dotSelectedDrawable);
        } else {
            view.setBackground(dotDefaultDrawable);
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotSize, dotSize);
        params.leftMargin = dotLRMargin;
        params.rightMargin = dotLRMargin;
        params.bottomMargin = dotBottomMargin;
        view.setLayoutParams(params);
        return view;
    }

    /**
     * Repaints the existing dots in place and marks only the one at selectItem.
     */
    private void dotChanged() {
        for (int i = 0; i < dotList.size(); i++) {
            View view = dotList.get(i);
            if (i == selectItem) {
                view.setBackground(dotSelectedDrawable);
            } else {
                view.setBackground(dotDefaultDrawable);
            }
        }
    }

    enum ScrollType {
        first, end, other
    }

    /**
     * Maps pager positions to data indexes and makes the silent jump off a copy page. type records
     * which kind of page was last selected, and the jump waits until scrolling goes idle, so the
     * slide onto the copy finishes first.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        private ScrollType type = ScrollType.other;
        private boolean isStop;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // The outer listener gets raw pager positions here, but data indexes in
            // onPageSelected.
            if (onPageChangeListener != null) {
                onPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            if (isCanCycle) {
                // Example with n=3 and cycling: pages run 0 to 4. Page 0 gives selectItem 2, page
                // 4 gives 0, and pages 1 to 3 give 0 to 2.
                if (position == 0) {
                    type = ScrollType.first;
                    selectItem = datas.size() - 1;
                } else if (position == datas.size() + 2 - 1) {
                    type = ScrollType.end;
                    selectItem = 0;
                } else {
                    selectItem = position - 1;
                    type = ScrollType.other;
                }
            } else {
                selectItem = position;
            }
            dotChanged();
            if (onPageChangeListener != null) {
                onPageChangeListener.onPageSelected(selectItem);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (onPageChangeListener != null) {
                onPageChangeListener.onPageScrollStateChanged(state);
            }

            switch (state) {
                case ViewPager.SCROLL_STATE_IDLE:
                    switch (type) {
                        case first:
                            // datas.size() + 1 - 1 is n, the real last item. For n=3, the copy on
                            // page 0 is swapped for page 3 without animation, and the copy on page
                            // 4 for page 1. The jump selects a real page, which sets type back to
                            // other, so the jump does not repeat.
                            viewPager.setCurrentItem(datas.size() + 1 - 1, false);
                            break;
                        case end:
                            viewPager.setCurrentItem(1, false);
                            break;
                    }
                    // The pause ends when the pager settles.
                    isTouchStop = false;
                    break;
                case ViewPager.SCROLL_STATE_DRAGGING:
                    // Pauses auto-advance: the cycle thread's inner loop ends, and the thread
                    // falls back to its outer wait.
                    isTouchStop = true;
                    break;
                case ViewPager.SCROLL_STATE_SETTLING:
                    break;
            }
        }
    };

    private PagerAdapter pagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            // Missing or empty data gives no pages, so cycleHandler skips an empty banner.
            if (datas != null && datas.size() >= 1) {
                return isCanCycle ? datas.size() + 2 : datas.size();
            }
            return 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its view, as instantiateItem returns.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view;
            if (!isCanCycle) {
                view = items.get(position);
            } else {
                if (position == 0) {
                    view = firstView;
                } else if (position == items.size() + 2 - 1) {
                    view = endView;
                } else {
                    view = items.get(position - 1);
                }
            }

            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view;
            if (!isCanCycle) {
                view = items.get(position);
            } else {
                if (position == 0) {
                    view = firstView;
                } else if (position == items.size() + 2 - 1) {
                    view = endView;
                } else {
                    view = items.get(position - 1);
                }
            }
            container.removeView(view);
        }
    };

    /**
     * Scroller that ignores the duration ViewPager asks for and always uses mScrollDuration, 1000
     * ms until setScrollDuration changes it. Every animated page move, swiped or automatic,
     * therefore takes that time.
     */
    class ViewPagerScroller extends Scroller {
        private int mScrollDuration = 1000;

        public ViewPagerScroller(Context context) {
            super(context);
        }

        public ViewPagerScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        public ViewPagerScroller(Context context, Interpolator interpolator, boolean flywheel) {
            super(context, interpolator, flywheel);
        }

        public void setScrollDuration(int scrollDuration) {
            mScrollDuration = scrollDuration;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, mScrollDuration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, mScrollDuration);
        }

        /**
         * Installs this scroller by writing ViewPager's private field mScroller through
         * reflection. If that fails, the error is printed and the pager keeps its own scroller and
         * default timing.
         */
        public void initViewPagerScroll(ViewPager viewPager) {
            try {
                Field mScroller = ViewPager.class.getDeclaredField("mScroller");
                mScroller.setAccessible(true);
                mScroller.set(viewPager, this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public int getSelectItem() {
        return selectItem;
    }

    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
        // With cycling on, page 0 is the copy of the last item, so item i is page i + 1.
        viewPager.setCurrentItem(isCanCycle ? selectItem + 1 : selectItem);
    }

    public void setDotDefaultDrawable(Drawable dotDefaultDrawable) {
        this.dotDefaultDrawable = dotDefaultDrawable;
        initDot();
    }

    public void setDotSelectedDrawable(Drawable dotSelectedDrawable) {
        this.dotSelectedDrawable = dotSelectedDrawable;
        initDot();
    }

    /**
     * Call only after setAdapter, because dotLayout is created in initView. GONE hides the row and
     * frees its space.
     */
    public void setDotEnable(boolean isVisible) {
        if (isVisible) {
            dotLayout.setVisibility(VISIBLE);
        } else {
            dotLayout.setVisibility(GONE);
        }
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /**
     * Links adapter and banner, then rebuilds everything. Because the Adapter copied the caller's
     * list, later edits to that original list do not reach the banner.
     */
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        datas = adapter.getDatas();
        adapter.setBannerView(this);
        initView();
    }

    public boolean isCanCycle() {
        return isCanCycle;
    }

    /**
     * Changing the mode rebuilds the pager, since both the page count and the position mapping
     * depend on it. Before setAdapter, only the flag is kept.
     */
    public void setCanCycle(boolean canCycle) {
        isCanCycle = canCycle;
        if (adapter != null) {
            initView();
        }
    }

    public boolean isCycle() {
        return isCycle;
    }

    /**
     * Only sets a flag that the cycle thread checks after each outer wait. Turning it on makes the
     * first move come within one cycleTime.
     */
    public void setCycle(boolean cycle) {
        isCycle = cycle;
    }

    public ViewPager.OnPageChangeListener getOnPageChangeListener() {
        return onPageChangeListener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }

    public void setDotSize(int dotSize) {
        this.dotSize = dotSize;
        initDot();
    }

    public void setDotLRMargin(int dotLRMargin) {
        this.dotLRMargin = dotLRMargin;
        initDot();
    }

    public void setDotBottomMargin(int dotBottomMargin) {
        this.dotBottomMargin = dotBottomMargin;
        initDot();
    }

    /**
     * Zero is ignored and does not restore default timing. If no pager exists yet, initView
     * installs the scroller later.
     */
    public void setPagerScrollDuration(int pageScrollDuration) {
        this.pageScrollDuration = pageScrollDuration;
        if (this.pageScrollDuration != 0) {
            scroller.setScrollDuration(pageScrollDuration);
            if (viewPager != null) {
                scroller.initViewPagerScroll(viewPager);
            }
        }
    }

    /**
     * Takes effect from the next sleep; a sleep already running keeps its old length.
     */
    public void setCycleTime(long cycleTime) {
        this.cycleTime = cycleTime;
    }

    public void setPageTransformer(ViewPager.PageTransformer pageTransformer) {
        // The field is kept, so pagers made by later rebuilds get the transformer too; true draws
        // pages from last to first.
        this.pageTransformer = pageTransformer;
        if (viewPager != null) {
            viewPager.setPageTransformer(true, this.pageTransformer);
        }
    }

    /**
     * Field initializers run after the RelativeLayout constructor, so getContext() is already set
     * here. One scroller serves every pager this view builds.
     */
    private ViewPagerScroller scroller = new ViewPagerScroller(getContext());

    public void setParentView(ViewGroup view) {
        this.mView = view;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every event except ACTION_UP asks mView not to intercept, so its own scrolling cannot
        // take over a swipe on the banner. The two hooks below make the same request.
        if (mView != null && ev.getAction() != MotionEvent.ACTION_UP) {
            mView.requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mView != null && ev.getAction() != MotionEvent.ACTION_UP) {
            mView.requestDisallowInterceptTouchEvent(true);
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mView != null && ev.getAction() != MotionEvent.ACTION_UP) {
            mView.requestDisallowInterceptTouchEvent(true);
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Supplies the data and the page views. Subclasses implement bindView and may override
     * getView, whose default is an empty ImageView stretched with FIT_XY.
     */
    public static abstract class Adapter<T> {
        private List<T> datas = new ArrayList<>();
        private BannerView bannerView;
        private Context context;

        public Adapter(Context context, List<T> datas) {
            this.context = context;
            // The list is copied, so null gives an empty banner.
            if (datas != null) {
                this.datas.addAll(datas);
            }
        }

        public abstract void bindView(View view, int position, T t);

        public View getView(int position, T t) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        public List<T> getDatas() {
            return datas;
        }

        void setBannerView(BannerView bannerView) {
            this.bannerView = bannerView;
        }

    }

    private Runnable cycleRun = new Runnable() {
        @Override
        public void run() {
            // Each pass waits cycleTime. While auto-advance is on and no drag is active, the inner
            // loop posts a move every cycleTime; when either condition stops, the thread returns
            // to the outer wait. The thread ends once cycleThread names another thread or null.
            while (cycleThread == Thread.currentThread()) {
                try {
                    Thread.sleep(cycleTime);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                while (isCycle && !isTouchStop && cycleThread == Thread.currentThread()) {
                    try {
                        if (viewPager != null) {
                            // Only posts a message; the pager is changed on the handler's thread,
                            // not on this one.
                            cycleHandler.sendEmptyMessage(0);
                        }
                        Thread.sleep(cycleTime);
                    } catch (Exception ignored) {
                    }
                }
            }
        }
    };

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this view, so
     * handleMessage runs on that thread.
     */
    private Handler cycleHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The next page is worked out here, on the thread that changes the pager and its data.
            // An empty banner has no page to move to.
            if (pagerAdapter.getCount() > 0) {
                // Example with n=3 and cycling: the count is 5, so page 3 moves to page 4, the
                // copy of item 0, and the idle jump then puts the pager on page 1. Without
                // cycling, page 2 wraps to page 0.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % pagerAdapter.getCount());
            }
        }
    };
}
