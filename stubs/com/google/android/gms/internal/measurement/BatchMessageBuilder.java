// Stand-in for the upload batch builder.
package com.google.android.gms.internal.measurement;

public class BatchMessageBuilder extends MessageBuilder {
    BatchMessageBuilder(BatchMessage batch) {
        super(batch);
    }
}
