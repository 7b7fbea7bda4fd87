// Stand-in for the tasks library's completion source: setResult completes its task.
package tasks;

public class TaskCompletion {
    public boolean complete;
    public Object result;

    /**
     * A second call overwrites the result. Play Services tasks throw instead.
     */
    public synchronized void setResult(Object result) {
        this.result = result;
        complete = true;
    }
}
