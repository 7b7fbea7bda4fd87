// Stand-in for an insertion adapter: progress as JSON into its table.
package model;
import org.json.JSONObject;
import storage.TransactionDatabase;
public class InsertionAdapter {
    final TransactionDatabase database;
    public InsertionAdapter(TransactionDatabase database) {
        this.database = database;
    }
    public void insert(ProgressRecord record) {
        database.db.execSQL("INSERT OR REPLACE INTO WorkProgress VALUES(?,?)", new Object[]{record.workSpecId, new JSONObject(record.progress.values).toString()});
    }
}
