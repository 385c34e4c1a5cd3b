/*
 * Checks the gate that MyApplication.toJump puts in front of content. A logged-out user is sent to
 * login, and a logged-in user without entitlement gets a dialog and no screen. An entitled user is
 * routed to a screen chosen by the item's type. Each jump is read back from the next started
 * intent, and the history that SaveData keeps is checked after the gated jumps and after the
 * routed ones.
 */
package com.dravadex.publicproject.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.dravadex.publicproject.AppTestBase;
import com.dravadex.publicproject.MyApplication;
import com.dravadex.publicproject.R;
import com.dravadex.publicproject.bean.GetPositionDataBean;
import com.dravadex.publicproject.data.SaveData;
import com.dravadex.publicproject.ui.activity.user.LoginActivity;
import com.dravadex.publicproject.ui.dialog.MyAlertDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubs.Servers;

public class GateTest extends AppTestBase {

    /** A screen to jump from that, unlike MainActivity, asks the order server nothing. */
    private IndexActivity main() {
        return Robolectric.buildActivity(IndexActivity.class).setup().get();
    }

    @Test
    public void loggedOutGoesToLoginAndUnentitledGetsTheGoBuyDialog() {
        IndexActivity main = main();
        MyApplication.toJump(main, item("小说", "1", "青山记"));
        // Logged out, the jump starts the login screen instead of the item's screen.
        assertEquals(LoginActivity.class.getName(), nextIntent().getComponent().getClassName());

        loggedIn("13800000001");
        MyApplication.toJump(main, item("小说", "1", "青山记"));
        // Logged in but not entitled, no screen starts, the dialog is the only answer, and the
        // item is not added to the history.
        assertNull(nextIntent());
        MyAlertDialog dialog = (MyAlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("您还没有兑换使用权益", ((TextView) dialog.findViewById(R.id.tv_dialog_message)).getText().toString());
        assertTrue(SaveData.readAll().isEmpty());
    }

    /**
     * Holds the last started intent; it is a field because the waitFor lambda cannot assign a
     * local variable.
     */
    private Intent started;

    /**
     * Jumps to one item and waits until some screen has started, because a video must fetch its
     * address first; it then checks the screen's class and returns the intent for extra checks.
     */
    private Intent jump(IndexActivity main, GetPositionDataBean bean, Class<?> expected) {
        MyApplication.toJump(main, bean);
        // a video's address comes from the content server first
        waitFor("a screen", () -> (started = nextIntent()) != null);
        assertEquals(expected.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    public void entitledRoutesEachTypeAndKeepsTheNewestTenNonBannerItems() {
        loggedIn("13800000002");
        entitled();
        IndexActivity main = main();
        assertEquals(1, jump(main, item("漫画", "1", "星之旅人"), ComicDetailsActivity.class).getIntExtra("id", 0));
        assertEquals(2, jump(main, item("小说", "2", "海边的灯塔"), BookDetailsActivity.class).getIntExtra("id", 0));
        assertEquals(1, jump(main, item("听书", "1", "夜读三国"), ListenBookDetailsActivity.class).getIntExtra("id", 0));
        // A video's extra is the file address built from the content server's base URL, not the
        // item itself.
        assertEquals(Servers.contentUrl() + "files/v1.mp4", jump(main, item("视频", "1", "城市掠影"), VideoActivity.class).getStringExtra("v_url"));
        GetPositionDataBean song = item("音乐", "0", "晨风");
        song.setFilePath("http://127.0.0.1/song1.mp3");
        assertEquals("http://127.0.0.1/song1.mp3", jump(main, song, MusicActivity.class).getStringExtra("datas"));
        GetPositionDataBean game = item("游戏", "0", "跳跃方块");
        game.setLinkUrl("http://127.0.0.1/game1.html");
        assertEquals("http://127.0.0.1/game1.html", jump(main, game, WebActivity.class).getStringExtra("WebUrl"));

        GetPositionDataBean banner = item("Banner", "0", "新书推荐");
        banner.setLinkUrl("http://127.0.0.1/banner.html");
        // A banner opens its link with a plain ACTION_VIEW intent rather than an app screen.
        MyApplication.toJump(main, banner);
        Intent view = nextIntent();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://127.0.0.1/banner.html", view.getDataString());

        List<GetPositionDataBean> saved = SaveData.readAll();
        // There are six entries, oldest first, one for each typed item; the banner is not kept.
        assertEquals(6, saved.size());
        assertEquals("星之旅人", saved.get(0).getTitle());
        assertEquals("跳跃方块", saved.get(5).getTitle());

        // Each of these six jumps to the same game is stored again, so the 6 + 6 = 12 entries are
        // cut to the newest ten.
        for (int i = 0; i < 6; i++) {
            MyApplication.toJump(main, game);
        }
        saved = SaveData.readAll();
        assertEquals(10, saved.size());
        // The two oldest entries, the comic and the novel, were dropped, so the audiobook is now
        // first.
        assertEquals("夜读三国", saved.get(0).getTitle());
    }
}
