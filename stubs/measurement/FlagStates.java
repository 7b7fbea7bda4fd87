// Stand-in for flag state codes: + granted, - denied, 0 policy, 1 default.
package measurement;

public final class FlagStates {
    public static FlagState fromChar(char code) {
        return FlagState.values()["+-01".indexOf(code) + 1];
    }
}
