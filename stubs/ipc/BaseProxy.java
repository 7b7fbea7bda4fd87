// Stand-in for a binder proxy base: sends a request parcel to the remote binder and returns the reply.
package ipc;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
public class BaseProxy {
    final IBinder remote;
    public BaseProxy(IBinder remote) {
        this.remote = remote;
    }
    public Parcel obtainRequest() {
        return Parcel.obtain();
    }
    public Parcel transact(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
        } finally {
            data.recycle();
        }
        return reply;
    }
}
