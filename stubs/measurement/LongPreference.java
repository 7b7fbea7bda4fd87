// Stand-in for a long preference: one SharedPreferences key.
package measurement;

import android.content.SharedPreferences;

public class LongPreference {
    final SharedPreferences prefs;
    final String key;

    LongPreference(SharedPreferences prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    public long get() {
        return prefs.getLong(key, 0);
    }

    public void set(long value) {
        prefs.edit().putLong(key, value).apply();
    }
}
