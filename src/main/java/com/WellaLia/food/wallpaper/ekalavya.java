package com.WellaLia.food.wallpaper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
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
        if (this.extras == null) {
            this.duration = 0L;
        } else {
            this.duration = this.extras.getLong("habit");
        }
        // Feature 1 is FEATURE_NO_TITLE. It must be requested before setContentView.
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        RelativeLayout rl = new RelativeLayout(this);
        TextView tv = new TextView(this);
        rl.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        tv.setText("Please wait, ad is loading...");
        tv.setTextSize(2, 20.0f);
        tv.setTextColor(-1);
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(-2, -2);
        rlp.addRule(13, -1);
        rl.addView(tv, rlp);
        setContentView(rl);
        // Interval equals the total duration, so onFinish fires once after the delay. A missing
        // extra or missing "habit" key gives 0, which finishes almost at once.
        this.timer = new CountDownTimer(this.duration, this.duration) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("result", "");
                // -1 is RESULT_OK, so the caller gets the "result" extra back.
                ekalavya.this.setResult(-1, returnIntent);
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
