// Stand-in for an event parcel: name, params, origin and time.
package analytics;

import android.os.Bundle;

public class EventParcel {
    public final String name, origin;
    public final Bundle params;
    public final long timestamp;

    public EventParcel(String name, Bundle params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }
}
