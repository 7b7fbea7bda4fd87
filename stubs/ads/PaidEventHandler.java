// Stand-in for the ads SDK's paid-event handler: passes a paid event of the loader's ad on to the callback bridge.
package ads;
import bridge.CallbackBridge;
public class PaidEventHandler {
    final CallbackBridge callback;
    final NativeAdLoader loader;
    public PaidEventHandler(int kind, CallbackBridge callback, NativeAdLoader loader) {
        this.callback = callback;
        this.loader = loader;
    }
    public void onPaidEvent(Object value) {
        callback.onPaidEvent(loader.adId, value);
    }
}
