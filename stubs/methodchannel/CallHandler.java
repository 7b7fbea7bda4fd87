// Stand-in for a method channel call handler.
package methodchannel;

public interface CallHandler {
    void onMethodCall(MethodInvocation call, CallResult result);
}
