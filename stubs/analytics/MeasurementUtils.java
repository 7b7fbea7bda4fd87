// Stand-in for the measurement utilities: makes event parcels and hands bytes to a listener in a bundle.
package analytics;

import android.os.Bundle;
import com.google.android.gms.internal.measurement.ResultListener;
import core.ComponentPart;

public class MeasurementUtils extends ComponentPart {
    public MeasurementUtils(Object component) {
        super(component);
    }

    public EventParcel createEvent(String name, Bundle params, String origin, long timestamp, boolean flag) {
        return new EventParcel(name, params, origin, timestamp);
    }

    public void deliverBytes(ResultListener listener, byte[] data) {
        Bundle result = new Bundle();
        result.putByteArray("r", data);
        listener.onResult(result);
    }
}
