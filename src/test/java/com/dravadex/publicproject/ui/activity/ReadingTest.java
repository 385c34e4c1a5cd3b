/*
 * Follows entitled users from a content jump into the detail screens for novels, comics and
 * audiobooks, and on into their readers or player. Each screen is checked once the content server
 * has answered. Replies with no body, or replies that arrive after their screen is destroyed, must
 * leave the screens as they were without failing the test.
 */
package com.dravadex.publicproject.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dravadex.publicproject.AppTestBase;
import com.dravadex.publicproject.MyApplication;
import com.dravadex.publicproject.R;
import com.dravadex.publicproject.bean.GetNovelInfoBean;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;

public class ReadingTest extends AppTestBase {

    /**
     * The screen that jumps start from; it is rebuilt before each test after the user is logged in
     * and entitled, since the gate checks both on every jump.
     */
    private IndexActivity from;

    /** Behind the gate: logged in and entitled, jumping from a screen that asks no order server. */
    @Before
    public void entitledUser() {
        loggedIn("13500000001");
        entitled();
        from = Robolectric.buildActivity(IndexActivity.class).setup().get();
    }

    @Test
    public void novelDetailsOpenTheReaderWhichWalksTheChapters() {
        MyApplication.toJump(from, item("小说", "1", "青山记"));
        BookDetailsActivity details = next(from, BookDetailsActivity.class);
        RecyclerView chapters = details.findViewById(R.id.rv_list);
        // Waits for the adapter because the chapter list arrives later from the content server.
        waitFor("the chapters", () -> chapters.getAdapter() != null);
        assertEquals("青山记", text(details.findViewById(R.id.tv_book_title)));
        assertEquals("林远", text(details.findViewById(R.id.tv_bookAuthor)));
        assertEquals(3, chapters.getAdapter().getItemCount());
        assertEquals("第二章 入城", text(row(chapters, 1)));

        // Tapping the first chapter row opens the reader on that chapter.
        click(row(chapters, 0));
        ReadBookActivity reader = next(details, ReadBookActivity.class);
        View content = reader.findViewById(R.id.tv_book_content);
        View last = reader.findViewById(R.id.tv_readBook_last);
        View nextBtn = reader.findViewById(R.id.tv_readBook_next);
        waitFor("the text", () -> text(content).startsWith("第一章 出山"));
        assertEquals("青山记-第一章 出山", text(reader.findViewById(R.id.tv_title)));
        // On the first chapter the previous button is hidden, and on the last one the next button
        // is; the title joins the book and chapter names with a hyphen.
        assertEquals(View.INVISIBLE, last.getVisibility());
        assertEquals(View.VISIBLE, nextBtn.getVisibility());

        click(nextBtn);
        waitFor("chapter two", () -> text(content).startsWith("第二章 入城"));
        // Leaving the first chapter shows the previous button again.
        assertEquals(View.VISIBLE, last.getVisibility());
        click(nextBtn);
        waitFor("chapter three", () -> text(content).startsWith("第三章 归来"));
        assertEquals(View.INVISIBLE, nextBtn.getVisibility());
        assertEquals("青山记-第三章 归来", text(reader.findViewById(R.id.tv_title)));
        // Previous steps back one chapter, from three to two.
        click(last);
        waitFor("back to two", () -> text(content).startsWith("第二章 入城"));
    }

