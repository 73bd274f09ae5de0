/*
 * Checks MainActivity, the screen that a set or a download opens: the image it shows, where its
 * store button leads before and after a rating, the watch-ad button with its wait screen and
 * interstitial, and the close button for frequent users. The helpers reach the screen by setting a
 * picture, and read what it opened next as the intent's data URI, or as the class name when there
 * is no data.
 */
package com.WellaLia.food.wallpaper;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The result screen that a set or a download opens. */
public class ResultScreenTest extends AppUser {
    static ActivityController<MainActivity> set(elena gallery) {
        click(gallery, R.id.sons);
        return follow(gallery, MainActivity.class);
    }

    static void assertImage(MainActivity screen, int drawable) {
        ImageView image = screen.findViewById(R.id.rate_5star_img);
        assertTrue(((BitmapDrawable) image.getDrawable()).getBitmap().sameAs(BitmapFactory.decodeResource(screen.getResources(), drawable)));
    }

    static String opened(MainActivity screen) {
        Intent next = shadowOf(screen).getNextStartedActivity();
        return next.getData() != null ? next.getData().toString() : next.getComponent().getClassName();
    }

    @Test
    public void firstUseAsksForARatingInTheStore() {
        adClicksToday(3);
        // galerie is 0 before the click and 1 after, so the test treats a store click on first use
        // as the rating.
        ActivityController<MainActivity> screen = set(launch().get());
        assertImage(screen.get(), R.drawable.grille);
        click(screen.get(), R.id.bakery);
        assertEquals("http://play.google.com/store/apps/details?id=" + app().getPackageName(), opened(screen.get()));
        assertEquals(1, prefs().getLong("galerie", 0));
        assertTrue(screen.get().isFinishing());
    }

    @Test
    public void afterRatingTheStoreButtonOpensTheGalleryOrTheDeveloperPage() {
        // With galerie already 1, the first result screen shows remix and leads back to the
        // gallery; the second one in the same session opens the developer page instead.
        prefs().edit().putLong("galerie", 1).commit();
        elena gallery = launch().get();
        ActivityController<MainActivity> screen = set(gallery);
        assertImage(screen.get(), R.drawable.remix);
        click(screen.get(), R.id.bakery);
        assertEquals(elena.class.getName(), opened(screen.get()));

        click(gallery, R.id.ronald);
        MainActivity second = follow(gallery, MainActivity.class).get();
        click(second, R.id.bakery);
        assertEquals("https://play.google.com/store/apps/developer?id=" + app().getString(R.string.zamir), opened(second));
    }

    @Test
    public void watchAdShowsAnInterstitialAfterTheWaitScreenAndComingBackCloses() {
        ActivityController<elena> gallery = launch();
        // The gallery's own wait screen is handled first, so the next start-for-result is the one
        // the watch-ad click opens.
        waitScreen(gallery);
        ActivityController<MainActivity> screen = set(gallery.get());
        // Counted before the click because the gallery's interstitial is already logged, so the
        // check is on the difference.
        long shownBefore = shown("ironsource");
        click(screen.get(), R.id.nihal);
        assertEquals(1000, waitScreen(screen));
        assertEquals(shownBefore + 1, shown("ironsource"));
        assertEquals(1, prefs().getLong("harkrishna", 0));
        assertFalse(screen.get().isFinishing());
        // The screen stays open after the ad, and only coming back to it closes it.
        comeBack(screen);
        assertTrue(screen.get().isFinishing());
    }

    @Test
    public void watchAdClosesWhenNoAdIsAllowedAndComingBackCloses() {
        adClicksToday(3);
        elena gallery = launch().get();
        ActivityController<MainActivity> screen = set(gallery);
        click(screen.get(), R.id.nihal);
        assertTrue(screen.get().isFinishing());

        // A second screen that is only left and reopened, with no button pressed, is expected to
        // close as well.
        screen = set(gallery);
        comeBack(screen);
        assertTrue(screen.get().isFinishing());
    }

    @Test
    public void closeButtonShowsForFrequentUsers() {
        adClicksToday(3);
        // privat at 10, with ads off, is the case the test names as a frequent user: the second
        // result screen hides watch-ad, counts learning once and shows the pueblo close button.
        prefs().edit().putLong("privat", 10).commit();
        elena gallery = launch().get();
        set(gallery);
        click(gallery, R.id.ronald);
        MainActivity screen = follow(gallery, MainActivity.class).get();
        assertEquals(View.GONE, screen.findViewById(R.id.nihal).getVisibility());
        assertEquals(1, prefs().getLong("learning", 0));
        click(screen, R.id.pueblo);
        assertTrue(screen.isFinishing());
    }
}
