// Stand-in for the ironSource SDK: one interstitial that loads at once and, shown, logs itself and
// closes.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.util.Log;

import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSource {
    private static String appKey;
    private static InterstitialListener listener;
    private static boolean ready;

    public static void init(Activity activity, String appKey) {
        IronSource.appKey = appKey;
        Log.i("Ads", "ironsource initialised: " + appKey);
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        IronSource.listener = listener;
    }

    /**
     * Sets ready and calls onInterstitialAdReady at once; the real SDK loads over the network and
     * reports readiness later.
     */
    public static void loadInterstitial() {
        ready = true;
        if (listener != null) {
            listener.onInterstitialAdReady();
        }
    }

    public static boolean isInterstitialReady() {
        return ready;
    }

    public static void showInterstitial() {
        if (!ready) {
            return;
        }
        ready = false;
        if (listener != null) {
            listener.onInterstitialAdOpened();
            listener.onInterstitialAdShowSucceeded();
        }
        Log.i("Ads", "ironsource interstitial shown: " + appKey);
        if (listener != null) {
            listener.onInterstitialAdClosed();
        }
    }
}
