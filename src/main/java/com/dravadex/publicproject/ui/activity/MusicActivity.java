/*
 * Plays one audio stream from an address, with a cover image, a seek bar and a remaining-time
 * label. start packs the cover, title and stream address into an Intent. onCreate reads them,
 * loads the cover and calls init, which builds the MediaPlayer and begins preparing the stream in
 * the background. When onPrepared fires, playback starts and a background thread starts posting
 * ticks every 200 ms to a main-thread Handler that rewrites the countdown. isPlaying and isStart
 * are shared by the click handlers, the prepare callback and that thread, and onDestroy releases
 * the player and clears isStart so the loop ends.
 */
package com.dravadex.publicproject.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dravadex.publicproject.R;

import java.io.IOException;

public class MusicActivity extends BaseActivity implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {

    /**
     * Intent extra keys: start writes KEY_IMG, KEY_DATA and KEY_TITLE, and onCreate reads the same
     * three.
     */
    private static final String KEY_IMG = "img";
    private static final String KEY_DATA = "datas";
    private static final String KEY_INDEX = "index";
    private static final String KEY_TITLE = "title";
    /**
     * Created in init and released in onDestroy; the other methods call it without a null check.
     */
    private MediaPlayer mediaPlayer;
    private int index;
    private String img;
    private String data;
    private String title;
    @BindView(R.id.iv_playbackground)
    ImageView ivPlaybackground;
    @BindView(R.id.seekbar_play)
    SeekBar seekbarPlay;
    @BindView(R.id.tv_music_time)
    TextView tvMusicTime;
    @BindView(R.id.iv_play_last)
    ImageView ivPlayLast;
    @BindView(R.id.iv_play_or_pause)
    ImageView ivPlayOrPause;
    @BindView(R.id.iv_play_next)
    ImageView ivPlayNext;

