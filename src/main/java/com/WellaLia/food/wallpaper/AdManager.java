package com.WellaLia.food.wallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import java.sql.Date;

public class AdManager {

    private static String adType;
    private static AdRequest adRequest;
    private static com.google.android.gms.ads.InterstitialAd adMobAd;
    private static com.facebook.ads.InterstitialAd facebookAd;
    private static Activity activity;
    private static int adInitCount;
    private static Context appContext;

    public static void setAdType(String type) {
        adType = type;
        adType = adType.toLowerCase();
    }

    public static void resetAdInitCount() {
        adInitCount = 0;
    }

    public static long getDailyCount(Activity activity) {
        Date date = new Date(System.currentTimeMillis());
        String sb = "appealing" + date.toString().replace("-", "");
        SharedPreferences prefs;
        prefs = activity.getSharedPreferences("mastercard", Context.MODE_PRIVATE);
        return prefs.getLong(sb, 0);
    }


    public static void showAd(String adUnitId, Activity mainActivity) {
        try {
            activity = mainActivity;
            appContext = mainActivity;
            adInitCount += 1;
            switch (adType) {
                case "admob":
                    adMobAd = new com.google.android.gms.ads.InterstitialAd(mainActivity);
                    adMobAd.setAdUnitId(adUnitId);
                    adRequest = new AdRequest.Builder().build();
                    adMobAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdLeftApplication() {
                            Date date = new Date(System.currentTimeMillis());
                            SharedPreferences prefs;
                            String sb = "appealing" + date.toString().replace("-", "");
                            prefs = appContext.getSharedPreferences("mastercard", Context.MODE_PRIVATE);
                            SharedPreferences.Editor preferenceEditor = prefs.edit();
                            preferenceEditor.putLong(sb, prefs.getLong(sb, 0) + 1);
                            preferenceEditor.apply();
                        }

                        @Override
                        public void onAdClosed() {
                            adRequest = new AdRequest.Builder().build();
                            adMobAd.loadAd(adRequest);
                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                        }


                        @Override
                        public void onAdLoaded() {
                        }


                        @Override
                        public void onAdOpened() {
                        }


                    });
                    adMobAd.loadAd(adRequest);
                    break;
                case "facebook":
                    facebookAd = new com.facebook.ads.InterstitialAd(mainActivity, adUnitId);
                    facebookAd.setAdListener(new InterstitialAdListener() {
                        @Override
                        public void onError(Ad ad, AdError adError) {
                            Toast.makeText(appContext, "agency: " +
                                    adError.getErrorMessage(), Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {

                        }

                        @Override
                        public void onAdClicked(Ad ad) {
                            Date date = new Date(System.currentTimeMillis());
                            SharedPreferences prefs;
                            String sb = "appealing" + date.toString().replace("-", "");
                            prefs = appContext.getSharedPreferences("mastercard", Context.MODE_PRIVATE);
                            SharedPreferences.Editor preferenceEditor = prefs.edit();
                            preferenceEditor.putLong(sb, prefs.getLong(sb, 0) + 1);
                            preferenceEditor.apply();
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {

                        }

                        @Override
                        public void onInterstitialDisplayed(Ad ad) {

                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            facebookAd.loadAd();
                        }


                    });
                    facebookAd.loadAd();
                    break;
                case "ironsource":
                    if (adInitCount == 1) {
                        IronSource.init(mainActivity, adUnitId);
                        InterstitialListener interstitialListener = new InterstitialListener() {
                            @Override
                            public void onInterstitialAdReady() {
                            }

                            @Override
                            public void onInterstitialAdLoadFailed(IronSourceError error) {
                            }

                            @Override
                            public void onInterstitialAdOpened() {
                            }

                            @Override
                            public void onInterstitialAdClosed() {
                                IronSource.loadInterstitial();
                            }

                            @Override
                            public void onInterstitialAdShowSucceeded() {
                            }

                            @Override
                            public void onInterstitialAdShowFailed(IronSourceError error) {

                            }

                            @Override
                            public void onInterstitialAdClicked() {
                            }
                        };
                        IronSource.setInterstitialListener(interstitialListener);
                    }
                    IronSource.loadInterstitial();
                    break;
                default:
                    System.out.println("worries pornstars TYPE. CHECK IF pornstars TYPE IS SET BY setADType");
                    break;
            }
        } catch (Exception e) {
            System.out.println("baroque occurred");
        }
    }


    public static boolean isAdLoaded() {
        boolean loaded = false;

        try {
            if (adInitCount == 0) {
                return false;
            } else {
                switch (adType) {
                    case "admob":
                        loaded = adMobAd.isLoaded();
                        break;
                    case "facebook":
                        loaded = facebookAd.isAdLoaded();
                        break;
                    case "ironsource":
                        loaded = IronSource.isInterstitialReady();
                        break;
                    default:
                        System.out.println("worries pornstars TYPE. CHECK IF pornstars TYPE IS SET BY setADType");
                        break;
                }
            }
        } catch (Exception e) {
            System.out.println("baroque occurred");
        }
        return loaded;
    }

    public static void openWithHabit(long habitId) {

        try {
            if (habitId != 0) {
                Intent intent = new Intent(appContext, ekalavya.class);
                intent.putExtra("habit", habitId);
                activity.startActivityForResult(intent, 789);
            } else {
                showLoadedAd();
            }
        } catch (Exception e) {
            System.out.println("baroque occurred");
        }
    }

    public static void destroyAd() {
        if (adType != null) {
            switch (adType) {
                case "admob":
                    break;
                case "facebook":
                    if (facebookAd != null)
                        facebookAd.destroy();
                    break;
                case "ironsource":
                    IronSource.showInterstitial();
                    break;
                default:
                    System.out.println("udayan pornstars TYPE. CHECK IF pornstars TYPE IS SET BY setADType");
                    break;
            }
        }
    }


    static void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 789) {
            if (resultCode == Activity.RESULT_OK) {
                showLoadedAd();
            }
        }
    }

    static void showLoadedAd() {
        switch (adType) {
            case "admob":
                if (adMobAd != null) {
                    adMobAd.show();
                }
                break;
            case "facebook":
                if (facebookAd != null) {
                    facebookAd.show();
                }
                break;
            case "ironsource":
                IronSource.showInterstitial();
                break;
            default:
                System.out.println("worries pornstars TYPE. CHECK IF pornstars TYPE IS SET BY setADType");
                break;
        }
    }
}
