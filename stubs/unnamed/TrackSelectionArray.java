// Stand-in for ExoPlayer's TrackSelectionArray: the track selections passed to EventListener.onTracksChanged (never called here), with no members.
package unnamed;

public class TrackSelectionArray {
}
