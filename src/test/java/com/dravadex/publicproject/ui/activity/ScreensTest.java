/*
 * Checks three screens on their own. The first is the first-run guide, and the second is the app
 * picker, which sets MyApplication's applicationId and AppName before opening the main screen. The
 * third is the component screen.
 */
package com.dravadex.publicproject.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dravadex.publicproject.AppTestBase;
import com.dravadex.publicproject.MyApplication;
import com.dravadex.publicproject.R;
import com.dravadex.publicproject.ui.activity.user.StartPageActivity;
import com.dravadex.publicproject.util.SPUtils2;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ScreensTest extends AppTestBase {

    @Test
    public void guideShowsTheTryButtonOnTheLastPageOnly() {
        StartPageActivity guide = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        ViewPager pages = guide.findViewById(R.id.viewPager);
        View tryBtn = guide.findViewById(R.id.tiYanBtn);
        // The guide has three pages; the try button shows only while page index 2, the last one,
        // is current, and it hides again when the user goes back.
        assertEquals(3, pages.getAdapter().getCount());
        assertEquals(View.GONE, tryBtn.getVisibility());
        pages.setCurrentItem(2);
        assertEquals(View.VISIBLE, tryBtn.getVisibility());
        pages.setCurrentItem(1);
        assertEquals(View.GONE, tryBtn.getVisibility());
        pages.setCurrentItem(2);

        // Leaving the guide opens the main screen, finishes the guide and stores welcome = 1,
        // which LaunchTest relies on to skip the guide.
        click(tryBtn);
        next(guide, MainActivity.class);
        assertTrue(guide.isFinishing());
        assertEquals(1, SPUtils2.getSPInt("welcome", 0));
    }

    @Test
    public void appPickerNeedsAnIdThenOpensMainWithIt() {
        IndexActivity picker = Robolectric.buildActivity(IndexActivity.class).setup().get();
        // An empty id is refused with a toast, and the picker stays open.
        click(picker.findViewById(R.id.btn_ok));
        assertEquals("不能为空", lastToast());
        assertNull(nextIntent());
        assertFalse(picker.isFinishing());
        // past the int range
        ((EditText) picker.findViewById(R.id.tv_id)).setText("99999999999");
        // 99,999,999,999 is above Integer.MAX_VALUE (2,147,483,647), so it is refused with the
        // must-be-a-number toast.
        click(picker.findViewById(R.id.btn_ok));
        assertEquals("ID须为数字", lastToast());
        assertNull(nextIntent());

        ((EditText) picker.findViewById(R.id.tv_id)).setText("25");
        ((EditText) picker.findViewById(R.id.tv_name)).setText("测试");
        click(picker.findViewById(R.id.btn_ok));
        // A valid id and name are stored in MyApplication's static fields before the main screen
        // opens.
        assertEquals(25, MyApplication.applicationId);
        assertEquals("测试", MyApplication.AppName);
        next(picker, MainActivity.class);
        assertTrue(picker.isFinishing());
    }

    @Test
    public void componentScreenOpensAndCallsTheManager() {
        ComponentTestActivity screen = Robolectric.buildActivity(ComponentTestActivity.class).setup().get();
        LinearLayout content = screen.findViewById(R.id.ll_content);
        // "A1".."A4" are no position ids: the three registered names stop before asking, "Grid" is none
        assertEquals(3, content.getChildCount());
        // The screen stays open after its calls.
        assertFalse(screen.isFinishing());
    }
}
