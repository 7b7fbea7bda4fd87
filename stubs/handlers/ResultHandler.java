// Stand-in for the picker's result handler type; only its type is used.
package handlers;

public interface ResultHandler {
}
