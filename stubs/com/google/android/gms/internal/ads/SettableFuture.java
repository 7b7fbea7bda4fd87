// Stand-in for the ads SDK's settable future: takes a value or an error.
package com.google.android.gms.internal.ads;
import java.util.concurrent.CompletableFuture;
public class SettableFuture extends CompletableFuture<Object> {
    public void set(CacheReadResult value) {
        complete(value);
    }
    public void setException(Exception error) {
        completeExceptionally(error);
    }
}
