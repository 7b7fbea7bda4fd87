// Stand-in for the ads cache read future.
package com.google.android.gms.internal.ads;
public class CacheReadFuture extends SettableFuture {
}
