/*
 * Inflates the home layout, listens to its three entries itself and, on a tap, swaps the
 * container's fragment for a new instance of the chosen screen. None of these replacements is
 * added to a back stack, so the screens it opens get back here through their own controls.
 */
package com.personal.reliable.apps.applock.pstr.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.threestar.ostenapplock.R;

/**
 * The first screen: leads to the installed apps, the hidden audios and the settings.
 */
public class HomeFragment extends Fragment implements View.OnClickListener {

    /**
     * Replace removes whatever the container holds, this fragment included; commit is applied
     * later on the main looper, and getActivity() is only non-null while attached.
     */
    private void replaceFragment(Fragment fragment) {

        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View homeFragment = inflater.inflate(R.layout.home_fragment, container, false);

        homeFragment.findViewById(R.id.home_apps).setOnClickListener(this);
        homeFragment.findViewById(R.id.home_audios).setOnClickListener(this);
        homeFragment.findViewById(R.id.home_settings).setOnClickListener(this);

        return homeFragment;
    }

    @Override
    public void onClick(View v) {
        // Switching on view ids needs them to be constants; an unknown id falls to default and
        // nothing happens.
        switch (v.getId()) {
            case R.id.home_apps:
                replaceFragment(new AppListFragment());
                break;

            case R.id.home_audios:
                replaceFragment(new AudioListFragment());
                break;

            case R.id.home_settings:
                replaceFragment(new SettingsFragment());
                break;

            default:
                break;
        }
    }
}
