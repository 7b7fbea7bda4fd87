// Stand-in for the ads cache entry stream: a pushback stream over the entry's contents.
package com.google.android.gms.internal.ads;
import java.io.ByteArrayInputStream;
import java.io.PushbackInputStream;
public class CacheEntryStream extends PushbackInputStream {
    public CacheEntryStream(CacheClient client, Object contents) {
        super(new ByteArrayInputStream((byte[]) contents));
    }
}
