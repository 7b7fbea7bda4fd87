// Stand-in for the immutable list factory.
package telemetry;
import java.util.Arrays;
public class FrozenLists {
    public static FrozenList of(int size, Object[] elements) {
        return new FrozenList(Arrays.copyOf(elements, size));
    }
}
