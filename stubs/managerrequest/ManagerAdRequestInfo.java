// Stand-in for the ads SDK's ad-manager ad request.
package managerrequest;
public class ManagerAdRequestInfo extends adrequest.AdRequestInfo {
    public ManagerAdRequestInfo(Object requestData) {
        super(requestData);
    }
}
