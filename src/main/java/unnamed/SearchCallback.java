package unnamed;

import java.util.List;

/**
 * Receives the songs a SearchTask found, on the UI thread.
 */
public interface SearchCallback {
    /**
     * songs is null when the search failed; otherwise it may be empty.
     */
    void onSongsLoaded(List<Song> songs);
}
