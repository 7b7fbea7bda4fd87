// Stand-in for the injection framework's provider interface.
package inject;

public interface InstanceProvider {
    Object get();
}
