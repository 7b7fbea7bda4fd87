// Stand-in for the upload bundle builder.
package com.google.android.gms.internal.measurement;

public class n1_2 extends i2_2 {
    n1_2(o1_2 bundle) {
        super(bundle);
    }
}
