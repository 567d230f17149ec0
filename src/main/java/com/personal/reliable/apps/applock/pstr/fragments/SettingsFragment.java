/*
 * Shows the settings screen, setting its title in code, and routes taps on its back arrow and
 * change-logo entry into fragment replacements in the shared container. Going back builds a new
 * HomeFragment instead of popping a back stack, since no replacement here is added to one.
 */
package com.personal.reliable.apps.applock.pstr.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.threestar.ostenapplock.R;

/**
 * Leads to ChangeLogoFragment. The back button returns to HomeFragment.
 */
public class SettingsFragment extends Fragment implements View.OnClickListener {

    private void replaceFragment(Fragment fragment) {

        // The new screen appears only once the main looper applies the commit, not when this
        // returns.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View settingsFragment = inflater.inflate(R.layout.settings_fragment, container, false);

        ((TextView) settingsFragment.findViewById(R.id.title))
                .setText(getResources().getString(R.string.settings_fragment_title));
        settingsFragment.findViewById(R.id.img_back).setOnClickListener(this);
        settingsFragment.findViewById(R.id.settings_change_logo).setOnClickListener(this);

        return settingsFragment;
    }

    @Override
    public void onClick(View v) {
        // Any id other than the two registered above falls to default and is ignored.
        switch (v.getId()) {
            case R.id.img_back:
                replaceFragment(new HomeFragment());
                break;

            case R.id.settings_change_logo:
                replaceFragment(new ChangeLogoFragment());
                break;

            default:
                break;
        }
    }
}
