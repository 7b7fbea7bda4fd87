// Stand-in for the platform channel's reply that the engine hands in: told the result of a call.
package reply;

public interface MethodReply {
    void success(Object result);
}
