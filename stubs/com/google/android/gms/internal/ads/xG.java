// Stand-in for the ads SDK's audio sink statics: the shared release executor, its lock and pending count.
package com.google.android.gms.internal.ads;
import java.util.concurrent.ExecutorService;
public class xG {
    public static final Object d0 = new Object();
    public static int f0;
    public static ExecutorService e0;
}