    /**
     * Refuses to launch when context is null or data is empty, showing a toast instead; a missing
     * title is replaced by a default heading in onCreate.
     */
    static public void start(Context context, String img, String title, String data) {
        if (context == null || TextUtils.isEmpty(data)) {
            Toast.makeText(context, "无效内容", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(context, MusicActivity.class);
        intent.putExtra(KEY_IMG, img);
        intent.putExtra(KEY_DATA, data);
        intent.putExtra(KEY_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        img = getIntent().getStringExtra(KEY_IMG);
        data = getIntent().getStringExtra(KEY_DATA);
        title = getIntent().getStringExtra(KEY_TITLE);
        if (TextUtils.isEmpty(data)) {
            finish();
        }
        showBackBtn();
        if (TextUtils.isEmpty(title)) {
            title = "音乐播放";
        }
        setTitle(title);
        // Loads the cover from img into the background view and shows radio_play_default if
        // loading fails.
        Glide.with(this)
                .load(img)
                .error(R.drawable.radio_play_default)
                .into(ivPlaybackground);
        init();
    }

    void init() {
        try {
            // The listeners are registered before onStartMusic runs so that the prepared,
            // buffering and completion callbacks reach this activity.
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);//设置音频流
            mediaPlayer.setOnBufferingUpdateListener(this);//监听缓冲
            mediaPlayer.setOnPreparedListener(this);//监听准备
            mediaPlayer.setOnCompletionListener(this);//监听结束
        } catch (Exception e) {
            e.printStackTrace();
        }
        //播放条拖动事件
        seekbarPlay.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            int progress;

            public void onStopTrackingTouch(SeekBar seekBar) {
                mediaPlayer.seekTo(progress);
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onProgressChanged(SeekBar seekBar, int newProgress, boolean fromUser) {
                progress = newProgress;//改变值
            }
        });
        // Starts preparing right away; playback then begins from onPrepared without a tap.
        onStartMusic();
    }

    /**
     * Total duration in milliseconds, -1 until the first tick reads it from the player; after that
     * it is cached for the life of the screen.
     */
    private int allTime = -1;
    //显示剩余播放时间，格式 -hh:mm:ss
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any exception from the player or the view is swallowed, so a failing tick leaves the
            // previous text in place.
            try {
                // Runs on the main thread for each tick from updataRun. With allTime 215000 and
                // nowTime 5000 the remainder is 210 s, which splits into hour 0, min 3 and sec 30
                // and shows as -00:03:30.
                int nowTime = mediaPlayer.getCurrentPosition();
                if (allTime == -1) {
                    allTime = mediaPlayer.getDuration();
                }
                StringBuffer buffer = new StringBuffer().append("-");
                int time = (allTime - nowTime) / 1000;
                int hour = time / 3600;
                time -= hour * 3600;
                int min = time / 60;
                time -= min * 60;
                int sec = time;
                // Each part is zero-padded to two digits; an hour count of 100 or more is shown at
                // full length.
                buffer.append((hour < 10 ? ("0" + hour) : ("" + hour)) + ":")
                        .append((min < 10 ? ("0" + min) : ("" + min)) + ":")
                        .append((sec < 10 ? ("0" + sec) : ("" + sec)));
                tvMusicTime.setText(buffer.toString());
            } catch (Exception e) {
            }
        }
    };
    /**
     * isPlaying tells whether the player is meant to be running and drives both the ticker and the
     * play/pause toggle. isStart is set once in onPrepared and keeps the ticker thread alive until
     * onDestroy clears it.
     */
    private boolean isPlaying = false;
    /**
     * Tick period in milliseconds, so the label refreshes about five times a second.
     */
    private long updataTime = 200;
    private boolean isStart = false;
    private Runnable updataRun = new Runnable() {
        public void run() {
            // The thread only posts messages and leaves all view work to the handler. While paused
            // it keeps sleeping without posting, and it exits within one period after isStart
            // turns false.
            while (isStart) {
                if (isPlaying) {
                    handler.sendEmptyMessage(1);
                }
                try {
                    Thread.sleep(updataTime);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Shows the pause icon without touching the player or isPlaying.
     */
    void resetBtn() {
        ivPlayOrPause.setImageResource(R.drawable.pause);
    }

    /**
     * There is only one track, so next and previous just show a toast.
     */
    @OnClick(R.id.iv_play_next)
    void onNext() {
        showToast("没有下一首了");
    }

    @OnClick(R.id.iv_play_last)
    void onLast() {
        showToast("没有上一首了");
    }

    /**
     * Before onPrepared, isPlaying is false and the guard in onResumeMusic makes the tap do
     * nothing.
     */
    @OnClick(R.id.iv_play_or_pause)
    void onStartOrOnStop() {
        if (isPlaying) {
            onPauseMusic();
        } else {
            onResumeMusic();
        }
    }

    private void onStartMusic() {
        try {
            // reset returns the player to the idle state that setDataSource requires. If any step
            // throws, the trace is printed and onPrepared never fires, so isStart stays false and
            // the play button stays inert.
            mediaPlayer.reset();
            //设置播放data
            mediaPlayer.setDataSource(data);
            //异步准备，不阻塞主线程，准备好后会回调监听
            mediaPlayer.prepareAsync();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The guard makes repeated taps, and taps before onPrepared has started the ticker, a no-op.
     * The flag and icon change before start() is called.
     */
    private void onResumeMusic() {
        if (isPlaying || !isStart) return;
        isPlaying = true;
        ivPlayOrPause.setImageResource(R.drawable.play);
        mediaPlayer.start();//播放
    }

    private void onPauseMusic() {
        // Ignored when already paused, so repeated taps cannot make the icon and the player state
        // disagree.
        if (!isPlaying) return;
        isPlaying = false;
        ivPlayOrPause.setImageResource(R.drawable.pause);
        mediaPlayer.pause();//暂停
    }


    @Override
    public void onCompletion(MediaPlayer mp) {//播放完成
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {//缓冲监听,percent缓冲进度，最大100
        // Maps the 0–100 buffer percent onto the bar's range. With max 215000 and percent 50 this
        // is 215000 / 100 * 50 = 107500; the integer division runs first, so a max of 215050 gives
        // the same value.
        seekbarPlay.setSecondaryProgress(seekbarPlay.getMax() / 100 * percent);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {// 装载完毕
        // isPlaying is set before the ticker starts, so the first tick already posts a message.
        mediaPlayer.start();//播放
        seekbarPlay.setMax(mediaPlayer.getDuration());//返回总时长int
        isPlaying = true;
        ivPlayOrPause.setImageResource(R.drawable.play);
        // The guard allows at most one ticker thread.
        if (!isStart) {//未启动线程则启动线程
            isStart = true;
            new Thread(updataRun).start();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing isStart afterwards ends the ticker loop after its current sleep.
        if (mediaPlayer != null) {
            mediaPlayer.release();//释放
        }
        isStart = false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_music;
    }
}
