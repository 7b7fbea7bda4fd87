// Stand-in for a pending permission request: the requesting fragment's who and the request code.
package androidx.fragment.app;

public class LaunchedFragmentInfo {
    public final String who;
    public final int requestCode;

    public LaunchedFragmentInfo(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
