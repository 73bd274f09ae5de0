/*
 * Checks the gallery activity from launch on: its thumbnails, the preview of the picture at the
 * selected position, setting and downloading that picture, and the settings that launch reads from
 * and writes to the database. The static helpers turn resource names from the string arrays into
 * drawable ids and fresh bitmaps, and each image check compares pixels with Bitmap.sameAs. Most
 * tests first store three ad clicks for today, which InterstitialTest shows keeps any ad from
 * loading or any wait screen from opening during the test.
 */
package com.WellaLia.food.wallpaper;

import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The gallery: thumbnails, preview, set, download and the settings it fetches. */
public class GalleryTest extends AppUser {
    static Resources res() {
        return app().getResources();
    }

    static int drawable(String name) {
        // getIdentifier looks a resource up by name and returns 0 when no drawable has that name.
        return res().getIdentifier(name, "drawable", app().getPackageName());
    }

    static Bitmap decode(String name) {
        return BitmapFactory.decodeResource(res(), drawable(name));
    }

    static String wallpaper(int position) {
        return res().getStringArray(R.array.athletics)[position];
    }

    @Test
    public void launchShowsEveryThumbnailAndWritesTheDefaults() {
        Gallery list = launch().get().findViewById(R.id.raymond);
        String[] thumbnails = res().getStringArray(R.array.russian);
        // One child is expected for each entry of R.array.russian, so every thumbnail must be laid
        // out at once on the host screen.
        assertEquals(thumbnails.length, list.getChildCount());
        for (int i = 0; i < thumbnails.length; i++) {
            // A child that is not an ImageView holding a BitmapDrawable fails the test with a
            // ClassCastException.
            Bitmap shown = ((BitmapDrawable) ((ImageView) list.getChildAt(i)).getDrawable()).getBitmap();
            assertTrue(thumbnails[i], shown.sameAs(decode(thumbnails[i])));
        }
        // With the settings path cleared by the @Before hook, launch is expected to copy the
        // resource defaults into prefs; pressures must parse as a long or the test throws.
        assertEquals(app().getString(R.string.saul), prefs().getString("preserve", null));
        assertEquals(app().getString(R.string.arteries), prefs().getString("behalf", null));
        assertEquals(Long.parseLong(app().getString(R.string.pressures)), prefs().getLong("opposite", -1));
        assertEquals(app().getString(R.string.hale), prefs().getString("kavi", null));
    }

    @Test
    public void selectingAThumbnailPreviewsItsWallpaper() throws InterruptedException {
        adClicksToday(3);
        elena gallery = launch().get();
        select(gallery, 1);
        ImageView preview = gallery.findViewById(R.id.ranked);
        Bitmap expected = decode(wallpaper(1));
        // Polled rather than checked once, so the preview may arrive after the selection, within
        // the time until allows.
        until(() -> preview.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) preview.getDrawable()).getBitmap().sameAs(expected));
    }

    @Test
    public void setMakesTheSelectedPictureTheWallpaper() {
        adClicksToday(3);
        elena gallery = launch().get();
        select(gallery, 2);
        click(gallery, R.id.sons);
        // Robolectric's WallpaperManager shadow keeps the bitmap set for FLAG_SYSTEM, which is
        // compared with position 2's drawable.
        Bitmap set = shadowOf(WallpaperManager.getInstance(app())).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertTrue(set.sameAs(decode(wallpaper(2))));
        TextView message = follow(gallery, MainActivity.class).get().findViewById(R.id.vibhas);
        assertEquals("Your wallpaper is set successfully.", message.getText().toString());
    }

    @Test
    public void downloadSavesThePictureAndAddsItToTheMediaStore() throws Exception {
        adClicksToday(3);
        elena gallery = launch().get();
        select(gallery, 1);
        click(gallery, R.id.ronald);
        // The file name is the letting string, an underscore, the wallpaper's resource name and
        // ".jpg": letting "X" with picture "w" gives X_w.jpg in public Downloads.
        String name = app().getString(R.string.letting) + "_" + wallpaper(1) + ".jpg";
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name);
        // The bytes must equal the raw resource, so the file is expected to be the resource copied
        // unchanged, not a bitmap encoded again.
        assertArrayEquals(res().openRawResource(drawable(wallpaper(1))).readAllBytes(), Files.readAllBytes(saved.toPath()));
        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(app().getContentResolver()).getInsertStatements();
        // The first insert the resolver shadow recorded must target external images and carry the
        // saved file's path in its _data column.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, inserts.get(0).getUri());
        ContentValues values = inserts.get(0).getContentValues();
        assertEquals(saved.getAbsolutePath(), values.getAsString("_data"));
        TextView message = follow(gallery, MainActivity.class).get().findViewById(R.id.vibhas);
        // Only the end is checked, since the absolute path of Downloads depends on the host.
        assertTrue(message.getText().toString().endsWith("Download/" + name));
    }

    @Test
    public void aDownloadThatCannotBeWrittenOpensNoResultScreen() {
        adClicksToday(3);
        elena gallery = launch().get();
        select(gallery, 1);
        String name = app().getString(R.string.letting) + "_" + wallpaper(1) + ".jpg";
        // A directory made at the file's own path makes writing it fail; the test then expects no
        // result screen and no reading count.
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name).mkdirs());
        click(gallery, R.id.ronald);
        assertNull(shadowOf(gallery).getNextStartedActivity());
        assertEquals(0, prefs().getLong("reading", 0));
    }

    static AppSettings stored() {
        // The AtomicReference carries the value out of the callback; it stays null if the path is
        // empty or the callback has not run.
        AtomicReference<AppSettings> read = new AtomicReference<>();
        FirebaseDatabase.getInstance().getReference("VC" + app().getString(R.string.plaza)).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                read.set(dataSnapshot.getValue(AppSettings.class));
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
        // The answer comes on the main thread, so the looper must run before read.get() sees it.
        idle(0);
        return read.get();
    }

    @Test
    public void launchPublishesTheDefaultsOrTakesTheStoredSettings() {
        launch();
        AppSettings published = stored();
        assertEquals(app().getString(R.string.arteries), published.getAdUnitId());
        assertEquals(app().getString(R.string.hale), published.getPostcode());

        // The second launch in the same test reads these stored settings: with facebook at 100
        // percent, the test expects a 2000 ms wait screen and one logged facebook interstitial.
        remoteSettings(remote("facebook", 100));
        ActivityController<elena> gallery = launch();
        assertEquals("facebook", prefs().getString("preserve", null));
        assertEquals("remote-unit", prefs().getString("behalf", null));
        assertEquals(1, prefs().getLong("cheques", -1));
        assertEquals(1, prefs().getLong("diamonds", -1));
        assertEquals("Remote", prefs().getString("supp", null));
        assertEquals(2000, waitScreen(gallery));
        assertEquals(1, shown("facebook"));
    }

    @Test
    public void aStoredPercentBelowTheRollTurnsTheSessionsAdsOff() {
        // With a percent of 0, launch is expected to write cheques, diamonds and whitman as 0 for
        // the session.
        remoteSettings(remote("facebook", 0));
        launch();
        assertEquals(0, prefs().getLong("cheques", -1));
        assertEquals(0, prefs().getLong("diamonds", -1));
        assertEquals(0, prefs().getLong("whitman", -1));
    }
}
