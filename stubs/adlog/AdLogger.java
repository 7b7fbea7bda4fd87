// Stand-in for the ads SDK's error logger.
package adlog;
import android.os.RemoteException;
import android.util.Log;
public class AdLogger {
    public static void error(String message, RemoteException exception) {
        Log.e("Ads", message, exception);
    }
}
