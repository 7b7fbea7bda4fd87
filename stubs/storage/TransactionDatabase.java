// Stand-in for the database base: SQLite transactions.
package storage;
import android.database.sqlite.SQLiteDatabase;
public class TransactionDatabase {
    public final SQLiteDatabase db;
    public TransactionDatabase(SQLiteDatabase db) {
        this.db = db;
    }
    public void assertOpen() {
        if (!db.isOpen()) throw new IllegalStateException("Database is closed");
    }
    public void beginTransaction() {
        db.beginTransaction();
    }
    public void endTransaction() {
        db.endTransaction();
    }
    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }
}
