/*
 * Writes small files into the vault, opens the audios screen and drives the grid by clicking its
 * cells. It checks that the unhide button shows only while something is selected, and that
 * unhiding moves the selected files, bytes intact, into the public Music folder. A second test
 * checks that an empty or deleted vault gives an empty grid.
 */
package com.personal.reliable.apps.applock.pstr;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.AsyncTask;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.personal.reliable.apps.applock.pstr.audios.AudioAdapter;
import com.threestar.ostenapplock.R;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

public class AudioListTest extends LaunchedApp {
    private RecyclerView grid;
    private View unhide;

    private void openAudios() throws Exception {
        launch();
        tap(R.id.home_audios);
        grid = activity.findViewById(R.id.audios_recycler);
        unhide = activity.findViewById(R.id.audio_unhide_button);
    }

    private View cell(int pos) {
        // Returns the cell only for a position that has a laid-out holder; otherwise the lookup
        // yields null.
        return grid.findViewHolderForAdapterPosition(pos).itemView;
    }

    private String path(int pos) {
        return ((AudioAdapter) grid.getAdapter()).getItems().get(pos).getPath();
    }

    @Test
    public void selectedFilesMoveToMusic() throws Exception {
        for (String name : new String[] {"a.mp3", "b.mp3", "c.mp3"}) {
            // Each file's content is its own name, so a moved file can later be matched byte for
            // byte.
            Files.write(new File(AppLockApp.audiosPath, name).toPath(), name.getBytes());
        }
        openAudios();
        assertEquals(3, grid.getAdapter().getItemCount());

        // A plain click with nothing selected must not start a selection; a long press does, and
        // clicking the one selected cell again clears it.
        cell(0).performClick();
        assertEquals(View.GONE, unhide.getVisibility());
        cell(0).performLongClick();
        assertEquals(View.VISIBLE, unhide.getVisibility());
        cell(0).performClick();
        assertEquals(View.GONE, unhide.getVisibility());

        // A selection that a resume drops from the grid is not unhidden with the next one.
        cell(1).performLongClick();
        // Drives the activity through its pause and resume callbacks; idle then runs the work they
        // posted before the next cell is looked up.
        controller.pause().resume();
        idle();
        cell(0).performLongClick();
        // With cell 0 already selected, this plain click is expected to add cell 2, so 0 and 2 are
        // selected and 1 is not.
        cell(2).performClick();
        // Paths are captured before unhiding, since afterwards the grid holds only the kept file.
        File[] moved = {new File(path(0)), new File(path(2))};
        String kept = path(1);
        tap(R.id.audio_unhide_button);
        // The unhide task runs on the serial executor: once a later task has run, its result waits on
        // the main looper.
        FutureTask<Void> after = new FutureTask<>(() -> null);
        AsyncTask.SERIAL_EXECUTOR.execute(after);
        // get waits for the queued no-op, which cannot run before the unhide work ahead of it;
        // after 10 seconds it throws TimeoutException, so the test fails instead of hanging.
        after.get(10, TimeUnit.SECONDS);
        idle();

        File music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        for (File file : moved) {
            assertFalse(file.exists());
            assertArrayEquals(file.getName().getBytes(),
                    Files.readAllBytes(new File(music, file.getName()).toPath()));
        }
        assertEquals(View.GONE, unhide.getVisibility());
        // Only the file left unselected remains, now at position 0.
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals(kept, path(0));
    }

    @Test
    public void emptyOrMissingVaultShowsEmptyGrid() throws Exception {
        openAudios();
        assertEquals(0, grid.getAdapter().getItemCount());
        // The vault is empty at this point, which is what lets File.delete remove the directory.
        new File(AppLockApp.audiosPath).delete();
        controller.pause().resume();
        idle();
        // Resuming with the folder gone must still give zero items, not an error.
        assertEquals(0, grid.getAdapter().getItemCount());
    }
}
