// Stand-in for the services availability check: reads the services package version from PackageManager.
package availability;

import android.content.Context;
import android.content.pm.PackageManager;

public class ServiceAvailability {
    public static final ServiceAvailability instance = new ServiceAvailability();

    public int status(Context context, int minVersion) {
        try {
            return context.getPackageManager().getPackageInfo("com.google.android.gms", 0).getLongVersionCode() >= minVersion ? 0 : 2;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }
}
