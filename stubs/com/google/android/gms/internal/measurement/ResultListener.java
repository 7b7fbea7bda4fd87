// Stand-in for the measurement result listener: told a result bundle.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public interface ResultListener {
    void onResult(Bundle result);
}
