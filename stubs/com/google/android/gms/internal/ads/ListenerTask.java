// Stand-in for the ads SDK's listener message: tells the listener that the track with this config was released.
package com.google.android.gms.internal.ads;
public class ListenerTask implements Runnable {
    final AudioSinkListener listener;
    final AudioTrackConfig config;
    public ListenerTask(int kind, AudioSinkListener listener, AudioTrackConfig config) {
        this.listener = listener;
        this.config = config;
    }
    @Override
    public void run() {
        listener.onTrackReleased(config);
    }
}
