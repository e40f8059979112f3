// Stand-in for ExoPlayer's SimpleExoPlayer: plays nothing; it keeps the Uri of the source it was
// prepared with, its play-when-ready state and its listeners.
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class SimpleExoPlayer {
    private final List<ExoPlayer.EventListener> listeners = new ArrayList<>();
    private Uri uri;
    private boolean playWhenReady;

    public void prepare(ExtractorMediaSource source) {
        uri = source.getUri();
    }

    public void addListener(ExoPlayer.EventListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ExoPlayer.EventListener listener) {
        listeners.remove(listener);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    /** The Uri of the source being played, or null when stopped or released. */
    public Uri getUri() {
        return uri;
    }

    /** Stops: the prepared source is dropped. */
    public void d() {
        uri = null;
    }

    public void release() {
        uri = null;
        playWhenReady = false;
        listeners.clear();
    }
}
