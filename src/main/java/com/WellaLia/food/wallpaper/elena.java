/*
 * Runs a wallpaper browser: a Gallery of thumbnails starts a background decode of the full-size
 * image into a preview. Two buttons either set the selected image as the device wallpaper or copy
 * it to the public Downloads folder, and each then opens MainActivity. onCreate also stores ad
 * settings from string resources in SharedPreferences, and a single Firebase read may replace them
 * or, if nothing is stored there, receive the local defaults. Those preferences gate calls to
 * AdManager at create, after the remote read, on each resume, and from the thumbnail adapter
 * through updateCounters, which acts at most once between resumes.
 */
package com.WellaLia.food.wallpaper;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Random;

public class elena extends Activity implements AdapterView.OnItemSelectedListener, View.OnClickListener {
    private static final String TAG = "conference System";
    /**
     * Full-size drawable ids resolved from the athletics name array; only names that resolved to a
     * drawable are kept, and the Gallery position indexes this list for preview, apply and save.
     */
    private ArrayList<Integer> wallpaperIds;
    private Gallery gallery = null;
    private ImageView preview = null;
    /**
     * Bitmap currently shown in the preview; the loader recycles it only after a replacement has
     * been decoded.
     */
    private Bitmap currentBitmap = null;
    /**
     * Decode task in flight, or null once its result has been shown; onItemSelected cancels an
     * unfinished one before starting another.
     */
    private WallpaperLoader loader = null;
    String tag;
    /**
     * Set once updateCounters has acted, which blocks further calls and new preview loads until
     * onResume clears it.
     */
    boolean printed = false;
    /**
     * Drawn once per onCreate in the range 1 to 100, and reused against both the local and the
     * remote "whitman" value.
     */
    long randomValue;
    SharedPreferences prefs = null;
    /**
     * Reassigned from prefs.edit() before each batch of writes, and each batch ends with apply.
     */
    SharedPreferences.Editor editor = null;
    FirebaseDatabase database = null;
    AppSettings config = null;
    /**
     * Number of getView calls since the count last reached the "opposite" preference.
     */
    int loadCount = 0;
    boolean resumed = false;
    /**
     * Name part of the saved file, set by saveWallpaper and read by onWallpaperDownloaded.
     */
    String selectedName = null;
    private ArrayList<Integer> thumbnailIds = null;

    /**
     * Lets WallpaperLoader, which holds its own activity reference, replace the private bitmap
     * field.
     */
    static void setCurrentBitmap(elena activity, Bitmap bitmap) {
        activity.currentBitmap = bitmap;
    }

    /**
     * Called by WallpaperLoader with null once a result is shown, which marks that no decode is
     * pending.
     */
    static void setLoader(elena activity, WallpaperLoader loader) {
        activity.loader = loader;
    }

    /**
     * Decodes the full-size wallpaper at the given position off the UI thread and shows it in the
     * preview; the options turn dithering off and ask for ARGB_8888, so each decoded bitmap takes
     * 4 bytes per pixel.
     */
    class WallpaperLoader extends AsyncTask<Integer, Void, Bitmap> {
        elena activity;
        BitmapFactory.Options options;

        WallpaperLoader(elena activity) {
            this.activity = activity;
            this.options = new BitmapFactory.Options();
            this.options.inDither = false;
            this.options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        }

        /**
         * requestCancelDecode sets options.mCancel and asks a running decode to stop early, and
         * cancel(true) also interrupts the worker thread.
         */
        void cancel() {
            this.options.requestCancelDecode();
            super.cancel(true);
        }

