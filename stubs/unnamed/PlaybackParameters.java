// Stand-in for ExoPlayer's PlaybackParameters: the parameters passed to EventListener.onPlaybackParametersChanged (never called here), with no members.
package unnamed;

public class PlaybackParameters {
}
