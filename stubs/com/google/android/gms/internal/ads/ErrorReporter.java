// Stand-in for the ads SDK's error reporter: logs and keeps each reported label.
package com.google.android.gms.internal.ads;
import android.content.Context;
import android.util.Log;
import java.util.ArrayList;
import java.util.List;
public class ErrorReporter {
    public static final List<String> reported = new ArrayList<>();
    public static ErrorReporter forContext(Context context) {
        return new ErrorReporter();
    }
    public void report(String label, IllegalStateException exception) {
        Log.w("Ads", label, exception);
        reported.add(label);
    }
}
