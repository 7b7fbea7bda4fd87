// Stand-in for the work database: specs and progress in SQLite.
package androidx.work.impl;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import dao.ProgressDao;
import model.InsertionAdapter;
import model.WorkSpecRecord;
import storage.TransactionDatabase;
public abstract class WorkDatabase extends TransactionDatabase {
    WorkDatabase(SQLiteDatabase db) {
        super(db);
    }
    /**
     * WorkManager's DAO getters are abstract, made by Room; here each call makes one.
     */
    public WorkSpecDao workSpecDao() {
        return new WorkSpecDao();
    }
    public ProgressDao workProgressDao() {
        return new ProgressDao(this, new InsertionAdapter(this), this);
    }
    public class WorkSpecDao {
        public WorkSpecRecord getWorkSpec(String id) {
            try (Cursor c = db.rawQuery("SELECT state FROM WorkSpec WHERE id=?", new String[]{id})) {
                return c.moveToFirst() ? new WorkSpecRecord(c.getInt(0)) : null;
            }
        }
    }
}
