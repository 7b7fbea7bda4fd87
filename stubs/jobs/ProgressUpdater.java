// Stand-in for the work progress updater.
package jobs;
import androidx.work.impl.WorkDatabase;
public class ProgressUpdater {
    public static final String TAG = "WorkProgressUpdater";
    public final WorkDatabase database;
    public ProgressUpdater(WorkDatabase database) {
        this.database = database;
    }
}
