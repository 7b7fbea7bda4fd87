// Stand-in for the measurement event logger: records the events.
package measurement;

import android.os.Bundle;
import java.util.ArrayList;

public class EventLogger {
    public final ArrayList<Object[]> events = new ArrayList<>();

    public void logEvent(String origin, String name, Bundle params, boolean flag1, boolean flag2, long timestamp) {
        events.add(new Object[] {origin, name, params, flag1, flag2, timestamp});
    }
}
