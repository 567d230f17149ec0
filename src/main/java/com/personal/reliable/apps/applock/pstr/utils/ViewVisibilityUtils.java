/*
 * Shows or hides a view; hide uses GONE, so the view also gives up its layout space.
 */
package com.personal.reliable.apps.applock.pstr.utils;

import android.view.View;

public class ViewVisibilityUtils {
    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }
}
