// Stand-in for the upload bundle builder.
package com.google.android.gms.internal.measurement;

public class BundleMessageBuilder extends MessageBuilder {
    BundleMessageBuilder(BundleMessage bundle) {
        super(bundle);
    }
}
