/*
 * Keeps a map from path to open database for one registry. open creates the database, records it
 * under a lock shared by every registry and marks its path as current. closeDatabase closes a
 * database and removes its path from the given registry's map.
 */
package app.task;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The databases this library has open, by path; opening and closing register and unregister them.
 */
public final class DatabaseRegistry {
    /**
     * Static, so open on any registry instance waits on this one monitor.
     */
    public static final Object lock = new Object();
    public static final int logLevel = Integer.getInteger("sqflite.logLevel", 0);
    public static final AtomicReference<String> currentDatabase = new AtomicReference<>();
    public final Map<String, OpenDatabase> databases = new HashMap<>();

    public OpenDatabase open(String path) {
        synchronized (lock) {
            OpenDatabase database = new OpenDatabase(path);
            // A second open of the same path replaces the earlier map entry, and that earlier
            // database is not closed here.
            databases.put(path, database);
            currentDatabase.set(path);
            return database;
        }
    }

    public static void closeDatabase(DatabaseRegistry registry, OpenDatabase database) {
        database.database.close();
        registry.databases.remove(database.path);
    }
}
