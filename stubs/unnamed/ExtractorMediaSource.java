// Stand-in for ExoPlayer's ExtractorMediaSource: keeps the Uri it is made with and loads nothing.
package unnamed;

import android.net.Uri;
import android.os.Handler;

public class ExtractorMediaSource {
    private final Uri uri;

    public ExtractorMediaSource(Uri uri, DefaultDataSourceFactory dataSourceFactory,
            DefaultExtractorsFactory extractorsFactory, Handler eventHandler, Object eventListener) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
