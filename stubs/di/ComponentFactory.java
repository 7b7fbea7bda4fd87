// Stand-in for the injection framework's component factory interface.
package di;

public interface ComponentFactory {
    Object create();
}
