// Stand-in for ExoPlayer's ExoPlaybackException: the error passed to EventListener.onPlayerError (never called here).
package unnamed;

public class ExoPlaybackException extends Exception {
}
