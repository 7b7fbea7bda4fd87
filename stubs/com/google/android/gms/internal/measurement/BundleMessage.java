// Stand-in for an upload bundle message: its upload time and data.
package com.google.android.gms.internal.measurement;

public class BundleMessage {
    public long time;
    public final String data;

    public BundleMessage(long time, String data) {
        this.time = time;
        this.data = data;
    }

    public void setUploadTimestamp(long timestamp) {
        time = timestamp;
    }

    public Object toBuilder() {
        return new BundleMessageBuilder(new BundleMessage(time, data));
    }
}
