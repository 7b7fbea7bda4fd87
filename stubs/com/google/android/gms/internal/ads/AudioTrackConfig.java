// Stand-in for the ads SDK's audio track config.
package com.google.android.gms.internal.ads;
public class AudioTrackConfig {
}
