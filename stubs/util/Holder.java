// Stand-in for a plain value holder: keeps one object for whoever reads it.
package util;

public class Holder {
    public final Object value;

    public Holder(Object value) {
        this.value = value;
    }
}
