// Stand-in for ExoPlayer's TrackGroupArray: the track groups passed to EventListener.onTracksChanged (never called here), with no members.
package unnamed;

public class TrackGroupArray {
}
