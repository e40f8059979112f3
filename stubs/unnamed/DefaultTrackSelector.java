// Stand-in for ExoPlayer's DefaultTrackSelector: selects nothing.
package unnamed;

public class DefaultTrackSelector {
    public DefaultTrackSelector(AdaptiveTrackSelection.Factory trackSelectionFactory) {
    }
}
