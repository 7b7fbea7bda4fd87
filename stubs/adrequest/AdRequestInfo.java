// Stand-in for the ads SDK's ad request: carries the request data.
package adrequest;
public class AdRequestInfo {
    public final Object requestData;
    public AdRequestInfo(Object requestData) {
        this.requestData = requestData;
    }
}
