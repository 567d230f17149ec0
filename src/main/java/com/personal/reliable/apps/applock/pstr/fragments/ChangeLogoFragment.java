/*
 * Lets the user pick one of six app icons by choosing which of six components, named after
 * MainActivity with suffixes 0 to 5, is enabled in the app's package. onCreateView inflates the
 * layout, binds the back button and six option containers, then attaches the listeners. Each
 * option's listener makes six setComponentEnabledSetting calls, turning its own component on and
 * the other five off, then shows a toast. The back button puts a new SettingsFragment in place of
 * this one in the activity's container. The fragment keeps no state beyond its bound views; which
 * component is enabled is held by the package manager and outlives the fragment.
 */
package com.personal.reliable.apps.applock.pstr.fragments;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.personal.reliable.apps.applock.pstr.AppLockApp;
import com.threestar.ostenapplock.R;

/**
 * Only the back button uses this class as its click listener; the six options get their own
 * anonymous listeners, so their clicks never reach onClick below.
 */
public class ChangeLogoFragment extends Fragment implements View.OnClickListener {
    // The board of fragment elements.
    private TextView titleView;
    private ImageView backButton;
    /**
     * Option N is tied to the component with suffix N-1, so logoOption1 drives MainActivity-0 and
     * logoOption6 drives MainActivity-5.
     */
    LinearLayout logoOption1,logoOption2,logoOption3,logoOption4,logoOption5,logoOption6;

