// Stand-in for a message builder: message is the message being built; once built it takes no more writes.
package com.google.android.gms.internal.measurement;

public class MessageBuilder {
    public final Object message;
    boolean built;

    MessageBuilder(Object message) {
        this.message = message;
    }

    public void checkNotBuilt() {
        if (built) {
            throw new IllegalStateException("Message already built");
        }
    }

    public Object build() {
        built = true;
        return message;
    }
}
