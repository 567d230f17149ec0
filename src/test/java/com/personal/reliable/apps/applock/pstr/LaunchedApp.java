package com.personal.reliable.apps.applock.pstr;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.threestar.ostenapplock.R;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Tests start the app as the launcher does and go through it as a user: taps, then the main
 * looper runs what they posted (fragment transactions, layout, a task's result).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class LaunchedApp {
    protected ActivityController<? extends FragmentActivity> controller;
    protected FragmentActivity activity;

    protected void launch() throws Exception {
        controller = Start.launch();
        activity = controller.get();
    }

    protected Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    protected void tap(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
