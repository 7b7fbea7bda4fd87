// Stand-in for a fragment: records the permission results it receives.
package androidx.fragment.app;

public class Fragment {
    public int requestCode;
    public String[] permissions;
    public int[] grantResults;

    /**
     * Recorded here; androidx's default ignores them.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        this.requestCode = requestCode;
        this.permissions = permissions;
        this.grantResults = grantResults;
    }
}
