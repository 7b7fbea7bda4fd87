// Stand-in for a kind-switched callback: kind 18 completes a task; else hands menu mode changes on.
package base;

import menu.MenuCallback;
import menu.MenuModel;
import tasks.TaskCompletion;

public class Dispatcher {
    public final Object target;

    public Dispatcher(int kind) {
        target = kind == 18 ? new TaskCompletion() : null;
    }

    public Dispatcher(MenuCallback callback) {
        target = callback;
    }

    public void onMenuModeChange(MenuModel menu) {
        ((MenuCallback) target).onMenuModeChange(menu);
    }
}
