// Stand-in for telemetry string checks.
package telemetrymodel;
public class TextChecks {
    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
