/*
 * Walks the launch path end to end. It builds the launcher's activity from the package manager's
 * launch intent, advances the main looper, and follows each started intent with next, which also
 * asserts the expected class. The guide pager is moved to its last page and its button tapped,
 * then the run idles until MainActivity's home sections are filled and prints them. Every line
 * carries the [app] prefix, and waitFor fails the test if the home page is not filled within
 * twenty seconds.
 */
package com.dravadex.publicproject;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.dravadex.publicproject.ui.activity.MainActivity;
import com.dravadex.publicproject.ui.activity.user.StartPageActivity;
import com.dravadex.publicproject.ui.activity.user.WelcomeActivity;
import com.dravadex.publicproject.ui.view.BannerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The app in its host: the README's start command runs this. The servers in stubs/ start, Robolectric
 * boots MyApplication from the manifest and launches the launcher activity, and each screen that
 * opens is printed, through the guide to the home page.
 */
public class AppStart extends AppTestBase {

    private static void print(String line) {
        System.out.println("[app] " + line);
    }

    /**
     * Prints one line per child row, reading its tv_name and tv_author TextViews, so a row without
     * either makes text fail.
     */
    private static void printRows(String name, ViewGroup rows) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            print(name + ": " + text(rows.getChildAt(i), R.id.tv_name) + " / " + text(rows.getChildAt(i), R.id.tv_author));
        }
    }

    @Test
    public void start() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup() runs the activity through create, start and resume, so its start-up work has
        // been posted before the looper runs.
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class, launcher).setup().get();
        print("opened " + welcome.getClass().getSimpleName() + " (" + MyApplication.AppName + ", app id " + MyApplication.applicationId + ")");
        // Advances the main looper's clock by one second and runs what the welcome screen posted
        // up to then. next below expects a new activity to have been started by that point.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        StartPageActivity guide = next(welcome, StartPageActivity.class);
        ViewPager pages = guide.findViewById(R.id.viewPager);
        print("opened StartPageActivity with " + pages.getAdapter().getCount() + " guide pages");
        // Count minus one is the last page, so with four guide pages this selects index 3.
        pages.setCurrentItem(pages.getAdapter().getCount() - 1);
        print("last page: button '" + text(guide.findViewById(R.id.tiYanBtn)) + "' tapped");
        // click also idles the looper, so the activity start the tap triggers is recorded before
        // next reads it.
        click(guide.findViewById(R.id.tiYanBtn));

        MainActivity main = next(guide, MainActivity.class);
        ViewGroup music = main.findViewById(R.id.ll_hotMusic);
        ViewGroup books = main.findViewById(R.id.ll_hotBook);
        BannerView banner = main.findViewById(R.id.bv_banner);
        // The rows and the banner are filled only after the server answers arrive, so the test
        // waits until both row groups have children and the banner has an adapter.
        waitFor("the home page", () -> music.getChildCount() > 0 && books.getChildCount() > 0 && banner.getAdapter() != null);
        print("opened MainActivity, tab '" + text(main.findViewById(R.id.tv_title)) + "', " + text(main.findViewById(R.id.buyInfo)));
        // The adapter is known to be non-null here because waitFor checked it.
        print("banner: " + banner.getAdapter().getDatas().size() + " items");
        printRows("hot music", music);
        printRows("hot book", books);
    }
}
