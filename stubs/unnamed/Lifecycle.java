// Stand-in for the measurement SDK's lifecycle: nothing to flush or release.
package unnamed;

public class Lifecycle {
    public void flush() {
    }

    public void release() {
    }
}
