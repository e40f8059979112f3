// Stand-in for ExoPlayer's ExoPlayerFactory: makes a stand-in SimpleExoPlayer.
package unnamed;

import android.content.Context;

public final class ExoPlayerFactory {
    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(Context context, DefaultTrackSelector trackSelector) {
        return new SimpleExoPlayer();
    }
}
