// Stand-in for an upload bundle message: its upload time and data.
package com.google.android.gms.internal.measurement;

public class o1_2 {
    public long time;
    public final String data;

    public o1_2(long time, String data) {
        this.time = time;
        this.data = data;
    }

    public void f0(long timestamp) {
        time = timestamp;
    }

    public Object i() {
        return new n1_2(new o1_2(time, data));
    }
}
