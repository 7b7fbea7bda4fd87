// Stand-in for the ads cache service request: names an entry.
package com.google.android.gms.internal.ads;
public class O6 {
    public final String key;
    public O6(String key) {
        this.key = key;
    }
}
