// Stand-in for the work logger: Android's log.
package worklog;
import android.util.Log;
public class WorkLogger {
    public static WorkLogger get() {
        return new WorkLogger();
    }
    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
    public void warning(String tag, String message) {
        Log.w(tag, message);
    }
    public void error(String tag, String message, Throwable[] errors) {
        // An empty array throws here; WorkManager's Logger accepts none.
        Log.e(tag, message, errors[0]);
    }
}
