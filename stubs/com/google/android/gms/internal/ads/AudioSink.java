// Stand-in for the ads SDK's audio sink statics: the shared release executor, its lock and pending count.
package com.google.android.gms.internal.ads;
import java.util.concurrent.ExecutorService;
public class AudioSink {
    public static final Object releaseExecutorLock = new Object();
    public static int pendingReleaseCount;
    public static ExecutorService releaseExecutor;
}
