/*
 * Walks MineFragment for a logged-in user who holds the "baoyue" flag. Two items opened through
 * MyApplication.toJump beforehand must show as history, and the order row must switch its arrow
 * icon on each tap. The privacy link must open the agreement page bundled in the assets. Logout
 * must clear the login and both stored flags and swap the buttons back.
 */
package com.dravadex.publicproject.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravadex.publicproject.AppTestBase;
import com.dravadex.publicproject.MyApplication;
import com.dravadex.publicproject.R;
import com.dravadex.publicproject.bean.GetPositionDataBean;
import com.dravadex.publicproject.data.CacheToDisk;
import com.dravadex.publicproject.ui.activity.IndexActivity;
import com.dravadex.publicproject.ui.activity.MainActivity;
import com.dravadex.publicproject.ui.activity.WebActivity;
import com.dravadex.publicproject.ui.sppay.SharePreferenceUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MineTest extends AppTestBase {

    /**
     * Reads which drawable resource the image was created from, through Robolectric's shadow of
     * the drawable, so icons can be told apart by resource id.
     */
    private static int drawableOf(View image) {
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void minePageShowsTheUserHistoryAndLogsOut() {
        loggedIn("13600000001");
        entitled();
        GetPositionDataBean game = item("游戏", "0", "跳跃方块");
        // The game gets a link URL and the song a file path, both on the local host.
        game.setLinkUrl("http://127.0.0.1/game1.html");
        GetPositionDataBean song = item("音乐", "0", "晨风");
        song.setFilePath("http://127.0.0.1/song1.mp3");
        IndexActivity from = Robolectric.buildActivity(IndexActivity.class).setup().get();
        MyApplication.toJump(from, game);
        MyApplication.toJump(from, song);
        // Both intents started by toJump are taken first, so the checks below read only intents
        // the page itself starts.
        nextIntent();
        nextIntent();

        MineFragment mine = new MineFragment();
        MainActivity main = host(mine);
        View page = mine.getView();
        // MainActivity asks the order server, whose stand-in clears the flag; test code sets it again
        waitFor("the order query", () -> !SharePreferenceUtils.getBoolean(main, "baoyue"));
        entitled();
        // With a user logged in, the phone number shows as the name and the login prompt stays
        // hidden.
        assertEquals("13600000001", ((TextView) page.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.tv_login).getVisibility());

        LinearLayout history = page.findViewById(R.id.ll_reccord);
        // Both opened items are listed in the order they were opened: the game first, then the
        // song.
        assertEquals(2, history.getChildCount());
        assertEquals("跳跃方块", ((TextView) history.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("晨风", ((TextView) history.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
        click(history.getChildAt(0));
        // Tapping the game's history row starts WebActivity.
        assertEquals(WebActivity.class.getName(), nextIntent().getComponent().getClassName());

        View order = page.findViewById(R.id.ll_order);
        // The order row toggles: the first tap shows user_btn_b on its arrow and the second
        // returns it to user_btn_a.
        click(order);
        assertEquals(R.drawable.user_btn_b, drawableOf(page.findViewById(R.id.iv_next)));
        click(order);
        assertEquals(R.drawable.user_btn_a, drawableOf(page.findViewById(R.id.iv_next)));

        click(page.findViewById(R.id.privacyAgreen));
        // The agreement is a page in the app's assets, passed as the WebUrl extra.
        assertEquals("file:////android_asset/PrivacyAgreement.html", nextIntent().getStringExtra("WebUrl"));

        // "tuiding" is set true just before logout, so the test can see logout clear it along with
        // "baoyue".
        SharePreferenceUtils.setBoolean(true, "tuiding", main);
        click(page.findViewById(R.id.btn_logout));
        assertFalse(CacheToDisk.isLogin());
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_login).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.btn_logout).getVisibility());
        assertFalse(SharePreferenceUtils.getBoolean(main, "baoyue"));
        assertFalse(SharePreferenceUtils.getBoolean(main, "tuiding"));
    }
}
