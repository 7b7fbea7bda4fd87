// Stand-in for the measurement scheduler: checks the calling thread.
package measurement;

public class Scheduler {
    final Thread thread = Thread.currentThread();

    public void ensureReady() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Not on worker thread");
        }
    }
}
