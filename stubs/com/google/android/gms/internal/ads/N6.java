// Stand-in for the ads cache service connection state: the service binder and which transaction code to use.
package com.google.android.gms.internal.ads;
import android.os.IBinder;
public class N6 {
    final IBinder service;
    final boolean alternate;
    public N6(IBinder service, boolean alternate) {
        this.service = service;
        this.alternate = alternate;
    }
    public Object m() {
        return new P6(service);
    }
    public boolean v() {
        return alternate;
    }
}
