package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.alvonia.mp3musicdownloadfreeappv2.R;

import java.util.List;

/**
 * Shows songs in the given row layout. items is the adapter's own list, so removing from it and
 * calling notifyDataSetChanged drops the row.
 */
public class SongAdapter extends ArrayAdapter<Song> {
    public List<Song> items;
    private final int layout;

    public SongAdapter(Context context, int layout, List<Song> items) {
        // The adapter and items share one list, so they always show the same rows.
        super(context, layout, items);
        this.layout = layout;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        // A recycled row keeps the layout it was inflated with, so the adapter serves only one
        // layout.
        if (row == null) {
            // attachToRoot false gives the row the list's layout params without adding it to the
            // list.
            row = LayoutInflater.from(getContext()).inflate(layout, parent, false);
        }
        Song song = items.get(position);
        setText(row, R.id.tvSongName, song.name);
        setText(row, R.id.tvArtistName, song.artistName);
        setText(row, R.id.tvSize, AppUtils.formatFileSize(song.size));
        // modifiedDate is null for search results, and the text view then shows empty text.
        setText(row, R.id.tvModifiedDate, song.modifiedDate);
        return row;
    }

    // Each row layout holds only some of the fields; the ones it lacks are skipped.
    private static void setText(View row, int id, String text) {
        TextView view = (TextView) row.findViewById(id);
        if (view != null) {
            view.setText(text);
        }
    }
}
