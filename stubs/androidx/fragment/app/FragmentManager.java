// Stand-in for a fragment manager: pending permission requests and fragments by who.
package androidx.fragment.app;

import java.util.ArrayDeque;
import java.util.HashMap;

public class FragmentManager {
    public final ArrayDeque<LaunchedFragmentInfo> launchedFragments = new ArrayDeque<>();
    public final FragmentStore fragmentStore = new FragmentStore();

    public static class FragmentStore extends HashMap<String, Fragment> {
        public Fragment findFragmentByWho(String who) {
            return get(who);
        }
    }
}
