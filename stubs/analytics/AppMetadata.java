// Stand-in for the calling app's metadata: its id and the time events count from.
package analytics;

public class AppMetadata {
    public final String appId;
    public final long sinceMillis;

    public AppMetadata(String appId, long sinceMillis) {
        this.appId = appId;
        this.sinceMillis = sinceMillis;
    }
}
