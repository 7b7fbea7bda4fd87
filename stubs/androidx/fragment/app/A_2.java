// Stand-in for a fragment: records the permission results it receives.
package androidx.fragment.app;

public class A_2 {
    public int requestCode;
    public String[] permissions;
    public int[] grantResults;

    public void M(int requestCode, String[] permissions, int[] grantResults) {
        this.requestCode = requestCode;
        this.permissions = permissions;
        this.grantResults = grantResults;
    }
}
