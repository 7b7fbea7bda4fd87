// Stand-in for the generated work database: creates its tables.
package androidx.work.impl;
import android.database.sqlite.SQLiteDatabase;
public class WorkDatabase_Impl extends WorkDatabase {
    public WorkDatabase_Impl(SQLiteDatabase db) {
        super(db);
        db.execSQL("CREATE TABLE IF NOT EXISTS WorkSpec(id TEXT PRIMARY KEY, state INT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS WorkProgress(work_spec_id TEXT PRIMARY KEY, progress TEXT)");
    }
}
