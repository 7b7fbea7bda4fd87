// Stand-in for an API error callback.
package apierror;

public interface ErrorCallback {
    void onError(ErrorInfo error);
}
