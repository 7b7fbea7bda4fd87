// Stand-in for the ads cache service proxy.
package com.google.android.gms.internal.ads;
import android.os.IBinder;
public class P6 extends ipc.BaseProxy {
    public P6(IBinder remote) {
        super(remote);
    }
}
