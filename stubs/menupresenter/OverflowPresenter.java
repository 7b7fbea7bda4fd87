// Stand-in for an action menu presenter: whether its overflow menu is showing.
package menupresenter;

public class OverflowPresenter {
    public boolean showing;

    public boolean isOverflowMenuShowing() {
        return showing;
    }
}
