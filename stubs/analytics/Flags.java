// Stand-in for the measurement flags: each gives its default unless a value is passed.
package analytics;

public class Flags {
    public static final Flag batchLimit = new Flag(10), maxRetryCount = new Flag(5), retryBaseMillis = new Flag(60000L),
            retryMaxMillis = new Flag(3600000L), clearEmptyDefaultParams = new Flag(true);

    public static class Flag {
        final Object value;

        Flag(Object value) {
            this.value = value;
        }

        public Object get(Object override) {
            return override != null ? override : value;
        }
    }
}
