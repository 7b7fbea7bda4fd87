// Stand-in for a language runtime class reference: wraps a Class.
package runtime;

public class ClassRef {
    public final Class type;

    public ClassRef(Class type) {
        this.type = type;
    }
}
