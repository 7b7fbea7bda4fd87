// Stand-in for a holder of the measurement manager.
package jobs;

public class ManagerHandle {
    public final Object manager;

    public ManagerHandle(Object manager) {
        this.manager = manager;
    }
}
