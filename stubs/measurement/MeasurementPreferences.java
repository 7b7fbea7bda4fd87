// Stand-in for measurement preferences, in SharedPreferences.
package measurement;

import android.content.Context;
import android.content.SharedPreferences;

public class MeasurementPreferences {
    public final SharedPreferences prefs;
    public final StringPreference savedParameters = new StringPreference();
    public final LongPreference savedAt;

    public MeasurementPreferences(Context context) {
        prefs = context.getSharedPreferences("measurement", 0);
        savedAt = new LongPreference(prefs, "saved_at");
    }

    public class StringPreference {
        public void set(String value) {
            prefs.edit().putString("saved_parameters", value).apply();
        }
    }
}
