// Stand-in for work data: progress values.
package worklog;
import java.util.Map;
public class WorkData {
    public final Map<String, Object> values;
    public WorkData(Map<String, Object> values) {
        this.values = values;
    }
}
