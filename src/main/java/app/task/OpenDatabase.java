package app.task;

import android.database.sqlite.SQLiteDatabase;

// An open SQLite database and the path it was opened from.
public final class OpenDatabase {
    public final String path;
    public final SQLiteDatabase database;

    public OpenDatabase(String path) {
        this.path = path;
        this.database = SQLiteDatabase.openOrCreateDatabase(path, null);
    }
}
