// Stand-in for the device capability check: a device is supported from API 24 with a 64-bit ABI.
package device;

import android.os.Build;

public class DeviceSupport {
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= 24 && Build.SUPPORTED_64_BIT_ABIS.length > 0;
    }
}
