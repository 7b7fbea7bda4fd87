// Stand-in for the ads SDK's listener message: tells the listener that the track with this config was released.
package com.google.android.gms.internal.ads;
public class Mn implements Runnable {
    final As listener;
    final kG config;
    public Mn(int kind, As listener, kG config) {
        this.listener = listener;
        this.config = config;
    }
    @Override
    public void run() {
        listener.onTrackReleased(config);
    }
}
