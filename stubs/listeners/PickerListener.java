// Stand-in for the picker's listener type; only its type is used.
package listeners;

public interface PickerListener {
}
