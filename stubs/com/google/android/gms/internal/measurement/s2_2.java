// Stand-in for the invalid message bytes exception.
package com.google.android.gms.internal.measurement;

public class s2_2 extends Exception {
    public s2_2(Throwable cause) {
        super(cause);
    }
}
