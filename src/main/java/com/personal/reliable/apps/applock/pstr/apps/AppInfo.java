/*
 * Carries one launchable app's package name, label and icon from wherever apps are gathered to the
 * list rows; the fields are package-private so the adapter in this package reads them directly.
 */
package com.personal.reliable.apps.applock.pstr.apps;

import android.graphics.drawable.Drawable;

/**
 * One launchable installed app. Apps sort by name, ignoring case.
 */
public class AppInfo implements Comparable<AppInfo> {
    final String packageName;
    final String name;
    final Drawable icon;

    public AppInfo(String packageName, String name, Drawable icon) {
        this.packageName = packageName;
        this.name = name;
        this.icon = icon;
    }

    @Override
    public int compareTo(AppInfo other) {
        // A null name on either side makes compareToIgnoreCase throw a NullPointerException.
        return name.compareToIgnoreCase(other.name);
    }
}
