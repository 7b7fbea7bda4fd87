// Stand-in for the store's registry: keeps the kind it was made with.
package store;

public class Registry {
    public final int kind;

    public Registry(int kind) {
        this.kind = kind;
    }
}
