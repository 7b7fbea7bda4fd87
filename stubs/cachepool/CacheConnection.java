// Stand-in for the ads cache service connection: an in-process binder that answers entry requests until released.
package cachepool;
import android.os.Binder;
import android.os.DeadObjectException;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.internal.ads.CacheEntry;
import java.util.HashMap;
import java.util.Map;
public class CacheConnection extends Binder {
    public final Map<String, CacheEntry> entries = new HashMap<>();
    public boolean connected = true;
    public static void release(CacheConnection connection) {
        connection.connected = false;
    }
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (!connected) {
            throw new DeadObjectException();
        }
        CacheEntry entry = entries.get(data.readString());
        (entry != null ? entry : new CacheEntry(null, false, false, false)).writeToParcel(reply, 0);
        return true;
    }
}
