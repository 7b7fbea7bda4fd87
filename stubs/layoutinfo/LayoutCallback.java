// Stand-in for a window layout info callback: told of each layout value.
package layoutinfo;

public interface LayoutCallback {
    void accept(Object value);
}
