/*
 * Checks that picking a logo option on the change-logo screen leaves exactly one launcher entry
 * enabled for this package, the alias for that option, and shows the success toast. It then checks
 * that the back arrows lead back through settings to home.
 */
package com.personal.reliable.apps.applock.pstr;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.personal.reliable.apps.applock.pstr.fragments.HomeFragment;
import com.personal.reliable.apps.applock.pstr.fragments.SettingsFragment;
import com.threestar.ostenapplock.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChangeLogoTest extends LaunchedApp {
    /**
     * Alias names are MainActivity's class name plus a dash and a number, so ALIAS + 0 is the
     * entry enabled at install.
     */
    private static final String ALIAS = "com.personal.reliable.apps.applock.pstr.MainActivity-";

    private List<String> launcherEntries() {
        // Limiting the query to this package keeps other installed apps out of the comparison.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(activity.getPackageName());
        List<String> entries = new ArrayList<>();
        for (ResolveInfo info : activity.getPackageManager().queryIntentActivities(launcher, 0)) {
            entries.add(info.activityInfo.name);
        }
        return entries;
    }

    @Test
    public void optionLeavesOnlyItsAliasInTheLauncher() throws Exception {
        launch();
        assertEquals(Collections.singletonList(ALIAS + 0), launcherEntries());
        tap(R.id.home_settings);
        tap(R.id.settings_change_logo);

        // Here ll3 is expected to select alias 2 and ll6 alias 5; the second pick replaces the
        // first instead of adding a second entry.
        tap(R.id.ll3);
        assertEquals(Collections.singletonList(ALIAS + 2), launcherEntries());
        assertEquals("Logo changed Successfully..", ShadowToast.getTextOfLatestToast());
        tap(R.id.ll6);
        assertEquals(Collections.singletonList(ALIAS + 5), launcherEntries());

        tap(R.id.img_back);
        assertEquals(SettingsFragment.class, screen().getClass());
        tap(R.id.img_back);
        assertEquals(HomeFragment.class, screen().getClass());
    }
}
