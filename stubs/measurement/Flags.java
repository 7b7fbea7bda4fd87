// Stand-in for measurement config flags: each carries its default.
package measurement;

public final class Flags {
    public static final Object savedParametersTtl = new Flags(86400000L);
    final long defaultValue;

    Flags(long defaultValue) {
        this.defaultValue = defaultValue;
    }
}
