// Stand-in for the ads SDK's paid-event listener binder: hands each paid event to its handler.
package adbinder;
import ads.PaidEventHandler;
public class PaidEventListenerStub {
    final PaidEventHandler handler;
    public PaidEventListenerStub(PaidEventHandler handler) {
        this.handler = handler;
    }
    public void onPaidEvent(Object value) {
        handler.onPaidEvent(value);
    }
}
