package com.personal.reliable.apps.applock.pstr;

import android.app.Application;
import android.os.Environment;

import java.io.File;

/**
 * The application: reachable from anywhere through getInstance(), and owner of the hidden audio
 * vault, a dot folder on external storage that onCreate creates.
 */
public class AppLockApp extends Application {
    private static AppLockApp instance;

    // Absolute path of the hidden audio vault.
    public static String audiosPath;

    public static AppLockApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        File audios = new File(Environment.getExternalStorageDirectory(), ".audios");
        audios.mkdirs();
        audiosPath = audios.getAbsolutePath();
    }
}
