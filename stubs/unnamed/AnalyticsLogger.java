// Stand-in for the push notification SDK's entry point: there is no push server here, so init
// and log send nothing, and requestIds registers nothing and never calls back.
package unnamed;

import android.content.Context;

public final class AnalyticsLogger {
    private AnalyticsLogger() {
    }

    public enum DisplayMode {
        Notification
    }

    public interface RegistrationCallback {
        void onIdsAvailable(String userId, String registrationId);
    }

    public static Builder builder(Context context) {
        return new Builder();
    }

    public static void requestIds(RegistrationCallback callback) {
    }

    public static void log(String key, String value) {
    }

    public static final class Builder {
        private Builder() {
        }

        public Builder setDisplayMode(DisplayMode displayMode) {
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            return this;
        }

        public void init() {
        }
    }
}
