// Stand-in for a work spec row.
package model;
public class WorkSpecRecord {
    public final int state;
    public WorkSpecRecord(int state) {
        this.state = state;
    }
}
