// Stand-in for a settable future: a value or an error.
package future;
public class SettableResult {
    public Object value;
    public Throwable error;
    public boolean done;
    public void set(Object value) {
        this.value = value;
        done = true;
    }
    public void setError(Throwable error) {
        this.error = error;
        done = true;
    }
}
