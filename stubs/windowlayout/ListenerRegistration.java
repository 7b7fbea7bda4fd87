// Stand-in for a window layout listener registration: the remove method, component and proxy.
package windowlayout;

import java.lang.reflect.Method;

public class ListenerRegistration {
    public final Method method;
    public final Object component;
    public final Object proxy;

    public ListenerRegistration(Method method, Object component, Object proxy) {
        this.method = method;
        this.component = component;
        this.proxy = proxy;
    }
}
