// Stand-in for an event's parameter record: the fields it was made with.
package com.google.android.gms.internal.ads;

import analytics.MeasurementComponent;
import android.os.Bundle;

public class EventParams {
    public final MeasurementComponent component;
    public final String origin, appId, name;
    public final long timestamp, previousTimestamp;
    public final Bundle params;

    public EventParams(MeasurementComponent component, String origin, String appId, String name, long timestamp, long previousTimestamp, Bundle params) {
        this.component = component;
        this.origin = origin;
        this.appId = appId;
        this.name = name;
        this.timestamp = timestamp;
        this.previousTimestamp = previousTimestamp;
        this.params = params;
    }
}
