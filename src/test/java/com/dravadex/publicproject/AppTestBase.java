package com.dravadex.publicproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dravadex.publicproject.bean.GetPositionDataBean;
import com.dravadex.publicproject.data.CacheToDisk;
import com.dravadex.publicproject.ui.activity.MainActivity;
import com.dravadex.publicproject.ui.sppay.SharePreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubs.Servers;

/**
 * Runs the app under Robolectric against the servers in stubs/, started on 127.0.0.1 before the
 * application is created, so MyApplication reads their addresses.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @BeforeClass
    public static void startServers() throws Exception {
        // Retrofit calls back on the main looper only on its Android platform.
        System.setProperty("java.vm.name", "Dalvik");
        Servers.start();
    }

    @Before
    public void loggedOut() {
        // CacheToDisk keeps the mobile in a static field, which outlives one test's preferences.
        CacheToDisk.loginout();
    }

    /** The server settings a test moved, with the values they had. */
    private static final Map<String, String> moved = new HashMap<>();

    @After
    public void serversBack() {
        moved.forEach(System::setProperty);
        moved.clear();
    }

    /** Points one of MyApplication's server settings at this URL, and the app at it. */
    public static void serverAt(String property, String url) {
        moved.putIfAbsent(property, System.getProperty(property));
        System.setProperty(property, url);
        MyApplication.getInstance().onCreate();
    }

    /** A base URL where every request answers 404, as a failing server does. */
    public static String failing() {
        return Servers.contentUrl() + "fail/";
    }

    /** Lets the servers answer what is pending and the main looper run it, for a second. */
    public static void settle() {
        long end = System.currentTimeMillis() + 1_000;
        waitFor("a second", () -> System.currentTimeMillis() > end);
    }

    /** Idles the main looper until the condition holds, for at most twenty seconds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The activity that from started last, which must be of the given class, built and shown. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Shows the fragment in a MainActivity's content frame, as the tabs do. */
    public static MainActivity host(Fragment fragment) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(R.id.fl_content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Logged in as this mobile, as LoginActivity leaves it. */
    public static void loggedIn(String mobile) {
        CacheToDisk.setMoble(mobile);
    }

    /** The entitlement flag set from test code: the order stand-in never sets it. */
    public static void entitled() {
        SharePreferenceUtils.setBoolean(true, "baoyue", RuntimeEnvironment.getApplication());
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    public static String text(View root, int id) {
        return text(root.findViewById(id));
    }

    /** A drag on the frame from y0 to y1, as a finger would make it. */
    public static void drag(View frame, float y0, float y1) {
        long t = SystemClock.uptimeMillis();
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y0, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, (y0 + y1) / 2, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, y1, 0));
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the view and lets the tap's work run, which also re-arms the bindings' debouncing. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The intent of the activity started last, from any context, or null. */
    public static Intent nextIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The row at this position, once the list has been laid out. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A home-page item as the content server sends it. */
    public static GetPositionDataBean item(String dataType, String objectId, String title) {
        GetPositionDataBean bean = new GetPositionDataBean();
        bean.setDataType(dataType);
        bean.setObjectId(objectId);
        bean.setTitle(title);
        return bean;
    }
}
