// Stand-in for the ads cache read result: the entry stream.
package com.google.android.gms.internal.ads;
public class CacheReadResult {
    public final CacheEntryStream stream;
    public CacheReadResult(CacheEntryStream stream, boolean synced, boolean immediate, long size, boolean pending) {
        this.stream = stream;
    }
}
