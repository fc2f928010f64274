/*
 * Holds the images folder path under the app's files directory, fixed once at class load; nothing
 * here creates the folder.
 */
package app.consent;

import java.io.File;

import app.ads.AdsManager;

import sk.talberel.recipe.search.FlavorAndroidApp;

public final class ImagesDir {
    public static final ImagesDir INSTANCE = new ImagesDir();
    public static final File IMAGES_DIR;

    static {
        boolean z = FlavorAndroidApp.adsInitialized;
        IMAGES_DIR = new File(AdsManager.getInstance().getFilesDir().toString() + "/images/");
    }
}
