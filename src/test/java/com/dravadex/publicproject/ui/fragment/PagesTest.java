/*
 * Exercises the page fragments that fill layout slots from the content server: templates A, B and
 * C (IndexFragment1 to 3), the server-driven ComponentIndexFragment, FeaturedFragment's paged list
 * and SpreadFragment. Each is hosted in MainActivity. The tests wait for rows or banners to fill,
 * check counts and texts from the served data, tap an item and expect LoginActivity next. Two more
 * tests cover a server that answers with errors, where every checked slot must stay empty, and
 * fragments removed before their answers arrive, which must get through settle() without failing.
 */
package com.dravadex.publicproject.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravadex.publicproject.AppTestBase;
import com.dravadex.publicproject.R;
import com.dravadex.publicproject.ui.activity.MainActivity;
import com.dravadex.publicproject.ui.activity.user.LoginActivity;
import com.dravadex.publicproject.ui.fragment.indexs.IndexFragment1;
import com.dravadex.publicproject.ui.fragment.indexs.IndexFragment2;
import com.dravadex.publicproject.ui.fragment.indexs.IndexFragment3;
import com.dravadex.publicproject.ui.fragment.ts.NewIndexFragment;
import com.dravadex.publicproject.ui.fragment.ts.NewJXFragment;
import com.dravadex.publicproject.ui.view.BannerView;
import com.dravadex.publicproject.ui.view.components.base.ComponentManager;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PagesTest extends AppTestBase {

    /**
     * Counts the pages of the banner's pager, its first child: n cycling items give n + 2 (two
     * give 4, three give 5), one item gives 1 and no items give 0.
     */
    private static int pages(View banner) {
        return ((ViewPager) ((BannerView) banner).getChildAt(0)).getAdapter().getCount();
    }

    private static int rows(View page, int id) {
        return ((ViewGroup) page.findViewById(id)).getChildCount();
    }

    /**
     * scrollToPosition only asks for the scroll; the row() call that follows reads the row at that
     * position, so callers can use it at once.
     */
    private static void scrollTo(RecyclerView list, int position) {
        list.scrollToPosition(position);
        row(list, position);
    }

    @Test
    public void templateAFillsItsFourPositions() {
        IndexFragment1 fragment = new IndexFragment1();
        MainActivity main = host(fragment);
        View page = fragment.getView();
        // A2 and A4 fill as two rows each, and the two banners are then waited for through their
        // adapters.
        waitFor("A2 and A4", () -> rows(page, R.id.ll_A2Content) == 2 && rows(page, R.id.ll_A4Content) == 2);
        waitFor("the banners", () -> ((BannerView) page.findViewById(R.id.iv_A1Content)).getAdapter() != null
                && ((BannerView) page.findViewById(R.id.iv_A3Content)).getAdapter() != null);
        // two A1 items cycle (a copy at each end); the single A3 item does not
        assertEquals(4, pages(page.findViewById(R.id.iv_A1Content)));
        assertEquals(1, pages(page.findViewById(R.id.iv_A3Content)));
        View firstA2 = ((ViewGroup) page.findViewById(R.id.ll_A2Content)).getChildAt(0);
        assertEquals("林远", text(firstA2, R.id.tv_author));
        // Each A4 row holds three cells.
        assertEquals(3, ((ViewGroup) ((ViewGroup) page.findViewById(R.id.ll_A4Content)).getChildAt(0)).getChildCount());
        click(firstA2);
        next(main, LoginActivity.class);
    }

    @Test
    public void templateBFillsItsSevenPositions() {
        IndexFragment2 fragment = new IndexFragment2();
        MainActivity main = host(fragment);
        View page = fragment.getView();
        waitFor("B2 to B7", () -> rows(page, R.id.ll_B2Content) == 1 && rows(page, R.id.ll_B3Content) == 2
                && rows(page, R.id.ll_B4Content) == 1 && rows(page, R.id.ll_B5Content) == 1 && rows(page, R.id.ll_B7Content) == 1
                && ((BannerView) page.findViewById(R.id.bv_B6Content)).getAdapter() != null);
        // B6 has a single item, so its banner has one page and no end copies.
        assertEquals(1, pages(page.findViewById(R.id.bv_B6Content)));
        assertEquals("城市掠影", text(page.findViewById(R.id.ll_B2Content), R.id.tv_title));
        // The B3 title must take the color 0xFF333333, with full alpha.
        assertEquals(0xFF333333, ((TextView) page.findViewById(R.id.tv_B3Title)).getCurrentTextColor());
        // Tapping the third cell of B7's first row is expected to lead to LoginActivity.
        click(((ViewGroup) ((ViewGroup) page.findViewById(R.id.ll_B7Content)).getChildAt(0)).getChildAt(2));
        next(main, LoginActivity.class);
    }

    @Test
    public void templateCFillsItsSixPositions() {
        IndexFragment3 fragment = new IndexFragment3();
        MainActivity main = host(fragment);
        View page = fragment.getView();
        // six C2 items fill the five cells
        waitFor("C2, C4 and C6", () -> "夜读三国".equals(text(page, R.id.tv_C2_5Title))
                && rows(page, R.id.ll_C4Content) == 2 && rows(page, R.id.ll_C6Content) == 1);
        // The first C2 cell shows the first item, while the fifth cell, waited for above, is the
        // last one filled.
        assertEquals("青山记", text(page, R.id.tv_C2_1Title));
        click(page.findViewById(R.id.fl_C2_3Content));
        next(main, LoginActivity.class);
    }

    @Test
    public void featuredListPagesOnPullUpAndStartsAgainOnPullDown() {
        FeaturedFragment fragment = new FeaturedFragment();
        MainActivity main = host(fragment);
        View page = fragment.getView();
        RecyclerView list = page.findViewById(R.id.rv_content);
        // Page 1 holds 15 rows.
        waitFor("page 1", () -> list.getAdapter().getItemCount() == 15);
        // a pull up at the end of the list loads the next page; at its top a pull down refreshes
        scrollTo(list, 14);
        drag(page, 400, 100);
        // Page 2 adds only 3 rows, 15 to 17, bringing the count to 18; row 15 is the first of
        // them.
        waitFor("page 2", () -> list.getAdapter().getItemCount() == 18);
        assertEquals("夜读三国", text(row(list, 15), R.id.tv_book_title));
        // A pull down while the list is not at its top starts no refresh, so the count stays at 18
        // with no wait.
        drag(page, 100, 400);
        assertEquals(18, list.getAdapter().getItemCount());
        scrollTo(list, 0);
        // Back at row 0, a pull down refreshes and drops page 2, leaving page 1's 15 rows.
        drag(page, 100, 400);
        waitFor("page 1 again", () -> list.getAdapter().getItemCount() == 15);
        // rows 4 to 9 hold the audiobooks, videos and music; a reused row keeps no other item's badge
        for (int i = 14; i >= 0; i--) {
            scrollTo(list, i);
            if (i < 4 || i > 9) assertEquals(View.GONE, row(list, i).findViewById(R.id.iv_small_icon).getVisibility());
        }

        View audio = row(list, 4);
        assertEquals(View.VISIBLE, audio.findViewById(R.id.iv_small_icon).getVisibility());
        click(audio);
        next(main, LoginActivity.class);
    }

    @Test
    public void templatesAndTheServerPageKeepTheirSlotsWhenTheServerAnswersAnError() {
        // Every request to the content server fails from here on, before any fragment is hosted.
        serverAt("publicproject.api", failing());
        IndexFragment1 a = new IndexFragment1();
        IndexFragment2 b = new IndexFragment2();
        IndexFragment3 c = new IndexFragment3();
        ComponentIndexFragment server = new ComponentIndexFragment();
        // All four fragments are hosted before settle(), so their failed requests are handled
        // together.
        for (Fragment fragment : new Fragment[]{a, b, c, server}) {
            host(fragment);
        }
        settle();
        // Each checked slot must stay empty: no rows, and banners that still have an adapter,
        // since pages() reads it, yet hold zero pages.
        assertEquals(0, rows(a.getView(), R.id.ll_A2Content));
        assertEquals(0, pages(b.getView().findViewById(R.id.bv_B1Content)));
        assertEquals(0, rows(b.getView(), R.id.ll_B2Content));
        assertEquals(0, pages(c.getView().findViewById(R.id.bv_C1Content)));
        assertEquals(0, rows(c.getView(), R.id.ll_C4Content));
        assertEquals(0, rows(server.getView(), R.id.ll_content));
    }

    @Test
    public void pagesLeftBeforeTheirAnswersDropThem() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentManager manager = main.getSupportFragmentManager();
        for (Fragment fragment : new Fragment[]{new IndexFragment1(), new IndexFragment2(), new IndexFragment3(),
                new ComponentIndexFragment(), new FeaturedFragment(), new SpreadFragment(), new NewIndexFragment(), new NewJXFragment()}) {
            // Each fragment is added and removed at once, so any answer it asked for arrives after
            // its view is gone; settle() below must then run without an exception.
            manager.beginTransaction().add(R.id.fl_content, fragment).commitNow();
            manager.beginTransaction().remove(fragment).commitNow();
        }
        settle();
    }

    @Test
    public void spreadFillsAtMostThreeImages() {
        SpreadFragment fragment = new SpreadFragment();
        MainActivity main = host(fragment);
        View page = fragment.getView();
        // The third image's listener is the sign that all three images are set.
        waitFor("the images", () -> page.findViewById(R.id.iv_spread_3).hasOnClickListeners());
        click(page.findViewById(R.id.iv_spread_2));
        next(main, LoginActivity.class);
    }

    @Test
    public void serverDrivenPageBuildsOneComponentPerEntry() {
        ComponentIndexFragment fragment = new ComponentIndexFragment();
        MainActivity main = host(fragment);
        LinearLayout content = fragment.getView().findViewById(R.id.ll_content);
        // in WeightNo order: Banner, Title, List, Tr1Td3, z2ys
        // each component asks for its own items
        waitFor("the components", () -> content.getChildCount() == 5
                && ((BannerView) content.getChildAt(0)).getAdapter() != null
                && "星之旅人".equals(text(content.getChildAt(1), R.id.tv_title))
                && ((ViewGroup) content.getChildAt(2)).getChildCount() == 3
                && ((ViewGroup) content.getChildAt(3)).getChildCount() == 3
                && "海边的灯塔".equals(text(content.getChildAt(4), R.id.tv_C2_2Title)));
        assertTrue(content.getChildAt(0) instanceof BannerView);
        // Minus the two end copies, the banner holds 2 items.
        assertEquals(2, pages(content.getChildAt(0)) - 2);

        // An unknown type name yields null and adds nothing, so the count stays at 5.
        assertNull(ComponentManager.create("Unknown", main, content, "101"));
        assertEquals(5, content.getChildCount());
        // The fourth child is the Tr1Td3 component; tapping its first cell is expected to lead to
        // LoginActivity.
        click(((ViewGroup) content.getChildAt(3)).getChildAt(0));
        next(main, LoginActivity.class);
    }
}
