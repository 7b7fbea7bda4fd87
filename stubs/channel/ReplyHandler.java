// Stand-in for a channel reply, implemented by the engine.
package channel;

import methodchannel.CallResult;

public interface ReplyHandler extends CallResult {
    void success(Object result);
    void error(String code, String message, Object details);
    void notImplemented();
}
