// Stand-in for the holder of a popup menu controller.
package menuhost;

public class PopupHost {
    public final Object popup;

    public PopupHost(Object popup) {
        this.popup = popup;
    }
}
