// Stand-in for the push notification SDK's base config that DefaultConfig extends: holds nothing.
package unnamed;

class BaseConfig {
    BaseConfig(boolean flag) {
    }
}
