// Stand-in for the measurement dynamite service: holds the measurement component.
package com.google.android.gms.measurement.internal;

import analytics.MeasurementComponent;

public class AppMeasurementDynamiteService {
    public final MeasurementComponent x;

    public AppMeasurementDynamiteService(MeasurementComponent x) {
        this.x = x;
    }
}
