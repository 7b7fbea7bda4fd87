// Stand-in for the ads cache service connection state: the service binder and which transaction code to use.
package com.google.android.gms.internal.ads;
import android.os.IBinder;
public class CacheServiceConnection {
    final IBinder service;
    final boolean alternate;
    public CacheServiceConnection(IBinder service, boolean alternate) {
        this.service = service;
        this.alternate = alternate;
    }
    public Object getProxy() {
        return new CacheServiceProxy(service);
    }
    public boolean useAlternateCall() {
        return alternate;
    }
}
