// Stand-in for the push notification SDK's logger: writes to the Android log.
package unnamed;

import android.util.Log;

final class Logger {
    private Logger() {
    }

    enum LogLevel {
        INFO
    }

    static void log(LogLevel level, String message, Throwable error) {
        Log.i("Logger", message, error);
    }
}
