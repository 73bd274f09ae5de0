package com.WellaLia.food.wallpaper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {

    public Activity activity;
    long resumeCount;
    Button storeButton;
    Button watchAdButton;
    long deletedCount, harkrishnaCount, habitId, componentsCount,
            sharadinduCount,
            radicalCount, readingCount, privatCount,
            scoutCount, latifCount, galerieCount, learningCount;

    SharedPreferences.Editor editor;
    SharedPreferences prefs;
    String documents;
    String obtain;
    // variables to interact with shared preferences
    AppSettings settings;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        resumeCount = 0;
        settings = new AppSettings();
        prefs = this.getSharedPreferences(
                getString(R.string.plaza), Context.MODE_PRIVATE);
        settings.setAdType(prefs.getString("preserve", null));
        settings.setAdUnitId(prefs.getString("behalf", null));
        settings.setWhitmanCount(prefs.getLong("whitman", 0));
        settings.setChequesCount(prefs.getLong("cheques", 0));
        settings.setOppositeCount(prefs.getLong("opposite", 0));
        settings.setDiamondsCount(prefs.getLong("diamonds", 0));
        settings.setSkiesCount(prefs.getLong("skies", 0));
        settings.setMode(prefs.getString("brady", null));
        settings.setPublisherMode(prefs.getString("rewrite", null));
        settings.setDeveloperId(prefs.getString("supp", null));
        deletedCount = prefs.getLong("deleted", 0);
        harkrishnaCount = prefs.getLong("harkrishna", 0);
        componentsCount = prefs.getLong("components", 0);
        sharadinduCount = prefs.getLong("sharadindu", 0);
        radicalCount = prefs.getLong("radical", 0);
        readingCount = prefs.getLong("reading", 0);
        privatCount = prefs.getLong("privat", 0);
        scoutCount = prefs.getLong("scout", 0);
        latifCount = prefs.getLong("latif", 0);
        galerieCount = prefs.getLong("galerie", 0);
        learningCount = prefs.getLong("learning", 0);
        setContentView(R.layout.citrix);
        storeButton = (Button) findViewById(R.id.bakery);
        watchAdButton = (Button) findViewById(R.id.nihal);
        storeButton.setOnClickListener(new StoreClickListener(this));
        watchAdButton.setOnClickListener(new AdClickListener(this));
        ImageView rate5starImg = (ImageView) findViewById(R.id.rate_5star_img);
        Button closeButton = (Button) findViewById(R.id.pueblo);
        closeButton.setVisibility(View.GONE);
        closeButton.setOnClickListener(new CloseClickListener(this));
        if ((deletedCount + harkrishnaCount == 0 && galerieCount < 1 && learningCount < 3)) {
            rate5starImg.setImageResource(R.drawable.grille);
            if (((settings.getChequesCount() == 0 || settings.getAdUnitId().equals("")) && radicalCount > settings.getSkiesCount()
                    && settings.getMode().equals("RATE"))
                    || (privatCount + scoutCount > 10 && radicalCount + readingCount > 1)) {
                ((Button) findViewById(R.id.nihal)).setVisibility(View.GONE);
                Button storeButton = (Button) findViewById(R.id.bakery);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) storeButton.getLayoutParams();
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                storeButton.setLayoutParams(params);
                closeButton.setVisibility(View.VISIBLE);
                editor = prefs.edit();
                editor.putLong("learning", prefs.getLong("learning", 0) + 1);
                editor.apply();
                learningCount = learningCount + 1;
            }
        } else {
            rate5starImg.setImageResource(R.drawable.remix);
        }
        TextView messageTextView = (TextView) findViewById(R.id.vibhas);
        messageTextView.setText(prefs.getString("peripheral", null));
        if (!settings.getAdUnitId().equals("") && settings.getDiamondsCount() != 0
                && ((settings.getChequesCount() == 0 && radicalCount > settings.getSkiesCount()
                && settings.getMode().equals("AD")) || settings.getChequesCount() > 0 || learningCount > 0)) {
            AdManager.setAdType(settings.getAdType());
            AdManager.showAd(settings.getAdUnitId(), this);
        }
    }


    @Override
    protected void onDestroy() {
        AdManager.destroyAd();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeCount = resumeCount + 1;
        if (habitId == 0) {
            if (resumeCount > 1)
                finish();
        } else {
            if (resumeCount > 2)
                finish();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AdManager.onActivityResult(requestCode, resultCode, data);
    }

    class StoreClickListener implements View.OnClickListener {
        final Activity activity;

        StoreClickListener(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            if (!(deletedCount + harkrishnaCount == 0 && galerieCount < 1 && learningCount < 3)) {
                if (((radicalCount + readingCount) % 2 == 0 && settings.getPublisherMode().toLowerCase().equals("both"))
                        || (settings.getPublisherMode().toLowerCase().equals("publisher"))) {
                    Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + prefs.getString("supp", null)));
                    myIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    try {
                        startActivity(myIntent);
                    } catch (ActivityNotFoundException e) {
                        finish();
                    }
                } else {
                    startActivity(new Intent(activity, elena.class));
                }
            } else {
                Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                myIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(myIntent);
                    editor = prefs.edit();
                    editor.putLong("galerie", prefs.getLong("galerie", 0) + 1);
                    editor.apply();
                    galerieCount = galerieCount + 1;
                } catch (ActivityNotFoundException e) {
                    finish();
                }
            }
            finish();
        }
    }

    class AdClickListener implements View.OnClickListener {
        final Activity activity;

        AdClickListener(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            if (!((prefs.getLong("diamonds", 0) > prefs.getLong("harkrishna", 0))
                    && (settings.getChequesCount() == 0 && radicalCount > settings.getSkiesCount()
                    && settings.getMode().equals("AD") || prefs.getLong("cheques", 0) > 0 || learningCount > 0)
                    && AdManager.getDailyCount(activity) < 3 && prefs.getLong("galerie", 0) < 1)) {
                finish();
            } else {
                if (AdManager.isAdLoaded() && AdManager.getDailyCount(activity) < 3) {
                    editor = prefs.edit();
                    editor.putLong("harkrishna", prefs.getLong("harkrishna", 0) + 1);
                    editor.putLong("sharadindu", prefs.getLong("sharadindu", 0) + 1);
                    editor.apply();
                    harkrishnaCount = harkrishnaCount + 1;
                    sharadinduCount = sharadinduCount + 1;
                    String kavi = prefs.getString("kavi", "");
                    String[] habitIds = kavi.split(",");
                    habitId = Long.parseLong(habitIds[1]);
                    AdManager.openWithHabit(habitId);
                } else {
                    finish();
                }
            }
        }
    }


    class CloseClickListener implements View.OnClickListener {
        final Activity activity;

        CloseClickListener(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            finish();
        }
    }
}
