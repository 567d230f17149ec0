package com.personal.reliable.apps.applock.pstr.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.personal.reliable.apps.applock.pstr.AppLockApp;
import com.personal.reliable.apps.applock.pstr.audios.AudioAdapter;
import com.personal.reliable.apps.applock.pstr.audios.AudioAdapter.ViewHolder.AudioItemListener;
import com.personal.reliable.apps.applock.pstr.audios.AudioFile;
import com.personal.reliable.apps.applock.pstr.utils.UnhideFilesTask;
import com.personal.reliable.apps.applock.pstr.utils.ViewVisibilityUtils;
import com.threestar.ostenapplock.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Grid of the files found in AppLockApp.audiosPath. A long press starts a selection, and the
 * unhide button passes the selected paths to UnhideFilesTask.
 */
public class AudioListFragment extends Fragment implements View.OnClickListener,
        AudioItemListener {
    // The bound views.
    RecyclerView audiosRecycler;
    private CardView unhideButton;

    // The adapter and the selected file paths.
    AudioAdapter adapter;
    /**
     * Holds the path of every item the adapter marks selected. toggleSelection keeps the two in
     * step.
     */
    ArrayList<String> selectedPaths = new ArrayList<>();

    private void initListeners() {
        unhideButton.setOnClickListener(this);
    }

    /**
     * Makes one AudioFile per directory entry, in listFiles order, with no filtering by type. An
     * empty, missing or unreadable directory gives an empty list.
     */
    private ArrayList<AudioFile> loadAudioFiles() {
        File dir = new File(AppLockApp.audiosPath);
        File[] files = dir.listFiles();
        ArrayList<AudioFile> audioFiles = new ArrayList<>();
        for (int i = 0; files != null && i < files.length; i++) {
            AudioFile audio = new AudioFile();
            audio.setPath(files[i].getAbsolutePath());
            audioFiles.add(audio);
        }

        return audioFiles;
    }

    private void bindViews(View view) {
        audiosRecycler = view.findViewById(R.id.audios_recycler);
        unhideButton = view.findViewById(R.id.audio_unhide_button);
    }

    /**
     * The adapter is toggled first and its state read back, so the path list follows the adapter.
     * For example, a long press on position 2 adds its path, and a second toggle removes it.
     */
    private void toggleSelection(int pos) {
        adapter.toggleSelection(pos);
        if (adapter.isSelected(pos)) {
            selectedPaths.add(adapter.getItems().get(pos).getPath());
        } else {
            selectedPaths
                    .remove(adapter.getItems().get(pos)
                            .getPath());
        }

        // The button hides when the count reaches 0. show is called only when the button is not
        // already visible.
        if (adapter.getSelectedItemCount() == 0) {
            ViewVisibilityUtils.hide(unhideButton);
        } else {
            if (unhideButton.getVisibility() != View.VISIBLE) {
                ViewVisibilityUtils.show(unhideButton);
            }
        }
    }

    /**
     * The recycler gets no adapter here. setupRecycler fills it, and it runs from onResume().
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.audios_fragment,
                container, false);

        bindViews(view);
        initListeners();

        return view;
    }

    /**
     * Each call re-reads the directory and creates a new adapter. Any selection held by the old
     * adapter is dropped, from the view and from selectedPaths. The grid column count comes from a
     * resource.
     */
    public void setupRecycler() {
        selectedPaths.clear();
        audiosRecycler.setHasFixedSize(true);
        audiosRecycler.setLayoutManager(new GridLayoutManager(AppLockApp.getInstance(), getResources()
                .getInteger(R.integer.grid_column_count)));
        adapter = new AudioAdapter(loadAudioFiles(), this);
        audiosRecycler.setAdapter(adapter);
    }

    @Override
    public void onItemClick(int pos) {
        // A plain click only toggles while a selection is in progress.
        if (adapter.getSelectedItemCount() > 0) {
            toggleSelection(pos);
        }
    }

    @Override
    public boolean onItemLongClick(int pos) {
        // A long press always toggles, so it is the only way to start a selection.
        toggleSelection(pos);
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // The paths are copied into an array when the task starts. When it completes, the
            // button is hidden and the list is reloaded from disk.
            case R.id.audio_unhide_button: {
                new UnhideFilesTask(new UnhideFilesTask.UnhideCallback() {
                    @Override
                    public void onUnhideComplete(String result) {
                        unhideButton.setVisibility(View.GONE);
                        setupRecycler();
                    }
                })
                        .execute(selectedPaths.toArray(new String[selectedPaths
                                .size()]));
            }
            break;

            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reload the audio list.
        setupRecycler();
    }
}
