// Stand-in for the ads SDK's utility error log.
package adutil;
import android.util.Log;
public class AdLog {
    public static void error(String message, Exception exception) {
        Log.e("Ads", message, exception);
    }
}
