// Stand-in for the billing library's immutable-list helper: copyOf gives an unmodifiable copy.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.List;

public class ImmutableList {
    public static Object copyOf(ArrayList list) {
        return List.copyOf(list);
    }
}
