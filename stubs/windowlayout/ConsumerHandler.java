// Stand-in for a Consumer proxy's handler: hands accepted values of the given class to the callback.
package windowlayout;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import kotlin.reflect.KClass;
import layoutinfo.LayoutCallback;

public class ConsumerHandler implements InvocationHandler {
    final KClass type;
    final LayoutCallback callback;

    public ConsumerHandler(KClass type, LayoutCallback callback) {
        this.type = type;
        this.callback = callback;
    }

    public Object invoke(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "accept":
                if (type.isInstance(args[0])) callback.accept(args[0]);
                return null;
            case "equals":
                return proxy == args[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            // Any other method returns this string; androidx's handler throws
            // UnsupportedOperationException instead.
            default:
                return "Consumer proxy";
        }
    }
}
