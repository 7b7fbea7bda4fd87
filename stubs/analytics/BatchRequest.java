// Stand-in for an upload batch request: the destination type asked for.
package analytics;

public class BatchRequest {
    public final int destination;

    public BatchRequest(int destination) {
        this.destination = destination;
    }
}
