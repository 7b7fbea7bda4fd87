// Stand-in for the measurement service, in-process.
package measurement;

import android.content.Context;
import java.util.HashMap;
import java.util.Objects;

public class MeasurementService {
    public final Scheduler scheduler = new Scheduler();
    public final MeasurementPreferences preferences;
    public final Config config = new Config();

    public MeasurementService(Context context) {
        preferences = new MeasurementPreferences(context);
    }

    public static void checkScheduler(Scheduler scheduler) {
        Objects.requireNonNull(scheduler);
    }

    public static void checkPreferences(MeasurementPreferences preferences) {
        Objects.requireNonNull(preferences);
    }

    public boolean isDisabled() {
        return !preferences.prefs.getBoolean("measurement_enabled", true);
    }

    public static class Config {
        public final HashMap<Object, Long> values = new HashMap<>();

        public long getLong(Object appId, Object flag) {
            return values.getOrDefault(flag, ((Flags) flag).defaultValue);
        }
    }
}
