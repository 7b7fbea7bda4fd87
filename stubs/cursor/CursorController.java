// Stand-in for the mouse cursor plugin: sets system pointer icons.
package cursor;

import android.view.PointerIcon;
import android.view.View;
import java.util.Map;

public class CursorController {
    static final Map<String, Integer> TYPES = Map.of("basic", PointerIcon.TYPE_ARROW, "click", PointerIcon.TYPE_HAND,
            "text", PointerIcon.TYPE_TEXT, "none", PointerIcon.TYPE_NULL);
    final View view;

    public CursorController(View view) {
        this.view = view;
    }

    public void activateSystemCursor(String kind) {
        Integer type = TYPES.get(kind);
        // Flutter's plugin shows the arrow for unknown kinds; this stub throws.
        if (type == null) {
            throw new IllegalArgumentException("Unknown cursor kind " + kind);
        }
        view.setPointerIcon(PointerIcon.getSystemIcon(view.getContext(), type));
    }
}
