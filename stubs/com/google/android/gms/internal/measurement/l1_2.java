// Stand-in for the upload batch builder.
package com.google.android.gms.internal.measurement;

public class l1_2 extends i2_2 {
    l1_2(m1_2 batch) {
        super(batch);
    }
}
