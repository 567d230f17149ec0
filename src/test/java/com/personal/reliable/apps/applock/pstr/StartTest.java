/*
 * For each home entry, launches the app afresh as the launcher does, checks that MainActivity
 * opens on HomeFragment, taps the entry and checks the screen it leads to; the two arrays pair by
 * index.
 */
package com.personal.reliable.apps.applock.pstr;

import static org.junit.Assert.assertEquals;

import com.personal.reliable.apps.applock.pstr.fragments.AppListFragment;
import com.personal.reliable.apps.applock.pstr.fragments.AudioListFragment;
import com.personal.reliable.apps.applock.pstr.fragments.HomeFragment;
import com.personal.reliable.apps.applock.pstr.fragments.SettingsFragment;
import com.threestar.ostenapplock.R;

import org.junit.Test;

public class StartTest extends LaunchedApp {
    @Test
    public void launcherEntryOpensHomeWhoseEntriesOpenEachScreen() throws Exception {
        int[] entries = {R.id.home_apps, R.id.home_audios, R.id.home_settings};
        Class<?>[] screens = {AppListFragment.class, AudioListFragment.class, SettingsFragment.class};
        // Each entry gets a fresh launch, since a tap replaces home and no back stack leads back
        // to it.
        for (int i = 0; i < entries.length; i++) {
            launch();
            assertEquals(MainActivity.class, activity.getClass());
            assertEquals(HomeFragment.class, screen().getClass());
            tap(entries[i]);
            assertEquals(screens[i], screen().getClass());
        }
    }
}
