package android.app.wallpaper;

/**
 * Host workaround, not part of the app: Robolectric 4.18.1's wallpaper shadow names this SDK 36
 * class, which android-all 15 lacks; the empty class lets the shadow load at sdk 35.
 */
public class WallpaperDescription {
}
