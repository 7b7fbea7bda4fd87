// Stand-in for the ads cache read result: the entry stream.
package com.google.android.gms.internal.ads;
public class S6 {
    public final R6 stream;
    public S6(R6 stream, boolean synced, boolean immediate, long size, boolean pending) {
        this.stream = stream;
    }
}
