// Stand-in for the ad SDK's keep annotation carried by AdClickAdapter and AdListenerAdapter: a marker only.
package unnamed;

public @interface KeepAnnotation {
}
