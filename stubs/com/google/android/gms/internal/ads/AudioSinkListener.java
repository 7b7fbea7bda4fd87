// Stand-in for the ads SDK's audio sink listener: told when a track is released.
package com.google.android.gms.internal.ads;
public interface AudioSinkListener {
    void onTrackReleased(AudioTrackConfig config);
}
