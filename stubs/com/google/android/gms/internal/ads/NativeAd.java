// Stand-in for the ads SDK's native ad: its response info and binder, which keeps the paid-event listener.
package com.google.android.gms.internal.ads;
import adbinder.PaidEventListenerStub;
import android.os.RemoteException;
public class NativeAd {
    public final NativeAdBinder binder;
    final Object responseInfo;
    public NativeAd(NativeAdBinder binder, Object responseInfo) {
        this.binder = binder;
        this.responseInfo = responseInfo;
    }
    public Object getResponseInfo() {
        return responseInfo;
    }
    public static class NativeAdBinder {
        public PaidEventListenerStub listener;
        public void setOnPaidEventListener(PaidEventListenerStub listener) throws RemoteException {
            this.listener = listener;
        }
    }
}
