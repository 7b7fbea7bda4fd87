// Stand-in for the ads SDK's native ad: its response info and binder, which keeps the paid-event listener.
package com.google.android.gms.internal.ads;
import adbinder.PaidEventListenerStub;
import android.os.RemoteException;
public class gc {
    public final NativeAdBinder a;
    final Object responseInfo;
    public gc(NativeAdBinder a, Object responseInfo) {
        this.a = a;
        this.responseInfo = responseInfo;
    }
    public Object g() {
        return responseInfo;
    }
    public static class NativeAdBinder {
        public PaidEventListenerStub listener;
        public void Q1(PaidEventListenerStub listener) throws RemoteException {
            this.listener = listener;
        }
    }
}
