// Stand-in for a message builder: y is the message being built; once built it takes no more writes.
package com.google.android.gms.internal.measurement;

public class i2_2 {
    public final Object y;
    boolean built;

    i2_2(Object y) {
        this.y = y;
    }

    public void b() {
        if (built) {
            throw new IllegalStateException("Message already built");
        }
    }

    public Object e() {
        built = true;
        return y;
    }
}