    // Each option enables one launcher alias and disables the others.
    private void setLogoClickListeners() {
        // backButton and every logoOption field must already be bound when this runs, so bindViews
        // has to be called first or these calls fail on a null view.
        backButton.setOnClickListener(this);

        // Six near-identical blocks follow, differing only in which suffix gets ENABLED; adding a
        // seventh icon or renaming a component means editing every block so each one still
        // disables all the others.
        logoOption1.setOnClickListener(new View.OnClickListener() {
            // DONT_KILL_APP asks the package manager not to stop the running app when the
            // component state changes, so this screen stays open after the switch.
            @Override
            public void onClick(View v) { AppLockApp.getInstance().getPackageManager().setComponentEnabledSetting
                    (new ComponentName("com.threestar.ostenapplock", "com.personal.reliable.apps.applock.pstr.MainActivity-0"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);

                // Every block enables its own component before disabling any other, so between
                // calls the chosen one is already on and at no point are all six off at once.
                AppLockApp.getInstance().getPackageManager().setComponentEnabledSetting
                        (new ComponentName("com.threestar.ostenapplock", "com.personal.reliable.apps.applock.pstr.MainActivity-1"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

                AppLockApp.getInstance().getPackageManager().setComponentEnabledSetting
                        (new ComponentName("com.threestar.ostenapplock", "com.personal.reliable.apps.applock.pstr.MainActivity-2"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

                AppLockApp.getInstance().getPackageManager().setComponentEnabledSetting
                        (new ComponentName("com.threestar.ostenapplock", "com.personal.reliable.apps.applock.pstr.MainActivity-3"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

                AppLockApp.getInstance().getPackageManager().setComponentEnabledSetting
                        (new ComponentName("com.threestar.ostenapplock", "com.personal.reliable.apps.applock.pstr.MainActivity-4"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

                AppLockApp.getInstance().getPackageManager().setComponentEnabledSetting
                        (new ComponentName("com.threestar.ostenapplock", "com.personal.reliable.apps.applock.pstr.MainActivity-5"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                // The toast uses the application context, so showing it needs no activity from
                // this fragment.
                Toast.makeText(AppLockApp.getInstance(), "Logo changed Successfully..", Toast.LENGTH_SHORT).show();

            }
        });

        // Second option: enables suffix 1, then disables 0, 2, 3, 4 and 5.
        logoOption2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AppLockApp.getInstance().getPackageManager().setComponentEnabledSetting
                        (new ComponentName("com.threestar.ostenapplock", "com.personal.reliable.apps.applock.pstr.MainActivity-1"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);

                // The disable order differs from block to block, but each block names the other
                // five suffixes exactly once, and the order among the disables does not change the
                // final state.
                AppLockApp.getInstance().getPackageManager().setComponentEnabledSetting
                        (new ComponentName("com.threestar.ostenapplock", "com.personal.reliable.apps.applock.pstr.MainActivity-0"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

                AppLockApp.getInstance().getPackageManager().setComponentEnabledSetting
                        (new ComponentName("com.threestar.ostenapplock", "com.personal.reliable.apps.applock.pstr.MainActivity-2"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

                AppLockApp.getInstance().getPackageManager().setComponentEnabledSetting
                        (new ComponentName("com.threestar.ostenapplock", "com.personal.reliable.apps.applock.pstr.MainActivity-3"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

                AppLockApp.getInstance().getPackageManager().setComponentEnabledSetting
                        (new ComponentName("com.threestar.ostenapplock", "com.personal.reliable.apps.applock.pstr.MainActivity-4"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

                AppLockApp.getInstance().getPackageManager().setComponentEnabledSetting
                        (new ComponentName("com.threestar.ostenapplock", "com.personal.reliable.apps.applock.pstr.MainActivity-5"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                // Same message for every option, so the text does not say which icon was picked.
                Toast.makeText(AppLockApp.getInstance(), "Logo changed Successfully..", Toast.LENGTH_SHORT).show();

            }
        });

        // Clicking an option that is already active re-applies the same six states, ending in the
        // same state apart from another toast.
        logoOption3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppLockApp.getInstance().getPackageManager().setComponentEnabledSetting
                        (new ComponentName("com.threestar.ostenapplock", "com.personal.reliable.apps.applock.pstr.MainActivity-2"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);

                AppLockApp.getInstance().getPackageManager().setComponentEnabledSetting
                        (new ComponentName("com.threestar.ostenapplock", "com.personal.reliable.apps.applock.pstr.MainActivity-1"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

                AppLockApp.getInstance().getPackageManager().setComponentEnabledSetting
                        (new ComponentName("com.threestar.ostenapplock", "com.personal.reliable.apps.applock.pstr.MainActivity-0"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

                AppLockApp.getInstance().getPackageManager().setComponentEnabledSetting
                        (new ComponentName("com.threestar.ostenapplock", "com.personal.reliable.apps.applock.pstr.MainActivity-3"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

                AppLockApp.getInstance().getPackageManager().setComponentEnabledSetting
                        (new ComponentName("com.threestar.ostenapplock", "com.personal.reliable.apps.applock.pstr.MainActivity-4"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

                AppLockApp.getInstance().getPackageManager().setComponentEnabledSetting
                        (new ComponentName("com.threestar.ostenapplock", "com.personal.reliable.apps.applock.pstr.MainActivity-5"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                Toast.makeText(AppLockApp.getInstance(), "Logo changed Successfully..", Toast.LENGTH_SHORT).show();

            }
        });

        // Listeners run one after another on the main thread, so when options are tapped in quick
        // succession, the last one tapped decides which component ends up enabled.
        logoOption4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppLockApp.getInstance().getPackageManager().setComponentEnabledSetting
                        (new ComponentName("com.threestar.ostenapplock", "com.personal.reliable.apps.applock.pstr.MainActivity-3"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);

                AppLockApp.getInstance().getPackageManager().setComponentEnabledSetting
                        (new ComponentName("com.threestar.ostenapplock", "com.personal.reliable.apps.applock.pstr.MainActivity-1"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

                AppLockApp.getInstance().getPackageManager().setComponentEnabledSetting
                        (new ComponentName("com.threestar.ostenapplock", "com.personal.reliable.apps.applock.pstr.MainActivity-2"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

                AppLockApp.getInstance().getPackageManager().setComponentEnabledSetting
                        (new ComponentName("com.threestar.ostenapplock", "com.personal.reliable.apps.applock.pstr.MainActivity-0"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

                AppLockApp.getInstance().getPackageManager().setComponentEnabledSetting
                        (new ComponentName("com.threestar.ostenapplock", "com.personal.reliable.apps.applock.pstr.MainActivity-4"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

                AppLockApp.getInstance().getPackageManager().setComponentEnabledSetting
                        (new ComponentName("com.threestar.ostenapplock", "com.personal.reliable.apps.applock.pstr.MainActivity-5"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                Toast.makeText(AppLockApp.getInstance(), "Logo changed Successfully..", Toast.LENGTH_SHORT).show();

            }
        });

        // Example: tapping option 5 enables MainActivity-4 and disables suffixes 1, 2, 3, 0 and 5,
        // leaving only suffix 4 on.
        logoOption5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppLockApp.getInstance().getPackageManager().setComponentEnabledSetting
                        (new ComponentName("com.threestar.ostenapplock", "com.personal.reliable.apps.applock.pstr.MainActivity-4"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);

                AppLockApp.getInstance().getPackageManager().setComponentEnabledSetting
                        (new ComponentName("com.threestar.ostenapplock", "com.personal.reliable.apps.applock.pstr.MainActivity-1"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

                AppLockApp.getInstance().getPackageManager().setComponentEnabledSetting
                        (new ComponentName("com.threestar.ostenapplock", "com.personal.reliable.apps.applock.pstr.MainActivity-2"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

                AppLockApp.getInstance().getPackageManager().setComponentEnabledSetting
                        (new ComponentName("com.threestar.ostenapplock", "com.personal.reliable.apps.applock.pstr.MainActivity-3"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

                AppLockApp.getInstance().getPackageManager().setComponentEnabledSetting
                        (new ComponentName("com.threestar.ostenapplock", "com.personal.reliable.apps.applock.pstr.MainActivity-0"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

                AppLockApp.getInstance().getPackageManager().setComponentEnabledSetting
                        (new ComponentName("com.threestar.ostenapplock", "com.personal.reliable.apps.applock.pstr.MainActivity-5"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                Toast.makeText(AppLockApp.getInstance(), "Logo changed Successfully..", Toast.LENGTH_SHORT).show();

            }
        });

        // Option 6 enables the last suffix, 5, and disables 1 through 4 and then 0.
        logoOption6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppLockApp.getInstance().getPackageManager().setComponentEnabledSetting
                        (new ComponentName("com.threestar.ostenapplock", "com.personal.reliable.apps.applock.pstr.MainActivity-5"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);

                AppLockApp.getInstance().getPackageManager().setComponentEnabledSetting
                        (new ComponentName("com.threestar.ostenapplock", "com.personal.reliable.apps.applock.pstr.MainActivity-1"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

                AppLockApp.getInstance().getPackageManager().setComponentEnabledSetting
                        (new ComponentName("com.threestar.ostenapplock", "com.personal.reliable.apps.applock.pstr.MainActivity-2"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

                AppLockApp.getInstance().getPackageManager().setComponentEnabledSetting
                        (new ComponentName("com.threestar.ostenapplock", "com.personal.reliable.apps.applock.pstr.MainActivity-3"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

                AppLockApp.getInstance().getPackageManager().setComponentEnabledSetting
                        (new ComponentName("com.threestar.ostenapplock", "com.personal.reliable.apps.applock.pstr.MainActivity-4"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

                AppLockApp.getInstance().getPackageManager().setComponentEnabledSetting
                        (new ComponentName("com.threestar.ostenapplock", "com.personal.reliable.apps.applock.pstr.MainActivity-0"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                Toast.makeText(AppLockApp.getInstance(), "Logo changed Successfully..", Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Finds every view this fragment uses; an id missing from change_logo_fragment would leave its
     * field null, and the fragment would then fail when a listener or text is set on it.
     */
    private void bindViews(View changeLogoFragment) {
        // Bind title view.
        titleView = changeLogoFragment.findViewById(R.id.title);
        // Bind back image view.
        backButton = changeLogoFragment.findViewById(R.id.img_back);

        // Layout ids ll1 to ll6 map in order to logoOption1 to logoOption6, and that mapping
        // decides which on-screen container switches to which suffix.
        logoOption1 = changeLogoFragment.findViewById(R.id.ll1);
        logoOption2 = changeLogoFragment.findViewById(R.id.ll2);
        logoOption3 = changeLogoFragment.findViewById(R.id.ll3);
        logoOption4 = changeLogoFragment.findViewById(R.id.ll4);
        logoOption5 = changeLogoFragment.findViewById(R.id.ll5);
        logoOption6 = changeLogoFragment.findViewById(R.id.ll6);

    }

    /**
     * Puts the given fragment in place of whatever is in the activity's container view; the
     * transaction is not added to the back stack.
     */
    private void replaceFragment(Fragment fragment) {

        // getActivity() is dereferenced directly, so this must only run while the fragment is
        // attached to an activity, as it is during clicks on its own views.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    /**
     * The layout is inflated with attachToRoot false because the fragment manager adds the
     * returned view to the container itself; the title is set after binding since titleView is
     * null until then.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment.
        View changeLogoFragment = inflater.inflate(
                R.layout.change_logo_fragment, container, false);

        // Bind views.
        bindViews(changeLogoFragment);

        // Init listeners.
        setLogoClickListeners();

        // Update title text.
        titleView.setText(getResources().getString(R.string.change_logo_fragment_title));

        return changeLogoFragment;
    }

    /**
     * Only the back button is handled here; clicks from any other view that names this class as
     * its listener fall through the switch and do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                // Each back press builds a new SettingsFragment rather than reusing an earlier
                // one.
                replaceFragment(new SettingsFragment());
                break;


        }
    }
}
