// Stand-in for an activity result callback.
package activityresult;

public interface ResultCallback {
    void onActivityResult(Object result);
}
