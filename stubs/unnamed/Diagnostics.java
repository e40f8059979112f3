// Stand-in for the measurement SDK's diagnostics store: keeps no properties.
package unnamed;

public class Diagnostics {
    public void setProperty(String name, TimestampedValue value) {
    }
}
