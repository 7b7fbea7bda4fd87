// Stand-in for a view pager: a View with a current page (never below the first) and an input switch.
package pager;

import android.content.Context;
import android.view.View;

public class PagerView extends View {
    public final boolean inputEnabled;
    int current;

    public PagerView(Context context, boolean inputEnabled) {
        super(context);
        this.inputEnabled = inputEnabled;
    }

    public int getCurrentItem() {
        return current;
    }

    /**
     * Clamps only below zero and ignores smoothScroll. AndroidX pagers also clamp to the item
     * count.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        current = Math.max(0, item);
    }
}
