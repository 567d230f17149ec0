/*
 * Installs fake packages into Robolectric's package manager, opens the apps screen from home and
 * reads each row's label back through the adapter, checking which apps are listed and in what
 * order. It then checks that the back arrow returns to the home screen.
 */
package com.personal.reliable.apps.applock.pstr;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.personal.reliable.apps.applock.pstr.fragments.HomeFragment;
import com.threestar.ostenapplock.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AppListTest extends LaunchedApp {
    /**
     * Registers a package under the given label; only a launchable one also gets a .Main activity
     * with a MAIN/LAUNCHER filter, which is what launcher queries match.
     */
    private void install(String packageName, String label, boolean launchable) {
        ShadowPackageManager packages = shadowOf(AppLockApp.getInstance().getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // With no string resource, nonLocalizedLabel is the label the package manager reports.
        info.applicationInfo.nonLocalizedLabel = label;
        packages.installPackage(info);
        if (launchable) {
            ComponentName main = new ComponentName(packageName, packageName + ".Main");
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            // The activity is added first so the filter has a known component to attach to.
            packages.addActivityIfNotPresent(main);
            packages.addIntentFilterForActivity(main, filter);
        }
    }

    @Test
    public void listsLaunchableAppsByNameIgnoringCase() throws Exception {
        install("org.example.mail", "Mail", true);
        install("org.example.books", "books", true);
        install("org.example.alarm", "Alarm", true);
        // Installed without a launcher activity, so it must not appear in the list.
        install("org.example.sync", "Background sync", false);
        launch();
        tap(R.id.home_apps);

        ListView list = activity.findViewById(R.id.apps_list);
        ListAdapter rows = list.getAdapter();
        List<String> names = new ArrayList<>();
        // Asking the adapter for each row with a null convertView inflates a fresh row per
        // position, so rows are read whether or not the ListView has laid them out.
        for (int i = 0; i < rows.getCount(); i++) {
            names.add(((TextView) rows.getView(i, null, list).findViewById(R.id.app_name)).getText().toString());
        }
        // This app is installed and launchable too.
        assertEquals(Arrays.asList("Alarm", "App Lock", "books", "Mail"), names);

        tap(R.id.img_back);
        assertEquals(HomeFragment.class, screen().getClass());
    }
}
