// Stand-in for a view click listener.
package clicks;

import android.view.View;

public interface ViewClickListener {
    void onClick(View view);
}
