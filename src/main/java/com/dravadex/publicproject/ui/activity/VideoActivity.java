/*
 * Plays one video in JCVideoPlayerStandard, shows a cover image in its thumbnail view and lets the
 * accelerometer switch it to full screen. doPlay launches the screen from a title, a video address
 * and a cover address. getVideoInfoAndPlay first looks those up through the network API for a
 * video-type position entry and then calls doPlay. The sensor listener is registered in onResume
 * and removed in onPause, where all players are also released.
 */
package com.dravadex.publicproject.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dravadex.publicproject.MyApplication;
import com.dravadex.publicproject.R;
import com.dravadex.publicproject.bean.GetPositionDataBean;
import com.dravadex.publicproject.bean.GetVedioInfoBean;
import com.dravadex.publicproject.data.Constans;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoActivity extends BaseActivity {

    private static final String KEY_URL = "v_url";
    private static final String KEY_TITLE = "v_title";
    private static final String KEY_IMGURL = "v_imgUrl";
    private String url;
    private String title;
    private String imgUrl;
    @BindView(R.id.jc_video)
    JCVideoPlayerStandard jcVideo;
    /**
     * Built once in onCreate, then registered and removed in step with onResume and onPause.
     */
    JCVideoPlayer.JCAutoFullscreenListener mSensorEventListener;
    SensorManager mSensorManager;

    /**
     * A null context or an empty url shows a failure toast and starts nothing; title and cover may
     * be empty.
     */
    static public void doPlay(Context context, String title, String url, String imgUrl) {
        if (context == null || TextUtils.isEmpty(url)) {
            Toast.makeText(context, "启动播放失败", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(context,VideoActivity.class);
        intent.putExtra(KEY_TITLE,title);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_IMGURL,imgUrl);
        context.startActivity(intent);
    }

    public static void getVideoInfoAndPlay(Context context,GetPositionDataBean positionData){
        // Does nothing unless the entry's type equals Constans.DataType_Video and context is
        // non-null. getDataType is called first, so it must not return null, and the object id
        // must parse as an int.
        if (positionData.getDataType().equals(Constans.DataType_Video)&&context!=null) {
            MyApplication.getNetApi()
                    .getVedioInfo(Integer.parseInt(positionData.getObjectId()))
                    .enqueue(new Callback<GetVedioInfoBean>() {
                        @Override
                        public void onResponse(Call<GetVedioInfoBean> call, Response<GetVedioInfoBean> response) {
                            // A missing body and a failed call show the same toast. A body goes
                            // through doPlay, whose own check still rejects an empty file path.
                            if (response.body() == null) {
                                Toast.makeText(context, "视频信息获取失败",Toast.LENGTH_SHORT).show();
                                return;
                            }
                            VideoActivity.doPlay(context,response.body().getTitle(),response.body().getFilePath(),response.body().getCoverImg());
                        }

                        @Override
                        public void onFailure(Call<GetVedioInfoBean> call, Throwable t) {
                            Toast.makeText(context, "视频信息获取失败",Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        title = intent.getStringExtra(KEY_TITLE);
        url = intent.getStringExtra(KEY_URL);
        imgUrl = intent.getStringExtra(KEY_IMGURL);
        // An empty title falls back to a default heading, which is used both for the screen and
        // for the player.
        if (TextUtils.isEmpty(title)) {
            title = "视频";
        }
        setTitle(title);
        showBackBtn();
        // SCREEN_LAYOUT_NORMAL sets the player up in its inline layout.
        jcVideo.setUp(url, JCVideoPlayer.SCREEN_LAYOUT_NORMAL, title);
        // Loads the cover into the player's thumbnail view.
        Glide.with(this)
                .load(imgUrl)
                .into(jcVideo.thumbImageView);
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        mSensorEventListener = new JCVideoPlayer.JCAutoFullscreenListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on every resume and removed on every pause, so sensor readings only arrive
        // while the screen is in the foreground.
        Sensor accelerometerSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mSensorManager.registerListener(mSensorEventListener, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mSensorManager.unregisterListener(mSensorEventListener);
        // Releases all players when the screen leaves the foreground, so playback does not
        // continue in the background.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video;
    }
}
