/*
 * Drives the two home fragments, NewIndexFragment and NewJXFragment, hosted in MainActivity,
 * against the content the test server hands out. Two tests wait until rows and banners fill, check
 * item texts from the served data, empty a row container and drag the page down to see it rebuilt
 * by a refresh. They then tap an item and expect LoginActivity to start next. The middle test
 * follows how the banner maps items to pages and expects its cycling thread to end once the
 * fragment is removed.
 */
package com.dravadex.publicproject.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dravadex.publicproject.AppTestBase;
import com.dravadex.publicproject.R;
import com.dravadex.publicproject.ui.activity.MainActivity;
import com.dravadex.publicproject.ui.activity.user.LoginActivity;
import com.dravadex.publicproject.ui.fragment.ts.NewIndexFragment;
import com.dravadex.publicproject.ui.fragment.ts.NewJXFragment;
import com.dravadex.publicproject.ui.view.BannerView;

import org.junit.Test;

import java.util.Arrays;

public class HomeTest extends AppTestBase {

    @Test
    public void homeShowsBannerMusicAndBooksAndRefreshesOnPullDown() {
        NewIndexFragment home = new NewIndexFragment();
        MainActivity main = host(home);
        View page = home.getView();
        LinearLayout music = page.findViewById(R.id.ll_hotMusic);
        LinearLayout books = page.findViewById(R.id.ll_hotBook);
        BannerView banner = page.findViewById(R.id.bv_banner);
        // The music row, the book row and the banner fill separately, so the test waits for all
        // three before reading any of them.
        waitFor("home rows", () -> music.getChildCount() == 3 && books.getChildCount() == 3 && banner.getAdapter() != null);
        assertEquals("晨风", text(music.getChildAt(0), R.id.tv_name));
        assertEquals("林间乐队", text(music.getChildAt(0), R.id.tv_author));
        assertEquals("青山记", text(books.getChildAt(0), R.id.tv_name));
        assertEquals("都市", text(books.getChildAt(0), R.id.tv_type));
        // three items, cycling: a copy at each end
        assertEquals(5, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());

        // Emptying the music row first means a count of three below can only come from a new load,
        // not from the first one.
        music.removeAllViews();
        // A drag from y 100 down to y 400 while the page shows its top is a pull down, which
        // starts a refresh.
        drag(page, 100, 400);
        waitFor("refreshed rows", () -> music.getChildCount() == 3);

        // Tapping a book is expected to lead to LoginActivity.
        books.getChildAt(1).performClick();
        next(main, LoginActivity.class);
    }

    /** The threads that cycle banners, which run BannerView's own code. */
    private static long cycleThreads() {
        // Counts live threads whose stack holds a frame of a nested or anonymous class of
        // BannerView, whose class names begin with the outer name followed by a dollar sign.
        return Thread.getAllStackTraces().entrySet().stream().filter(thread -> Arrays.stream(thread.getValue())
                .anyMatch(frame -> frame.getClassName().startsWith(BannerView.class.getName() + "$"))).count();
    }

    @Test
    public void homeBannerSelectsByItemAndEndsItsThreadWhenThePageGoes() {
        NewIndexFragment home = new NewIndexFragment();
        MainActivity main = host(home);
        BannerView banner = home.getView().findViewById(R.id.bv_banner);
        waitFor("the banner", () -> banner.getAdapter() != null);
        // cycling: page 0 is the copy of the last item, so item i is page i + 1
        banner.setSelectItem(2);
        assertEquals(2, banner.getSelectItem());
        // getSelectItem gives back the item index, 2, while the pager itself sits on page 3.
        assertEquals(3, ((ViewPager) banner.getChildAt(0)).getCurrentItem());

        // Comparing with the count taken before removal, rather than with zero, leaves room for
        // cycling threads that other banners may still run.
        long before = cycleThreads();
        // commitNow removes the fragment at once, so its view is torn down before the wait begins.
        main.getSupportFragmentManager().beginTransaction().remove(home).commitNow();
        waitFor("the banner's thread to end", () -> cycleThreads() < before);
    }

    @Test
    public void featuredShowsItsFourSectionsThreePerRow() {
        NewJXFragment featured = new NewJXFragment();
        MainActivity main = host(featured);
        View page = featured.getView();
        LinearLayout hot = page.findViewById(R.id.ll_hot);
        LinearLayout original = page.findViewById(R.id.ll_YuanChuang);
        LinearLayout books = page.findViewById(R.id.ll_JXBook);
        // The small banner's click listener is waited for as well, as the sign that its section
        // has loaded.
        waitFor("sections", () -> hot.getChildCount() == 2 && original.getChildCount() == 2 && books.getChildCount() == 1
                && page.findViewById(R.id.iv_smallBanner).hasOnClickListeners());
        // five hot items: the second row shows two cells and keeps the third's place
        ViewGroup secondRow = (ViewGroup) hot.getChildAt(1);
        assertEquals("夜读三国", text(hot.getChildAt(0), R.id.tv_name_2));
        assertEquals("跳跃方块", text(secondRow, R.id.tv_name_2));
        // INVISIBLE rather than GONE keeps the empty third cell's width, so the two shown cells
        // keep the same places as in a full row.
        assertEquals(View.INVISIBLE, secondRow.findViewById(R.id.ll_item_3).getVisibility());
        assertEquals("海边的灯塔", text(books, R.id.tv_name_2));

        // As in the first test, emptying the section first means a count of two can only come from
        // a refresh.
        hot.removeAllViews();
        drag(page, 100, 400);
        waitFor("refreshed hot", () -> hot.getChildCount() == 2);

        // The small banner is also expected to lead to LoginActivity.
        page.findViewById(R.id.iv_smallBanner).performClick();
        next(main, LoginActivity.class);
    }
}
