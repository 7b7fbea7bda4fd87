// Stand-in for a part of the measurement component: knows its component; worker and init checks are no-ops in process.
package core;

public class ComponentPart {
    public final Object component;

    public ComponentPart(Object component) {
        this.component = component;
    }

    public void assertOnWorker() {
    }

    public void assertInitialized() {
    }
}