    @Test
    public void readingScreensDropRepliesWithNoBodyOrForAScreenThatIsGone() {
        // ids the content server lacks answer 404
        BookDetailsActivity.start(from, 999);
        // Id 999 is not on the content server, so its 404 reply leaves the detail titles empty.
        BookDetailsActivity novel = next(from, BookDetailsActivity.class);
        ComicDetailsActivity.start(from, 999);
        ComicDetailsActivity comic = next(from, ComicDetailsActivity.class);
        ArrayList<GetNovelInfoBean.ListBean> chapters = new ArrayList<>();
        // The middle chapter's id is 999 as well, so stepping next from chapter 1001 gets a 404.
        for (String id : new String[]{"1001", "999", "1003"}) {
            GetNovelInfoBean.ListBean chapter = new GetNovelInfoBean.ListBean();
            chapter.setID(id);
            chapter.setChapterName("第" + id + "章");
            chapters.add(chapter);
        }
        ReadBookActivity.start(from, "青山记", 1, chapters, 0);
        ReadBookActivity reader = next(from, ReadBookActivity.class);
        waitFor("the text", () -> text(reader.findViewById(R.id.tv_book_content)).startsWith("第一章 出山"));
        click(reader.findViewById(R.id.tv_readBook_next));
        // Lets the pending replies run out before the checks below.
        settle();
        assertEquals("", text(novel.findViewById(R.id.tv_book_title)));
        assertEquals("", text(comic.findViewById(R.id.tv_book_title)));
        // the reader stays on the chapter whose text it shows
        assertEquals("青山记-第1001章", text(reader.findViewById(R.id.tv_title)));

        // screens left before their answer comes
        for (Class<? extends Activity> cls : Arrays.asList(BookDetailsActivity.class, ComicDetailsActivity.class, ListenBookDetailsActivity.class)) {
            // Creating a detail screen starts its request, and destroying it at once makes the
            // reply land on a screen that is gone; the test passes if nothing throws while it
            // settles.
            Robolectric.buildActivity(cls, new Intent().putExtra("id", 1)).create().destroy();
        }
        settle();
    }

    @Test
    public void comicChapterOpensItsPagesWithACounter() {
        MyApplication.toJump(from, item("漫画", "2", "猫咪侦探"));
        ComicDetailsActivity details = next(from, ComicDetailsActivity.class);
        RecyclerView chapters = details.findViewById(R.id.rv_list);
        // Waits until both chapters of item 2 are listed.
        waitFor("the chapters", () -> chapters.getAdapter().getItemCount() == 2);
        assertEquals("猫咪侦探", text(details.findViewById(R.id.tv_book_title)));
        assertEquals("第2话 真相", text(row(chapters, 1)));

        click(row(chapters, 0));
        ReadComicActivity reader = next(details, ReadComicActivity.class);
        TextView counter = reader.findViewById(R.id.tv_page_index);
        // The counter shows the current page over the page count, counting from 1.
        waitFor("the pages", () -> "1/2".equals(text(counter)));
        ((ViewPager) reader.findViewById(R.id.view_page)).setCurrentItem(1);
        // Moving the pager to index 1 updates the counter at once, with no wait.
        assertEquals("2/2", text(counter));
    }

    @Test
    public void audiobookPlaysTheFirstChapterOrTheTappedOne() {
        MyApplication.toJump(from, item("听书", "1", "夜读三国"));
        ListenBookDetailsActivity details = next(from, ListenBookDetailsActivity.class);
        RecyclerView chapters = details.findViewById(R.id.rv_list);
        waitFor("the chapters", () -> chapters.getAdapter() != null);
        assertEquals("夜读三国", text(details.tvTitle));
        // The app bar title is the screen's fixed label, while the book title sits in tvTitle.
        assertEquals("阅读详情", text(details.findViewById(R.id.appbar).findViewById(R.id.tv_title)));
        assertEquals("第二回 怒鞭督邮", text(row(chapters, 1).findViewById(R.id.tv_chapter_title)));

        // Play starts the first chapter, named by the started intent's title extra.
        click(details.findViewById(R.id.btn_play));
        assertEquals("第一回 桃园结义", nextIntent().getStringExtra("title"));
        // Tapping a row plays that chapter instead, in MusicActivity.
        click(row(chapters, 1));
        assertEquals("第二回 怒鞭督邮", next(details, MusicActivity.class).getIntent().getStringExtra("title"));
    }
}
