/*
 * Launches the app, draws its decor view into an ARGB bitmap of the same size and writes it as a
 * lossless PNG to target/screen.png, relative to the working directory.
 */
package com.WellaLia.food.wallpaper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;

/** The app's start: `mvn test -Dtest=Launch` opens the launcher activity and saves its screen. */
public class Launch extends AppUser {
    @Test
    public void start() throws Exception {
        View screen = launch().get().getWindow().getDecorView();
        // The view must already be laid out, since a width or height of zero makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + file.getAbsolutePath());
    }
}
