// Stand-in for the ads SDK's error reporter: logs and keeps each reported label.
package com.google.android.gms.internal.ads;
import android.content.Context;
import android.util.Log;
import java.util.ArrayList;
import java.util.List;
public class Bc {
    public static final List<String> reported = new ArrayList<>();
    public static Bc a(Context context) {
        return new Bc();
    }
    public void d(String label, IllegalStateException exception) {
        Log.w("Ads", label, exception);
        reported.add(label);
    }
}
