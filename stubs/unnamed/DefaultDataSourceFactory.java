// Stand-in for ExoPlayer's DefaultDataSourceFactory: opens no data source.
package unnamed;

import android.content.Context;

public class DefaultDataSourceFactory {
    public DefaultDataSourceFactory(Context context, String userAgent, DefaultBandwidthMeter bandwidthMeter) {
    }
}
