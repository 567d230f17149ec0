/*
 * Serves a ListView from the AppInfo list it is given, keeping that same list rather than a copy,
 * and binds each row's icon and label from it.
 */
package com.personal.reliable.apps.applock.pstr.apps;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.threestar.ostenapplock.R;

import java.util.ArrayList;

/**
 * Rows of the installed apps list: each shows the app's icon and name.
 */
public class AppListAdapter extends BaseAdapter {
    private final ArrayList<AppInfo> apps;

    public AppListAdapter(ArrayList<AppInfo> apps) {
        this.apps = apps;
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public AppInfo getItem(int position) {
        return apps.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so an id follows the slot, not the app, if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        // ListView hands back a previously used row for recycling when it has one; only when none
        // is given is a fresh app_row inflated, with attachToRoot false because the list attaches
        // rows itself.
        if (row == null) {
            row = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_row, parent, false);
        }
        // Both views are set on every call, so a recycled row never keeps the previous app's icon
        // or name.
        AppInfo app = apps.get(position);
        ((ImageView) row.findViewById(R.id.app_icon)).setImageDrawable(app.icon);
        ((TextView) row.findViewById(R.id.app_name)).setText(app.name);
        return row;
    }
}
