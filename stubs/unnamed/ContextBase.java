// Stand-in for the measurement SDK's context wrapper base: has no members.
package unnamed;

public abstract class ContextBase {
}
