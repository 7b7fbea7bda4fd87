package app.task;

// Log levels: 0 none, 1 sql, 2 verbose.
public final class LogLevels {
    public static boolean isVerbose(int level) {
        return level >= 2;
    }
}
