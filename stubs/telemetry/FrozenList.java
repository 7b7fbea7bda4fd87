// Stand-in for an immutable list over an array.
package telemetry;
import java.util.AbstractList;
public class FrozenList extends AbstractList<Object> {
    final Object[] items;
    FrozenList(Object[] items) {
        this.items = items;
    }
    public Object get(int i) {
        return items[i];
    }
    public int size() {
        return items.length;
    }
}
