// Stand-in for a cascading menu popup: its flag that keeps a programmatic close from counting as a dismiss.
package menu;

public class PopupMenuController {
    public boolean suppressDismiss;
}
