// Stand-in for the ads plugin's callback bridge: adds ad events to the caller's list; also keeps a content-info form.
package bridge;
import android.content.ClipDescription;
import android.net.Uri;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
public class CallbackBridge {
    public final List<Object> events;
    public final Object[] content;
    public CallbackBridge(List<Object> events) {
        this.events = events;
        content = null;
    }
    public CallbackBridge(Uri uri, ClipDescription description, Uri linkUri, int kind) {
        events = new ArrayList<>();
        content = new Object[] {uri, description, linkUri, kind};
    }
    public void onAdLoaded(int adId, Object responseInfo) {
        events.add(Arrays.asList("loaded", adId, responseInfo));
    }
    public void onPaidEvent(int adId, Object value) {
        events.add(Arrays.asList("paid", adId, value));
    }
}
