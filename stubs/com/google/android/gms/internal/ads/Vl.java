// Stand-in for the ads SDK's bound elements checked for unused keys.
package com.google.android.gms.internal.ads;
public class Vl {
    public final Object elements;
    public Vl(Object elements) {
        this.elements = elements;
    }
}
