// Stand-in for the ads SDK's Ko.c: takes the three values on.
package com.google.android.gms.internal.ads;
import java.util.Arrays;
import java.util.List;
public class Ko {
    public static List<Object> taken;
    public static void c(Fr fr, zr zr, Tn tn) {
        taken = Arrays.asList(fr, zr, tn);
    }
}
