/*
 * Runs itself as a one-test JUnit suite under Robolectric, so the app starts without a device.
 * launch resolves the package's launcher intent to the enabled alias, builds that alias's target
 * activity with the same intent and takes it through setup. drawScreen renders the resulting
 * window into a PNG using native graphics. The tests call the same launch through LaunchedApp, so
 * they start the app exactly as this does.
 */
package com.personal.reliable.apps.applock.pstr;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app on its host, Robolectric, as a launcher does, draws its screen into
 * target/start.png and prints that file's path. The README's start command runs main.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    public static void main(String[] args) {
        // Set before runClasses, so Robolectric reads it when the runner starts.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(Start.class);
        // Failure traces go to stderr, and the exit status is 0 only if every test passed, so a
        // calling script can check it.
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The launcher's way in: the package's launch intent, opened in the activity its alias targets. */
    public static ActivityController<? extends FragmentActivity> launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // Only enabled components answer the launcher, so this resolves to whichever alias is
        // currently enabled.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ActivityInfo alias = context.getPackageManager().resolveActivity(intent, 0).activityInfo;
        // An alias has no class of its own; targetActivity names the real activity, and asSubclass
        // throws ClassCastException if that is not a FragmentActivity.
        Class<? extends FragmentActivity> activity =
                Class.forName(alias.targetActivity).asSubclass(FragmentActivity.class);
        // setup runs create, start, postCreate, resume and visible, so the first fragment is in
        // place when this returns.
        return Robolectric.buildActivity(activity, intent).setup();
    }

    @Test
    public void drawScreen() throws Exception {
        View screen = launch().get().getWindow().getDecorView();
        // The decor view has a size only because setup made it visible and laid it out; the bitmap
        // is made to match it.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // Resolved against the working directory; FileOutputStream throws FileNotFoundException if
        // target does not exist there.
        File png = new File("target/start.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(png);
    }
}