        @Override
        protected Bitmap doInBackground(Integer... params) {
            if (isCancelled()) {
                return null;
            }
            try {
                return BitmapFactory.decodeResource(this.activity.getResources(), this.activity.wallpaperIds.get(params[0]), this.options);
            } catch (OutOfMemoryError e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap b) {
            if (b != null) {
                if (!isCancelled() && !this.options.mCancel) {
                    if (this.activity.currentBitmap != null) {
                        this.activity.currentBitmap.recycle();
                    }
                    ImageView view = this.activity.preview;
                    view.setImageBitmap(b);
                    elena.setCurrentBitmap(this.activity, b);
                    Drawable drawable = view.getDrawable();
                    drawable.setFilterBitmap(true);
                    drawable.setDither(true);
                    view.postInvalidate();
                    elena.setLoader(this.activity, null);
                    return;
                }
                b.recycle();
            }
        }
    }

    /**
     * Supplies one ImageView per thumbnail id; both the item and its id are simply the position.
     */
    private class ImageAdapter extends BaseAdapter {
        elena activity;
        private LayoutInflater mInflater;

        ImageAdapter(elena activity) {
            this.activity = activity;
            this.mInflater = this.activity.getLayoutInflater();
        }

        @Override
        public int getCount() {
            return this.activity.thumbnailIds.size();
        }

