/*
 * Subclass of BaseConfig whose only behaviour is passing true to its constructor.
 */
package unnamed;

class DefaultConfig extends BaseConfig {
    public DefaultConfig() {
        super(true);
    }
}
