// Stand-in for the measurement consent flag states.
package measurement;

public enum FlagState {
    UNINITIALIZED, GRANTED, DENIED, POLICY, DEFAULT
}
