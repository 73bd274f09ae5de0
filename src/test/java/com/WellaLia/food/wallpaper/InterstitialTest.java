/*
 * Checks when the gallery shows interstitials: one for each ad network, how many per session, and
 * the ad-click and rating rules that stop them, counting shows by the lines logged under tag Ads.
 */
package com.WellaLia.food.wallpaper;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Interstitials in the gallery, and the rules that let them show. */
public class InterstitialTest extends AppUser {
    @Test
    public void eachNetworksInterstitialShowsAfterTheWaitScreen() {
        for (String adType : new String[] {"admob", "facebook", "ironsource"}) {
            // The network equal to the saul default runs with the path empty, the others at 100
            // percent; resetting the log makes each network's count start at zero.
            remoteSettings(adType.equals(app().getString(R.string.saul)) ? null : remote(adType, 100));
            ShadowLog.reset();
            ActivityController<elena> gallery = launch();
            assertEquals(2000, waitScreen(gallery));
            assertEquals(adType, 1, shown(adType));
        }
        // Across three launches, ironsource initialisation is expected in the log exactly once.
        assertEquals(1, ShadowLog.getLogsForTag("Ads").stream().filter(l -> l.msg.startsWith("ironsource initialised")).count());
    }

    @Test
    public void onePerResumeUpToTheSessionsCount() {
        ActivityController<elena> gallery = launch();
        bind(gallery.get(), 3);
        waitScreen(gallery);
        assertNull(shadowOf(gallery.get()).peekNextStartedActivityForResult());
        bind(gallery.get(), 3);
        waitScreen(gallery);
        assertEquals(2, prefs().getLong("deleted", 0));
        assertEquals(2, prefs().getLong("components", 0));
        // With default settings the session allows two, so a third round of binds starts no wait
        // screen.
        bind(gallery.get(), 3);
        assertNull(shadowOf(gallery.get()).peekNextStartedActivityForResult());
    }

    @Test
    public void threeAdClicksTodayOrARatingStopThem() {
        adClicksToday(3);
        ActivityController<elena> gallery = launch();
        assertFalse(AdManager.isAdLoaded());
        assertNull(shadowOf(gallery.get()).peekNextStartedActivityForResult());

        adClicksToday(0);
        prefs().edit().putLong("galerie", 1).commit();
        gallery = launch();
        assertTrue(AdManager.isAdLoaded());
        assertNull(shadowOf(gallery.get()).peekNextStartedActivityForResult());
    }
}
