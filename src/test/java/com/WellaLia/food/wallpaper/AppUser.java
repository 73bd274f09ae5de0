/*
 * Drives the app the way a user would, for Robolectric tests. It launches the launcher activity,
 * selects and clicks views, follows the activities that get started and sits through the ad wait
 * screen. Most helpers that act end with idle, so work posted to the main looper has run before a
 * test checks anything. Tests share three kinds of state: the app's SharedPreferences, the
 * settings path in the database, and the log lines under tag Ads.
 */
package com.WellaLia.food.wallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.Gallery;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app as a user does, from the launcher activity on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppUser {
    /**
     * Runs before every test, so a test that needs stored settings must call remoteSettings after
     * this and before launch.
     */
    @Before
    public void noRemoteSettings() {
        remoteSettings(null);
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    static SharedPreferences prefs() {
        return app().getSharedPreferences(app().getString(R.string.plaza), 0);
    }

    /** What earlier sessions left: the ad clicks counted today. */
    static void adClicksToday(long clicks) {
        // java.sql.Date.toString gives yyyy-mm-dd in the default time zone, and removing the
        // dashes leaves eight digits, so a count stored here counts only for today's key.
        String key = "appealing" + new java.sql.Date(System.currentTimeMillis()).toString().replace("-", "");
        // commit() writes synchronously, so the count is already stored when the next launch reads
        // it; the file is "mastercard", not the one prefs() returns.
        app().getSharedPreferences("mastercard", 0).edit().putLong(key, clicks).commit();
    }

    /** Settings stored in the database before the launch; null leaves the path empty. */
    static void remoteSettings(AppSettings settings) {
        FirebaseDatabase.getInstance().getReference("VC" + app().getString(R.string.plaza)).setValue(settings);
    }

    /** Settings as the database could hold them, with the given ad type and percent. */
    static AppSettings remote(String adType, long whitman) {
        AppSettings settings = new AppSettings();
        settings.setAdType(adType);
        settings.setAdUnitId("remote-unit");
        settings.setWhitmanCount(whitman);
        settings.setChequesCount(1);
        settings.setOppositeCount(3);
        settings.setDiamondsCount(1);
        settings.setSkiesCount(0);
        settings.setMode("RATE");
        settings.setPublisherMode("publisher");
        settings.setDeveloperId("Remote");
        settings.setPostcode("2000,1000");
        return settings;
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static ActivityController<elena> launch() {
        // The launcher activity is resolved through the manifest's MAIN/LAUNCHER filter;
        // found.get(0) throws if nothing matches.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        List<ResolveInfo> found = app().getPackageManager().queryIntentActivities(intent, 0);
        intent.setClassName(app(), found.get(0).activityInfo.name);
        ActivityController<elena> gallery = Robolectric.buildActivity(elena.class, intent).setup();
        idle(0);
        return gallery;
    }

    /** Opens the activity that the given one started last. */
    static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> expected) {
        // getNextStartedActivity takes the intent off the shadow's queue, so each start can be
        // followed once; when nothing was started it returns null and next.getComponent() throws.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(expected, next).setup();
        idle(0);
        return controller;
    }

    static void select(elena gallery, int position) {
        ((Gallery) gallery.findViewById(R.id.raymond)).setSelection(position);
        idle(0);
    }

    static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertEquals(View.VISIBLE, view.getVisibility());
        view.performClick();
        idle(0);
    }

    /** Thumbnail binds, as scrolling the gallery makes them. */
    static void bind(elena gallery, int binds) {
        Gallery list = gallery.findViewById(R.id.raymond);
        // i % getCount() wraps the position, so binds may exceed the thumbnail count: with 5
        // thumbnails, 7 binds call getView for 0 to 4, then 0 and 1; nothing idles afterwards.
        for (int i = 0; i < binds; i++) {
            list.getAdapter().getView(i % list.getCount(), null, list);
        }
    }

    static void until(BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times, sleeping 10 ms and idling the looper each time, which gives work
        // on other threads about five seconds; the final assert fails the test if it never
        // finishes.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle(0);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Leaves the activity and comes back to it. */
    static void comeBack(ActivityController<?> screen) {
        screen.pause().stop().restart().resume();
        idle(0);
    }

    /** Sits through the ad wait screen that the activity opened and comes back; returns its delay. */
    static long waitScreen(ActivityController<?> screen) {
        Activity from = screen.get();
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(ekalavya.class.getName(), started.intent.getComponent().getClassName());
        long delay = started.intent.getLongExtra("habit", -1);
        ekalavya wait = Robolectric.buildActivity(ekalavya.class, started.intent).setup().get();
        // Idling to 100 ms short of the delay and then past it checks that the screen closes on
        // time and not early: with 2000, it is still open at 1900 ms and finishing at 2000.
        idle(delay - 100);
        assertFalse(wait.isFinishing());
        idle(100);
        assertTrue(wait.isFinishing());
        // The caller is stopped, given the wait screen's result code and intent, then restarted,
        // so onActivityResult runs before onRestart and onResume, as it does before onResume on a
        // device.
        screen.pause().stop();
        shadowOf(from).receiveResult(started.intent, shadowOf(wait).getResultCode(), shadowOf(wait).getResultIntent());
        screen.restart().resume();
        idle(0);
        return delay;
    }

    /** Log lines of the ad stand-ins that name a shown interstitial. */
    static long shown(String network) {
        // Counts every matching line since the last ShadowLog.reset(), so across several launches
        // in one test the count keeps adding up.
        return ShadowLog.getLogsForTag("Ads").stream().filter(l -> l.msg.startsWith(network + " interstitial shown")).count();
    }
}
