/*
 * Binds a caller-owned list of AudioFile items to grid cells and keeps the current selection as a
 * set of positions. toggleSelection flips one position and rebinds only that cell, whose
 * background then shows the new state; getSelectedItemCount counts the stored positions. The
 * selection is keyed by position, not by file. Each holder forwards taps and long presses to the
 * one listener with the position it holds at that moment.
 */
package com.personal.reliable.apps.applock.pstr.audios;

import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.threestar.ostenapplock.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Grid cells of the hidden audios: each shows the file's name, in another colour while selected.
 * Taps and long presses go to the AudioItemListener with the cell's position.
 */
public class AudioAdapter extends RecyclerView.Adapter<AudioAdapter.ViewHolder> {
    /**
     * The caller's own list, handed back unchanged by getItems.
     */
    private final ArrayList<AudioFile> items;
    private final ViewHolder.AudioItemListener listener;
    /**
     * Only selected positions are stored: deselecting deletes the key instead of storing false,
     * which is what lets size() count the selection.
     */
    private final SparseBooleanArray selected = new SparseBooleanArray();

    public AudioAdapter(ArrayList<AudioFile> items, ViewHolder.AudioItemListener listener) {
        this.items = items;
        this.listener = listener;
    }

    public ArrayList<AudioFile> getItems() {
        return items;
    }

    public boolean isSelected(int pos) {
        return selected.get(pos);
    }

    /**
     * Counts stored keys: after toggling 0, then 2, then 0 again, only key 2 remains and this
     * returns 1.
     */
    public int getSelectedItemCount() {
        return selected.size();
    }

    public void toggleSelection(int pos) {
        if (selected.get(pos)) {
            selected.delete(pos);
        } else {
            selected.put(pos, true);
        }
        // Rebinds just this cell so its background colour follows the new state.
        notifyItemChanged(pos);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View cell = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.audio_cell, parent, false);
        return new ViewHolder(cell, listener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int pos) {
        // Only the last path element is shown, so a file at .audios/a.mp3 reads a.mp3.
        holder.name.setText(new File(items.get(pos).getPath()).getName());
        // The colour is set on every bind, selected or not, so a recycled cell never keeps a stale
        // highlight.
        holder.name.setBackgroundResource(isSelected(pos) ? R.color.cell_selected : R.color.cell);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public interface AudioItemListener {
            void onItemClick(int pos);

            boolean onItemLongClick(int pos);
        }

        final TextView name;

        ViewHolder(View cell, final AudioItemListener listener) {
            super(cell);
            name = cell.findViewById(R.id.audio_name);
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at tap time, not bind time; while the holder is
                    // being removed it is RecyclerView.NO_POSITION (-1), and that value is passed
                    // on as is.
                    listener.onItemClick(getAdapterPosition());
                }
            });
            cell.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The listener's return decides whether the long press is consumed; when it
                    // returns true, no click follows the same press.
                    return listener.onItemLongClick(getAdapterPosition());
                }
            });
        }
    }
}
