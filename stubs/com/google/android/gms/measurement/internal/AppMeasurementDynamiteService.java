// Stand-in for the measurement dynamite service: holds the measurement component.
package com.google.android.gms.measurement.internal;

import analytics.MeasurementComponent;

public class AppMeasurementDynamiteService {
    public final MeasurementComponent component;

    public AppMeasurementDynamiteService(MeasurementComponent component) {
        this.component = component;
    }
}
