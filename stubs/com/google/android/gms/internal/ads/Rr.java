// Stand-in for the ads cache client: holds its cache connection.
package com.google.android.gms.internal.ads;
public class Rr {
    public final Object A;
    public Rr(cachepool.CacheConnection connection) {
        A = connection;
    }
}
