/*
 * Drives MainActivity's bottom tabs and its redeem banner. A tab tap is checked by which
 * BaseFragment is visible, by the title text, and by the tint and visibility of the tab labels.
 * The banner depends on the login state and on the "baoyue" flag, which the order server's answer
 * replaces. A code typed into the banner's dialog goes to that server.
 */
package com.dravadex.publicproject.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dravadex.publicproject.AppTestBase;
import com.dravadex.publicproject.MyApplication;
import com.dravadex.publicproject.R;
import com.dravadex.publicproject.ui.activity.user.LoginActivity;
import com.dravadex.publicproject.ui.fragment.BaseFragment;
import com.dravadex.publicproject.ui.fragment.MineFragment;
import com.dravadex.publicproject.ui.fragment.ts.NewIndexFragment;
import com.dravadex.publicproject.ui.fragment.ts.NewJXFragment;
import com.dravadex.publicproject.ui.sppay.SharePreferenceUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class MainTest extends AppTestBase {

    /**
     * Returns the first BaseFragment in the manager that is not hidden, or null if there is none;
     * tabs are shown and hidden rather than replaced, as the index tab's reuse below shows.
     */
    private static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Glide adds fragments of its own
            if (f instanceof BaseFragment && !f.isHidden()) return f;
        }
        return null;
    }

    private static TextView text(MainActivity main, int id) {
        return main.findViewById(id);
    }

    @Test
    public void tabsShowTheirFragmentTintedAndTitled() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment index = shown(main);
        assertTrue(index instanceof NewIndexFragment);

        // The featured tab shows its fragment and sets the title. It tints its own label with the
        // selected colour while the index tab's label is hidden.
        click(main.findViewById(R.id.rl_featured));
        assertTrue(shown(main) instanceof NewJXFragment);
        assertEquals("精选", text(main, R.id.tv_title).getText().toString());
        assertEquals(MyApplication.bottomSelectedColor, text(main, R.id.tv_featured_title).getCurrentTextColor());
        assertEquals(View.VISIBLE, text(main, R.id.tv_featured_title).getVisibility());
        assertEquals(View.GONE, text(main, R.id.tv_index_title).getVisibility());

        click(main.findViewById(R.id.rl_sort));
        assertTrue(shown(main) instanceof MineFragment);
        assertEquals("我的", text(main, R.id.tv_title).getText().toString());
        assertEquals(View.GONE, text(main, R.id.tv_featured_title).getVisibility());

        click(main.findViewById(R.id.rl_index));
        // Going back to the index tab shows the same fragment instance created at start, not a new
        // one.
        assertEquals(index, shown(main));
        assertEquals("首页", text(main, R.id.tv_title).getText().toString());
        assertEquals(MyApplication.bottomSelectedColor, text(main, R.id.tv_index_title).getCurrentTextColor());
    }

    @Test
    public void buyInfoSendsLoggedOutUsersToLogin() {
        entitled();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // logged out: the flag is cleared on resume
        assertEquals("使用兑换码兑换", text(main, R.id.buyInfo).getText().toString());
        // A tap while logged out opens login rather than the redeem dialog.
        click(main.findViewById(R.id.buyInfo));
        next(main, LoginActivity.class);
    }

    @Test
    public void redeemCodeGoesToTheOrderServerWhichLeavesTheUserUnentitled() {
        loggedIn("13700000001");
        entitled();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the stored flag shows until the order server answers, and it answers "not entitled"
        assertEquals("您已兑换权益可使用。", text(main, R.id.buyInfo).getText().toString());
        // Waits until the order server's answer has cleared the stored flag, so the tap below acts
        // on that answer.
        waitFor("the order query", () -> !SharePreferenceUtils.getBoolean(main, "baoyue"));

        click(main.findViewById(R.id.buyInfo));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's input is found by walking its decor view for the first EditText.
        EditText code = findEditText(dialog.getWindow().getDecorView());
        code.setText("GIFT-2026");
        // A code the order server rejects gives a toast and leaves the flag false.
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor("the order answer", () -> "兑换码无效".equals(lastToast()));
        assertFalse(SharePreferenceUtils.getBoolean(main, "baoyue"));
    }

    /**
     * A depth-first search that returns the first EditText under view, the view itself included,
     * or null when the tree holds none.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
