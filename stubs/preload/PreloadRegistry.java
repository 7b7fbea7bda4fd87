// Stand-in for the ads preload registry: loads the registered namespaces from preferences once.
package preload;
import android.content.Context;
import android.content.SharedPreferences;
import java.util.HashSet;
import java.util.Set;
public class PreloadRegistry {
    public final Object lock = new Object();
    public final Set<String> keys = new HashSet<>();
    final SharedPreferences preferences;
    boolean loaded;
    PreloadRegistry(Context context) {
        preferences = context.getSharedPreferences("preload", 0);
    }
    public void ensureLoaded() {
        synchronized (lock) {
            if (!loaded) {
                keys.addAll(preferences.getStringSet("namespaces", Set.of()));
                loaded = true;
            }
        }
    }
}
