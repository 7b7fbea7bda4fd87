// Stand-in for the holder of the pager that a back button moves.
package com.google.android.gms.internal.ads;

public class Dd {
    public final Object B;

    public Dd(Object pager) {
        B = pager;
    }
}
