// Stand-in for the ads cache client: holds its cache connection.
package com.google.android.gms.internal.ads;
public class CacheClient {
    public final Object connection;
    public CacheClient(cachepool.CacheConnection connection) {
        this.connection = connection;
    }
}
