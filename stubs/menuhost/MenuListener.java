// Stand-in for a menu host's listener type.
package menuhost;

public interface MenuListener {
}