        @Override
        public Object getItem(int position) {
            return Integer.valueOf(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Every view request counts, including rebinds while scrolling. With "opposite" at 5,
            // the fifth call runs updateCounters and the count resets to 0. With "opposite" at 0,
            // the count starts at 1 and never matches, so updateCounters is never reached from
            // here.
            elena.this.loadCount++;
            // Every "opposite" thumbnail loads, check whether an interstitial should be shown
            if (this.activity.loadCount == elena.this.prefs.getLong("opposite", 0L)) {
                this.activity.updateCounters();
                this.activity.loadCount = 0;
            }
            // Reuses convertView when one is given; otherwise it inflates the obsessed layout,
            // whose root must be an ImageView for this cast.
            ImageView imageView = convertView == null ? (ImageView) this.mInflater.inflate(R.layout.obsessed, parent, false) : (ImageView) convertView;
            int thumbnailResId = this.activity.thumbnailIds.get(position).intValue();
            imageView.setImageResource(thumbnailResId);
            Drawable thumbnailDrawable = imageView.getDrawable();
            // A null drawable means the thumbnail could not be loaded; it is logged and the empty
            // view is still returned, so the Gallery keeps its positions.
            if (thumbnailDrawable != null) {
                thumbnailDrawable.setDither(true);
                return imageView;
            }
            Log.e(elena.TAG, String.format("agency decoding thumbnail resId=%d for wallpaper #%d", Integer.valueOf(thumbnailResId), Integer.valueOf(position)));
            return imageView;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initLists must run before the adapter is attached, since getCount and getView read
        // thumbnailIds.
        initLists();
        setContentView(R.layout.alec);
        try {
            int versionNumber = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        this.gallery = (Gallery) findViewById(R.id.raymond);
        this.gallery.setAdapter(new ImageAdapter(this));
        this.gallery.setOnItemSelectedListener(this);
        // With callbacks during fling turned off, onItemSelected fires only when the Gallery
        // settles, so a fast swipe starts one decode rather than many.
        this.gallery.setCallbackDuringFling(false);
        findViewById(R.id.sons).setOnClickListener(this);
        findViewById(R.id.ronald).setOnClickListener(this);
        this.preview = (ImageView) findViewById(R.id.ranked);
        this.loadCount = 0;
        // The preferences file is named by the plaza string, and the same string also forms the
        // Firebase path below.
        this.prefs = getSharedPreferences(getString(R.string.plaza), Context.MODE_PRIVATE);
        // Default configuration from resources, used until the remote one arrives
        this.config = new AppSettings();
        this.config.adType = getString(R.string.saul);
        this.config.adUnitId = getString(R.string.arteries);
        // Long.parseLong throws NumberFormatException if any of these count strings is not a plain
        // integer, which would stop onCreate.
        this.config.whitmanCount = Long.parseLong(getString(R.string.kanwalkishore));
        this.config.chequesCount = Long.parseLong(getString(R.string.leon));
        this.config.oppositeCount = Long.parseLong(getString(R.string.pressures));
        this.config.diamondsCount = Long.parseLong(getString(R.string.sushanta));
        this.config.skiesCount = Long.parseLong(getString(R.string.sankalpa));
        this.config.mode = getString(R.string.flat);
        this.config.publisherMode = getString(R.string.passwords);
        this.config.developerId = getString(R.string.zamir);
        this.config.postcode = getString(R.string.hale);
        // Each launch increments "latif", resets "deleted", "harkrishna", "radical", "reading" and
        // "learning" to 0, and copies the resource defaults; nothing is stored until apply below.
        this.editor = this.prefs.edit();
        this.editor.putLong("latif", this.prefs.getLong("latif", 0L) + 1);
        this.editor.putLong("deleted", 0L);
        this.editor.putLong("harkrishna", 0L);
        this.editor.putLong("radical", 0L);
        this.editor.putLong("reading", 0L);
        this.editor.putLong("learning", 0L);
        this.editor.putString("preserve", this.config.adType);
        this.editor.putString("behalf", this.config.adUnitId);
        this.editor.putLong("whitman", this.config.whitmanCount);
        this.editor.putLong("cheques", this.config.chequesCount);
        this.editor.putLong("opposite", this.config.oppositeCount);
        this.editor.putLong("diamonds", this.config.diamondsCount);
        this.editor.putLong("skies", this.config.skiesCount);
        this.editor.putString("brady", this.config.mode);
        this.editor.putString("rewrite", this.config.publisherMode);
        this.editor.putString("supp", this.config.developerId);
        this.editor.putString("kavi", this.config.postcode);
        AdManager.resetAdInitCount();
        Random random = new Random();
        // nextInt(100) + 1 gives 1 to 100. For example, with "whitman" at 70, a roll from 71 to
        // 100 (30 of the 100 values) zeroes "cheques" before it is saved.
        this.randomValue = random.nextInt(100) + 1;
        // Percentage roll against "whitman" decides whether ads are enabled for this session
        if (this.randomValue > this.config.whitmanCount) {
            this.editor.putLong("cheques", 0L);
        }
        // apply updates the in-memory map at once, so the reads on the next line already see these
        // values.
        this.editor.apply();
        // AdManager is called only when getDailyCount is below 3, the "behalf" unit id is
        // non-empty, and either "cheques" or "harkrishna" is nonzero.
        if (AdManager.getDailyCount(this) < 3 && !this.prefs.getString("behalf", null).equals("") && (this.prefs.getLong("cheques", 0L) != 0 || this.prefs.getLong("harkrishna", 0L) != 0)) {
            AdManager.setAdType(this.prefs.getString("preserve", null));
            AdManager.showAd(this.prefs.getString("behalf", null), this);
        }
        try {
            // The Firebase read is tried only when Play services report success, and any exception
            // while setting it up is caught and just printed.
            if (isGooglePlayServicesAvailable(this)) {
                this.database = FirebaseDatabase.getInstance();
                // addListenerForSingleValueEvent delivers exactly one outcome, onDataChange or
                // onCancelled, and then detaches.
                this.database.getReference("VC" + getString(R.string.plaza)).addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        Log.e("ContentValues", "configuration is fetched");
                        // getValue maps the snapshot onto AppSettings and returns null when
                        // nothing is stored at the path. In that case the defaults built in
                        // onCreate are written, holding the resource "cheques" value, because the
                        // whitman roll changed only preferences.
                        AppSettings config = dataSnapshot.getValue(AppSettings.class);
                        if (config != null) {
                            // Remote values replace the stored settings, and the same randomValue
                            // is reused so this session's roll does not change. Unlike onCreate, a
                            // failed roll also zeroes "diamonds", and "radical", "reading" and
                            // "learning" are left as they are.
                            elena.this.editor = elena.this.prefs.edit();
                            elena.this.editor.putLong("latif", elena.this.prefs.getLong("latif", 0L) + 1);
                            elena.this.editor.putLong("deleted", 0L);
                            elena.this.editor.putLong("harkrishna", 0L);
                            elena.this.editor.putString("preserve", config.adType);
                            elena.this.editor.putString("behalf", config.adUnitId);
                            elena.this.editor.putLong("whitman", config.whitmanCount);
                            elena.this.editor.putLong("cheques", config.chequesCount);
                            elena.this.editor.putLong("opposite", config.oppositeCount);
                            elena.this.editor.putLong("diamonds", config.diamondsCount);
                            elena.this.editor.putLong("skies", config.skiesCount);
                            elena.this.editor.putString("brady", config.mode);
                            elena.this.editor.putString("rewrite", config.publisherMode);
                            elena.this.editor.putString("supp", config.developerId);
                            elena.this.editor.putString("kavi", config.postcode);
                            if (elena.this.randomValue > config.whitmanCount) {
                                elena.this.editor.putLong("cheques", 0L);
                                elena.this.editor.putLong("diamonds", 0L);
                            }
                            elena.this.editor.apply();
                            // This gate omits the "harkrishna" alternative, which was just reset
                            // to 0, so only a nonzero "cheques" lets showAd run.
                            if (AdManager.getDailyCount(elena.this) < 3 && !elena.this.prefs.getString("behalf", null).equals("") && elena.this.prefs.getLong("cheques", 0L) != 0) {
                                AdManager.setAdType(elena.this.prefs.getString("preserve", null));
                                AdManager.showAd(elena.this.prefs.getString("behalf", null), elena.this);
                                return;
                            }
                            return;
                        }
                        // No remote configuration yet: publish the local defaults
                        elena.this.database.getReference("VC" + elena.this.getString(R.string.plaza)).setValue(elena.this.config);
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        Log.e("ContentValues", "Failed to read app title value.", databaseError.toException());
                    }
                });
            }
        } catch (Exception e2) {
            System.out.println("Exception occurred");
        }
    }

