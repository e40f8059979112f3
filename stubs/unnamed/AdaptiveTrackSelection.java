// Stand-in for ExoPlayer's AdaptiveTrackSelection: only its Factory, which holds nothing.
package unnamed;

public final class AdaptiveTrackSelection {
    private AdaptiveTrackSelection() {
    }

    public static final class Factory {
        public Factory(DefaultBandwidthMeter bandwidthMeter) {
        }
    }
}
