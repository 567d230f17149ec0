package com.personal.reliable.apps.applock.pstr.utils;

import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;

/**
 * Moves the given files out of the hidden vault into the public Music folder of the same storage,
 * keeping their names, and reports how many moved to its callback.
 */
public class UnhideFilesTask extends AsyncTask<String, Void, String> {
    public interface UnhideCallback {
        void onUnhideComplete(String result);
    }

    private final UnhideCallback callback;

    public UnhideFilesTask(UnhideCallback callback) {
        this.callback = callback;
    }

    @Override
    protected String doInBackground(String... paths) {
        File music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        music.mkdirs();
        int moved = 0;
        for (String path : paths) {
            File file = new File(path);
            if (file.renameTo(new File(music, file.getName()))) {
                moved++;
            }
        }
        return moved + " of " + paths.length + " files unhidden";
    }

    @Override
    protected void onPostExecute(String result) {
        callback.onUnhideComplete(result);
    }
}