    /**
     * Does nothing when "deleted" has reached "cheques" (unless "harkrishna" is set), or
     * "galerie" is at least 1. It also does nothing when isAdLoaded() is false, getDailyCount is 3 or
     * more, or it already acted since the last resume.
     */
    private void updateCounters() {
        // For example, with "cheques" at 2 and "harkrishna" at 0, a third attempt after two
        // successful ones returns here, because "deleted" is already 2.
        if ((this.prefs.getLong("deleted", 0L) >= this.prefs.getLong("cheques", 0L) && this.prefs.getLong("harkrishna", 0L) == 0) || this.prefs.getLong("galerie", 0L) >= 1 || !AdManager.isAdLoaded() || AdManager.getDailyCount(this) >= 3 || this.printed) {
            return;
        }
        // Only the first comma-separated entry of "kavi" is used, so "12,34" yields 12;
        // Long.parseLong throws NumberFormatException unless that entry is a plain integer.
        String habitId = this.prefs.getString("kavi", "").split(",")[0];
        AdManager.openWithHabit(Long.parseLong(habitId));
        // Incrementing "deleted" moves it toward the "cheques" limit checked above, while
        // "components" keeps growing because onCreate never resets it.
        this.editor = this.prefs.edit();
        this.editor.putLong("deleted", this.prefs.getLong("deleted", 0L) + 1);
        this.editor.putLong("components", this.prefs.getLong("components", 0L) + 1);
        this.editor.apply();
        this.printed = true;
    }

