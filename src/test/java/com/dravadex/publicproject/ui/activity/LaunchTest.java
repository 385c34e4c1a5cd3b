/*
 * Starts the app the way the launcher does and checks where the welcome screen hands off. On a
 * first run it goes to the guide; once the welcome flag is set, it goes to the main screen on the
 * home tab.
 */
package com.dravadex.publicproject.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dravadex.publicproject.AppTestBase;
import com.dravadex.publicproject.R;
import com.dravadex.publicproject.ui.activity.user.StartPageActivity;
import com.dravadex.publicproject.ui.activity.user.WelcomeActivity;
import com.dravadex.publicproject.ui.fragment.ts.NewIndexFragment;
import com.dravadex.publicproject.util.SPUtils2;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

public class LaunchTest extends AppTestBase {

    private WelcomeActivity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(WelcomeActivity.class.getName(), launcher.getComponent().getClassName());
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launcher).setup().get();
        // Moves the main looper's clock on by one second so the welcome screen's delayed hand-off
        // runs and the screen finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(welcome.isFinishing());
        return welcome;
    }

    @Test
    public void firstRunOpensTheGuideThenTheHomeTab() {
        next(launch(), StartPageActivity.class);

        // This is the flag the guide writes when it is left, so the second launch skips the guide.
        SPUtils2.setSPInt("welcome", 1);
        MainActivity main = next(launch(), MainActivity.class);
        // The home tab's fragment sits in fl_content, with its title set and the app bar shown.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof NewIndexFragment);
        TextView title = main.findViewById(R.id.tv_title);
        assertEquals("首页", title.getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.appbar).getVisibility());
    }
}
