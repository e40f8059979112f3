// Stand-in for the measurement SDK's query helper: finds nothing.
package unnamed;

public class QueryHelper {
    public Object query(String key) {
        return null;
    }
}