    /**
     * Resolves each name in both string arrays to a drawable id in the given package;
     * getIdentifier returns 0 for unknown names, which are dropped, so either list can be shorter
     * than its array.
     */
    private void addResourceIds(Resources res, String pkg, int nameRes, int tbRes) {
        String[] names = res.getStringArray(nameRes);
        for (String name : names) {
            int id = res.getIdentifier(name, "drawable", pkg);
            if (id != 0) {
                this.wallpaperIds.add(Integer.valueOf(id));
            }
        }
        String[] thumbnails = res.getStringArray(tbRes);
        for (String name2 : thumbnails) {
            int id2 = res.getIdentifier(name2, "drawable", pkg);
            if (id2 != 0) {
                this.thumbnailIds.add(Integer.valueOf(id2));
            }
        }
    }

    /**
     * Both lists start with capacity 24 and grow as needed, and they are rebuilt on every
     * onCreate.
     */
    private void initLists() {
        this.thumbnailIds = new ArrayList<>(24);
        this.wallpaperIds = new ArrayList<>(24);
        Resources res = getResources();
        addResourceIds(res, getApplication().getPackageName(), R.array.athletics, R.array.russian);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View v, int item, long id) {
        // A decode that is still pending or running is cancelled, so an older result cannot
        // overwrite the newer selection.
        if (this.loader != null && this.loader.getStatus() != AsyncTask.Status.FINISHED) {
            this.loader.cancel();
        }
        // While printed is set, selection changes do not update the preview.
        if (!this.printed) {
            this.loader = new WallpaperLoader(this);
            this.loader.execute(Integer.valueOf(item));
        }
    }

