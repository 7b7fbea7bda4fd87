// Stand-in for the ads unused-key checker: logs and records the keys left in a deque.
package preload;
import android.util.Log;
import com.google.android.gms.internal.ads.Vl;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
public class UnusedKeyChecker {
    public final List<String> messages = new ArrayList<>();
    public void report(Vl elements, ArrayDeque keys, String direction) {
        if (!keys.isEmpty()) {
            String message = "Keys not bound " + direction + " " + elements.elements + ": " + keys;
            Log.w("Ads", message);
            messages.add(message);
        }
    }
}
