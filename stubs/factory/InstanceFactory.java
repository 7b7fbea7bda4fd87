// Stand-in for the injection framework's instance factory interface.
package factory;

public interface InstanceFactory {
    Object create();
}
