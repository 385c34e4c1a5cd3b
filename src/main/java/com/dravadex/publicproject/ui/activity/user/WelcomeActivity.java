/*
 * Shows the welcome layout for one second, then opens either the start page or the main screen,
 * chosen by a stored "welcome" int, and closes itself.
 */
package com.dravadex.publicproject.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import com.dravadex.publicproject.R;
import com.dravadex.publicproject.ui.activity.BaseActivity;
import com.dravadex.publicproject.ui.activity.MainActivity;
import com.dravadex.publicproject.util.SPUtils2;

public class WelcomeActivity extends BaseActivity {
    CountDownTimer timer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timerGo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    private void timerGo() {
        // The total time and the interval are both 1000 ms, so onTick does no work and only
        // onFinish matters.
        timer = new CountDownTimer(1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // A stored 0, which is also the default when nothing is stored, opens the start
                // page and 1 opens the main screen. Any other value opens nothing, but finish
                // still runs.
                if (SPUtils2.getSPInt("welcome", 0) == 0) {
                    startActivity(new Intent(WelcomeActivity.this, StartPageActivity.class));
                }else if (SPUtils2.getSPInt("welcome", 0) == 1) {
                    startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                    SPUtils2.setSPInt("welcome", 1);
                }
                finish();
            }
        };
        timer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving before the second is up opens nothing.
        timer.cancel();
    }
}
