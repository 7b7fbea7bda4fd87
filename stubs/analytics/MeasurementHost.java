// Stand-in for a holder of the measurement component.
package analytics;

import core.ComponentPart;

public class MeasurementHost extends ComponentPart {
    public MeasurementHost(Object component) {
        super(component);
    }
}
