// Stand-in for the measurement log: writes to android.util.Log under its tag.
package analytics;

import android.util.Log;
import java.util.Arrays;

public class MeasurementLog {
    final String tag;
    public final Level error = new Level(Log.ERROR), warning = new Level(Log.WARN), verbose = new Level(Log.VERBOSE);

    public MeasurementLog(String tag) {
        this.tag = tag;
    }

    public String tag() {
        return tag;
    }

    public static Object safeAppId(String appId) {
        return appId == null ? null : "app:" + appId;
    }

    public class Level {
        final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, tag, message);
        }

        void log(String message, Object... args) {
            log(message + " " + Arrays.toString(args));
        }

        public void logWith(Object arg, String message) {
            log(message, arg);
        }

        public void logWithBoth(Object arg1, Object arg2, String message) {
            log(message, arg1, arg2);
        }

        public void logWithAll(Object arg1, Object arg2, Object arg3, String message) {
            log(message, arg1, arg2, arg3);
        }
    }
}
