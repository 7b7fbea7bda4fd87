// Stand-in for a method channel call: method and arguments.
package methodchannel;

public class MethodInvocation {
    public final String method;
    public final Object arguments;

    public MethodInvocation(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }
}
