// Stand-in for the measurement event interceptor hook.
package measurement;

import android.os.Bundle;

public interface EventInterceptor {
    void onEvent(String origin, String name, Bundle bundle);
}
