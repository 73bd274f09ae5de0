/*
 * Shows a full-screen, title-less screen with a centered "Please wait, ad is loading..." message,
 * built in code rather than from a layout. It then closes itself after a delay taken from the
 * launching intent's "habit" extra. One CountDownTimer is created in onCreate and cancelled in
 * onDestroy. When it finishes, it sets RESULT_OK with an empty "result" extra, so the caller's
 * onActivityResult sees success.
 */
package com.WellaLia.food.wallpaper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Full-screen placeholder shown while an ad loads; finishes with RESULT_OK after the
 * delay passed in the "habit" extra.
 */
public class ekalavya extends Activity {
    Bundle extras;
    long duration;
    CountDownTimer timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.extras = getIntent().getExtras();
        // With no extras the delay is 0. CountDownTimer.start calls onFinish at once for a
        // non-positive duration, so the screen closes immediately.
        if (this.extras == null) {
            this.duration = 0L;
        } else {
            // Bundle.getLong returns 0 when "habit" is absent, which gives the same immediate
            // finish.
            this.duration = this.extras.getLong("habit");
        }
        // The title feature must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        RelativeLayout rl = new RelativeLayout(this);
        TextView tv = new TextView(this);
        rl.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        tv.setText("Please wait, ad is loading...");
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f);
        tv.setTextColor(Color.WHITE);
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rlp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        rl.addView(tv, rlp);
        setContentView(rl);
        // The interval equals the whole duration, so onTick does no work and only onFinish
        // matters; for example, "habit" 3000 ends the screen after about 3 s.
        this.timer = new CountDownTimer(this.duration, this.duration) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("result", "");
                // The caller gets the "result" extra back.
                ekalavya.this.setResult(RESULT_OK, returnIntent);
                ekalavya.this.finish();
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Leaving before the delay ends stops the timer, so it finishes no destroyed screen.
        this.timer.cancel();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
