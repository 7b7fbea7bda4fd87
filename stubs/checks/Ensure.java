// Stand-in for the precondition helper: fails on a null value.
package checks;

import java.util.Objects;

public final class Ensure {
    public static void notNull(Object value) {
        Objects.requireNonNull(value);
    }
}
