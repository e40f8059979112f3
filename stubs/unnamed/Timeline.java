// Stand-in for ExoPlayer's Timeline: the media timeline passed to EventListener.onTimelineChanged (never called here), with no members.
package unnamed;

public class Timeline {
}
