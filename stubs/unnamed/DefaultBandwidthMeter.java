// Stand-in for ExoPlayer's DefaultBandwidthMeter: measures nothing.
package unnamed;

public class DefaultBandwidthMeter {
}
