// Stand-in for the ads cache service proxy.
package com.google.android.gms.internal.ads;
import android.os.IBinder;
public class CacheServiceProxy extends ipc.BaseProxy {
    public CacheServiceProxy(IBinder remote) {
        super(remote);
    }
}
