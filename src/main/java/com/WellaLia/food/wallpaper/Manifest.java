/*
 * Exposes this package's C2D_MESSAGE permission name as a string constant.
 */
package com.WellaLia.food.wallpaper;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.WellaLia.food.wallpaper.permission.C2D_MESSAGE";
    }
}
