// Stand-in for the database base: SQLite transactions.
package storage;
import android.database.sqlite.SQLiteDatabase;
public class TransactionDatabase {
    public final SQLiteDatabase db;
    public TransactionDatabase(SQLiteDatabase db) {
        this.db = db;
    }
    public void b() {
        if (!db.isOpen()) throw new IllegalStateException("Database is closed");
    }
    public void c() {
        db.beginTransaction();
    }
    public void f() {
        db.endTransaction();
    }
    public void h() {
        db.setTransactionSuccessful();
    }
}
