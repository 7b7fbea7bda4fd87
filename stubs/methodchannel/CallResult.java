// Stand-in for a method channel call's result.
package methodchannel;

public interface CallResult {
}
