// Stand-in for a work progress row.
package model;
import worklog.WorkData;
public class ProgressRecord {
    public final String workSpecId;
    public final WorkData progress;
    public ProgressRecord(String workSpecId, WorkData progress) {
        this.workSpecId = workSpecId;
        this.progress = progress;
    }
}
