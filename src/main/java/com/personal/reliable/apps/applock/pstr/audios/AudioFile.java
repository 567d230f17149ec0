package com.personal.reliable.apps.applock.pstr.audios;

/**
 * One file of the hidden audio vault.
 */
public class AudioFile {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
