// Stand-in for the ads cache service request: names an entry.
package com.google.android.gms.internal.ads;
public class CacheRequest {
    public final String key;
    public CacheRequest(String key) {
        this.key = key;
    }
}
