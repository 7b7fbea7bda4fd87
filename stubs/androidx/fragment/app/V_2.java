// Stand-in for a fragment manager: pending permission requests and fragments by who.
package androidx.fragment.app;

import java.util.ArrayDeque;
import java.util.HashMap;

public class V_2 {
    public final ArrayDeque<Q_2> E = new ArrayDeque<>();
    public final Store c = new Store();

    public static class Store extends HashMap<String, A_2> {
        public A_2 i(String who) {
            return get(who);
        }
    }
}