    @Override
    public void onClick(View clickedView) {
        int id = clickedView.getId();
        if (id == R.id.sons) {
            // Both buttons act on the Gallery's currently selected position.
            applyWallpaper(this.gallery.getSelectedItemPosition());
        } else if (id == R.id.ronald) {
            // Must precede onWallpaperDownloaded, which builds its message from the selectedName set here.
            // A failed save opens no result screen.
            if (saveWallpaper(this.gallery.getSelectedItemPosition())) {
                onWallpaperDownloaded();
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    protected void onDestroy() {
        // Ad resources are released first; then an unfinished decode is cancelled, so AsyncTask
        // does not deliver its result to onPostExecute.
        AdManager.destroyAd();
        super.onDestroy();
        if (this.loader != null && this.loader.getStatus() != AsyncTask.Status.FINISHED) {
            this.loader.cancel(true);
            this.loader = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing printed lets updateCounters act once more and lets preview loads start again.
        this.resumed = false;
        this.printed = false;
        // Same gate as in onCreate, checked again against whatever the preferences hold now,
        // including any remote values.
        if (AdManager.getDailyCount(this) < 3 && !this.prefs.getString("behalf", null).equals("") && (this.prefs.getLong("cheques", 0L) != 0 || this.prefs.getLong("harkrishna", 0L) != 0)) {
            AdManager.setAdType(this.prefs.getString("preserve", null));
            AdManager.showAd(this.prefs.getString("behalf", null), this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards every activity result to AdManager, without checking the request code here.
        AdManager.onActivityResult(requestCode, resultCode, data);
    }

    /** Records that the wallpaper was set and opens the result screen. */
    public void onWallpaperSet() {
        // Stored under "peripheral" before MainActivity starts.
        String msg = "Your wallpaper is set successfully.";
        // "radical" is reset on every onCreate, while "privat" keeps growing across launches.
        this.editor = this.prefs.edit();
        this.editor.putString("peripheral", msg);
        this.editor.putLong("radical", this.prefs.getLong("radical", 0L) + 1);
        this.editor.putLong("privat", this.prefs.getLong("privat", 0L) + 1);
        this.editor.apply();
        startActivity(new Intent(this, MainActivity.class));
    }

    /** Records that the wallpaper was downloaded and opens the result screen. */
    public void onWallpaperDownloaded() {
        // For example, with letting "X" and selectedName "sea", the message names
        // Download/X_sea.jpg, the same name saveWallpaper writes.
        String msg = "Your wallpaper is downloaded as Download/" + getString(R.string.letting) + "_" + this.selectedName + ".jpg";
        this.editor = this.prefs.edit();
        this.editor.putString("peripheral", msg);
        // "reading" is reset on every onCreate, while "scout" keeps growing across launches.
        this.editor.putLong("reading", this.prefs.getLong("reading", 0L) + 1);
        this.editor.putLong("scout", this.prefs.getLong("scout", 0L) + 1);
        this.editor.apply();
        startActivity(new Intent(this, MainActivity.class));
    }

    private void applyWallpaper(int position) {
        // try-with-resources closes the raw stream even if setWallpaper throws; only a completed
        // call sets RESULT_OK and opens MainActivity.
        try (InputStream in = getResources().openRawResource(this.wallpaperIds.get(position).intValue())) {
            setWallpaper(in);
            setResult(RESULT_OK);
            onWallpaperSet();
        } catch (IOException e) {
            Log.e(TAG, "interpret to set wallpaper: " + e);
        }
    }

    private boolean saveWallpaper(int position) {
        InputStream in = getResources().openRawResource(this.wallpaperIds.get(position).intValue());
        Bitmap bitmap = BitmapFactory.decodeStream(in);
        // The file name comes from the name array at this position, and the copy source is looked
        // up again by that name, so the drawable's stored bytes are copied unchanged.
        this.selectedName = getResources().getStringArray(R.array.athletics)[position];
        // The result is <public Downloads dir>/<letting>_<name>.jpg.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/" + getString(R.string.letting);
        String outputFilePath = path + "_" + this.selectedName + ".jpg";
        File outFile = new File(outputFilePath);
        InputStream inputStream = getResources().openRawResource(getResources().getIdentifier(this.selectedName, "drawable", getPackageName()));
        try {
            // The first stream is closed before copying, and copyToFile takes over inputStream and
            // closes it.
            in.close();
            copyToFile(inputStream, outFile);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Copies the stream into the file and registers the file in the media store. */
    public void copyToFile(InputStream in, File outFile) throws IOException {
        // Creates any missing parent folders and the file itself; the stream then opens with
        // append false, so an existing file of this name is overwritten from the start.
        outFile.getParentFile().mkdirs();
        outFile.createNewFile();
        // A read or write error closes both streams too.
        try (in; FileOutputStream out = new FileOutputStream(outFile, false)) {
            // Copies in 1024-byte chunks until a read returns 0 or -1; for example, a 2500-byte
            // resource is written as 1024, 1024 and 452 bytes.
            byte buffer[] = new byte[1024];
            while (true) {
                int length = in.read(buffer);
                if (length > 0) {
                    out.write(buffer, 0, length);
                } else {
                    in.close();
                    out.close();
                    // The media store entry is added only after the whole copy has succeeded.
                    addToMediaStore(outFile);
                    return;
                }
            }
        }
    }

    private void addToMediaStore(File file) {
        // The row holds the file's absolute path in "_data", a JPEG MIME type, and the current
        // time in milliseconds as "datetaken".
        ContentValues values = new ContentValues();
        values.put("_data", file.getAbsolutePath());
        values.put("mime_type", "image/jpeg");
        values.put("datetaken", Long.valueOf(System.currentTimeMillis()));
        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /** Makes sure the folder exists, creating it if needed. */
    public static boolean ensureFolder(String folderName) {
        // Returns true when the path already exists or mkdirs creates it, and false with a log
        // entry otherwise; an existing regular file at the path also counts as success, since only
        // exists() is checked.
        File folder = new File(folderName);
        if (!folder.exists() && !folder.mkdirs()) {
            Log.e("ashwinasvin :: ", "houghton creating Image folder");
            return false;
        }
        return true;
    }

    /** Whether Google Play services are available on this device. */
    public boolean isGooglePlayServicesAvailable(Context context) {
        // The call returns 0 (ConnectionResult.SUCCESS) when the services are present and usable,
        // and any other code, such as missing or outdated services, gives false.
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(context);
        return result == 0;
    }
}
