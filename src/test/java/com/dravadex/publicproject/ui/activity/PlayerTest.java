/*
 * Exercises the three players reached from content jumps. Music plays over Robolectric's media
 * player, video gets its address from the content server, and a web page is shown in its own
 * screen. Each static start method is also given an empty address, which must show a toast and
 * start nothing.
 */
package com.dravadex.publicproject.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.dravadex.publicproject.AppTestBase;
import com.dravadex.publicproject.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;
import stubs.Servers;

public class PlayerTest extends AppTestBase {

    /**
     * Reads which drawable resource the play/pause image was created from, so the icon can be
     * compared by resource id.
     */
    private static int drawableOf(View image) {
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void musicPlaysCountsDownSeeksPausesAndResumes() {
        String url = Servers.contentUrl() + "files/song1.mp3";
        // Robolectric's media player stands in for the device: a track of 3,725.5 s, so that the
        // few milliseconds the test's clock moves still leave 3,725 whole seconds
        // 0.5 s to prepare the stream
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(3_725_500, 500));
        IndexActivity from = Robolectric.buildActivity(IndexActivity.class).setup().get();
        MusicActivity.start(from, null, "晨风", url);
        MusicActivity music = next(from, MusicActivity.class);
        assertEquals("晨风", text(music.findViewById(R.id.tv_title)));
        View time = music.findViewById(R.id.tv_music_time);
        View toggle = music.findViewById(R.id.iv_play_or_pause);
        // a tap while the stream prepares does nothing
        click(toggle);
        assertEquals(R.drawable.pause, drawableOf(toggle));
        // After the 0.5 s preparation the track starts. Its 3,725,500 ms are 3,725 whole seconds,
        // shown as a countdown of 1 h 2 min 5 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        waitFor("the countdown", () -> "-01:02:05".equals(text(time)));
        assertEquals(R.drawable.play, drawableOf(toggle));

        SeekBar seek = music.findViewById(R.id.seekbar_play);
        // The seek bar's maximum is the track length in milliseconds.
        assertEquals(3_725_500, seek.getMax());
        SeekBar.OnSeekBarChangeListener listener = shadowOf(seek).getOnSeekBarChangeListener();
        // Feeds in a user drag to 60,000 ms and then its release. The player seeks on release, so
        // the remaining time drops by 60 s to 3,665 s, shown as -01:01:05.
        listener.onProgressChanged(seek, 60_000, true);
        listener.onStopTrackingTouch(seek);
        waitFor("the seek", () -> "-01:01:05".equals(text(time)));

        // Each tap on the toggle swaps its drawable between pause and play.
        click(toggle);
        assertEquals(R.drawable.pause, drawableOf(toggle));
        click(toggle);
        assertEquals(R.drawable.play, drawableOf(toggle));
        // With a single track there is no next one, so only a toast is shown.
        click(music.findViewById(R.id.iv_play_next));
        assertEquals("没有下一首了", lastToast());

        // An empty address is refused before any screen starts.
        MusicActivity.start(from, null, "空", "");
        assertEquals("无效内容", lastToast());
        assertNull(nextIntent());
    }

    @Test
    public void videoInfoFromTheServerOpensThePlayer() {
        IndexActivity from = Robolectric.buildActivity(IndexActivity.class).setup().get();
        // The video screen starts only after the content server returns the item's file address,
        // hence the wait.
        VideoActivity.getVideoInfoAndPlay(from, item("视频", "2", "山间小路"));
        waitFor("the video info", () -> shadowOf(from).peekNextStartedActivity() != null);
        VideoActivity video = next(from, VideoActivity.class);
        JCVideoPlayerStandard player = video.findViewById(R.id.jc_video);
        // The address is the content server's base URL plus the returned file path, and the title
        // reaches both the player and the screen title.
        assertEquals(Servers.contentUrl() + "files/v2.mp4", player.url);
        assertEquals("山间小路", text(player.titleTextView));
        assertEquals("山间小路", text(video.findViewById(R.id.tv_title)));

        VideoActivity.doPlay(from, "空", "", null);
        assertEquals("启动播放失败", lastToast());
        assertNull(nextIntent());
    }

    @Test
    public void webLoadsThePageWalksBackAndClosesOnRequest() {
        IndexActivity from = Robolectric.buildActivity(IndexActivity.class).setup().get();
        WebActivity.loadUrl(from, "", "空");
        assertEquals("无效的地址", lastToast());
        assertNull(nextIntent());

        // Loads a bundled asset page; the title extra becomes the screen title.
        WebActivity.loadUrl(from, "file:////android_asset/UserAgreenent.html", "用户协议");
        WebActivity web = next(from, WebActivity.class);
        WebView view = web.findViewById(R.id.webView);
        assertEquals("file:////android_asset/UserAgreenent.html", shadowOf(view).getLastLoadedUrl());
        assertEquals("用户协议", text(web.findViewById(R.id.tv_title)));

        // a link followed inside the page
        shadowOf(view).pushEntryToHistory("file:////android_asset/UserAgreenent.html");
        shadowOf(view).pushEntryToHistory("file:////android_asset/PrivacyAgreement.html");
        // With history behind it, the back key is consumed and steps the WebView back once instead
        // of closing the screen.
        assertTrue(web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadowOf(view).getGoBackInvocations());

        // close finishes the screen directly.
        web.close();
        assertTrue(web.isFinishing());
    }
}
