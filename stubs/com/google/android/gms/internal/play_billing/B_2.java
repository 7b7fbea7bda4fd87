// Stand-in for the billing library's immutable-list helper: o gives an unmodifiable copy.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.List;

public class B_2 {
    public static Object o(ArrayList list) {
        return List.copyOf(list);
    }
}
