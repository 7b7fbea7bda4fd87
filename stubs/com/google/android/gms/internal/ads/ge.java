// Stand-in for the ads SDK's settable future: takes a value or an error.
package com.google.android.gms.internal.ads;
import java.util.concurrent.CompletableFuture;
public class ge extends CompletableFuture<Object> {
    public void c(S6 value) {
        complete(value);
    }
    public void d(Exception error) {
        completeExceptionally(error);
    }
}
