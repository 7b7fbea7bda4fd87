// Stand-in for the ads cache entry stream: a pushback stream over the entry's contents.
package com.google.android.gms.internal.ads;
import java.io.ByteArrayInputStream;
import java.io.PushbackInputStream;
public class R6 extends PushbackInputStream {
    public R6(Rr client, Object contents) {
        super(new ByteArrayInputStream((byte[]) contents));
    }
}
