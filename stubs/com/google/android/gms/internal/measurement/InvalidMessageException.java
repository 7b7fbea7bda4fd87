// Stand-in for the invalid message bytes exception.
package com.google.android.gms.internal.measurement;

public class InvalidMessageException extends Exception {
    public InvalidMessageException(Throwable cause) {
        super(cause);
    }
}
