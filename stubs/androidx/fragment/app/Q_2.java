// Stand-in for a pending permission request: the requesting fragment's who and the request code.
package androidx.fragment.app;

public class Q_2 {
    public final String x;
    public final int y;

    public Q_2(String who, int requestCode) {
        x = who;
        y = requestCode;
    }
}
