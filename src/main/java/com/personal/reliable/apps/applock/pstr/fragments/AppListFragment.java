package com.personal.reliable.apps.applock.pstr.fragments;

import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.personal.reliable.apps.applock.pstr.AppLockApp;
import com.personal.reliable.apps.applock.pstr.apps.AppInfo;
import com.personal.reliable.apps.applock.pstr.apps.AppListAdapter;
import com.threestar.ostenapplock.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shows every installed app that has a launch intent, sorted by AppInfo's own ordering. The back
 * button returns to HomeFragment.
 */
public class AppListFragment extends Fragment implements View.OnClickListener {
    // The board of fragment elements.
    private TextView titleView;
    private ListView appsList;
    private ImageView backButton;
    private AppListAdapter appsAdapter;

    // Other variables.
    private ArrayList<AppInfo> apps = null;

    private void initListeners() {
        backButton.setOnClickListener(this);
    }

    private void bindViews(View appsFragment) {
        // Bind title view.
        titleView = appsFragment.findViewById(R.id.title);

        // Set list view.
        appsList = appsFragment.findViewById(R.id.apps_list);

        // Bind back image view.
        backButton = appsFragment.findViewById(R.id.img_back);
    }

    /**
     * Called only from the back button, always with a new fragment instance.
     */
    private void replaceFragment(Fragment fragment) {

        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment.
        View appsFragment = inflater.inflate(R.layout.apps_fragment,
                container, false);

        // Bind views.
        bindViews(appsFragment);

        // Init listeners.
        initListeners();

        // Update title text.
        titleView.setText(getResources().getString(R.string.apps_fragment_title));

        // Load installed apps and set it to the list view.
        loadInstalledApps();
        // The adapter is built only after loadInstalledApps has run, because apps stays null until
        // that method fills it.
        appsAdapter = new AppListAdapter(apps);
        appsList.setAdapter(appsAdapter);

        return appsFragment;
    }

    /**
     * Rebuilds apps from an empty list on each call, so calling it twice never duplicates entries.
     * Flag 0 asks the package manager for no extra package details.
     */
    public void loadInstalledApps() {
        // Init list.
        apps = new ArrayList<>();

        // Query installed apps.
        List<PackageInfo> packs = AppLockApp.getInstance().getPackageManager()
                .getInstalledPackages(0);

        // Load our list.
        for (int i = 0; i < packs.size(); i++) {
            PackageInfo p = packs.get(i);

            // Check if the package can be launched.
            if (AppLockApp
                    .getInstance().getPackageManager()
                    .getLaunchIntentForPackage(p.packageName) == null) {
                // This package could not be launched, so forget about it and
                // continue with the next one.
                continue;
            }

            // Get app data.
            String name = p.applicationInfo
                    .loadLabel(AppLockApp.getInstance().getPackageManager())
                    .toString();
            String packageName = p.packageName;
            // Label and icon are loaded only for packages that passed the launch-intent check, so
            // skipped packages cost no icon load.
            Drawable icon = p.applicationInfo.loadIcon(AppLockApp.getInstance()
                    .getPackageManager());

            AppInfo info = new AppInfo(packageName, name, icon);
            apps.add(info);
        }

        // Sort apps.
        Collections.sort(apps);
    }

    /**
     * Only the back button is registered with this listener, so other ids fall through to default.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                replaceFragment(new HomeFragment());
                break;

            default:
                break;
        }
    }
}
